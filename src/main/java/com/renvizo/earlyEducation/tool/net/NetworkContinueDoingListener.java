/*
 * Single callback telling a network task to go on.
 */
package com.renvizo.earlyEducation.tool.net;

/**
 * 由网络框架(摄像录制、网络上传、视频缓存...)回调出来的 对网路环境的处理选择
 *
 */
public interface NetworkContinueDoingListener {
    void toContinue();
}
