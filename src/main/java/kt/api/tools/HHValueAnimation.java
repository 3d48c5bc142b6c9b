/*
 * Uses an Animation as a repeating timer. The constructor attaches a listener that calls the
 * ValueAnimOnRepeat callback on every repeat. create sets the duration and repeat count.
 * applyTransformation is not overridden, so the animation changes nothing it is applied to.
 */
package kt.api.tools;

import android.view.animation.Animation;

/**
 * 利用Animtion 实现定制计时器
 * 与AlphaAnimation等不同的部分:
 *  不需要调用View.startAnmation(animation);
 *  默认无视覆盖,一直repeat运行,直到调用cancel()方法,或者Animation
 *  的repeat数到达自己设定的数量 包含-1一直执行
 *  可以有效利用播放速度,一直监听repeat事件
 *  没有applyTransform作用,毫无用武之地
 */
public class HHValueAnimation extends Animation{

    private ValueAnimOnRepeat valueAnimOnRepeat;
    /**
     * Repeat count is the number of replays: with repeatCount 3 the callback fires three times,
     * and with -1 it keeps firing until the animation is cancelled.
     */
    public static HHValueAnimation create(ValueAnimOnRepeat valueAnimOnRepeat,int duration,int repeatCount){
        HHValueAnimation valueAnimation = new HHValueAnimation(valueAnimOnRepeat);
        valueAnimation.setRepeatCount(repeatCount);
        valueAnimation.setDuration(duration);
        return valueAnimation;
    }

    /**
     * The listener reads this field on every repeat, so a replaced callback takes effect from the
     * next repeat.
     */
    public void setValyeAnimOnRepeat(ValueAnimOnRepeat valueAnimOnRepeat){
        this.valueAnimOnRepeat = valueAnimOnRepeat;
    }

    protected HHValueAnimation(ValueAnimOnRepeat valueAnimOnRepeat){
        setValyeAnimOnRepeat(valueAnimOnRepeat);
        // An Animation keeps a single listener, so a later setAnimationListener call on this
        // object would drop the repeat callback.
        setListener();
    }

    private void setListener(){
        setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // A null callback is skipped, so repeats then do nothing.
                if(null != valueAnimOnRepeat){
                    valueAnimOnRepeat.repeat();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }
        });
    }
    /**
     * 每次repeat时回调
     */
    public interface ValueAnimOnRepeat{
        void repeat();
    }

}
