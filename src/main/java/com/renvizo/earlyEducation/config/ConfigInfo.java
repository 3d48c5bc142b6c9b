/*
 * Holds a lazily created single instance and a static check of whether the default locale's
 * language ends in "zh", e.g. "zh" gives true and "en" false.
 */
package com.renvizo.earlyEducation.config;

import java.util.Locale;

/**
 * 配置信息类
 */
public class ConfigInfo {

    private static ConfigInfo _configInfo;

    private ConfigInfo() {

    };

    public static ConfigInfo getInstance() {
        if (_configInfo == null) {
            _configInfo = new ConfigInfo();
        }
        return _configInfo;
    }

    /**
     * 是否是中文语言环境
     */
    public static boolean isZh() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        return language.endsWith("zh");
    }
}
