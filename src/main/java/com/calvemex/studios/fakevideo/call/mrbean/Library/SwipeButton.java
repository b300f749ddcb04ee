/*
 * Tracks one horizontal drag per touch. Down records the start x, move clamps the thumb offset to
 * the reach and redraws, and up or cancel resets the thumb and reports the outcome to the
 * listener. offset is the only drawing state shared between onTouchEvent and onDraw, and no
 * listener call happens while the finger is still moving.
 */
package com.calvemex.studios.fakevideo.call.mrbean.Library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A control that the user drags sideways. A round thumb rests in the middle of the track and
 * follows the finger; a drag carried to the right end calls onSwipeRight, one carried to the left
 * end onSwipeLeft, and one let go before either end onSwipeCancelled. The thumb then returns to
 * the middle.
 */
public class SwipeButton extends TextView {

    public interface SwipeButtonListener {
        void onSwipeRight();

        void onSwipeLeft();

        void onSwipeCancelled();
    }

    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SwipeButtonListener listener;
    private float downX;
    /**
     * Current thumb shift from the centre in pixels, held within ±reach() during a drag and set
     * back to 0 on up and cancel.
     */
    private float offset;

    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setColor(Color.argb(110, 255, 255, 255));
    }

    /** Sets the listener told where a drag ends. */
    public void setSwipeButtonListener(SwipeButtonListener listener) {
        this.listener = listener;
    }

    /** How far the thumb can travel from the middle to either end. */
    private float reach() {
        // The thumb is as tall as the view, so its centre can travel half the leftover width; a
        // 400×100 button gives (400 − 100) / 2 = 150 px each way. The floor of 1 stops a button no
        // wider than it is tall from firing right on a tap with no movement.
        return Math.max(1f, (getWidth() - getHeight()) / 2f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                offset = 0;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture partway through, which
                    // would otherwise end the drag as a cancel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // With reach 150, a finger 200 px right of the start gives offset 150, pinned at
                // the right end.
                offset = Math.max(-reach(), Math.min(reach(), event.getX() - downX));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel counts as zero distance, so it always reports onSwipeCancelled; an up
                // uses the raw finger distance, so a drag past the end still counts as reaching
                // it.
                float end = event.getActionMasked() == MotionEvent.ACTION_UP ? event.getX() - downX : 0;
                offset = 0;
                invalidate();
                if (listener != null) {
                    if (end >= reach()) {
                        listener.onSwipeRight();
                    } else if (end <= -reach()) {
                        listener.onSwipeLeft();
                    } else {
                        listener.onSwipeCancelled();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The pale thumb goes under the label, so the label stays readable.
        float radius = getHeight() / 2f;
        // The thumb is centred vertically with a radius of 80% of half the height, and shifts from
        // the middle by offset.
        canvas.drawCircle(getWidth() / 2f + offset, radius, radius * 0.8f, thumbPaint);
        super.onDraw(canvas);
    }
}
