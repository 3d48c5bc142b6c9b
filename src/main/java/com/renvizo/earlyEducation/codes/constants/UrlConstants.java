package com.renvizo.earlyEducation.codes.constants;

/**
 * The class holds only static final String fields set from literals and has no methods. Each value
 * is therefore a compile-time constant that javac copies into the classes using it, so a changed
 * path only reaches callers that are recompiled. The GET, POST or DELETE in a constant's name sets
 * nothing. The verb actually sent comes from the method field of the protocol that uses the path.
 */
public class UrlConstants{
     /** 获取幼儿基础信息 */
    public static final String URL_GET_HEALTH_BASIC = "s/kid/health/data";
    /** 健康档案_完善幼儿基础信息 */
    public static final String URL_POST_HEALTH_BASIC = "s/kid/health/fill";
    /** 获取幼儿健康记录 */
    public static final String URL_GET_PHYSICAL_BODY_GROWTH_RECORDS = "s/kid/growth/record/list";
    /** 健康档案_添加幼儿体格发育记录 */
    public static final String URL_POST_PHYSICAL_BODY_GROWTH_CREATE = "s/kid/growth/record/create";
    /**时光日记_删除时光故事*/
    public static final String URL_DELETE_TIME_DIARY_STORY = "s/time/diary/story/delete";
    /**时光日记_新建时光故事*/
    public static final String URL_POST_TIME_DIARY_STORY_CREATE = "s/time/diary/story/create";
    /**时光日记_修改时光故事*/
    public static final String URL_POST_TIME_DIARY_STORY_MODIFY = "s/time/diary/story/modify";
    /**时光日记_调整时光故事排序*/
    public static final String URL_POST_TIME_DIARY_STORY_SORT = "s/time/diary/story/sort";
    /**时光日记_获取时光日记记录*/
    public static final String URL_GET_TIME_DIARY_RECORD_LIST = "s/time/diary/record/list";
    /**时光日记_获取记录详情*/
    public static final String URL_GET_TIME_DIARY_RECORD_DETAIL = "s/time/diary/record/detail";
    /**时光日记_添加时光日记*/
    public static final String URL_POST_TIME_DIARY_RECORD_CREATE = "s/time/diary/record/create";
    /**时光日记_删除时光日记*/
    public static final String URL_DELETE_TIME_DIARY_RECORD = "s/time/diary/record/delete";
    /**音乐列表*/
    public static final String URL_GET_TIME_DIARY_MUSIC_LIST = "s/time/diary/music/list";
    /**时光日记_设置时光日记背景音乐*/
    public static final String URL_POST_TIME_DIARY_MUSIC_SET = "s/time/diary/music/set";
    /** app上云轨迹-个人中心主页-按钮  */
    public static final String URL_GET_CENTER_CONFIG="s/me/center/config";
    //云相册
    /** app上云轨迹-个人中心-获取个人云相册首页概览 */
    public static final String URL_GET_CLOUD_PHOTO_HOME = "s/cloud/photo/home";
    /** app上云轨迹-个人中心-获取云相册与云视频列表*/
    public static final String URL_GET_CLOUD_PHOTO_LIST = "s/cloud/photo/list";
    /**
     * Search path under s/search/parent/box. It pairs with the next constant, which posts to the
     * parent/box area as well.
     */
    public static final String URL_GET_PROMPT_LIST = "s/search/parent/box";
    /**
     * Posts a message to s/parent/box/message, the sending side of the parent-box search path
     * above.
     */
    public static final String URL_POST_SEND_PROBLEM = "s/parent/box/message";
    /** 重置密码*/
    public static final String URL_POST_MOBILE_PASSWORD_RESET = "mobile/password/reset";
    // 码上办园微信接口
    /** 微信第三方登录时，检测是否登录过，成功后返回个人信息 */
    public static final String URL_POST_THIRD_REGISTER = "third/register";
    /** 码上办园授权登录密码登录接口 */
    public static final String URL_POST_SIGNIN = "signin";
    /** 注册完善信息里面获取全部要添加园所信息接口 */
    public static final String URL_GET_SCHOOL_LIST = "s/school/list";
    /** 园所区域列表 */
    public static final String URL_GET_SCHOOL_AREA_LIST = "s/school/area/list";
    /** 注册完善信息里提交完善信息审核接口 */
    public static final String URL_POST_REGISTER_ACCOUNT = "register/account";
    /** 注册完善信息里提交完善信息审核时，获取发送验证码接口 */
    public static final String URL_POST_REGISTER_ACCOUNT_SEND_CODE = "register/account/send/code";
    /*账号注册绑定扫码－园所基础信息 */
    public static final String URL_GET_SCHOOL_BASIC_INFO = "s/school/basic/info";
     /*绑定幼儿园*/
    public static final String URL_POST_ACCOUNT_BIND = "s/account/bind";
     /*重新绑定手机号*/
    public static final String URL_POST_ME_MOBILE_REBIND = "s/me/mobile/rebind";
    /*登出接口:*/
    public static final String URL_POST_SIGNIN_OUT = "s/signout";
    /** 移动端三方账号绑定 */
    public static final String URL_POST_ME_THIRD_BIND = "s/me/third/bind";
    /** 三方账号登陆接口:
     * 获取三方账号登陆接口:*/
    public static final String URL_GET_BIND_INFO = "s/user/account/identification";

