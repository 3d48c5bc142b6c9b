/*
 * Plain JSON body carrying a user's gender, name, id and birthday, with the birthday held as a
 * long number.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode;

import com.alibaba.fastjson.annotation.JSONField;

public class ThirdVideoPostBean {
    @JSONField(name = "gender")
    public int gender;
    @JSONField(name = "userName")
    public String userName;
    @JSONField(name = "userId")
    public String userId;
    @JSONField(name = "birthday")
    public long birthday;
}
