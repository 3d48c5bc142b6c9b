/*
 * Keeps the family form's data per signed-in account in shared preferences and turns coded values
 * into display text. Each save/get pair stores one object under a fixed key together with the
 * current account's userId. With no current account, saves do nothing and reads return null.
 * initFormData reads those stored objects back into the FamilyInfoFormMod singleton and always
 * adds at least one guardian. The other helpers map numeric codes to string resources, build
 * picker items from string arrays, walk a stored AreaConfig from area to street to committee to
 * find names, and give per-field input length limits.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.utils;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.AlertItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.AreaBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.AreaConfig;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.BabyInfoBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.BabyRemarkBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.CommitteeBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.FamilyInfoFormMod;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.FamilyInfoId;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.GuardianBean;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.GuardiansInfo;
import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.StreetBean;
import com.renvizo.earlyEducation.codes.ui.activity.login.mode.ExitBabyInfoBean;
import com.renvizo.earlyEducation.database.dao.AccountDao;
import com.renvizo.earlyEducation.database.entity.Account;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.sharedpreferences.SpfUtil;

public class FamilyFormInfoUtils {

    public static void saveAreaConfig(AreaConfig areaConfig) {
        Account account = AccountDao.getCurrent();
        if (account == null) return;
        // Keyed by "area_config" plus userId, so each account keeps its own copy and never sees
        // another account's stored areas.
        SpfUtil.writeObject(HztApp.context, "area_config", account.userId, areaConfig);
    }

    public static AreaConfig getAreaConfig() {
        Account account = AccountDao.getCurrent();
        if (account == null) return null;
        // A fresh AreaConfig is passed as the default object for the read.
        return SpfUtil.readObject(HztApp.context, "area_config", account.userId, new AreaConfig());
    }

    public static void saveBabyInfo(BabyInfoBean babyInfo) {
        Account account = AccountDao.getCurrent();
        if (account == null) return;
        SpfUtil.writeObject(HztApp.context, "baby_info", account.userId, babyInfo);
    }

    public static BabyInfoBean getBabyInfo() {
        Account account = AccountDao.getCurrent();
        if (account == null) return null;
        return SpfUtil.readObject(HztApp.context, "baby_info", account.userId, new BabyInfoBean());
    }

    /**
     * 当前账号存入临时数据
     */
    public static void saveTempInfo(ExitBabyInfoBean test) {
        Account account = AccountDao.getCurrent();
        if (account == null) return;
        SpfUtil.writeObject(HztApp.context, "exit_baby_info", account.userId, test);
    }

    public static ExitBabyInfoBean getTempInfo() {
        Account account = AccountDao.getCurrent();
        if (account == null) return null;
        return SpfUtil.readObject(HztApp.context, "exit_baby_info", account.userId, new ExitBabyInfoBean());
    }

    public static void saveGuardiansInfo(GuardiansInfo test) {
        Account account = AccountDao.getCurrent();
        if (account == null) return;
        SpfUtil.writeObject(HztApp.context, "guardians_list", account.userId, test);
    }

    public static GuardiansInfo getGuardiansInfo() {
        Account account = AccountDao.getCurrent();
        if (account == null) return null;
        return SpfUtil.readObject(HztApp.context, "guardians_list", account.userId, new GuardiansInfo());
    }

    public static void saveRemarkInfo(BabyRemarkBean test) {
        Account account = AccountDao.getCurrent();
        if (account == null) return;
        SpfUtil.writeObject(HztApp.context, "remark_info", account.userId, test);
    }

    public static BabyRemarkBean getRemarkInfo() {
        Account account = AccountDao.getCurrent();
        if (account == null) return null;
        return SpfUtil.readObject(HztApp.context, "remark_info", account.userId, new BabyRemarkBean());
    }

    /**
     * 宝宝性别（0未知 1女 2男）
     */
    public static String getGenderStr(int g) {
        // Only 1 and 2 map to text. For example, g = 2 returns the common_male string, while 0 and
        // any other value return "".
        String gender = "";
        switch (g) {
            case 0:
                break;
            case 1:
                gender = HztApp.context.getResources().getString(R.string.common_female);
                break;
            case 2:
                gender = HztApp.context.getResources().getString(R.string.common_male);
                break;
        }
        return gender;
    }


    /**
     * 关系类型(1 爸爸 2妈妈 3爷爷 4奶奶 5外公 6外婆 7 监护人)
     */
    public static String getRelationStr(int r) {
        // Covers the seven GuardianBean relation constants. Any other value returns "".
        String relation = "";
        switch (r) {
            case GuardianBean.RELATION_DAD:
                relation = HztApp.context.getResources().getString(R.string.kt_s_relation_type_dad);
                break;
            case GuardianBean.RELATION_MOM:
                relation = HztApp.context.getResources().getString(R.string.kt_s_relation_type_mom);
                break;
            case GuardianBean.RELATION_YEYE:
                relation = HztApp.context.getResources().getString(R.string.kt_s_relation_type_yeye);
                break;
            case GuardianBean.RELATION_NAINAI:
                relation = HztApp.context.getResources().getString(R.string.kt_s_relation_type_nainai);
                break;
            case GuardianBean.RELATION_WAIGONG:
                relation = HztApp.context.getResources().getString(R.string.kt_s_relation_type_waigong);
                break;
            case GuardianBean.RELATION_WAIPO:
                relation = HztApp.context.getResources().getString(R.string.kt_s_relation_type_waipo);
                break;
            case GuardianBean.RELATION_GUARDIAN:
                relation = HztApp.context.getResources().getString(R.string.kt_s_relation_type_guardian);
                break;
        }
        return relation;
    }

    /**
     * Takes a 1-based index. With a three-entry array, index 1 returns status[0] and index 3
     * returns status[2], while 0, negatives and 4 or more return "".
     */
    public static String getStringFormArray(int arrId, int index) {
        String[] status = HztApp.context.getResources().getStringArray(arrId);
        String result = "";
        index = index - 1;
        if (index >= 0 && index < status.length) {
            result = status[index];
        }
        return result;
    }


    /**
     * Values are 1-based, so the item built from races[0] carries "1", which getStringFormArray
     * maps back to the same entry.
     */
    public static List<AlertItemBean> getAlertListByStringArray(int arrId) {
        List<AlertItemBean> list = new ArrayList<>();
        String[] races = HztApp.context.getResources().getStringArray(arrId);
        for (int i = 0; i < races.length; i++) {
            list.add(new AlertItemBean(races[i], String.valueOf(i + 1)));
        }
        return list;
    }

    /**
     * Values start at "0", so they do not line up with the 1-based lookup in getStringFormArray.
     */
    public static List<AlertItemBean> getAlertListByStringArrayStartZero(int arrId) {
        List<AlertItemBean> list = new ArrayList<>();
        String[] races = HztApp.context.getResources().getStringArray(arrId);
        for (int i = 0; i < races.length; i++) {
            list.add(new AlertItemBean(races[i], String.valueOf(i)));
        }
        return list;
    }


    /**
     * config must be non-null because getArea is called on it directly. getAreaConfig returns null
     * when no account is signed in. A missing area code gives "".
     */
    public static String getAreaNameByCode(AreaConfig config, String code) {
        if (config.getArea(code) != null) {
            return config.getArea(code).name;
        }
        return "";
    }

    /**
     * Returns "" when either the area code or the street id is not found.
     */
    public static String getStreetNameById(AreaConfig config, String code, String streetId) {
        AreaBean areaBean = config.getArea(code);
        if (areaBean != null) {
            StreetBean streetBean = areaBean.getStreetById(streetId);
            if (streetBean != null) {
                return streetBean.name;
            }
        }
        return "";
    }

    /**
     * Walks area, then street, then committee, and returns "" as soon as any level is missing.
     */
    public static String getCommitteeNameById(AreaConfig config, String code, String streetId, String committeeId) {
        AreaBean areaBean = config.getArea(code);
        if (areaBean != null) {
            StreetBean streetBean = areaBean.getStreetById(streetId);
            if (streetBean != null) {
                CommitteeBean committeeBean = streetBean.getCommitteeById(committeeId);
                if (committeeBean != null) {
                    return committeeBean.name;
                }
            }
        }
        return "";
    }


    /**
     * Reads the stored baby info and exit info into the singleton before bindDefaultAreaCode runs.
     * Guardians and the remark are added afterwards.
     */
    public static void initFormData() {
        //初始化数据
        BabyInfoBean babyInfo = FamilyFormInfoUtils.getBabyInfo();
        ExitBabyInfoBean exitBabyInfo = FamilyFormInfoUtils.getTempInfo();
        if (babyInfo != null) {
            FamilyInfoFormMod.getInstance().setBabyInfo(babyInfo);
        }
        if (exitBabyInfo != null) {
            FamilyInfoFormMod.getInstance().setExitInfo(exitBabyInfo);
        }
        FamilyInfoFormMod.getInstance().bindDefaultAreaCode();

        GuardiansInfo guardiansInfo = FamilyFormInfoUtils.getGuardiansInfo();
        if (guardiansInfo != null) {
            // A stored but empty guardian list gets the same single blank guardian as having no
            // stored record. Its id is the current time in milliseconds as a string.
            if (CheckUtils.isEmpty(guardiansInfo.guardians)) {
                FamilyInfoFormMod.getInstance().addGuardian(new GuardianBean().setId(Calendar.getInstance().getTimeInMillis() + ""));
            } else {
                for (GuardianBean guardianBean : guardiansInfo.guardians) {
                    FamilyInfoFormMod.getInstance().addGuardian(guardianBean);
                }
            }
        } else {
            FamilyInfoFormMod.getInstance().addGuardian(new GuardianBean().setId(Calendar.getInstance().getTimeInMillis() + ""));
        }

        BabyRemarkBean remark = FamilyFormInfoUtils.getRemarkInfo();
        if (remark != null) {
            FamilyInfoFormMod.getInstance().setBabyRemark(remark);
        }
    }


    /**
     * Returns 6 for FAMILY_INFO_BAOBAO_NAME, FAMILY_INFO_QINSHU_NAME, FAMILY_INFO_REMARK_TIZHONG
     * and FAMILY_INFO_REMARK_SHENGAO. It returns 18 for FAMILY_INFO_BAOBAO_ID, 11 for
     * FAMILY_INFO_QINSHU_LIANXIDIANHUA and 3 for FAMILY_INFO_REMARK_PINGFEN. Any other id gets 20.
     */
    public static int getTextLimitByFamilyInfoId(int id) {
        switch (id) {
            case FamilyInfoId.FAMILY_INFO_BAOBAO_NAME:
            case FamilyInfoId.FAMILY_INFO_QINSHU_NAME:
            case FamilyInfoId.FAMILY_INFO_REMARK_TIZHONG:
            case FamilyInfoId.FAMILY_INFO_REMARK_SHENGAO:
                return 6;
            case FamilyInfoId.FAMILY_INFO_BAOBAO_ID:
                return 18;
            case FamilyInfoId.FAMILY_INFO_QINSHU_LIANXIDIANHUA:
                return 11;
            case FamilyInfoId.FAMILY_INFO_REMARK_PINGFEN:
                return 3;
        }
        return 20;
    }


    /**
     * Both bounds are inclusive, so FAMILY_INFO_ITEM_START and FAMILY_INFO_ITEM_END themselves
     * count as items.
     */
    public static boolean isItem(int id) {
        return id >= FamilyInfoId.FAMILY_INFO_ITEM_START && id <= FamilyInfoId.FAMILY_INFO_ITEM_END;
    }
}
