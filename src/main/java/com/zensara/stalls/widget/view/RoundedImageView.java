/*
 * Clips an image view to a rounded rectangle with a fixed 12-pixel corner radius. onLayout records
 * the view size, and onDraw builds a path from those values and clips the canvas before the image
 * is drawn. Nothing is clipped until the first layout has run.
 */
package com.zensara.stalls.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedImageView extends AppCompatImageView {

    /**
     * Both fields are set in onLayout and stay 0 before the first layout, which makes onDraw skip
     * clipping.
     */
    float height;
    float width;

    public RoundedImageView(Context context) {
        this(context, null);
        initLayerType(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initLayerType(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayerType(context, attrs);
    }

    /**
     * Below API 18, clipPath is not supported on hardware-accelerated canvases, so the view
     * switches to a software layer.
     */
    private void initLayerType(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 宽高大于圆角半径时才裁剪圆角
        int radius = 12;
        // Width may equal the radius, but height must exceed it; for example, a view 10 pixels
        // wide draws unclipped.
        if (width >= radius && height > radius) {
            Path fillPath = new Path();
            //上右
            fillPath.moveTo(radius, 0);
            fillPath.lineTo(width - radius, 0);
            // Each corner is a quadratic curve whose control point sits at the true corner, so the
            // corners are smooth curves rather than exact circular arcs.
            fillPath.quadTo(width, 0, width, radius);
            //下右
            fillPath.lineTo(width, height - radius);
            fillPath.quadTo(width, height, width - radius, height);
            //下左
            fillPath.lineTo(radius, height);
            fillPath.quadTo(0, height, 0, height - radius);
            //上左
            fillPath.lineTo(0, radius);
            fillPath.quadTo(0, 0, radius, 0);

            // Clipping before super.onDraw confines all the image drawing to the rounded path.
            canvas.clipPath(fillPath);

        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }
}