    //主页
    /*banner列表*/
    public static final String URL_GET_BANNER_LIST ="s/banner/list";
    /*主页列表*/
    public static final String URL_GET_ACTIVITY_LIST ="s/activity/list";
    /*未读数*/
    public static final String URL_GET_UNREAD = "s/unread";

    //园所通知
    public static final String URL_GET_NOTICE_LIST ="s/notice/list";
    /**
     * Notice search path, sharing the s/notice/ prefix with the list path above and the category
     * list below.
     */
    public static final String URL_GET_NOTICE_SEARCH ="s/notice/search";
    /**
     * Lists notice categories under the same s/notice/ prefix.
     */
    public static final String URL_GET_NOTICE_CATEGORY_LIST ="s/notice/category/list";

    //家长信箱
    public static final String URL_GET_NORMAL_QUESTION = "s/mail/box/normal/questions";
    /**
     * Lists the current user's own mailbox questions, as opposed to the normal questions path just
     * above.
     */
    public static final String URL_GET_MY_QUESTION = "s/mail/box/mine/questions";
    /**
     * Creates a new mailbox question. The list paths above are the read side of the same
     * s/mail/box area.
     */
    public static final String URL_POST_CREATE_QUESTION = "s/mail/box/question/create";

    //幼儿疫苗
    public static final String URL_GET_VACCINE_LIST = "s/vaccine/list";
    /**
     * Posts to s/vaccine/complete, the write side of the vaccine list path above.
     */
    public static final String URL_POST_VACCINE = "s/vaccine/complete";

    //幼儿成长
    public static final String URL_GET_FIRST_ICON_LIST ="s/first/icon/list";
    /**
     * Creates an entry under s/first/icon, the write side of the list path above.
     */
    public static final String URL_POST_FIRST_ICON_CREATE = "s/first/icon/create";
    /**
     * Deletes an entry under the same s/first/icon prefix.
     */
    public static final String URL_DELETE_FIRST_ICON = "s/first/icon/delete";
    /**
     * Lists the notes attached under s/first/icon/note.
     */
    public static final String URL_GET_FIRST_ICON_NOTE_LIST ="s/first/icon/note/list";

    /*添加幼儿成长记录*/
    public static final String URL_POST_KID_NOTE_CREATE ="s/kid/note/create";
    /*删除幼儿成长记录*/
    public static final String URL_DELETE_KID_NOTE ="s/kid/note/delete";
    /*幼儿成长记录列表*/
    public static final String URL_GET_KID_NOTE_LIST ="s/kid/note/list";


    /*初始化挑、绑定、完善信息扫码－幼儿信息*/
    public static final String URL_GET_ACCOUNT_REGISTER_INFO = "s/account/register/info";
    /*登陆校验，判断宝宝跳转注册页面（无参数）*/
    public static final String URL_GET_EXIT_BABY_INFO = "s/user/temp/check";

    //系统消息
    public static final String URL_POST_MESSAGE_SYSTEM_READ = "s/message/system/read";
    /**
     * Reply path for a system message, sharing its prefix with the read path above.
     */
    public static final String URL_POST_REPLY_MESSAGE_SYSTEM = "s/message/system/reply";
    /**
     * Deletes a system message.
     */
    public static final String URL_DELETE_MESSAGE_SYSTEM = "s/messsage/system/delete";
    /**
     * Lists system messages.
     */
    public static final String URL_GET_MESSAGE_SYSTEM_LIST = "s/messsage/system/list";

