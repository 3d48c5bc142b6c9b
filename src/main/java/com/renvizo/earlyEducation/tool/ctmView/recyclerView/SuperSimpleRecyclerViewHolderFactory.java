/*
 * Builds RecyclerView holders by reflection. Each view type is registered with a holder class, a
 * layout id and, for non-static inner holder classes, the outer class and its instance.
 * getItemViewType turns an item into a map key through the optional ViewTypeGetter, or falls back
 * to DEFAULT_VIEW_TYPE. create looks up that key, inflates the layout with DataBinding, calls the
 * holder constructor that takes the binding, and attaches the config listener. Every view type
 * that getItemViewType can return must be registered before create runs.
 */
package com.renvizo.earlyEducation.tool.ctmView.recyclerView;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class SuperSimpleRecyclerViewHolderFactory<T extends ViewDataBinding, D, H extends SimpleRecyclerViewHolder<T, D>> extends SimpleRecyclerViewHolderFactory<D> {
    /**
     * Key used when no view type is given. It is also the fallback in getItemViewType, so the
     * single-type constructors work without a ViewTypeGetter.
     */
    private static final int DEFAULT_VIEW_TYPE = Integer.MIN_VALUE;
    private SimpleRecyclerViewConfigListener mConfigListener;
    /**
     * One entry per view type. Registering the same type again replaces the earlier entry.
     */
    private Map<Integer, ItemViewTypeInfoHolder> mMap = new HashMap<>();
    private ViewTypeGetter<D> typeGetter = null;

    /**
     * Registers nothing, so create throws until addViewTypeInfo is called.
     */
    public SuperSimpleRecyclerViewHolderFactory() {

    }

    /**
     * The layout id comes from the SimpleHolderLayout annotation on c or on one of its
     * superclasses.
     */
    public SuperSimpleRecyclerViewHolderFactory(Class c) {
        addViewTypeInfo(DEFAULT_VIEW_TYPE, c, null, null);
    }

    public SuperSimpleRecyclerViewHolderFactory(int layoutId, Class c) {
        this(layoutId, c, null, null);
    }

    public SuperSimpleRecyclerViewHolderFactory(int viewType, int layoutId, Class c) {
        this(viewType, layoutId, c, null, null);
    }

    public SuperSimpleRecyclerViewHolderFactory(int layoutId, Class c, Class outerClass, Object outObj) {
        this(DEFAULT_VIEW_TYPE, layoutId, c, outerClass, outObj);
    }

    public SuperSimpleRecyclerViewHolderFactory(int viewType, int layoutId, Class c, Class outerClass, Object outObj) {
        addViewTypeInfo(viewType, layoutId, c, outerClass, outObj);
    }

    public SuperSimpleRecyclerViewHolderFactory addViewTypeInfo(int viewType, Class<? extends SimpleRecyclerViewHolder> c) {
        return addViewTypeInfo(viewType, c, null, null);
    }

    public SuperSimpleRecyclerViewHolderFactory addViewTypeInfo(int viewType, Class c, Object outObj) {
        // outObj must not be null, since its class is read. Its runtime class serves as the outer
        // class in the constructor lookup in create, so it has to be exactly the holder's
        // enclosing class.
        return addViewTypeInfo(viewType, c, outObj.getClass(), outObj);
    }

    public SuperSimpleRecyclerViewHolderFactory addViewTypeInfo(int viewType, int layoutId, Class c) {
        return addViewTypeInfo(viewType, layoutId, c, null, null);
    }

    /**
     * For example, addViewTypeInfo(2, H.class, null, null) stores the layout id from H's
     * annotation under key 2.
     */
    public SuperSimpleRecyclerViewHolderFactory addViewTypeInfo(int viewType, Class c, Class outerClass, Object outObj) {
        int resId = getLayoutResId(c);
        ItemViewTypeInfoHolder info = new ItemViewTypeInfoHolder(viewType, resId, c, outerClass, outObj);
        mMap.put(viewType, info);
        return this;
    }

    public SuperSimpleRecyclerViewHolderFactory addViewTypeInfo(int viewType, int layoutId, Class c, Class outerClass, Object outObj) {
        ItemViewTypeInfoHolder info = new ItemViewTypeInfoHolder(viewType, layoutId, c, outerClass, outObj);
        mMap.put(viewType, info);
        return this;
    }

    public SuperSimpleRecyclerViewHolderFactory setViewTypeGetter(ViewTypeGetter viewTypeGetter) {
        typeGetter = viewTypeGetter;
        return this;
    }

    public SuperSimpleRecyclerViewHolderFactory setConfigListener(SimpleRecyclerViewConfigListener listener) {
        this.mConfigListener = listener;
        return this;
    }

    private int getLayoutResId(Class c) {
        Class temp = c;
        SimpleHolderLayout layout = (SimpleHolderLayout) temp.getAnnotation(SimpleHolderLayout.class);
        //找到第一个标注了SimpleHolderLayout的父类，找到holder对应的布局id
        while (layout == null && temp != SimpleRecyclerViewHolder.class) {
            temp = temp.getSuperclass();

            layout = (SimpleHolderLayout) temp.getAnnotation(SimpleHolderLayout.class);
        }
        if (layout == null) return DEFAULT_VIEW_TYPE;
        else return layout.value();
    }

    @Override
    public SimpleRecyclerViewHolder create(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemViewTypeInfoHolder info = mMap.get(viewType);
        // A view type that was never registered fails here, before anything is inflated.
        if (info == null) throw new RuntimeException("can't find holder with viewType:" + viewType);
        T binding = null;
        SimpleRecyclerViewHolder holder = null;
        try {
            // attachToParent is false because RecyclerView adds the item view itself.
            binding = DataBindingUtil.inflate(inflater, info.layoutId, parent, false);
            Class bindingClazz = binding.getClass();
            // Generated binding classes whose names end in BindingImpl extend the binding type
            // that holder constructors declare. getConstructor only matches exact parameter types,
            // so the lookup uses that parent class.
            if (bindingClazz.getSimpleName().endsWith("BindingImpl")) {
                bindingClazz = bindingClazz.getSuperclass();
            }
            // Member classes are checked for public access, and non-static ones need an outer
            // instance.
            if (info.holderClass.isMemberClass()) {
                int mod = info.holderClass.getModifiers();
                if (!Modifier.isPublic(mod)) {
                    throw new RuntimeException("Inner class need to be public!!!");
                }
                //是否静态类型
                boolean isStatic = Modifier.isStatic(mod);
                if (isStatic) {
                    holder = (SimpleRecyclerViewHolder) info.holderClass.getConstructor(bindingClazz).newInstance(binding);
                } else {
                    if (info.outerClass != null && info.outerInstance != null) {
                        // A non-static inner class's constructor takes the outer instance as its
                        // first parameter, ahead of the binding.
                        holder = (SimpleRecyclerViewHolder) info.holderClass.getConstructor(info.outerClass, bindingClazz).newInstance(info.outerInstance, binding);
                    } else {
                        throw new RuntimeException("Inner none-static class need Outer class instance to init!!!");
                    }
                }
            } else {
                holder = (SimpleRecyclerViewHolder) info.holderClass.getConstructor(bindingClazz).newInstance(binding);
            }

            // The listener is attached only when a holder is created, so holders created before
            // setConfigListener keep a null config.
            if (mConfigListener != null) holder.setConfig(mConfigListener);
            return holder;
        } catch (Exception e) {
            // Reflection failures and the RuntimeExceptions thrown above all end here, and are
            // rethrown so the caller sees the real cause.
            e.printStackTrace();
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    @Override
    public int getItemViewType(D data, int position) {
        // The getter must return a registered view type; any other value makes create throw.
        if (typeGetter != null) return typeGetter.getItemViewType(data, position);
        else return DEFAULT_VIEW_TYPE;
    }

    public interface ViewTypeGetter<D> {
        int getItemViewType(D d, int position);
    }

    /**
     * Holds one registration entry; it is read in create for the layout to inflate and the
     * constructor to call.
     */
    private class ItemViewTypeInfoHolder {
        int viewType;
        int layoutId;
        Class holderClass;
        Class outerClass;
        Object outerInstance;

        public ItemViewTypeInfoHolder(int layoutId, Class holderClass) {
            this.layoutId = layoutId;
            this.holderClass = holderClass;
        }

        public ItemViewTypeInfoHolder(int viewType, int layoutId, Class holderClass, Class outerClass, Object outerInstance) {
            this(layoutId, holderClass);
            this.viewType = viewType;
            this.outerClass = outerClass;
            this.outerInstance = outerInstance;
        }
    }

}
