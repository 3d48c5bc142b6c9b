/*
 * Translates integer template codes into enum constants through a HashMap built from values() at
 * class load, so each lookup is a single map access and codes outside the table map to eUNKnow.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.common;

import java.util.HashMap;
import java.util.Map;

/**
 * 成长档案模板类型
 */

public enum E_TemplateType {
    eUNKnow(7000),           //未知
    eBabyInfo(7001),         //亲子基本信息
    eYuanSuoShouYe(7002),    //园所首页模板
    eBanJiQuanJiaFu(7003),   //班级全家福模板
    eChengZhangGuShi(7004),  //成长故事模板
    eQiMoJiYu(7005),         //期末寄语模板
    eAddChengZhangGuShi(7006), //成长故事添加模板
    eAddQiMoJiYu(7007),       //期末寄语添加模板
    eOther(7008),              //其他类型
    ePingCe(7009),             //评测类
    eNoticeReply(8000);       //通知回复类型消息

    private int mType;
    private static final Map<Integer,E_TemplateType> map = new HashMap<>();

    static {
        for (E_TemplateType type : E_TemplateType.values()) {
            map.put(type.getType(),type);
        }
    }

    E_TemplateType(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }

    public static E_TemplateType getETemplateType(int type){
        // For example, 7010 is absent and returns eUNKnow, while 8000 returns eNoticeReply.
        if (map.containsKey(type)) {
            return map.get(type);
        }
        return eUNKnow;
    }
}
