/*
 * Defines pick sources as single-bit flags, so several can share one int and be tested with
 * bitwise AND. VALUES and VALUES_DESC_RES_ID are parallel arrays: each index pairs a flag with its
 * description string, starting with the evaluation record.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.helper;

import com.renvizo.earlyEducation.R;

public class GAImgType {

    public static final int LOCAL_ALBUM = 1;
    public static final int LOCAL_VIDEO = 2;
    public static final int TIMELINE = 4;
    public static final int EVALUATION_RECORD = 8;

    public static final int[] VALUES = {EVALUATION_RECORD,LOCAL_ALBUM,LOCAL_VIDEO,TIMELINE};
    public static final int[] VALUES_DESC_RES_ID = {R.string.ga_choose_from_evaluation_record,R.string.ga_choose_from_local_album,R.string.ga_choose_from_local_video,R.string.ga_choose_from_timeline};
    /**
     * For types 6 (video plus timeline), this returns true while containsLocalAlbum returns false.
     */
    public static boolean containsLocalVideo(int types){
        return (types & GAImgType.LOCAL_VIDEO) != 0;
    }
    public static boolean containsLocalAlbum(int types){
        return (types & GAImgType.LOCAL_ALBUM) != 0;
    }
    public static boolean containsTimeline(int types){
        return (types & GAImgType.TIMELINE) != 0;
    }
    public static boolean containsEvaluationRecord(int types){
        return (types & GAImgType.EVALUATION_RECORD) != 0;
    }
}
