// Stand-in for SimpleRatingBar (not served): only the members this app calls.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars; touching or dragging over it sets the rating to whole stars, 0 to 5.
 */
public class BaseRatingBar extends View {

    private static final int NUM_STARS = 5;
    private static final int STAR_SIZE_DP = 24;
    private static final int FILLED_COLOR = 0xFFFFB300;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private OnRatingChangeListener listener;

    /**
     * This stub reads no rating attributes from the layout and always draws five 24dp star shapes
     * in fixed colours, with whole-star steps. SimpleRatingBar instead takes the star count, star
     * size, drawables and step size from its XML attributes.
     */
    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (STAR_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(
                resolveSize(size * NUM_STARS + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = starCellWidth();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(cell, height) / 2;
        float centerY = getPaddingTop() + height / 2;
        for (int i = 0; i < NUM_STARS; i++) {
            float centerX = getPaddingLeft() + cell * (i + 0.5f);
            star.reset();
            for (int k = 0; k < 10; k++) {
                double angle = Math.toRadians(-90 + k * 36);
                float r = k % 2 == 0 ? radius : radius * 0.4f;
                float x = centerX + (float) (r * Math.cos(angle));
                float y = centerY + (float) (r * Math.sin(angle));
                if (k == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setColor(i < rating ? FILLED_COLOR : EMPTY_COLOR);
            canvas.drawPath(star, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        float touched = (float) Math.ceil((event.getX() - getPaddingLeft()) / starCellWidth());
        float newRating = Math.max(0, Math.min(NUM_STARS, touched));
        if (newRating != rating) {
            rating = newRating;
            invalidate();
            if (listener != null) {
                listener.onRatingChange(this, rating, true);
            }
        }
        return true;
    }

    private float starCellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUM_STARS;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }
}
