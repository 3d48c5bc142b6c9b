/*
 * Declares the typed handles for the course video player screen: the video view, a loading label
 * and a toolbar. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.act_course_video_play, filling in the default component or a null parent when omitted.
 * The bind overloads wrap a view that is already inflated. The concrete subclass passes the three
 * views to the protected constructor.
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
import android.widget.VideoView;

import com.renvizo.earlyEducation.R;

/**
 * Holds the views of act_course_video_play: the video, its loading label and the toolbar over
 * them.
 */
public abstract class ActCourseVideoPlayBinding extends ViewDataBinding {
    /**
     * Typed only as View, so a caller must cast it to reach anything beyond the View methods.
     */
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvLoading;
    /**
     * Only the view is held here. Setting a video source and starting playback are left to the
     * code that uses this field.
     */
    @NonNull
    public final VideoView videoView;

    /**
     * The parameters are in alphabetical field order: toolbar, tvLoading, videoView. This is not
     * their slot order in the Impl.
     */
    protected ActCourseVideoPlayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View toolbar
            , TextView tvLoading
            , VideoView videoView) {
        // The Impl passes 0 for localFieldCount, because no fields are observed.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.tvLoading = tvLoading;
        this.videoView = videoView;
    }

    @NonNull
    public static ActCourseVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the returned root
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCourseVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActCourseVideoPlayBinding>inflate(inflater, R.layout.act_course_video_play, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActCourseVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCourseVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // There is no parent and no attaching, so the root gets no container layout parameters
        // until it is added somewhere.
        return DataBindingUtil.<ActCourseVideoPlayBinding>inflate(inflater, R.layout.act_course_video_play, null, false, bindingComponent);
    }

    public static ActCourseVideoPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActCourseVideoPlayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id picks which binding is built for view. The cast holds only when that id
        // maps to this binding type.
        return (ActCourseVideoPlayBinding) bind(bindingComponent, view, R.layout.act_course_video_play);
    }
}
