package com.renvizo.earlyEducation.tool.scanner.camera;

/**
 * Tells the decode loop whether the preview surface still exists; frames are only requested while
 * it does.
 */
public interface SurfaceCheckListener {
    boolean check();
}
