/*
 * Base for records that report a participation type as one of these constants, with TYPE_NONE as
 * -1.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.helper;

public abstract class ParticipateTypeGetter {
    public static final int TYPE_NONE = -1;
    public static final int TYPE_ACTIVITY = 1;
    public static final int TYPE_VIDEO = 2;

    public abstract int getParticipateType();
}
