/*
 * Each call to startRippleAnimation adds one more full-size oval view behind the children and
 * starts an endless grow-and-fade on it. There is no stop method, and calling it twice stacks two
 * ripples.
 */
package com.calvemex.studios.fakevideo.call.mrbean;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

/**
 * A layout that draws a ripple behind its children: a pale circle that grows and fades, over and
 * over, once startRippleAnimation() starts it.
 */
public class RippleBackground extends RelativeLayout {

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startRippleAnimation() {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        // An alpha of 90 out of 255 makes the circle about 35% opaque before the fade.
        circle.setColor(Color.argb(90, 255, 255, 255));
        View ripple = new View(getContext());
        ripple.setBackground(circle);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Index 0 puts the ripple under the existing children, so they draw over it.
        addView(ripple, 0, params);

        // true makes the two animations share the set's interpolator.
        AnimationSet ripplePulse = new AnimationSet(true);
        ScaleAnimation grow = new ScaleAnimation(0.3f, 1f, 0.3f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The repeat count is set on each child animation; both take their duration from the set,
        // so they restart together on every cycle.
        grow.setRepeatCount(Animation.INFINITE);
        AlphaAnimation fade = new AlphaAnimation(1f, 0f);
        fade.setRepeatCount(Animation.INFINITE);
        ripplePulse.addAnimation(grow);
        ripplePulse.addAnimation(fade);
        // One pulse grows the circle from 30% to full size about its centre while alpha falls from
        // 1 to 0, both over 2 seconds.
        ripplePulse.setDuration(2000);
        ripple.startAnimation(ripplePulse);
    }
}
