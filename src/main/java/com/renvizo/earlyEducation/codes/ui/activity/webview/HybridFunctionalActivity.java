/*
 * Hybrid web activity, reached through the router name "kt.h5web", that lets the page pick and
 * upload a file. The page's chooseFile call stores a pending request id, then opens a single-image
 * picker after a storage permission check, or a camera/album dialog for video. onActivityResult
 * hands the chosen path to toUpload, which runs a FileUploadTask on TaskPoolManager. On success,
 * the returned URL goes to the page callback that matches the stored id, and the id is then
 * cleared; on failure it is cleared without a callback. Router fields also supply share data and
 * the flag that decides auth injection.
 */
package com.renvizo.earlyEducation.codes.ui.activity.webview;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.ant.RouterClass;
import com.ant.RouterField;
import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.protocol.BaseFileUploadTask;
import com.renvizo.earlyEducation.codes.protocol.FileUploadTask;
import com.renvizo.earlyEducation.codes.ui.activity.album.ImageSelectActivity;
import com.renvizo.earlyEducation.codes.ui.activity.webview.menu.HybridShareData;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.codes.ui.bases.DefineBaseActivity;
import com.renvizo.earlyEducation.database.entity.ImageEntry;
import com.renvizo.earlyEducation.modules.Task.TaskPoolCallback;
import com.renvizo.earlyEducation.modules.Task.TaskPoolManager;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.util.HybridUtil;
import com.renvizo.earlyEducation.tool.util.ImageSelectUtil;
import kt.api.ui.alert.MMAlert;
import com.renvizo.earlyEducation.tool.util.PermissionUtil;
import com.renvizo.earlyEducation.tool.util.RequestPermissionSimple;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.FileUtil;
import kt.api.ui.Logger.ktlog;
import kt.api.ui.toast.KTToast;

import org.json.JSONObject;

@RouterClass("kt.h5web")
public class HybridFunctionalActivity extends BaseHybridWebActivity {
    /**
     * Router field "share": JSON text that validateUrl parses into mShareData.
     */
    @RouterField("share")
    private String shareInfoStr;
    private HybridShareData mShareData;
    /**
     * Router field "t": only the value 1 turns on auth, so absence (0) leaves it off, as the
     * existing comment in validateUrl notes.
     */
    @RouterField("t")
    private int mIsToken;

    private boolean isInjectToken() {
        return mIsToken == 1;
    }

    /**
     * Handler for the page's chooseFile call; registerNativeInterfaces adds it under that name.
     */
    private BaseHybridWebActivity.NativeVoidInterface mChooseFile = new ChooseFileInterface(this);


    @Override
    protected boolean validateUrl() {
        // A malformed share string is logged and leaves mShareData null.
        if (!CheckUtils.isEmpty(shareInfoStr)) {
            try {
                mShareData = JSON.parseObject(shareInfoStr, HybridShareData.class);
            } catch (Exception e) {
                ktlog.w(e);
            }
        }

        // 默认不携带id、token
        needAuth = isInjectToken();
        return super.validateUrl();
    }

