/*
 * Abstract base binding for one vaccine row, exposing four text views and static inflate and bind
 * entry points. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.cell_vaccine_item_view and fills in the default component when none is passed.
 * Overloads without a parent inflate detached. The constructor only stores the views, as the row
 * has no nested bindings.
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
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of cell_vaccine_item_view, one vaccine row.
 */
public abstract class CellVaccineItemViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView successTv;
    @NonNull
    public final TextView vaccinationTv;
    @NonNull
    public final TextView vaccineNameCountTv;
    @NonNull
    public final TextView vaccineTimeTv;

    /**
     * The order is successTv, vaccinationTv, vaccineNameCountTv, vaccineTimeTv. All four are
     * TextViews, so a subclass passing them out of order would still compile and fill the wrong
     * fields.
     */
    protected CellVaccineItemViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView successTv
            , TextView vaccinationTv
            , TextView vaccineNameCountTv
            , TextView vaccineTimeTv) {
        super(bindingComponent, root, localFieldCount);
        this.successTv = successTv;
        this.vaccinationTv = vaccinationTv;
        this.vaccineNameCountTv = vaccineNameCountTv;
        this.vaccineTimeTv = vaccineTimeTv;
    }

    @NonNull
    public static CellVaccineItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component; attachment follows attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellVaccineItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // For list rows, pass the list as root with attachToRoot false so layout params are read
        // from it without attaching the view.
        return DataBindingUtil.<CellVaccineItemViewBinding>inflate(inflater, R.layout.cell_vaccine_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CellVaccineItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellVaccineItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false.
        return DataBindingUtil.<CellVaccineItemViewBinding>inflate(inflater, R.layout.cell_vaccine_item_view, null, false, bindingComponent);
    }

    public static CellVaccineItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellVaccineItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a cell_vaccine_item_view layout; the result is cast to this
        // type.
        return (CellVaccineItemViewBinding) bind(bindingComponent, view, R.layout.cell_vaccine_item_view);
    }
}
