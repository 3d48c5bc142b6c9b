/*
 * A RelativeLayout that stacks a zoomable TouchImageView under a centred progress spinner, loads a
 * bitmap from a URL into the image view, and forwards clicks and long clicks to one listener. Both
 * constructors call initView to build the two children, and loadImage must be called afterwards to
 * store the URL and start loadBitmap. The load callback hides the spinner on success, or reloads
 * while the shared attempt counter stays below 2.
 */
package com.renvizo.earlyEducation.tool.ctmView.galleryWidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import kt.api.tools.glide.ImageLoad;
import kt.api.tools.glide.ImageShrink;
import kt.api.ui.Logger.ktlog;

public class UrlTouchImageView extends RelativeLayout{


	public UrlTouchImageView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public UrlTouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}
	
	protected ProgressBar progressBar;
	protected Context context;
	protected TouchImageView imageView;
	
	public TouchImageView getImageView(){
		return imageView;
	}
	
	protected OnImageViewLongClickListener longClickListener;
	protected void initView(){
		imageView = new TouchImageView(context);
		android.widget.RelativeLayout.LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		imageView.setLayoutParams(param);

		addView(imageView);
		// The image view stays hidden until loadImage makes it visible.
		imageView.setVisibility(GONE);
		imageView.setOnLongClickListener(new OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View arg0) {
				// The listener's return value is passed back, so the long click is consumed only
				// when the TouchImageView allows it, a listener exists and that listener returns
				// true.
				if (imageView.pagerAllowLongClickHanlde() && longClickListener!=null) {
					return longClickListener.onLongClick(arg0);
				}
				
				return false;
			}
		});
		imageView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				if (imageView.pagerAllowClickHandele() && longClickListener!=null) {
					longClickListener.onClick(view);
				}
			}
		});

		
		progressBar = new ProgressBar(context,null,android.R.attr.progressBarStyleInverse);
		LayoutParams params=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		params.addRule(CENTER_IN_PARENT);
		progressBar.setLayoutParams(params);
		progressBar.setIndeterminate(false);
		progressBar.setMax(50);
		addView(progressBar);

	}
	private String mImageUrl;
	public void loadImage(String url){
		this.mImageUrl = url;
		imageView.setVisibility(VISIBLE);
		progressBar.setVisibility(VISIBLE);
		loadBitmap();
	}
	/**
	 * Counts loadBitmap calls and is not reset by loadImage.
	 */
	private int count = 0;

	public void loadBitmap(){
		 count++;
		  ktlog.w("mImageView", "mImageView.Width :" + imageView.getWidth());
          ktlog.w("mImageView", "mImageView.Height :" + imageView.getHeight());
		ImageLoad.build(getContext())
				.setLoadUrl(mImageUrl)
				.setShrink(ImageShrink.MEDIUM)
				.setCallback(new ImageLoad.onLoadBitMapCallback(imageView.getWidth(),imageView.getHeight()) {
					@Override
					public void callback(Bitmap bitmap) {
						if(bitmap!=null){
							progressBar.setVisibility(GONE);
							imageView.setVisibility(VISIBLE);
							imageView.setScaleType(ImageView.ScaleType.MATRIX);
							imageView.setImageBitmap(bitmap);

						}else{
							// retry once when loading fails
							if(count<2){
								loadBitmap();
							}
						}
					}
				}).load();
	}

	/**
	 * Replaces any earlier listener, and passing null turns off click forwarding.
	 */
	public void setOnImageViewLongClickListern(OnImageViewLongClickListener listern){
		this.longClickListener = listern;
	}
	public static interface OnImageViewLongClickListener{
		boolean onLongClick(View view);
		void onClick(View view);
	}

}
