/*
 * Stand-in for GlideEngine of the Matisse picker (com.zhihu.matisse), which is not served. The system
 * picker that the stand-in hands on to draws its own thumbnails, so this engine loads nothing.
 */
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
