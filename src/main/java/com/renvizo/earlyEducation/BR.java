package com.renvizo.earlyEducation;

/**
 * The binding property ids, as the mapper's InnerBrLookup names them.
 */
public class BR {
    public static final int _all = 0;
    public static final int hasLine = 1;
    public static final int icon = 2;
    public static final int showBottomLine = 3;
    public static final int title = 4;
}
