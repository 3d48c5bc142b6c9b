/*
 * Builds the view holder for a growth-archive story item from its view type. The type number
 * selects one of eight layouts, which is inflated through data binding and wrapped in the matching
 * template holder. hasTitle and itemHeight pass straight through to that holder's constructor. For
 * the holders shown here, 5 to 8, the case number equals the id their getTemplateId returns, so
 * view type and template id agree.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.utils;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.templateViewHolder.BaseTemplateStoryViewHolder;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.templateViewHolder.GATemplate1p1t1Holder;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.templateViewHolder.GATemplate2p2t1Holder;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.templateViewHolder.GATemplate3p2t1Holder;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.templateViewHolder.GATemplate4p2t2Holder;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.templateViewHolder.GATemplate5p2t2Holder;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.templateViewHolder.GATemplate6p2t1Holder;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.templateViewHolder.GATemplate7p3t1Holder;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.templateViewHolder.GATemplate8p3t3Holder;
import com.renvizo.earlyEducation.codes.ui.bases.BaseActivity;
import com.renvizo.earlyEducation.databinding.KtTemplate1P1T1Binding;
import com.renvizo.earlyEducation.databinding.KtTemplate2P2T1Binding;
import com.renvizo.earlyEducation.databinding.KtTemplate3P2T1Binding;
import com.renvizo.earlyEducation.databinding.KtTemplate4P2T2Binding;
import com.renvizo.earlyEducation.databinding.KtTemplate5P2T2Binding;
import com.renvizo.earlyEducation.databinding.KtTemplate6P2T1Binding;
import com.renvizo.earlyEducation.databinding.KtTemplate7P3T1Binding;
import com.renvizo.earlyEducation.databinding.KtTemplate8P3T3Binding;

public class GATemplateUtils {
    /**
     * Every case uses the same inflater, parent and arguments; only the layout resource and holder
     * class change. The result is null for any viewType outside 1 to 8, so callers must check it
     * before use.
     */
    public static BaseTemplateStoryViewHolder getStoryItemViewHolder(BaseActivity activity, ViewGroup parent, int viewType, boolean hasTitle, int itemHeight, boolean isClassroom) {
        BaseTemplateStoryViewHolder viewHolder = null;
        // Built from the activity, so inflated views use its context and theme.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Example: viewType 7 inflates kt_template_7_p3_t1 and returns a GATemplate7p3t1Holder
        // whose getTemplateId is also 7.
        switch (viewType) {
            case 1:
                // Passing parent with attachToParent false lets the root's layout parameters be
                // generated for that parent while leaving the view unattached; adding it to a
                // parent is left to the caller.
                KtTemplate1P1T1Binding kt1p1t1Binding = DataBindingUtil.inflate(inflater, R.layout.kt_template_1_p1_t1, parent, false);
                viewHolder = new GATemplate1p1t1Holder(activity, kt1p1t1Binding, hasTitle, itemHeight);
                break;
            case 2:
                KtTemplate2P2T1Binding kt2p2t1Binding = DataBindingUtil.inflate(inflater, R.layout.kt_template_2_p2_t1, parent, false);
                viewHolder = new GATemplate2p2t1Holder(activity, kt2p2t1Binding, hasTitle, itemHeight);
                break;
            case 3:
                KtTemplate3P2T1Binding kt3p2t1Binding = DataBindingUtil.inflate(inflater, R.layout.kt_template_3_p2_t1, parent, false);
                viewHolder = new GATemplate3p2t1Holder(activity, kt3p2t1Binding, hasTitle, itemHeight);
                break;
            case 4:
                KtTemplate4P2T2Binding kt4p2t2Binding = DataBindingUtil.inflate(inflater, R.layout.kt_template_4_p2_t2, parent, false);
                viewHolder = new GATemplate4p2t2Holder(activity, kt4p2t2Binding, hasTitle, itemHeight);
                break;
            case 5:
                KtTemplate5P2T2Binding kt5p2t2Binding = DataBindingUtil.inflate(inflater, R.layout.kt_template_5_p2_t2, parent, false);
                viewHolder = new GATemplate5p2t2Holder(activity, kt5p2t2Binding, hasTitle, itemHeight);
                break;
            case 6:
                KtTemplate6P2T1Binding kt6p2t1Binding = DataBindingUtil.inflate(inflater, R.layout.kt_template_6_p2_t1, parent, false);
                viewHolder = new GATemplate6p2t1Holder(activity, kt6p2t1Binding, hasTitle, itemHeight);
                break;
            case 7:
                KtTemplate7P3T1Binding kt7p3t1Binding = DataBindingUtil.inflate(inflater, R.layout.kt_template_7_p3_t1, parent, false);
                viewHolder = new GATemplate7p3t1Holder(activity, kt7p3t1Binding, hasTitle, itemHeight);
                break;
            case 8:
                KtTemplate8P3T3Binding kt8p3t3Binding = DataBindingUtil.inflate(inflater, R.layout.kt_template_8_p3_t3, parent, false);
                viewHolder = new GATemplate8p3t3Holder(activity, kt8p3t3Binding, hasTitle, itemHeight);
                break;
            // Unknown types, including 0 and negative values, end here and leave viewHolder null.
            default:
                break;
        }


        return viewHolder;
    }
}
