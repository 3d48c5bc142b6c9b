package com.renvizo.earlyEducation.modules.badge;

import android.util.SparseArray;

import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.protocol.BaseJSONGetProtocol;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.database.dao.DictionaryDao;
import com.renvizo.earlyEducation.database.entity.Dictionary;
import com.renvizo.earlyEducation.modules.Task.SimpleTaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.exception.HztException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Keeps the unread counts per badge type (stored per user in the dictionary table) and the
 * registered badges that show them. While checking is on, s/unread is polled; its reply may carry
 * any of {activities, message, videoCourse, mailbox, question, childcare, research} as ints.
 * Badge calls must come from the main thread.
 */
public class BadgeManager {

    private static final long CHECK_PERIOD = 60 * 1000;
    private static final BadgeManager INSTANCE = new BadgeManager();

    /**
     * Badge type -> {dictionary key, key in the s/unread reply}.
     */
    private static final SparseArray<String[]> TYPES = new SparseArray<>();

    static {
        TYPES.put(1, new String[]{Dictionary.KEY_UNREAD_ACTIVITIES_COUNT, "activities"});
        TYPES.put(2, new String[]{Dictionary.KEY_UNREAD_MESSAGE_COUNT, "message"});
        TYPES.put(3, new String[]{Dictionary.KEY_UNREAD_VIDEO_COURSE_COUNT, "videoCourse"});
        TYPES.put(6, new String[]{Dictionary.KEY_UNREAD_MAILBOX_COUNT, "mailbox"});
        TYPES.put(7, new String[]{Dictionary.KEY_UNREAD_QUESTION_COUNT, "question"});
        TYPES.put(8, new String[]{Dictionary.KEY_UNREAD_CHILDCARE_COUNT, "childcare"});
        TYPES.put(9, new String[]{Dictionary.KEY_UNREAD_RESEARCH_COUNT, "research"});
    }

    private final List<MyBadge> badges = new ArrayList<>();
    private boolean checking;
    private boolean paused;
    private boolean requesting;

    private final Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            retrieveHomeUnread();
            HztApp.handler.postDelayed(this, CHECK_PERIOD);
        }
    };

    public static BadgeManager getInstance() {
        return INSTANCE;
    }

    public void registerBadge(MyBadge badge) {
        if (badge != null && !badges.contains(badge)) {
            badges.add(badge);
            badge.show(getCount(badge.getTypes()));
        }
    }

    public void unregisterBadge(MyBadge badge) {
        badges.remove(badge);
    }

    public int getBadgeCnt(int type) {
        String[] t = TYPES.get(type);
        return t == null ? 0 : DictionaryDao.getUnreadCountByType(t[0]);
    }

    public void setBadgeCnts(int type, int count) {
        String[] t = TYPES.get(type);
        if (t == null || AccountDao.getCurrentUserId() == null) {
            return;
        }
        DictionaryDao.setUnreadCountByType(t[0], Math.max(0, count));
        refreshBadges();
    }

    public void decreaseBadgeNumByType(int type, int num) {
        setBadgeCnts(type, getBadgeCnt(type) - num);
    }

    /**
     * Shows the stored counts on the activity badges (latest, child-care and research classes).
     */
    public void checkActivityUnread() {
        refreshBadges();
    }

    public void refreshBadges() {
        for (MyBadge badge : new ArrayList<>(badges)) {
            badge.show(getCount(badge.getTypes()));
        }
    }

    private int getCount(int[] types) {
        int sum = 0;
        for (int type : types) {
            sum += getBadgeCnt(type);
        }
        return sum;
    }

    // ---- polling ----

    public void startUnreadCheck() {
        checking = true;
        paused = false;
        HztApp.handler.removeCallbacks(checkRunnable);
        HztApp.handler.post(checkRunnable);
    }

    public void pauseUnreadCheck() {
        paused = true;
        HztApp.handler.removeCallbacks(checkRunnable);
    }

    public void resumeUnreadCheck() {
        if (checking && paused) {
            paused = false;
            HztApp.handler.postDelayed(checkRunnable, CHECK_PERIOD);
        }
    }

    public void stopUnreadCheck() {
        checking = false;
        HztApp.handler.removeCallbacks(checkRunnable);
    }

    /**
     * GET s/unread once; the counts in the reply replace the stored ones and the badges refresh.
     */
    public void retrieveHomeUnread() {
        if (requesting || AccountDao.getCurrentUserId() == null) {
            return;
        }
        requesting = true;
        TaskPoolManager.execute(new BaseJSONGetProtocol() {
            @Override
            protected String getUrl() {
                return "s/unread";
            }

            @Override
            protected void handleJson(JSONObject root) {
                for (int i = 0; i < TYPES.size(); i++) {
                    String[] t = TYPES.valueAt(i);
                    if (root.has(t[1])) {
                        DictionaryDao.setUnreadCountByType(t[0], Math.max(0, root.optInt(t[1])));
                    }
                }
            }
        }, null, new SimpleTaskPoolCallback<Object>() {
            @Override
            public void onSucceed(Object data) {
                requesting = false;
                refreshBadges();
            }

            @Override
            public boolean onFailed(int code, HztException e) {
                requesting = false;
                return true;
            }
        });
    }
}
