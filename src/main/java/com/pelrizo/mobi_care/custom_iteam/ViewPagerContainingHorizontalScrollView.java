/*
 * Lets a ViewPager host a HorizontalScrollView strip: the strip scrolls normally until the finger
 * drags on past one of its ends, and then the pager takes the gesture and turns pages. canScroll
 * records when the strip sits at its left or right end. dispatchTouchEvent turns a drag past that
 * end into an intercept flag, and onInterceptTouchEvent returns that flag.
 */
package com.pelrizo.mobi_care.custom_iteam;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

public class ViewPagerContainingHorizontalScrollView extends ViewPager {

    /**
     * Set by dispatchTouchEvent and read by onInterceptTouchEvent; while true, the pager claims
     * the gesture instead of the strip.
     */
    private boolean bDoIntercept = false;

    private boolean bHsvRightEdge = false;
    private boolean bHsvLeftEdge  = true;

    /**
     * Null means the next move is stored as a start sample, so a distance comes only from every
     * second ACTION_MOVE.
     */
    private Float x_old;

    public ViewPagerContainingHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Alternates between storing the start x and returning the distance moved since it
    private float calculateDistanceSwipe(MotionEvent ev) {

        float distance = 0;

        if (x_old != null) {
            distance = ev.getX() - x_old;
            x_old = null;
        } else {
            x_old = ev.getX();
        }

        return distance;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Each new touch starts with the strip scrolling; only a drag past its edge hands it over.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            bDoIntercept = false;
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float  distance = calculateDistanceSwipe(ev);

            // A negative value means the finger moved left; for example, 300 then 260 gives -40,
            // which at the right end hands the drag to the pager.
            if (distance < 0) {

                if (bHsvRightEdge) {
                    bDoIntercept  = true;
                    bHsvRightEdge = false;
                }
                bHsvLeftEdge = false;

            } else

            if (distance > 0) {

                if (bHsvLeftEdge) {
                    bDoIntercept  = true;
                    bHsvLeftEdge  = false;
                }
                bHsvRightEdge = false;
            }

        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (bDoIntercept) {
            return true;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {

        if (v instanceof HorizontalScrollView) {

            HorizontalScrollView hsv = (HorizontalScrollView) v;

            // Expects the strip to have a first child; a child 1500 wide in a strip 1080 wide
            // gives 420 as the right end.
            int max_scrollX = hsv.getChildAt(0).getWidth() - hsv.getWidth();
            int min_scrollX = 0;
            int current_scroll_x = hsv.getScrollX();

            if (current_scroll_x == max_scrollX) {
                bHsvRightEdge = true;
            }

            if (current_scroll_x == min_scrollX) {
                bHsvLeftEdge = true;
            }
            // Returns true for the strip so the pager's own drag test leaves the drag to it; the
            // hand-off comes from bDoIntercept.
            return true;

        } else {

            return super.canScroll(v, checkV, dx, x, y);
        }
    }
}