    // 提交建议反馈
    public static final String URL_POST_FEEDBACK_CREATE = "s/feedback/create";
    // 获取建议反馈类型列表
    public static final String URL_GET_FEEDBACK_TYPES = "s/feedback/types";
    // 推送登录
    public static final String URL_POST_PUSH_SIGN_IN = "s/push/signin";
    // 获取课程条件接口
    public static final String URL_GET_VIDEO_CONDITIONS = "s/video/conditions";
    //获取课程列表
    public static final String URL_GET_COURSE_VIDEO_LIST = "s/video/course/list";
    //获取课程视频详情
    public static final String URL_GET_COURSE_VIDEO_DETAIL = "s/video/detail";
    //开始听课
    public static final String URL_POST_VIDEO_PLAY = "s/video/play";
    //开始听课详细
    public static final String URL_POST_VIDEO_PLAY_DETAIL = "s/video/play/detail";
    //获取个人中心状态
    public static final String URL_GET_USER_STATUS = "s/check/user/status";
    //课程视频签到
    public static final String URL_POST_VIDEO_CHECK_IN = "s/video/check/in";
    //课程我的听课记录
    public static final String URL_GET_VIDEO_MY_RECORD = "s/video/my/record";
    //点击 第三方链接
    public static final String URL_CLICK_THIRD_URL = "s/video/click/third/url";
    // 完善账号信息
    public static final String URL_POST_ACCOUNT_INFO_FILL = "s/account/info/fill";

    // 区域街道列表
    public static final String URL_GET_AREA_STREET_LIST ="s/area/street/list";
    // 账号登录人脸校验人脸库
    public static final String URL_GET_REGISTRATION_INFO = "s/kid/register/info";
    // 账号登录人脸校验人脸库->绑定幼儿信息提交
    public static final String URL_POST_REGISTRATION_INFO = "s/kid/register/base";

    // 获取第三方幼儿园信息
    public static final String URL_GET_OTHER_SCHOOLS = "other/schools";
    /**
     * Sets the user's photo under the s/me area used by the other personal-centre paths.
     */
    public static final String URL_POST_ME_PHOTO_SET ="s/me/photo/set";

    //停复园签到
    public static final String URL_GET_SCHOOL_ACCOUNT_REGISTER_SCAN ="s/school/account/register/scan";
    /**
     * Scene registration path for an account, listed in the same group as the scan path above.
     */
    public static final String URL_POST_ACCOUNT_SCENE_REGISTER ="s/account/scene/register";
    /**
     * Fetches school pictures.
     */
    public static final String URL_GET_SCHOOL_PICS ="s/school/pics";
    /**
     * Modifies account info, separate from the fill path used when completing an account.
     */
    public static final String URL_POST_ACCOUNT_INFO_MODIFY ="s/account/info/modify";
    /**
     * Reset-audit path for an account.
     */
    public static final String URL_POST_ACCOUNT_RESET_AUDIT ="s/account/reset/audit";
    /**
     * Code path for account cancellation, the companion of s/account/cancel on the next line.
     */
    public static final String URL_POST_ACCOUNT_CANCEL_CODE="s/account/cancel/code";
    /**
     * Cancels the account.
     */
    public static final String URL_POST_ACCOUNT_CANCEL="s/account/cancel";

    // 注册账号-查询/创建/驳回年信息
    public static final String URL_POST_REGISTER_CHECK_OPEN = "register/check/open";

    //预约报名
    public static final String URL_GET_SIGN_UP_CLASS = "s/class/recruit/activity";
    /**
     * Posts a class recruit sign-up, the write side of the recruit activity path above.
     */
    public static final String URL_POST_SIGN_UP_CLASS = "s/class/recruit/signup";
    /**
     * Unlike the other values, this one has no slash or s/ segment. Returned from getUrl(), it is
     * appended to HztApp.SYSTEM_HOST exactly as written.
     */
    public static final String GET_FIlE_SERVER_HOST = "getFileServerAddress";
    /**
     * Sign-in path under s/file/server. Its name has no URL_ prefix or verb, unlike most constants
     * here.
     */
    public static final String FILE_URL = "s/file/server/signin";
    // 三方账号解绑
    public static final String URL_POST_ME_THIRD_UNBIND="s/me/third/unbind";
    // 获取应用启动信息
    public static final String APPLAUNCHINFO = "s/getAppLaunchInfo";
    //添加活动备注

