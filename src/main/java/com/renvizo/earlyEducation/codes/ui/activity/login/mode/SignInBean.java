/*
 * Holds the fields of a login-success response mapped by fastjson, plus integer constants for the
 * audit state in isAudit and the account stage in userStatus. getAccount and getProfile each copy
 * the shared identity fields into a new Account or Profile database entity, and only Account
 * receives the token. Every other field, such as verifyCause, fileServer and the message texts,
 * stays only on this bean.
 */
package com.renvizo.earlyEducation.codes.ui.activity.login.mode;

import com.alibaba.fastjson.annotation.JSONField;
import com.renvizo.earlyEducation.database.entity.Account;
import com.renvizo.earlyEducation.database.entity.Profile;

import java.io.Serializable;

/**
 * Description：登录 成功 后解析的内容
 */

public class SignInBean implements Serializable {

    /**
     * A fixed version id keeps Java serialization of stored or passed instances compatible while
     * it stays unchanged.
     */
    private static final long serialVersionUID = -1877316479306904333L;
    @JSONField(name = "token")
    public String token;

    @JSONField(name = "userId")
    public String userId;

    @JSONField(name = "accountNo")
    public String accountNo;

    @JSONField(name = "name")
    public String name;
    @JSONField(name = "gender")
    public int gender;
    @JSONField(name = "schoolId")
    public String schoolId;
    @JSONField(name = "schoolName")
    public String schoolName;


    @JSONField(name = "photo")
    public String photo;

    @JSONField(name = "teacherId")
    public String teacherId;

    @JSONField(name = "teacherName")
    public String teacherName;


    @JSONField(name = "mobile")
    public String mobile;

    /**
     * 审核状态
     * {@link #VERIFY_STATE_UNDER_REVIEW 0}				{@link #VERIFY_STATE_PASSED 1}					{@link #VERIFY_STATE_FAIL 2}							{@link #VERIFY_STATE_NODATA 3}				{@link #VERIFY_STATE_RESET 5}
     */
    @JSONField(name = "isAudit")
    public int isAudit;


    @JSONField(name = "verifyCause")
    public String verifyCause;

    /**
     * 审核状态----用于身份审核
     */
    public static final int VERIFY_STATE_UNDER_REVIEW = 0;     //审核中
    /**
     * The audit codes are not contiguous: 3 is followed by 5 for a reset request, and no constant
     * here is named 4.
     */
    public static final int VERIFY_STATE_PASSED = 1;          //审核通过
    public static final int VERIFY_STATE_FAIL = 2;            //审核失败
    public static final int VERIFY_STATE_NODATA = 3;          //无资料
    public static final int VERIFY_STATE_RESET = 5;          //申请重填


    /**
     * 账号状态，1扫码登录成功，2身份认证，3绑定学生，4在线认证  0登录
     * {@link #ACCOUNT_STATUS_LOGIN 0}				{@link #ACCOUNT_STATUS_SUCCESS 1}			{@link #ACCOUNT_STATUS_BIND_ID 2}							{@link #ACCOUNT_STATUS_BIND_INFO 3}				{@link #ACCOUNT_STATUS_ONLINE_CHECK 4}
     */
    @JSONField(name = "userStatus")
    public int userStatus;

    /**
     * 账号状态：
     */
    public static final int ACCOUNT_STATUS_LOGIN = 0;      //账号状态 登录成功

    /**
     * Stage codes run from 0 to 4 with no gaps and match the values listed on userStatus.
     */
    public static final int ACCOUNT_STATUS_SUCCESS = 1;      //账号状态 扫码登录成功

    public static final int ACCOUNT_STATUS_BIND_ID = 2;          //账号状态 身份认证

    public static final int ACCOUNT_STATUS_BIND_INFO = 3;          //账号状态 填写资料

    public static final int ACCOUNT_STATUS_ONLINE_CHECK = 4;          //账号状态 申请认证


    @JSONField(name = "fileServer")
    public String fileServer;

    @JSONField(name = "isEvaluate")
    public boolean isEvaluate;//isEvaluate=true表示已评价过，false表示未评价；

    /**
     * 是否需要补充信息
     */
    @JSONField(name = "fillMessage")
    public String fillMessage;

    /**
     * 是否需要视频认证
     */
    @JSONField(name = "isVideo")
    public boolean isVideo;

    /**
     * 邮箱未认证  发送动作
     */
    @JSONField(name = "emailMessage")
    public String emailMessage;


    /**
     * 是否提示报名
     */
    @JSONField(name = "isStreet")
    public boolean isStreet;


    /**
     * 消息标题
     */
    @JSONField(name = "sceneMessage")
    public String sceneMessage;


    /**
     * 首次登录展示消息
     */
    @JSONField(name = "firstLoginText")
    public String firstLoginText;


    /**
     * 已参与课程总数
     */
    @JSONField(name = "totalCourse")
    public int totalCourse;

    /**
     * 绑定成功弹层文案提示
     */
    @JSONField(name = "bindText")
    public String bindText;

    /**
     * Builds a new Account on each call from the current field values, token included. Changes
     * made to this bean afterwards do not reach an Account returned earlier.
     */
    public Account getAccount() {
        Account account = new Account();
        account.userId = userId;
        account.name = name;
        account.accountNo = accountNo;
        account.gender = gender;
        account.photo = photo;
        account.schoolId = schoolId;
        account.schoolName = schoolName;
        account.token = token;
        account.mobile = mobile;
        return account;
    }

    /**
     * Copies the same identity fields as getAccount except the token; Profile fields not assigned
     * here keep their defaults.
     */
    public Profile getProfile() {
        Profile profile = new Profile();
        profile.userId = userId;
        profile.name = name;
        profile.accountNo = accountNo;
        profile.gender = gender;
        profile.photo = photo;
        profile.schoolId = schoolId;
        profile.schoolName = schoolName;
        profile.mobile = mobile;
        return profile;
    }

}
