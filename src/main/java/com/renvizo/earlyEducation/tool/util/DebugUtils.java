/*
 * Exposes BaseDebugUtils under this public name without adding members.
 */
package com.renvizo.earlyEducation.tool.util;

public class DebugUtils extends BaseDebugUtils {

}
