/*
 * An AppBarLayout behavior that stops a running app-bar fling when a nested pre-scroll arrives,
 * and ends non-touch nested scrolls once the bar sits at offset 0. Only the XML-attribute
 * constructor installs the scroller, so with the no-argument constructor scroller stays null and
 * the abort step is skipped.
 */
package com.zensara.stalls.widget;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class FixAppBarLayout extends AppBarLayout.Behavior {

    private OverScroller scroller;

    public FixAppBarLayout() {
        super();
    }

    // 通过反射替换父类的 mScroller,以便在嵌套滚动时能中止惯性滑动
    private void initScroller(Context context) {
        // Installs at most once per behavior instance.
        if (this.scroller != null) return;
        this.scroller = new OverScroller(context);
        try {
            // Looks two levels above this class for a field named mScroller. If that lookup fails,
            // the error is ignored and the new scroller is kept only in this class.
            Class baseClass = getClass().getSuperclass().getSuperclass();
            Field scrollerField = baseClass.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(this, scroller);
        } catch (Exception ignored) {
        }
    }

    public FixAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller(context);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        OverScroller scroller = this.scroller;
        if (scroller != null) {
            // computeScrollOffset is true only while an animation is still running, so only a
            // fling in progress is aborted.
            if (scroller.computeScrollOffset()) {
                this.scroller.abortAnimation();
            }
        }
        // 完全展开时停止非手势产生的嵌套滚动
        if (type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() == 0) {
            ViewCompat.stopNestedScroll(target, type);
        }
        // The superclass still runs after both checks, so normal consumption of dy goes on.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        ev.getActionMasked();

        return super.onTouchEvent(parent, child, ev);
    }

}
