// Stand-in for MPAndroidChart written for MobiCare; holds only the members the app calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Maps values to pixels in the view port's content rectangle, and back. */
public class Transformer {
    protected ViewPortHandler mViewPortHandler;
    private float mXMin, mXRange = 1f, mYMin, mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** x from xChartMin over deltaX and y from yChartMin over deltaY fill the content rectangle. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX > 0 ? deltaX : 1f;
        mYMin = yChartMin;
        mYRange = deltaY > 0 ? deltaY : 1f;
    }

    /** x,y value pairs to pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        RectF r = mViewPortHandler.getContentRect();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = r.left + (pts[i] - mXMin) / mXRange * r.width();
            pts[i + 1] = r.bottom - (pts[i + 1] - mYMin) / mYRange * r.height();
        }
    }

    /** x,y pixel pairs to values, in place. */
    public void pixelsToValue(float[] pixels) {
        RectF r = mViewPortHandler.getContentRect();
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = mXMin + (pixels[i] - r.left) / Math.max(1f, r.width()) * mXRange;
            pixels[i + 1] = mYMin + (r.bottom - pixels[i + 1]) / Math.max(1f, r.height()) * mYRange;
        }
    }
}
