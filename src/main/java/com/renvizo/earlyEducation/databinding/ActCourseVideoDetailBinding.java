/*
 * Declares the typed handles for the course video detail screen: the cover image, the title and
 * info labels, the study count, the two tab labels with their line, the summary scroll area with
 * its text, the course list and the sign-in button row. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.act_course_video_detail, filling in the default component
 * or a null parent when omitted. The bind overloads wrap a view that is already inflated. The
 * concrete subclass passes all eighteen views to the protected constructor, and no variables or
 * includes are declared here.
 */
package com.renvizo.earlyEducation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of act_course_video_detail: the cover, the course info, the two tabs and the
 * sign-in button.
 */
public abstract class ActCourseVideoDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivStudyNum;
    @NonNull
    public final LinearLayout llSignBtnLayer;
    /**
     * The course list. Only the view itself is held, so an adapter and a layout manager must be
     * set on it elsewhere before it shows items.
     */
    @NonNull
    public final RecyclerView rvCourse;
    /**
     * The scroll container that holds tvContent. It is separate from rvCourse, so each tab can
     * show its own view.
     */
    @NonNull
    public final ScrollView svSummaryContainer;
    /**
     * Typed only as View, so a caller must cast it to reach anything beyond the View methods.
     */
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvAgeGroup;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvBeginStudy;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCourseTitle;
    @NonNull
    public final TextView tvNoUseTitle;
    @NonNull
    public final TextView tvStudyNum;
    @NonNull
    public final TextView tvTabCategory;
    @NonNull
    public final TextView tvTabSummary;
    @NonNull
    public final TextView tvTitle;
    /**
     * Kept as a plain View, because only its position or visibility can be changed through this
     * field.
     */
    @NonNull
    public final View vTabLine;

    /**
     * The parameters are in alphabetical field order, which differs from their slot order in the
     * Impl. A new view therefore has to be added in the same place in both the parameter list and
     * every call.
     */
    protected ActCourseVideoDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivImage
            , ImageView ivStudyNum
            , LinearLayout llSignBtnLayer
            , RecyclerView rvCourse
            , ScrollView svSummaryContainer
            , View toolbar
            , TextView tvAgeGroup
            , TextView tvAuthor
            , TextView tvBeginStudy
            , TextView tvCategory
            , TextView tvContent
            , TextView tvCourseTitle
            , TextView tvNoUseTitle
            , TextView tvStudyNum
            , TextView tvTabCategory
            , TextView tvTabSummary
            , TextView tvTitle
            , View vTabLine) {
        // The Impl passes 0 for localFieldCount, because this screen observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.ivStudyNum = ivStudyNum;
        this.llSignBtnLayer = llSignBtnLayer;
        this.rvCourse = rvCourse;
        this.svSummaryContainer = svSummaryContainer;
        this.toolbar = toolbar;
        this.tvAgeGroup = tvAgeGroup;
        this.tvAuthor = tvAuthor;
        this.tvBeginStudy = tvBeginStudy;
        this.tvCategory = tvCategory;
        this.tvContent = tvContent;
        this.tvCourseTitle = tvCourseTitle;
        this.tvNoUseTitle = tvNoUseTitle;
        this.tvStudyNum = tvStudyNum;
        this.tvTabCategory = tvTabCategory;
        this.tvTabSummary = tvTabSummary;
        this.tvTitle = tvTitle;
        this.vTabLine = vTabLine;
    }

    @NonNull
    public static ActCourseVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the returned root
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCourseVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActCourseVideoDetailBinding>inflate(inflater, R.layout.act_course_video_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActCourseVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCourseVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // There is no parent and no attaching, so the root gets no container layout parameters
        // until it is added somewhere.
        return DataBindingUtil.<ActCourseVideoDetailBinding>inflate(inflater, R.layout.act_course_video_detail, null, false, bindingComponent);
    }

    public static ActCourseVideoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActCourseVideoDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id picks which binding is built for view. The cast holds only when that id
        // maps to this binding type.
        return (ActCourseVideoDetailBinding) bind(bindingComponent, view, R.layout.act_course_video_detail);
    }
}
