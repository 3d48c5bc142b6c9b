/*
 * Holds typed references to the views of the act_profile_setting layout: ten included setting-item
 * bindings, a toolbar view and a tips text view. All of them are passed in once through the
 * constructor and kept in final fields. The static inflate methods build a new view tree from that
 * layout, while the bind methods attach to a view tree that already exists. Each overload without
 * a DataBindingComponent fills in the library's default component and forwards to the overload
 * that takes one. The concrete subclass supplies the constructor arguments after mapping the
 * views, and this class registers each included binding with itself as its container.
 */
package com.renvizo.earlyEducation.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public abstract class ActProfileSettingBinding extends android.databinding.ViewDataBinding {
    /**
     * Each of the ten item fields is the binding of one included setting-item row; the subclass
     * passes them in by slot index from its view map, and the constructor makes this binding their
     * container.
     */
    @NonNull
    public final com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding itemUserAddressLayer;
    @NonNull
    public final com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding itemUserBirthdayLayer;
    @NonNull
    public final com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding itemUserContactLayer;
    @NonNull
    public final com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding itemUserGenderLayer;
    @NonNull
    public final com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding itemUserMobileLayer;
    @NonNull
    public final com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding itemUserNameLayer;
    @NonNull
    public final com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding itemUserNeighborhoodLayer;
    @NonNull
    public final com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding itemUserPhotoLayer;
    @NonNull
    public final com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding itemUserRelationshipLayer;
    @NonNull
    public final com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding itemUserStreetLayer;
    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvTips;
    /**
     * _localFieldCount is forwarded to the base class, which sizes its table of observed local
     * fields from it; the subclass passes 10, one per included row.
     */
    protected ActProfileSettingBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding itemUserAddressLayer
        , com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding itemUserBirthdayLayer
        , com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding itemUserContactLayer
        , com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding itemUserGenderLayer
        , com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding itemUserMobileLayer
        , com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding itemUserNameLayer
        , com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding itemUserNeighborhoodLayer
        , com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding itemUserPhotoLayer
        , com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding itemUserRelationshipLayer
        , com.renvizo.earlyEducation.databinding.KtCellSettingItemBinding itemUserStreetLayer
        , View toolbar
        , TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemUserAddressLayer = itemUserAddressLayer;
        // Each included binding is registered right after its field is assigned, so the base class
        // links it to this binding as its containing binding; a row added to the layout needs the
        // same pair of lines here.
        setContainedBinding(this.itemUserAddressLayer);
        this.itemUserBirthdayLayer = itemUserBirthdayLayer;
        setContainedBinding(this.itemUserBirthdayLayer);
        this.itemUserContactLayer = itemUserContactLayer;
        setContainedBinding(this.itemUserContactLayer);
        this.itemUserGenderLayer = itemUserGenderLayer;
        setContainedBinding(this.itemUserGenderLayer);
        this.itemUserMobileLayer = itemUserMobileLayer;
        setContainedBinding(this.itemUserMobileLayer);
        this.itemUserNameLayer = itemUserNameLayer;
        setContainedBinding(this.itemUserNameLayer);
        this.itemUserNeighborhoodLayer = itemUserNeighborhoodLayer;
        setContainedBinding(this.itemUserNeighborhoodLayer);
        this.itemUserPhotoLayer = itemUserPhotoLayer;
        setContainedBinding(this.itemUserPhotoLayer);
        this.itemUserRelationshipLayer = itemUserRelationshipLayer;
        setContainedBinding(this.itemUserRelationshipLayer);
        this.itemUserStreetLayer = itemUserStreetLayer;
        setContainedBinding(this.itemUserStreetLayer);
        // toolbar and tvTips are plain views, not bindings, so they are only stored and not
        // registered as contained bindings.
        this.toolbar = toolbar;
        this.tvTips = tvTips;
    }
    /**
     * Uses the library's default component; the new view is attached to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActProfileSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActProfileSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActProfileSettingBinding>inflate(inflater, com.renvizo.earlyEducation.R.layout.act_profile_setting, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent: the next overload passes null and false, so the returned root is
     * not attached anywhere.
     */
    @NonNull
    public static ActProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActProfileSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActProfileSettingBinding>inflate(inflater, com.renvizo.earlyEducation.R.layout.act_profile_setting, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static ActProfileSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the base class lookup keyed by the act_profile_setting layout id and casts the
     * result, so the view passed in must be the root of a tree built from that layout.
     */
    public static ActProfileSettingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActProfileSettingBinding)bind(bindingComponent, view, com.renvizo.earlyEducation.R.layout.act_profile_setting);
    }
}