    public static final String URL_POST_ACTIVITY_REMARK = "s/activity/remark";
    // 获取验证码
    public static final String URL_POST_MOBILE_CODE_SEND = "mobile/code/send";
    // 注册
    public static final String URL_POST_MOBILE_REGISTER = "mobile/register";
    /**
     * Check step of identification binding, paired with the confirm path on the next line.
     */
    public static final String URL_POST_IDENTIFICATION_BIND_CHECK = "s/identification/bind/check";
    /**
     * Confirm step of identification binding, under the same s/identification/bind prefix.
     */
    public static final String URL_POST_IDENTIFICATION_BIND_CONFIRM = "s/identification/bind/confirm";
    //评测相关
    // 首页分页列表查询接口
    public static final String URL_GET_EVALUATE_LIST = "s/evaluate/list";
    // 首页班级评测记录列表
    public static final String URL_GET_EVALUATE_ACTIVITY_LIST = "s/evaluate/activity/list";
    // 评测详情接口
    public static final String URL_GET_EVALUATE_DETAIL = "s/evaluate/detail";
    // 单个班级评测列表
    public static final String URL_GET_EVALUATE_TEACHER_LIST = "s/evaluate/teacher/list";
    // 评测老师详情
    public static final String URL_GET_EVALUATE_TEACHER_DETAIL = "s/evaluate/teacher/detail";
    // 答题详情
    public static final String URL_GET_EVALUATE_ACTIVITY_DETAIL = "s/evaluate/activity/detail";
    // 获取题目
    public static final String URL_GET_EVALUATE_ACTIVITY_QUESTIONS = "s/evaluate/activity/questions";
    // 评测评答题老师提交
    public static final String URL_POST_EVALUATE_ACTIVITY_ANSWER = "s/evaluate/activity/answer";
    // 给老师评分
    public static final String URL_POST_EVALUATE_ANSWER_CREATE = "s/evaluate/answer/create";

    // 个人中心二次校验
    public static final String URL_GET_ACCOUNT_CENTER_SET = "s/account/center/set";
    // 活动签到
    public static final String URL_POST_ACTIVITY_SIGNIN = "s/activity/signin";
    // 活动取消
    public static final String URL_POST_ACTIVITY_CANCEL = "s/activity/cancel";
    // 活动扫码
    public static final String URL_GET_ACTIVITY_SCAN = "s/activity/scan";
    /**
     * Lists the user's activity codes under s/me, beside the activity scan path above.
     */
    public static final String URL_GET_ACTIVITY_CODE_LIST = "s/me/activity/code/list";
    // 七鱼接口使用
    public static final String URL_POST_ME_PROFILE_UPDATE = "s/me/profile/update";
    /**
     * Reads the profile that the update path above writes.
     */
    public static final String URL_GET_ME_PROFILE = "s/me/profile";

    /**
     * Lists the current user's activity records.
     */
    public static final String URL_GET_ACTIVITY_ME_RECORD = "s/activity/me/record";
    /**
     * Fetches the detail of one activity.
     */
    public static final String URL_GET_ACTIVITY_DETAIL = "s/activity/detail";

    /**
     * Submits the personal profile via s/me/profile/submit, a separate path from the update one
     * above.
     */
    public static final String URL_POST_PERSONAL_INFO = "s/me/profile/submit";

    /*获取我的署名活动*/
    public static final String URL_GET_ME_PARTICIPATE_LIST = "s/me/participate/list";
    /*获取署名活动报名记录列表*/
    public static final String URL_GET_PARTICIPATE_RECORD = "s/me/participate/record";

    /**
     * Sends a verification code within the s/me area.
     */
    public static final String URL_POST_ME_VCODE_SEND = "s/me/vcode/send";
    /**
     * Fetches the third-party account info for the user.
     */
    public static final String URL_GET_ME_THIRD_ACCOUNT = "s/me/third/account";
    /**
     * Binds a card to the current user.
     */
    public static final String URL_POST_ME_CARD_BIND = "s/me/card/bind";
    /**
     * Unbinds a card, the reverse of the bind path above.
     */
    public static final String  URL_POST_ME_CARD_UNBIND = "s/me/card/unbind";


}
