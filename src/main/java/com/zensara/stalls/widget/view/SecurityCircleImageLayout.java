/*
 * Lays out a grid of rounded thumbnails from a list of local media, with one child per item.
 * setImageUrls rebuilds the children and picks an aspect ratio. onMeasure then derives the column
 * count and a shared cell size from the child count and the parent width. onLayout places each
 * child by index in row-major order using those cached values. A single image gets one large cell,
 * two to four images use two columns, and five or more use three; tapping an image opens an
 * external preview at its index.
 */
package com.zensara.stalls.widget.view;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zensara.stalls.R;
import com.zensara.stalls.listener.ListenerMarker;
import com.zensara.stalls.util.ImageLoader;
import com.zensara.stalls.widget.picture.picture.GlideEngine;

import java.util.List;

/**
 * description: 圈子图片展示
 **/
public class SecurityCircleImageLayout extends ViewGroup {

    private Context context;

    /**
     * The gap between cells in pixels, converted from 2.5dp in the three-argument constructor that
     * the other constructors delegate to.
     */
    private float spacing;

    /**
     * Cell width divided by cell height, chosen in setImageUrls from the item count.
     */
    private float aspectRatio;

    private int itemWidth;

    private int itemHeight;

    /**
     * Set in onMeasure; computeHeight and onLayout divide by it, so they depend on a measure pass
     * having run first.
     */
    private int columns;

    public SecurityCircleImageLayout(Context context) {
        this(context, null);
        this.context = context;
    }

    public SecurityCircleImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public SecurityCircleImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, context.getResources().getDisplayMetrics());
    }

    private int computeHeight(int itemHeight) {
        int height = getPaddingTop() + getPaddingBottom();
        int count = getChildCount();
        if (count > 0) {
            // Example: 5 children in 3 columns gives rows = 4 / 3 = 1, so the height is two cells
            // plus one spacing.
            int rows = (count - 1) / columns;
            height += (int) ((rows + 1) * itemHeight + (rows * spacing));
        }
        return height;
    }

    private int computeWidth(int itemWidth) {
        int width = getPaddingLeft() + getPaddingRight();
        int count = getChildCount();
        if (count > 0) {
            if (count < columns) {
                width += (itemWidth * count + spacing * (count - 1));
            } else {
                width += (itemWidth * columns + spacing * (columns - 1));
            }
        }
        return width;
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        int childWidthMeasureSpec;
        int childHeightMeasureSpec;
        LayoutParams lp = child.getLayoutParams();
        childWidthMeasureSpec = getChildMeasureSpec(parentWidthMeasureSpec,
                getPaddingLeft() + getPaddingRight(), lp.width);
        childHeightMeasureSpec = getChildMeasureSpec(parentHeightMeasureSpec,
                getPaddingLeft() + getPaddingRight(), lp.height);
        child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Cells are positioned from the cached cell size, not from each child's measured size; for
        // example, index 4 with 3 columns lands in row 1, column 1.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int row = i / columns;
            int column = i % columns;

            int left = (int) (getPaddingLeft() + (column * (itemWidth + spacing)));
            int top = (int) (getPaddingTop() + (row * (itemHeight + spacing)));
            int right = left + itemWidth;
            int bottom = top + itemHeight;

            child.layout(left, top, right, bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        // 单张图片特殊处理
        if (count == 1) {
            columns = 1;
            // The lone cell's longer side gets this fraction of the parent width, and the shorter
            // side follows the aspect ratio. For example, a parent width of 700 gives w = 540, and
            // with the single-image ratio below 1 the cell is 392 wide by 540 high.
            int w = (int) (parentWidth * 0.7714286F);
            if (aspectRatio < 1) {
                itemHeight = w;
                itemWidth = (int) (w * aspectRatio);
            } else {
                itemWidth = w;
                itemHeight = (int) (w / aspectRatio);
            }
        } else {
            columns = count > 4 ? 3 : 2;
            // The cell width is a third of the padded width minus two gaps, for both two and three
            // columns. For example, 360 px with no padding and 5 px spacing gives (360 - 10) / 3 =
            // 116.
            itemWidth = (int) ((parentWidth - getPaddingLeft() - getPaddingRight() - 2 * spacing) / 3);
            itemHeight = (int) (itemWidth / aspectRatio);
        }


        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // Writing the cell size into each child's LayoutParams makes measureChild produce
            // exact-size specs for it.
            params.width = itemWidth;
            params.height = itemHeight;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // A wrap-content or unbounded height is replaced by the grid's own extent; an exact size
        // from the parent is kept.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(computeHeight(itemHeight), MeasureSpec.EXACTLY);
        }

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(computeWidth(itemWidth), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setImageUrls(List<LocalMedia> dynamicPictures) {
        // Old children are removed first, so repeated calls replace the grid instead of appending
        // to it.
        removeAllViews();
        if (dynamicPictures.size() == 1) {
            aspectRatio = 0.7267442F;
        } else {
            aspectRatio = 1F;
        }
        for (int i = 0; i < dynamicPictures.size(); i++) {
            RoundedImageView imageView = new RoundedImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.intoImageView(context, Uri.parse(dynamicPictures.get(i).getPath()), imageView);
            addView(imageView);
            int finalI = i;
            // finalI captures the index, so each tap opens the preview at its own image; the cast
            // requires the context to be an Activity.
            imageView.setOnClickListener(v -> {
                PictureSelector.create((Activity) context)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(finalI, dynamicPictures);
            });
        }
    }

    public void setOnPhotoClickListener(ListenerMarker photoClickListener) {
    }
}
