/*
 * Pairs a household-info cell binding with an array of item beans; setValue walks the array
 * reading each item's id, changes neither the binding nor the items, ignores its arguments and
 * returns the helper for chaining.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.helper;

import com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm.mode.ItemModBean;
import com.renvizo.earlyEducation.databinding.KtCellHujiInfoBinding;

public class FamilyInfoFormHelper {

    KtCellHujiInfoBinding binding;
    private ItemModBean[] mItemList;

    public FamilyInfoFormHelper(KtCellHujiInfoBinding binding, ItemModBean[] itemList) {
        this.binding = binding;
        this.mItemList = itemList;
    }

    public FamilyInfoFormHelper setValue(int index, String value) {
        if(mItemList != null && mItemList.length > 0){
            for(int i = 0; i<mItemList.length;i++) {
                int index2 = mItemList[i].id;
            }
        }
        return this;
    }
}
