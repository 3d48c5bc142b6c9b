/*
 * Declares the typed view handles for the cancel-account screen and the static entry points that
 * create or attach them. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.act_cancel_account and fills in the default component, or a null parent, when the
 * caller leaves them out. The bind overloads wrap a view that is already inflated. The concrete
 * subclass supplies each view through the protected constructor.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of act_cancel_account. bottomBtn is the included single-button cell.
 */
public abstract class ActCancelAccountBinding extends ViewDataBinding {
    /**
     * The binding of the included single-button cell. The constructor passes it to
     * setContainedBinding, which ties it to this binding as its parent.
     */
    @NonNull
    public final KtCellSingleBtnBinding bottomBtn;
    @NonNull
    public final EditText editText;
    /**
     * Typed only as View, so a caller must cast it before using anything beyond the View methods.
     */
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvPhoneNo;

    /**
     * localFieldCount is the number of observed fields the subclass tracks. The Impl passes 1, for
     * bottomBtn.
     */
    protected ActCancelAccountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , KtCellSingleBtnBinding bottomBtn
            , EditText editText
            , View toolbar
            , TextView tvGetCode
            , TextView tvPhoneNo) {
        super(bindingComponent, root, localFieldCount);
        this.bottomBtn = bottomBtn;
        // This must come after the assignment above, because it reads the field. Called first, it
        // would receive the final field's default null.
        setContainedBinding(this.bottomBtn);
        this.editText = editText;
        this.toolbar = toolbar;
        this.tvGetCode = tvGetCode;
        this.tvPhoneNo = tvPhoneNo;
    }

    @NonNull
    public static ActCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the returned root
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActCancelAccountBinding>inflate(inflater, R.layout.act_cancel_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // There is no parent and no attaching, so the inflated root gets no layout parameters from
        // a container until something adds it.
        return DataBindingUtil.<ActCancelAccountBinding>inflate(inflater, R.layout.act_cancel_account, null, false, bindingComponent);
    }

    public static ActCancelAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActCancelAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id picks which binding is built for view. The cast holds only when that id
        // maps to this binding type.
        return (ActCancelAccountBinding) bind(bindingComponent, view, R.layout.act_cancel_account);
    }
}
