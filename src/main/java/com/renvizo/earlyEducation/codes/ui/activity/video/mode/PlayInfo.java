/*
 * Serializable holder of a video's duration, play time and last playback position, all as ints.
 */
package com.renvizo.earlyEducation.codes.ui.activity.video.mode;

import java.io.Serializable;

public class PlayInfo implements Serializable {

    private static final long serialVersionUID = -926920316180405840L;
    public int duration;
    public int playTime;
    public int lastTimePosition;
}
