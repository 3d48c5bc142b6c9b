/*
 * Shows a bottom-anchored, full-width dialog with three labelled five-star rows, one per
 * evaluation text, and hands the chosen star counts to a listener. Callers build it with create,
 * then chain setActivityId and setOnSureClickListener before showing it. onCreate runs when the
 * dialog is first shown and builds the rows into mViews. On the sure button every row must have at
 * least one star; otherwise a toast is shown and the dialog stays open.
 */
package com.renvizo.earlyEducation.codes.ui.activity.educationHistory;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.databinding.KtActivityEvaluateDialogBinding;
import com.renvizo.earlyEducation.databinding.KtEvaluateItemBinding;

import java.util.ArrayList;
import java.util.List;

import kt.api.ui.toast.KTToast;

public class ActivityEvaluateDialog extends Dialog {
    /**
     * One row per evaluation text, in the same order as the star counts passed to the listener.
     */
    private List<EvaluateItemView> mViews;
    /**
     * Passed back unchanged to the listener, and stays null if setActivityId is never called.
     */
    private String activityId;
    private OnSureClickListener onSureClick;

    /**
     * Uses the common dialog theme resource instead of the default theme the one-argument
     * constructor gets.
     */
    public static ActivityEvaluateDialog create(Context context){
        return new ActivityEvaluateDialog(context, R.style.common_dialog_theme);
    }

    public ActivityEvaluateDialog setActivityId(String activityId){
        this.activityId = activityId;
        return this;
    }

    public ActivityEvaluateDialog setOnSureClickListener(OnSureClickListener onSureClick){
        this.onSureClick = onSureClick;
        return this;
    }

    public ActivityEvaluateDialog(@NonNull Context context) {
        super(context);
    }

    public ActivityEvaluateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context mContext = getContext();

        @LayoutRes int id = R.layout.kt_activity_evaluate_dialog;
        setContentView(id);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        assert window != null;
        //设置dialog的位置在底部
        window.setGravity(Gravity.BOTTOM);
        // Width MATCH_PARENT together with bottom gravity makes the dialog span the screen width
        // at the bottom, while its height follows the content.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // Binds the content view already set by its root, so the binding fields eval1 to eval3
        // refer to this dialog's views.
        KtActivityEvaluateDialogBinding binding = DataBindingUtil.bind(findViewById(R.id.cl_root));
        assert binding != null;

        // texts[i] labels evluateBindings[i], so both arrays must keep the same length and order.
        String[] texts = {mContext.getString(R.string.kt_huodongpingjia1), mContext.getString(R.string.kt_huodongpingjia2), mContext.getString(R.string.kt_huodongpingjia3)};
        KtEvaluateItemBinding[] evluateBindings = {binding.eval1, binding.eval2, binding.eval3};
        mViews = new ArrayList<>();
        for (int i = 0; i < evluateBindings.length; i++) {
            mViews.add(new EvaluateItemView(evluateBindings[i], texts[i]));
        }

        // With no listener set, the tap does nothing and the dialog is not dismissed.
        binding.sureTv.setOnClickListener(v -> {
           if(onSureClick != null){
               boolean isEvaluated = true;
               List<Integer> list = new ArrayList<>();
               for(EvaluateItemView itemView : mViews){
                   int count = itemView.getStarCount();
                   // A row still at 0 stars is unrated, and the first one found aborts collection;
                   // counts 4, 0, 5 stop at the second row and show the toast.
                   if(count <= 0){
                       isEvaluated = false;
                       break;
                   }
                   list.add(count);
               }

               if(!isEvaluated){
                   KTToast.show(mContext, R.string.kt_zhishaoxuanzeyikexing);
                   return;
               }

               // The dialog is dismissed before the callback, so the listener receives, e.g.,
               // (activityId, [4, 2, 5]) after dismiss has been requested.
               dismiss();
               onSureClick.onClick(activityId, list);

           }
        });

    }

    public interface OnSureClickListener{
        void onClick(String activityId, List<Integer> vals);
    }

}
