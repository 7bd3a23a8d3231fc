/*
 * Draws 24 labels stacked evenly down the view and maps a finger's height to one of them. touched
 * holds the last reported index, so the listener hears a label once per change. Lifting or
 * cancelling the touch clears it.
 */
package com.zensara.stalls.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 城市列表右侧的字母栏：手指按下或滑过时回调所在的字母
 */
public class EdgeLabelView extends View {

    /**
     * No city pinyin starts with I, O, U or V, so those letters are left out.
     */
    private static final String[] LABELS = {"定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "J", "K",
            "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSlidingTouchListener listener;
    private int touched = -1;

    public interface OnSlidingTouchListener {
        void onSlidingTouch(String letter);
    }

    public EdgeLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSlidingTouchListener(OnSlidingTouchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width fits the two-character first label plus padding; the height is whatever the
        // parent allows.
        int width = (int) paint.measureText(LABELS[0]) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) LABELS.length;
        // Shifts by half the text's height so each label is centred in its cell; in a 480 pixel
        // view each cell is 20 pixels high.
        float baseline = cell / 2 - (paint.ascent() + paint.descent()) / 2;
        for (int i = 0; i < LABELS.length; i++) {
            canvas.drawText(LABELS[i], getWidth() / 2f, cell * i + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            touched = -1;
            return true;
        }
        // Example: a height of 480 and a y of 50 give 50 / 480 * 24 = 2.5, truncated to 2, which
        // is A. A finger dragged above or below the view is clamped to the first or last label.
        int index = Math.max(0, Math.min(LABELS.length - 1, (int) (event.getY() / getHeight() * LABELS.length)));
        if (index != touched) {
            touched = index;
            if (listener != null) {
                listener.onSlidingTouch(LABELS[index]);
            }
        }
        // Returning true claims the gesture, so move events keep arriving.
        return true;
    }
}
