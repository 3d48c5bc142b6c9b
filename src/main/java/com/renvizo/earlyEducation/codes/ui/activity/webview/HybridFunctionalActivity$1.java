package com.renvizo.earlyEducation.codes.ui.activity.webview;

import com.alibaba.fastjson.JSON;
import com.renvizo.earlyEducation.tool.util.HybridUtil;

import kt.api.ui.Logger.ktlog;

class HybridFunctionalActivity$1 extends BaseHybridWebActivity.NativeVoidInterface {
    final HybridFunctionalActivity owner;
    HybridFunctionalActivity$1(HybridFunctionalActivity owner) {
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
        // The request id is stored on the activity before picking starts, because afterUpload
        // reads it back to find the page callback.
        owner.pendingState = HybridUtil.getRequestId(callbackId);
        switch (type) {
            case "video":
                owner.chooseVideo(owner.pendingState);
                break;
            case "image":
                owner.chooseImage(owner.pendingState);
                break;
            default:
                owner.showInvalidDataToast();
        }
    }
}
