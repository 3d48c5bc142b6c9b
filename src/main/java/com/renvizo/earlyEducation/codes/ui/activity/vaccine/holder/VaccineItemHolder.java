/*
 * Draws one vaccine row: the name with done and total counts, the dose names, and either a
 * vaccinate button or a done mark. The button calls the IOperate object obtained from getConfig,
 * which the list's config listener supplies.
 */
package com.renvizo.earlyEducation.codes.ui.activity.vaccine.holder;

import android.content.Context;
import android.view.View;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.vaccine.bean.VaccineBean;
import com.renvizo.earlyEducation.databinding.CellVaccineItemViewBinding;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleHolderLayout;
import com.renvizo.earlyEducation.tool.ctmView.recyclerView.SimpleRecyclerViewHolder;

/**
 * 疫苗项
 */
@SimpleHolderLayout(R.layout.cell_vaccine_item_view)
public class VaccineItemHolder extends SimpleRecyclerViewHolder<CellVaccineItemViewBinding, VaccineBean> {

    public VaccineItemHolder(CellVaccineItemViewBinding binding) {
        super(binding);
    }

    @Override
    public void bindData(Context context) {
        IOperate config = (IOperate) getConfig(null);

        mItemBinding.vaccineNameCountTv.setText(getString(R.string.kt_yimiaomingcheng_cishu,mItemData.name,mItemData.getCurTimes(),mItemData.getTotalTimes()));


        // Dose names are joined with commas and no trailing comma, so A, B and C give "A,B,C". A
        // null schedule sets the text to empty so a reused row shows no old names.
        if (mItemData.times != null) {
            StringBuilder builder = new StringBuilder();
            int len = mItemData.times.size();
            for (int i = 0; i < len; i++) {
                builder.append(mItemData.times.get(i).name);
                if (i < len - 1) {
                    builder.append(",");
                }
            }
            mItemBinding.vaccineTimeTv.setText(builder.toString());
        }else{
            mItemBinding.vaccineTimeTv.setText("");
        }

        //判断显示
        boolean isFinish =  mItemData.getCurTimes() >=mItemData.getTotalTimes();
        mItemBinding.vaccinationTv.setVisibility(isFinish ? View.GONE :View.VISIBLE);
        mItemBinding.successTv.setVisibility( isFinish ? View.VISIBLE : View.GONE);

        // Finished rows get a null listener, so a reused view keeps no click action from an
        // earlier row.
        mItemBinding.vaccinationTv.setOnClickListener(isFinish ? null :v -> config.vaccination(mPosition,mItemData.id));

    }

    /**
     * Implemented by the screen hosting the list, which receives the row position and vaccine id
     * when the vaccinate button is tapped.
     */
    public interface IOperate{
        void vaccination(int pos,String vaccineId);
    }

}