    @Override
    protected void initViews2() {
        super.initViews2();
        if (mShareData != null) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onTitleReceived(String title) {
        // Example: a 20-character title shows as its first 16 characters followed by "...".
        int limit = 16;
        toolbarHelper.setTitle(getLimitLengthStr(title, limit));
    }


    @Override
    protected void registerNativeInterfaces() {
        super.registerNativeInterfaces();
        nativeInterfaces.put("chooseFile", mChooseFile);
    }

    final void chooseImage(final int reqId) {
        // The picker opens only after storage permission is granted. It is cleared of earlier
        // selections, asked for one image, and returns under REQUEST_SELECT_IMAGE_FROM_ALBUM.
        PermissionUtil.storage(this, new RequestPermissionSimple() {
            @Override
            public void onRequestPermissionSuccess() {
                ImageSelectUtil.getInstance().cleanUp();
                Intent intent = new Intent(HybridFunctionalActivity.this, ImageSelectActivity.class);
                intent.putExtra(ImageSelectActivity.EXTRA_SELECT_TYPE, 2);
                intent.putExtra(ImageSelectActivity.EXTRA_USER_MAX_SELECT_COUNT, 1);
                intent.putExtra(ImageSelectActivity.EXTRA_CURRENT_TITLE, getResources().getString(R.string.select_photo));
                HybridFunctionalActivity.this.startActivityForResult(intent, DefineBaseActivity.REQUEST_SELECT_IMAGE_FROM_ALBUM);
            }
        });

    }

    final void chooseVideo(final int reqId) {
        // Offers camera (which 0) or album (which 1); any other choice does nothing.
        MMAlert.showAlert(this, new String[]{getResources().getString(R.string.chat_camera),
                        getResources().getString(R.string.phone_album)},
                which -> {
                    if (which == 0) {
                        recordVideo(reqId);
                    } else if (which == 1) {
                        chooseVideoFromAlbum(reqId);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return here without reaching super.onActivityResult.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            ktlog.w("no image or video data!!!");
            showInvalidDataToast();
            return;
        }

        switch (requestCode) {
            case DefineBaseActivity.REQUEST_SELECT_IMAGE_FROM_ALBUM: {
                // The actualPath of the first parsed entry is uploaded as an image.
                ArrayList<String> list = data.getStringArrayListExtra(BaseActivity.EXTRA_SPLITTABLE_IMAGE_STRING_LIST);
                List<ImageEntry> imageEntryList = new ArrayList<>();
                imageEntryList.addAll(ImageEntry.parseFilterStringList(list));
                toUpload(imageEntryList.get(0).actualPath, BaseFileUploadTask.FILE_TYPE_IMAGE);
                break;
            }
            case 20: {
                String s = data.getStringExtra(BaseActivity.EXTRA_STRING);
                int vLength = data.getIntExtra(BaseActivity.EXTRA_TYPE, -1);
                int size = -1;
                if (s != null) {
                    size = s.length();
                }
                break;
            }
            case 21: {
                // Request code 21 carries a video path in EXTRA_STRING, which is uploaded as
                // video.
                String s = data.getStringExtra(BaseActivity.EXTRA_STRING);
                toUpload(s, BaseFileUploadTask.FILE_TYPE_VIDEO);
                break;
            }
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void toUpload(String s, int type) {
        // Images get the limit 512000 with vLength -1, and video gets 209715200 with vLength 300;
        // both go to FileUploadTask, and the limit also appears in the size-exceeded message.
        long fileLengthLimit = 512000L;
        if (type == BaseFileUploadTask.FILE_TYPE_VIDEO) {
            fileLengthLimit = 209715200L;
        }

        long vLength = 300L;
        if (type != BaseFileUploadTask.FILE_TYPE_VIDEO) {
            vLength = -1L;
        }

        try {
            // A FileNotFoundException from the task constructor is logged and shown as invalid
            // data.
            FileUploadTask uploadTask = new FileUploadTask(type, s, -1, -1, null, fileLengthLimit, vLength);
            // This effectively final copy is what the anonymous callback captures.
            long finalFileLengthLimit = fileLengthLimit;
            TaskPoolManager.execute(uploadTask, this, this, new TaskPoolCallback() {
                @Override
                public void onSucceed(Object object) {
                    JSONObject result = uploadTask.getResultObj();
                    // The url field of the result JSON, or an empty string if absent, goes back to
                    // the page through afterUpload.
                    String u = result.optString("url", "");
                    afterUpload(u);
                }

                @Override
                public boolean onFailed(int callIndex, HztException he) {
                    // Every failure clears the pending id, so the page gets no callback for this
                    // request. Duration and size errors show their own toast and return true;
                    // other codes return false.
                    pendingRequestId = Integer.MIN_VALUE;
                    if (he.getCode() == HztException.ERROR_FILE_DURATION_EXCEEDED) {
                        Resources resources = HztApp.context.getResources();
                        String string = resources.getString(R.string.common_abandon);
                        KTToast.show(HztApp.context, string);
                        return true;
                    } else if (he.getCode() == HztException.ERROR_FILE_SIZE_EXCEEDED) {
                        // 超过限制
                        Resources resources = HztApp.context.getResources();
                        String string = resources.getString(R.string.s_file_too_large, FileUtil.formatFileSize(finalFileLengthLimit));
                        KTToast.show(HztApp.context, string);
                        return true;
                    }
                    return false;
                }
            }, true);
        } catch (FileNotFoundException e) {
            ktlog.e(e);
            showInvalidDataToast();
        }
    }

    private void afterUpload(String url) {
        // Turns the stored request id back into the page's callback id, sends the URL, then clears
        // the id.
        HybridUtil.executeCallback(this, HybridUtil.getCallbackId(pendingRequestId), url);
        pendingRequestId = Integer.MIN_VALUE;
    }

    /**
     * <br/>字符串长度超过limit时截断，超出部分用...代替
     */
    public static String getLimitLengthStr(String title, int limit) {
        String result = "";
        // Null gives an empty string, and a title of at most limit characters comes back
        // unchanged; length counts UTF-16 units.
        if (title != null) {
            if (title.length() > limit) {
                result = title.substring(0, limit) + "...";
            } else {
                result = title;
            }
        }
        return result;
    }

    private void chooseVideoFromAlbum(int reqId) {
    }

    private void recordVideo(int reqId) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hybrid_web_activity;
    }

    @Override
    protected boolean shouldCleanUpOnExit() {
        return false;
    }

    static class ChooseFileInterface extends BaseHybridWebActivity.NativeVoidInterface {
        final HybridFunctionalActivity owner;
        ChooseFileInterface(HybridFunctionalActivity owner) {
            // NativeVoidInterface is an inner class of BaseHybridWebActivity, so its constructor
            // needs an enclosing instance, supplied here through owner.super().
            owner.super();
            this.owner = owner;
        }
        @Override
        public void doFun(int requestCode, String jsonParams, String callbackId) {
            String type = "*/*";
            try {
                String parsedType = JSON.parseObject(jsonParams).getString("type");
                if (parsedType != null) {
                    type = parsedType;
                }
            } catch (Exception e) {
                ktlog.w(e);
            }
            // The pending id is stored before dispatch, even when the type is rejected below;
            // afterUpload or onFailed clears it later.
            owner.pendingRequestId = HybridUtil.getRequestId(callbackId);
            switch (type) {
                case "video":
                    owner.chooseVideo(owner.pendingRequestId);
                    break;
                case "image":
                    owner.chooseImage(owner.pendingRequestId);
                    break;
                default:
                    owner.showInvalidDataToast();
            }
        }
    }
}
