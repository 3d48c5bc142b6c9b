/*
 * Drives one rating row made of a label and five star images; tapping the k-th star sets the
 * rating to k and repaints the stars. The owner reads the result through getStarCount, where 0
 * means no star has been tapped yet.
 */
package com.renvizo.earlyEducation.codes.ui.activity.educationHistory;

import android.content.res.Resources;
import android.widget.ImageView;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.databinding.KtEvaluateItemBinding;

public class EvaluateItemView {
  private KtEvaluateItemBinding mBinding;
  private String mEvaluateDes;
  /**
   * Ranges from 0 to 5; each star click sets it to that star's position.
   */
  private int starCount = 0;
  private ImageView[] starImgs;


  public EvaluateItemView(KtEvaluateItemBinding binding, String evaluateDes){
    mBinding = binding;
    mEvaluateDes = evaluateDes;
    init();
  }

  public void init() {
    mBinding.activityTv.setText(mEvaluateDes);
    starImgs = new ImageView[]{mBinding.star1, mBinding.star2, mBinding.star3, mBinding.star4, mBinding.star5};
    // Paints all stars empty before any tap, since starCount is still 0.
    changeStarsState();
    for (int i = 0; i < starImgs.length; i++) {
      starImgs[i].setOnClickListener(v -> {
        switch (v.getId()) {
          case R.id.star1:
            starCount = 1;
            break;
          case R.id.star2:
            starCount = 2;
            break;
          case R.id.star3:
            starCount = 3;
            break;
          case R.id.star4:
            starCount = 4;
            break;
          case R.id.star5:
            starCount = 5;
            break;
        }
        changeStarsState();
      });
    }
  }

  private void changeStarsState() {
    Resources resources = mBinding.getRoot().getContext().getResources();
    for (int i = 0; i < starImgs.length; i++) {
      // Stars before index starCount are filled, so starCount 3 fills indexes 0 to 2 and leaves 3
      // and 4 as background.
      if (i < starCount) {
        starImgs[i].setImageDrawable(resources.getDrawable(R.drawable.kt_star));
      } else {
        starImgs[i].setImageDrawable(resources.getDrawable(R.drawable.kt_star_bg));
      }
    }
  }

  public int getStarCount(){
    return starCount;
  }
}
