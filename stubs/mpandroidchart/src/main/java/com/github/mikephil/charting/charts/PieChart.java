// Stand-in for MPAndroidChart written for MobiCare; holds only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Slices sized by the absolute values, from getRotationAngle() (270 = top) clockwise, each with its
 * label in the middle. A tapped slice is reported with a Highlight whose x is the slice index.
 */
public class PieChart extends Chart<PieData> {
    private boolean mDrawHole = true, mDrawEntryLabels = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getRotationAngle() { return 270f; }

    /** A white hole of half the radius in the middle (drawn by default). */
    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }

    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }

    /** End angle of each slice, in degrees from the rotation angle (the last is 360). */
    public float[] getAbsoluteAngles() {
        int n = mData == null || mData.getDataSet() == null ? 0 : mData.getDataSet().getEntryCount();
        float[] angles = new float[n];
        float total = 0f, sum = 0f;
        for (int i = 0; i < n; i++) total += Math.abs(mData.getDataSet().getEntryForIndex(i).getY());
        for (int i = 0; i < n; i++) {
            sum += total > 0f ? Math.abs(mData.getDataSet().getEntryForIndex(i).getY()) / total * 360f : 0f;
            angles[i] = sum;
        }
        return angles;
    }

    /** The centre, in view pixels. */
    public MPPointF getCenterCircleBox() {
        prepare();
        RectF r = mViewPortHandler.getContentRect();
        return new MPPointF(r.centerX(), r.centerY());
    }

    public float getRadius() {
        prepare();
        RectF r = mViewPortHandler.getContentRect();
        return Math.min(r.width(), r.height()) / 2f;
    }

    @Override
    protected void prepare() {
        float pad = Utils.convertDpToPixel(10f);
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(pad, pad, pad, pad + mExtraBottomOffset);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float[] angles = getAbsoluteAngles();
        MPPointF c = getCenterCircleBox();
        float r = getRadius();
        RectF oval = new RectF(c.x - r, c.y - r, c.x + r, c.y + r);
        for (int i = 0; i < angles.length; i++) {
            float start = i == 0 ? 0f : angles[i - 1];
            mPaint.setColor(mData.getDataSet().getColor(i));
            canvas.drawArc(oval, getRotationAngle() + start, angles[i] - start, true, mPaint);
        }
        mPaint.setColor(Color.WHITE);
        if (mDrawHole) canvas.drawCircle(c.x, c.y, r / 2f, mPaint);
        mPaint.setTextSize(Utils.convertDpToPixel(13f));
        mPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; mDrawEntryLabels && i < angles.length; i++) {
            PieEntry e = mData.getDataSet().getEntryForIndex(i);
            float[] p = getMarkerPosition(new Highlight(i, e.getY(), 0));
            if (e.getLabel() != null && angles[i] > (i == 0 ? 0f : angles[i - 1])) {
                canvas.drawText(e.getLabel(), p[0], p[1] - (fm.ascent + fm.descent) / 2f, mPaint);
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        MPPointF c = getCenterCircleBox();
        if (Math.hypot(x - c.x, y - c.y) > getRadius()) return null;
        float angle = (float) Math.toDegrees(Math.atan2(y - c.y, x - c.x));
        float fromStart = ((angle - getRotationAngle()) % 360f + 720f) % 360f;
        float[] angles = getAbsoluteAngles();
        for (int i = 0; i < angles.length; i++) {
            if (fromStart >= angles[i]) continue;
            mSelectedEntry = mData.getDataSet().getEntryForIndex(i);
            return new Highlight(i, mSelectedEntry.getY(), 0);
        }
        return null;
    }

    /** The middle of the slice: its mid angle, halfway between the hole (or 30% of the radius) and the rim. */
    @Override
    protected float[] getMarkerPosition(Highlight h) {
        float[] angles = getAbsoluteAngles();
        int i = (int) h.getX();
        double mid = Math.toRadians(getRotationAngle() + ((i == 0 ? 0f : angles[i - 1]) + angles[i]) / 2f);
        float d = getRadius() * (mDrawHole ? 0.75f : 0.65f);
        MPPointF c = getCenterCircleBox();
        return new float[]{c.x + d * (float) Math.cos(mid), c.y + d * (float) Math.sin(mid)};
    }
}
