/*
 * Casts the nine mapped slots of an inflated kt_act_class_activity_signup tree into the eight
 * fields of KtActClassActivitySignupBinding and keeps the root LinearLayout privately. The public
 * constructor has mapBindings fill the slots by the id table, the private constructor hands them
 * up in the parent's parameter order, and invalidateAll then sets flag 0x1 and requests a rebind.
 * With no variables or observed fields, each later rebind only clears the flags under the instance
 * lock.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Maps the views of kt_act_class_activity_signup; no expressions are bound.
 */
public class KtActClassActivitySignupBindingImpl extends KtActClassActivitySignupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root. Slots 1 to 8 come from these ids in order, giving nine slots for
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.ll_load_state_layer, 4);
        sViewsWithIds.put(R.id.web_load_progress, 5);
        sViewsWithIds.put(R.id.tv_load_state_text, 6);
        sViewsWithIds.put(R.id.layout_sign_up, 7);
        sViewsWithIds.put(R.id.tv_sign_up, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public KtActClassActivitySignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private KtActClassActivitySignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order: slot 7 (layout_sign_up) first and slot 3
        // (webview) last. Every cast throws if the layout changes that view's class.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[7]
                , (LinearLayout) bindings[4]
                , (ScrollView) bindings[2]
                , (View) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (ProgressBar) bindings[5]
                , (WebView) bindings[3]
        );
        // The root must be a LinearLayout for this cast. The tag is then cleared and setRootTag
        // ties this binding to the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag is assigned, replacing the all-ones starting value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings clears under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change; the constructor registered zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under one lock keeps any invalidation that arrives
            // afterwards for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
