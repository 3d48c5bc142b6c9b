/*
 * Runtime-retained annotation for classes that carries a single layout resource id, readable
 * through reflection.
 */
package com.renvizo.earlyEducation.tool.ctmView.recyclerView;

import android.support.annotation.LayoutRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SimpleHolderLayout {
    @LayoutRes
    int value();
}
