/*
 * Settings screen with rows for account security, cache clearing, feedback, user agreement,
 * privacy policy and sign-out, plus a version label. Each onResume runs CalculateCacheSizeTask on
 * the image disk cache and shows the formatted size. isCalculatingCache makes the clear row ignore
 * taps while that runs. Confirming clear runs StorageCleanTask, which collects the cache's files
 * recursively, deletes them and then triggers a new size calculation. Confirming sign-out calls
 * the server, broadcasts NK_SIGN_OUT, opens the login choice screen and finishes this one.
 */
package com.renvizo.earlyEducation.codes.ui.activity.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.ant.RouterClass;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.constants.NKey;
import com.renvizo.earlyEducation.codes.ui.activity.login.protocol.LoginProtocol;
import com.renvizo.earlyEducation.codes.ui.bases.BaseDataBindingActivity;
import com.renvizo.earlyEducation.databinding.ActMeSettingBinding;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.router.KtRouterUtil;
import com.renvizo.earlyEducation.tool.ctmView.viewHelper.ToolbarHelper;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.task.AbstractTask;
import com.renvizo.earlyEducation.tool.util.SystemUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kt.api.tools.glide.HztGlideModule;
import kt.api.tools.notification.NotificationManager;
import kt.api.tools.utils.FileUtil;
import kt.api.tools.utils.date.DateUtil;
import kt.api.ui.Logger.ktlog;
import kt.api.ui.dialog.AppDialog;
import kt.api.ui.toast.KTToast;

@RouterClass
public class MeSettingAct extends BaseDataBindingActivity<ActMeSettingBinding> {

    /**
     * Set true when a size calculation starts and cleared on failure or on a non-null result; a
     * null success result leaves it true.
     */
    protected boolean isCalculatingCache = false;

