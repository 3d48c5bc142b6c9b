package com.renvizo.earlyEducation.tool.scanner;

import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;
import com.renvizo.earlyEducation.tool.scanner.view.ViewfinderView;

/**
 * What the scanning screen offers to the decoding machinery: where results go, the finder frame and
 * the handler that drives the preview/decode loop.
 */
public interface IScannerOptListener {

    /**
     * Called on the main thread with the decoded code and a grey thumbnail of the scanned frame.
     */
    void handleDecode(Result rawResult, Bitmap barcode);

    ViewfinderView getViewfinderView();

    Handler getHandler();

    void drawViewfinder();
}
