package com.renvizo.earlyEducation.Tool.util;

/**
 * Adds nothing; every hook is inherited empty from BaseDebugUtils.
 */
public class DebugUtils extends BaseDebugUtils {

}
