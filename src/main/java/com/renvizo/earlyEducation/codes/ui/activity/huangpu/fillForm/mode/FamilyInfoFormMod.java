/*
 * Shared in-memory state for the family information form, reached through getInstance: one
 * BabyInfoBean, one GuardiansInfo and one BabyRemarkBean. Screens edit it through the update
 * methods. Each takes a form item id and an AlertItemBean, stores its realValue in the matching
 * field, then passes its showValue to the listener registered for that section. Each section keeps
 * at most one listener; a register call replaces it and unregister drops it. clear() discards the
 * instance, so the next getInstance builds fresh empty beans and has no listeners.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode;

import com.renvizo.earlyEducation.codes.ui.activity.login.mode.ExitBabyInfoBean;

import java.util.ArrayList;

import kt.api.tools.utils.CheckUtils;

public class FamilyInfoFormMod {

    /**
     * Public, and set lazily by getInstance; clear() resets it to null.
     */
    public static FamilyInfoFormMod instance;

    private BabyInfoBean mBabyInfoBean;
    private GuardiansInfo mGuardiansInfo;
    private BabyRemarkBean mBabyRemarkBean;

    public static FamilyInfoFormMod getInstance(){
        if(instance == null){
            instance = new FamilyInfoFormMod();
        }
        return instance;
    }

    /**
     * Starts with empty beans so the getters never return null; the setters also ignore null.
     */
    public FamilyInfoFormMod() {
        mBabyInfoBean = new BabyInfoBean();
        mGuardiansInfo = new GuardiansInfo();
        mBabyRemarkBean = new BabyRemarkBean();
    }

    /**
     * After this, getInstance creates a new object. References that callers already hold still
     * point at the old object and its beans.
     */
    public static void clear(){
       instance = null;
    }

    public BabyInfoBean getBabyInfo(){
        return mBabyInfoBean;
    }

    public GuardiansInfo getGuardiansInfo(){
        return mGuardiansInfo;
    }

    public BabyRemarkBean getBabyRemarkInfo(){
        return mBabyRemarkBean;
    }

    /**
     * Replaces any earlier baby info listener, since only one is kept.
     */
    public void registerBabyInfoOperate(OnOperateBabyInfoItem callable){
        mOperateBabyInfoItems = callable;
    }

    /**
     * The check reads the static instance field, not this object, so after clear() the call does
     * nothing.
     */
    public void unRegisterBabyInfoOperate(){
        if(instance != null){
            mOperateBabyInfoItems = null;
        }
    }

    public void registerGuardianInfoOperate (OnOperateGuardianInfoItem block){
        mOperateGuardianInfoItems = block;
    }
    public void unRegisterGuardianInfoOperate(){
        if (instance != null){
            mOperateGuardianInfoItems = null;
        }
    }
    public void registerRemarkInfoOperate (OnOperateRemarkInfoItem allOperate){
        mOperateRemarkInfoItems = allOperate;
    }

    public void unRegisterRemarkInfoOperate (){
        if (instance != null){
            mOperateRemarkInfoItems = null;
        }
    }

    /**
     * These are null when nothing is registered. The notify methods skip a null listener, so
     * updates then change the data without any callback.
     */
    private OnOperateBabyInfoItem mOperateBabyInfoItems;
    private OnOperateGuardianInfoItem mOperateGuardianInfoItems;
    private OnOperateRemarkInfoItem mOperateRemarkInfoItems;


    /**
     * Replaces the whole bean, so references returned earlier by getBabyInfo keep pointing at the
     * old one. A null argument is ignored.
     */
    public void setBabyInfo(BabyInfoBean babyInfo){
        if (babyInfo == null) return;
        mBabyInfoBean = babyInfo;
    }

    /**
     * Merges fields from an ExitBabyInfoBean without notifying any listener. Each address is
     * copied when the incoming one is non-empty or the current one is empty, so a stored address
     * is never replaced by an empty one. Gender is copied only when the incoming value is positive
     * and the current one is not, so a gender already chosen is kept.
     */
    public void setExitInfo(ExitBabyInfoBean exitBabyInfo){
        if (exitBabyInfo != null){
            if (!CheckUtils.isEmpty(exitBabyInfo.nowAddress) ||
                    CheckUtils.isEmpty(mBabyInfoBean.nowAddress)){
                mBabyInfoBean.nowAddress = exitBabyInfo.nowAddress;
            }
            if (!CheckUtils.isEmpty(exitBabyInfo.hujiAddress) ||
                    CheckUtils.isEmpty(mBabyInfoBean.hujiAddress)){
                mBabyInfoBean.hujiAddress = exitBabyInfo.hujiAddress;
            }
            if (exitBabyInfo.gender > 0 && mBabyInfoBean.gender <= 0){
                mBabyInfoBean.gender = exitBabyInfo.gender;
            }
        }
    }

    /**
     * 绑定区号
     */
    public void bindDefaultAreaCode(){
       // Fills hujiAreaCode with a fixed default only when it is empty, so an existing code stays.
       if (CheckUtils.isEmpty(mBabyInfoBean.hujiAreaCode)){
           mBabyInfoBean.hujiAreaCode = "310106";
       }
    }

    /**
     * Null is ignored; otherwise the whole guardians holder is replaced without notifying.
     */
    public void setGuardiansInfo(GuardiansInfo guardiansInfo){
        if (guardiansInfo == null) return;
        mGuardiansInfo = guardiansInfo;
    }

    public void addGuardian(GuardianBean guardian){
        if (guardian == null) return;
        // Creates a new list before adding whenever CheckUtils reports the current one empty.
        if (CheckUtils.isEmpty(mGuardiansInfo.guardians)){
            mGuardiansInfo.guardians = new ArrayList<>();
        }
        mGuardiansInfo.guardians.add(guardian);
        // The element at size-1 is the guardian just added, and it is handed to the guardian
        // listener.
        notifyGuardianAdded(mGuardiansInfo.guardians.get(mGuardiansInfo.guardians.size()-1));
    }

    /**
     * Removes the first guardian whose id equals guardianId and notifies with that id. When there
     * are no guardians or no match, nothing happens.
     */
    public void removeGuardian(String guardianId){
        if (CheckUtils.isEmpty(mGuardiansInfo.guardians)) return;

        for (GuardianBean guardian : mGuardiansInfo.guardians){
            if (guardian.id.equals(guardianId)){
                // Returning right after remove ends the for-each loop, so the list is not iterated
                // again once it has changed.
                mGuardiansInfo.guardians.remove(guardian);
                notifyGuardianInfoDeleted(guardianId);
                return;
            }
        }
    }

    /**
     * Null is ignored; otherwise the remark bean is replaced without notifying.
     */
    public void setBabyRemark(BabyRemarkBean babyRemark){
        if (babyRemark == null) return;
        mBabyRemarkBean = babyRemark;
    }





    /**
     * Writes a parent's name or mobile onto the guardian that getBeanByRelation returns for the
     * dad or mom relation. The change is reported through the baby info listener, not the guardian
     * one. It fires for any itemId, including ids that no case handles.
     */
    public void updateParentInfoByItemId(int itemId, AlertItemBean totalBean){
        switch (itemId){
            case FamilyInfoId.FAMILY_INFO_DAD_NAME:
                mGuardiansInfo.getBeanByRelation(GuardianBean.RELATION_DAD).name = totalBean.realValue;
                break;
            case FamilyInfoId.FAMILY_INFO_DAD_MOBILE:
                mGuardiansInfo.getBeanByRelation(GuardianBean.RELATION_DAD).mobile = totalBean.realValue;
                break;
            case FamilyInfoId.FAMILY_INFO_MOM_NAME:
                mGuardiansInfo.getBeanByRelation(GuardianBean.RELATION_MOM).name = totalBean.realValue;
                break;
            case FamilyInfoId.FAMILY_INFO_MOM_MOBILE:
                mGuardiansInfo.getBeanByRelation(GuardianBean.RELATION_MOM).mobile = totalBean.realValue;
                break;

        }
        notifyBabyInfoItemUpdated(itemId,totalBean.showValue);
    }


    /**
     * Maps each form item id to one BabyInfoBean field and stores realValue there. The listener
     * still receives showValue when the id matches no case and nothing changed.
     */
    public void updateBabyInfoByItemId(int itemId,AlertItemBean bean){

        switch (itemId){
            case FamilyInfoId.FAMILY_INFO_BAOBAO_NAME:
                mBabyInfoBean.name = bean.realValue;
                break;
            case FamilyInfoId.FAMILY_INFO_BAOBAO_ID:
                mBabyInfoBean.identificationId = bean.realValue;
                break;
            case FamilyInfoId.FAMILY_INFO_BAOBAO_GENDER:
                // Integer.valueOf throws NumberFormatException for non-numeric text, so the
                // gender, only-child and health items must carry numeric realValues. For example,
                // "2" stores 2, which isFinish reads as NO.
                mBabyInfoBean.gender = Integer.valueOf(bean.realValue);
                break;
            case FamilyInfoId.FAMILY_INFO_HUJI_QUYU:
                mBabyInfoBean.hujiAreaCode = bean.realValue;
                break;
            case FamilyInfoId.FAMILY_INFO_HUJI_JIEDAO:
                mBabyInfoBean.hujiStreetId = bean.realValue;
                break;
            case FamilyInfoId.FAMILY_INFO_HUJI_JUWEIHUI:
                mBabyInfoBean.hujiCommitteeId = bean.realValue;
                break;
            case FamilyInfoId.FAMILY_INFO_HUJI_XIANGXIDIZHI:
                mBabyInfoBean.hujiAddress = bean.realValue;
                break;
            case FamilyInfoId.FAMILY_INFO_NOW_QUYU:
                mBabyInfoBean.nowAreaCode = bean.realValue;
                break;
            case FamilyInfoId.FAMILY_INFO_NOW_JIEDAO:
                mBabyInfoBean.nowStreetId = bean.realValue;
                break;
            case FamilyInfoId.FAMILY_INFO_NOW_JUWEIHUI:
                mBabyInfoBean.nowCommitteeId = bean.realValue;
                break;
            case FamilyInfoId.FAMILY_INFO_NOW_XIANGXIDIZHI:
                mBabyInfoBean.nowAddress = bean.realValue;
                break;
            case FamilyInfoId.OTHER_INFO_STUDENT_DUSHENGZINV:
                mBabyInfoBean.isOnlyChild = Integer.valueOf(bean.realValue);
                break;
            case FamilyInfoId.OTHER_INFO_STUDENT_JIANKANGZHUANGKUANG:
                mBabyInfoBean.healthStatus = Integer.valueOf(bean.realValue);
                break;
            case FamilyInfoId.OTHER_INFO_STUDENT_LIANXIFANGSHI:
                mBabyInfoBean.mobile = bean.realValue;
                break;
            case FamilyInfoId.OTHER_INFO_STUDENT_JINHETUOERSUO:
                mBabyInfoBean.nursery = bean.realValue;
        }
        notifyBabyInfoItemUpdated(itemId,bean.showValue);

    }

    /**
     * Finds the guardian whose id equals guardianId, updates one field, notifies with showValue,
     * then stops. Unlike the other update methods, an unknown id changes nothing and sends no
     * notification.
     */
    public void updateGuardianInfo(String guardianId, int itemId, AlertItemBean bean){
        for (GuardianBean mBean : mGuardiansInfo.guardians){
            if (mBean.id.equals(guardianId)){
                switch (itemId){
                    case FamilyInfoId.FAMILY_INFO_QINSHU_NAME:
                        mBean.name = bean.realValue;
                        break;
                    case FamilyInfoId.FAMILY_INFO_QINSHU_LIANXIDIANHUA:
                        mBean.mobile = bean.realValue;
                        break;
                    case FamilyInfoId.FAMILY_INFO_QINSHU_GENDER:
                        // Gender and relation are parsed as integers, so their realValue must be
                        // numeric.
                        mBean.gender = Integer.valueOf(bean.realValue);
                        break;
                    case FamilyInfoId.FAMILY_INFO_QINSHU_YUHAIZIGUANXI:
                        mBean.relation = Integer.valueOf(bean.realValue);
                        break;

                }
                notifyGuardianInfoItemUpdated(guardianId,itemId,bean.showValue);
                break;
            }
        }
    }

    /**
     * Stores one remark field from realValue and reports showValue to the remark listener, even
     * for an unmatched id.
     */
    public void updateRemarkInfo(int itemId, AlertItemBean bean){

        switch (itemId){
            case FamilyInfoId.FAMILY_INFO_REMARK_TIZHONG:
                // Empty text stores -1 instead of being parsed: "3.4" stores 3.4f and "" stores
                // -1. Weight, height and score are the only items with this guard. The other
                // numeric items throw NumberFormatException on empty or non-numeric text.
                mBabyRemarkBean.birthWeight = CheckUtils.isEmpty(bean.realValue) ? -1 : Float.parseFloat(bean.realValue);
                break;
            case FamilyInfoId.FAMILY_INFO_REMARK_SHENGAO:
                mBabyRemarkBean.birthHeight = CheckUtils.isEmpty(bean.realValue) ? -1 : Float.parseFloat(bean.realValue);
                break;
            case FamilyInfoId.FAMILY_INFO_REMARK_PINGFEN:
                mBabyRemarkBean.birthScore = CheckUtils.isEmpty(bean.realValue) ? -1 : Integer.parseInt(bean.realValue);
                break;
            case FamilyInfoId.FAMILY_INFO_REMARK_SHENGCHANFANGSHI:
                mBabyRemarkBean.birthWay = Integer.valueOf(bean.realValue);
                break;
            case FamilyInfoId.FAMILY_INFO_REMARK_WEIYANGFANGSHI:
                mBabyRemarkBean.feedWay = Integer.valueOf(bean.realValue);
                break;
            case FamilyInfoId.FAMILY_INFO_REMARK_FUYANGZHE:
                mBabyRemarkBean.supporter = Integer.valueOf(bean.realValue);
                break;
            case FamilyInfoId.FAMILY_INFO_REMARK_DUSHENGZINV:
                mBabyRemarkBean.isOnlyChild = Integer.valueOf(bean.realValue);
                break;
            case FamilyInfoId.FAMILY_INFO_REMARK_TAICI:
                mBabyRemarkBean.parity = Integer.valueOf(bean.realValue);
                break;
            case FamilyInfoId.FAMILY_INFO_REMARK_HUJI:
                mBabyRemarkBean.household = Integer.valueOf(bean.realValue);
                break;
            case FamilyInfoId.FAMILY_INFO_REMARK_HUODONGRI:
                mBabyRemarkBean.activeDay = Integer.valueOf(bean.realValue);
                break;
            case FamilyInfoId.FAMILY_INFO_REMARK_JIANKANGQINGKUANG:
                mBabyRemarkBean.health = Integer.valueOf(bean.realValue);
                break;
            case FamilyInfoId.FAMILY_INFO_REMARK_YOUHEJIBING:
                // This item fills demand, stored as text without any parsing.
                mBabyRemarkBean.demand = bean.realValue;
                break;
        }
        notifyRemarkInfoItemUpdated(itemId,bean.showValue);

    }

    /**
     * Receives each baby info change as an item id plus its display text, including parent name
     * and mobile changes.
     */
    public interface OnOperateBabyInfoItem{
        void onUpdateBabyInfoItem(int itemId,String itemValue);
    }

    /**
     * Guardian listener covering three events: field updates, deletions by id, and additions with
     * the added bean.
     */
    public interface OnOperateGuardianInfoItem{
        void onUpdateGuardianInfoItem(String guardianId,int itemId,String itemValue);
        void onDeleteGuardianInfo(String id);
        void addGuardian(GuardianBean bean);
    }

    public interface OnOperateRemarkInfoItem{
        void onUpdateRemarkInfoItem(int itemId,String itemValue);
    }


    /**
     * Package-private helpers, each of which drops the event when its listener is null.
     */
    void notifyBabyInfoItemUpdated(int itemId,String itemValue){
        if (mOperateBabyInfoItems != null){
            mOperateBabyInfoItems.onUpdateBabyInfoItem(itemId,itemValue);
        }
    }

    void notifyGuardianInfoItemUpdated(String guardianId, int itemId, String itemValue){
        if (mOperateGuardianInfoItems != null){
            mOperateGuardianInfoItems.onUpdateGuardianInfoItem(guardianId,itemId,itemValue);
        }
    }

    void notifyGuardianInfoDeleted(String id){
        if (mOperateGuardianInfoItems != null){
            mOperateGuardianInfoItems.onDeleteGuardianInfo(id);
        }
    }


    void notifyGuardianAdded(GuardianBean guardianBean){
        if (mOperateGuardianInfoItems != null){
            mOperateGuardianInfoItems.addGuardian(guardianBean);
        }
    }

    void notifyRemarkInfoItemUpdated(int itemId,String itemValue){
        if (mOperateRemarkInfoItems != null){
            mOperateRemarkInfoItems.onUpdateRemarkInfoItem(itemId,itemValue);
        }
    }




}
