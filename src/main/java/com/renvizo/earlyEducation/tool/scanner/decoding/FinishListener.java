/*
 * Finishes the activity given to the constructor when any of three triggers fires: a dialog button
 * click, a dialog cancel, or being run as a Runnable. The click and cancel callbacks ignore their
 * arguments and call run().
 */
package com.renvizo.earlyEducation.tool.scanner.decoding;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Simple listener that finishes the given activity when a dialog is clicked or cancelled.
 * 
 */
public final class FinishListener implements DialogInterface.OnClickListener, 
                                             DialogInterface.OnCancelListener, 
                                             Runnable {

  /**
   * Set once in the constructor and never replaced.
   */
  private final Activity activityToFinish;

  public FinishListener(Activity activityToFinish) {
    this.activityToFinish = activityToFinish;
  }

  public void onCancel(DialogInterface dialogInterface) {
    run();
  }

  public void onClick(DialogInterface dialogInterface, int i) {
    run();
  }

  public void run() {
    activityToFinish.finish();
  }

}