    @Override
    protected void initViews2() {
        toolbarHelper = ToolbarHelper.build(this, binding.toolbar).setCommonLeftImgBtnByActionOnBackPress()
                .setTitle(R.string.more_group_name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_me_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews2();

        binding.itemSafeLayer.tvItemLabel.setText(R.string.kt_item_label_account_safe);
        binding.itemSafeLayer.ivItemIcon.setVisibility(View.GONE);
        binding.itemSafeLayer.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KtRouterUtil.getAccountSecurityActHelper().startActivity(view.getContext());
            }
        });

        binding.itemClearLayer.tvItemLabel.setText(R.string.kt_item_label_clear);
        binding.itemClearLayer.ivItemIcon.setVisibility(View.GONE);
        // This second label holds the cache size text or the calculating placeholder.
        binding.itemClearLayer.tvItemLabel1.setVisibility(View.VISIBLE);
        binding.itemClearLayer.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the size is being measured, a tap shows no dialog.
                if(!isCalculatingCache) {
                    AppDialog.createAppDialog(view.getContext()).addTitle(R.string.title_hint).addMessage(R.string.kt_tips_6)
                            .addButton(DialogInterface.BUTTON_NEGATIVE, R.string.common_cancel)
                            .addButton(DialogInterface.BUTTON_POSITIVE, R.string.common_sure)
                            .addBtnListener(new AppDialog.OnClickListener() {
                                @Override
                                public void onDialogClick(int which) {
                                    // Only the positive button starts cleaning; cancel just closes
                                    // the dialog.
                                    if (which == DialogInterface.BUTTON_POSITIVE)
                                        clearStorage();
                                }
                            }).show();
                }
            }
        });

        binding.itemFeedbackLayer.tvItemLabel.setText(R.string.kt_item_label_feedback);
        binding.itemFeedbackLayer.ivItemIcon.setVisibility(View.GONE);
        binding.itemFeedbackLayer.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens feedback with type index 0 preselected.
                KtRouterUtil.getActFeedBackHelper().setSelectedTypeIdx(0).startActivity(view.getContext());
            }
        });

        binding.itemYhxyLayer.tvItemLabel.setText(R.string.kt_yonghuxieyi);
        binding.itemYhxyLayer.ivItemIcon.setVisibility(View.GONE);
        binding.itemYhxyLayer.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page title comes from the same string resource as the row label.
                KtRouterUtil.getHybridWebActivityHelper().setLoadUrl("https://company.example/app/user-agreement.html")
                        .setTitle(view.getContext().getResources().getString(R.string.kt_yonghuxieyi)).startActivity(view.getContext());
            }
        });

        binding.itemYszcLayer.tvItemLabel.setText(R.string.kt_yinsizhengce);
        binding.itemYszcLayer.ivItemIcon.setVisibility(View.GONE);
        binding.itemYszcLayer.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KtRouterUtil.getHybridWebActivityHelper().setLoadUrl("https://company.example/app/privacy-policy.html")
                        .setTitle(view.getContext().getResources().getString(R.string.kt_yinsizhengce)).startActivity(view.getContext());
            }
        });

        binding.itemLogoutLayer.tvItemLabel.setText(R.string.kt_item_label_logout);
        binding.itemLogoutLayer.ivItemIcon.setVisibility(View.GONE);
        binding.itemLogoutLayer.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Context context = view.getContext();
                // The app name is formatted into the sign-out confirmation text.
                AppDialog.createAppDialog(context).addTitle(R.string.kt_title_logout)
                        .addMessage(context.getString(R.string.menu_alert_sign_out_content, context.getString(R.string.app_name)))
                        .addButton(DialogInterface.BUTTON_POSITIVE, R.string.common_sure)
                        .addButton(DialogInterface.BUTTON_NEGATIVE, R.string.common_cancel)
                        .addBtnListener(new AppDialog.OnClickListener() {
                            @Override
                            public void onDialogClick(int i) {
                                if(i == DialogInterface.BUTTON_POSITIVE){
                                    signOut();
                                }
                            }
                        }).show();
            }
        });

        // The version label is the version_code template filled with the app name and version
        // name, with a fixed suffix appended after formatting.
        binding.currentVersionCode.setText(String.format(getString(R.string.version_code),
                getString(R.string.app_name), SystemUtil.getCurrentVersionName()) + "-f71e698(423)");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the size is current after returning from another screen or
        // after a clean.
        reCalculateCacheSize();
    }

    private void reCalculateCacheSize() {
        isCalculatingCache = true;
        // Placeholder shown until the task returns.
        binding.itemClearLayer.tvItemLabel1.setText(R.string.s_calculating);
        TaskPoolManager.execute(new CalculateCacheSizeTask(), this, this, new TaskPoolCallback<HashMap<String, Long>>() {
            @Override
            public void onSucceed(HashMap<String, Long> sizeMap) {
                if (sizeMap != null){
                    // The task always puts KEY_IMAGE, so this lookup returns the measured byte
                    // count.
                    binding.itemClearLayer.tvItemLabel1.setText(FileUtil.formatFileSize(sizeMap.get( CalculateCacheSizeTask.KEY_IMAGE)));
                    isCalculatingCache = false;
                }
            }

            @Override
            public boolean onFailed(int retCode, HztException error) {
                isCalculatingCache = false;
                return false;
            }
        });
    }

    private void clearStorage() {
        // Flag 1 selects the image cache directory, and true removes every file regardless of age;
        // success triggers a fresh size calculation.
        TaskPoolManager.execute(new StorageCleanTask(1, true), this, this, new TaskPoolCallback() {
            @Override
            public void onSucceed(Object obj) {
                reCalculateCacheSize();
            }

            @Override
            public boolean onFailed(int retCode, HztException error) {
                return false;
            }
        }, true);
    }

    protected void signOut() {
        TaskPoolManager.execute(LoginProtocol.signinOut(), this, this, new TaskPoolCallback() {
            @Override
            public void onSucceed(Object obj) {
                // Listeners are notified before navigation and finish.
                NotificationManager.getInstance().sendMessage(NKey.NK_SIGN_OUT, null);

                KtRouterUtil.getLoginChoiceActHelper().addFlags(1 << 26).startActivity(MeSettingAct.this);
                finish();
            }

            @Override
            public boolean onFailed(int retCode, HztException error) {
                // A failed sign-out shows a toast and the user stays on this screen.
                KTToast.show(MeSettingAct.this, R.string.sign_out_failed);
                return false;
            }

        }, true);
    }

    /**
     * Measures cache directories into a map keyed by cache kind; the result is handed to
     * reCalculateCacheSize's callback.
     */
    private static class CalculateCacheSizeTask extends AbstractTask {

        public static final String KEY_IMAGE = "image";
        public static final String KEY_VIDEO = "video";
        public static final String KEY_AUDIO = "audio";


        @Override
        public void execute() throws Exception {
            HashMap<String, Long> result = new HashMap<String, Long>();

            String[] paths = new String[]{
                    HztGlideModule.getImageDiskDir()
            };

            String[] keys = new String[]{
                    KEY_IMAGE
            };

            // paths and keys are parallel arrays: paths[i] is measured and added under keys[i], so
            // two paths with one key are summed (for example 300 and 200 bytes give 500).
            for(int i = 0, len = paths.length; i < len; i++) {
                long size = getCacheSize(paths[i]);
                if(result.containsKey(keys[i])) {
                    size += result.get(keys[i]);
                }
                result.put(keys[i], size);
                // Checks for cancellation after each directory.
                throwIfCanceled();
            }

            // The map is stored in the inherited result field.
            this.result = result;
        }

        /**
         * Any exception while measuring is logged and counted as 0 bytes, so an unreadable
         * directory lowers the total instead of failing the task.
         */
        private long getCacheSize(String path) {
            try {
                return FileUtil.getDirectorySize(new File(path));
            } catch (Exception e) {
                ktlog.e("SettingInfoActivity", e.getMessage(), e);
                return 0;
            }
        }
    }

    /**
     * Task - 清理本地缓存
     */
    public static class StorageCleanTask extends AbstractTask {
        /**
         * 待清除的标志位
         */
        private int flag;
        /**
         * 是否删除全部
         */
        private boolean isCleaningAll;
        /**
         * 一个月前的时间戳
         */
        private long mOneMonthAgo;

        /**
         * Task 构造器
         *
         * @param flag          待清除的标志位
         * @param isCleaningAll 是否清理全部
         */
        private StorageCleanTask(int flag, boolean isCleaningAll) {
            this.flag = flag;
            this.isCleaningAll = isCleaningAll;
            // 30*24*60*60 is 2,592,000 as an int, and multiplying by 1000L promotes it to long,
            // giving 2,592,000,000 ms. That exceeds the int maximum of 2,147,483,647, so the L
            // keeps the product from overflowing. The cutoff is fixed when the task is built.
            this.mOneMonthAgo = System.currentTimeMillis() - 30 * 24 * 60 * 60 * 1000L;
        }

        @Override
        public void execute() throws Exception {
            throwIfCanceled();
            List<String> dirs2Clean = new ArrayList<>();
            // Bit 1 selects the image disk cache; with flag 1, as clearStorage passes, that is the
            // only directory collected.
            if(hasFlag(1)) {
                dirs2Clean.add(HztGlideModule.getImageDiskDir());
            }
            throwIfCanceled();
            hasFlag(2);
            throwIfCanceled();
            hasFlag(4);
            throwIfCanceled();
            hasFlag(8);

            ktlog.d("Preparing file list to be cleaned.");
            // All paths are gathered before any deletion, and each delete is preceded by a cancel
            // check, so a cancel part-way leaves the remaining files in place.
            List<String> files2Remove = new ArrayList<>();
            for(String dir : dirs2Clean) {
                throwIfCanceled();
                File dirFile = new File(dir);
                // A directory that does not exist contributes nothing.
                if(dirFile.exists()) {
                    files2Remove.addAll(getFilesInDir(dirFile, isCleaningAll));
                }
            }

            ktlog.d("Files to be removed: " + files2Remove.size());
            for(String file : files2Remove) {
                throwIfCanceled();
                ktlog.d("Deleting file -- " + file);
                FileUtil.fileDelete(file);
            }
        }

        /**
         * 根据 flag 判断当前 flag 是否支持需求清除的标志位
         *
         * @param need 需求清除的标志位
         * @return 如果存在，返回true，否则返回false
         */
        private boolean hasFlag(int need) {
            // Bitwise test: with flag 1, need 1 gives 1&1=1 (true) and need 2 gives 1&2=0 (false).
            return (flag & need) != 0;
        }

        /**
         * Descends into subdirectories and returns absolute paths of files only; directories
         * themselves are never listed, so they remain after cleaning.
         */
        private List<String> getFilesInDir(File dir, boolean isClearAll) {
            List<String> files = new ArrayList<>();
            for(File child : dir.listFiles()) {
                if(child.isDirectory()) {
                    files.addAll(getFilesInDir(child, isClearAll));
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(child.lastModified());
                    // Logs each file's modification time before the age test.
                    ktlog.d(DateUtil.DataUtilFormatEnum.STDDateFormat.getDateFormat().format(calendar.getTime()));
                    // A file is taken when cleaning everything, or when isClearAll is false and it
                    // was last modified before the cutoff. For example, a file modified 40 days
                    // ago is added and one modified 10 days ago is kept.
                    if(isClearAll || child.lastModified() < mOneMonthAgo) {
                        ktlog.d("Adding file -- " + child.getAbsolutePath());
                        files.add(child.getAbsolutePath());
                    }
                }
            }
            return files;
        }
    }
}
