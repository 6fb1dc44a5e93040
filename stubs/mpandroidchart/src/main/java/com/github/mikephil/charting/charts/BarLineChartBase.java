// Stand-in for MPAndroidChart written for MobiCare; holds only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Bars (a rectangle per entry, centred on its x, from 0 to its y), then lines, all on the left axis
 * scale. The whole x range is shown (setVisibleXRangeMaximum is kept only).
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(), mAxisRight = new YAxis();
    protected final Transformer mTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mTransformer);
    private boolean mDrawGridBackground;
    private float mVisibleXRangeMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract BarData barData();

    protected LineData lineData() { return null; }

    public XAxis getXAxis() { return mXAxis; }

    public YAxis getAxisLeft() { return mAxisLeft; }

    /**
     * The right axis is never drawn or read in this stub, whereas MPAndroidChart draws an enabled
     * right axis with its labels.
     */
    public YAxis getAxisRight() { return mAxisRight; }

    /** The same transformer (left axis scale) for both sides. */
    public Transformer getTransformer(YAxis.AxisDependency which) { return mTransformer; }

    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }

    /** No shadows are drawn. */
    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }

    public void setVisibleXRangeMaximum(float maxXRange) { mVisibleXRangeMax = maxXRange; }

    private static float or(Float set, float computed) { return set != null ? set : computed; }

    @Override
    protected void prepare() {
        float[] b = mData.getBounds();
        float half = barData() != null ? barData().getBarWidth() / 2f : 0.5f;
        float xMin = or(mXAxis.getAxisMinimum(), b[0] - half), xMax = or(mXAxis.getAxisMaximum(), b[1] + half);
        float yMin = or(mAxisLeft.getAxisMinimum(), Math.min(0f, b[2])), top = Math.max(0f, b[3]);
        float yMax = or(mAxisLeft.getAxisMaximum(), top + (top - yMin) * mAxisLeft.getSpaceTop() / 100f);
        mPaint.setTextSize(mXAxis.getTextSize());
        float pad = Utils.convertDpToPixel(10f);
        float labels = mXAxis.isEnabled() ? Utils.getLineHeight(mPaint) + Utils.convertDpToPixel(5f) : 0f;
        boolean labelsOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        mViewPortHandler.restrainViewPort(pad, pad + (labelsOnTop ? labels : 0f), pad,
                pad + mExtraBottomOffset + (labelsOnTop ? 0f : labels));
        mTransformer.prepareMatrixValuePx(xMin, xMax - xMin, yMax - yMin, yMin);
    }

    private RectF barRect(Entry e, BarData bars) {
        float w = bars.getBarWidth() / 2f;
        float[] p = {e.getX() - w, Math.max(e.getY(), 0f), e.getX() + w, Math.min(e.getY(), 0f)};
        mTransformer.pointValuesToPixel(p);
        return new RectF(p[0], p[1], p[2], p[3]);
    }

    private float[] points(LineDataSet set) {
        float[] p = new float[set.getEntryCount() * 2];
        for (int i = 0; i < p.length; i += 2) {
            p[i] = set.getEntryForIndex(i / 2).getX();
            p[i + 1] = set.getEntryForIndex(i / 2).getY();
        }
        mTransformer.pointValuesToPixel(p);
        return p;
    }

    @Override
    protected void drawChart(Canvas c) {
        RectF content = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            c.drawRect(content, mPaint);
        }
        c.save();
        c.clipRect(content);
        BarData bars = barData();
        for (int k = 0; bars != null && k < bars.getDataSetCount(); k++) {
            IBarDataSet set = bars.getDataSetByIndex(k);
            // Bars get no value text here; MPAndroidChart draws each entry's value above its bar
            // unless drawing values is turned off.
            for (int i = 0; i < set.getEntryCount(); i++) {
                mPaint.setColor(set.getColor(i));
                c.drawRect(barRect(set.getEntryForIndex(i), bars), mPaint);
            }
        }
        LineData lines = lineData();
        for (int k = 0; lines != null && k < lines.getDataSetCount(); k++) {
            LineDataSet set = lines.getDataSetByIndex(k);
            float[] p = points(set);
            mPaint.setColor(set.getColor(0));
            mPaint.setStrokeWidth(set.getLineWidth());
            for (int i = 2; i < p.length; i += 2) c.drawLine(p[i - 2], p[i - 1], p[i], p[i + 1], mPaint);
            mPaint.setColor(set.getCircleColor());
            // Circles are filled discs here; MPAndroidChart by default draws a hole in the circle
            // hole colour inside each one.
            for (int i = 0; i < p.length; i += 2) c.drawCircle(p[i], p[i + 1], set.getCircleRadius(), mPaint);
        }
        c.restore();
        // Only the x axis is rendered here; MPAndroidChart also draws the left y axis with its
        // labels, and grid lines, by default.
        mXAxisRenderer.renderAxisLine(c);
        mXAxisRenderer.renderAxisLabels(c);
    }

    /** A line point within 20 dp (the nearest), else the bar containing the pixel. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (!mViewPortHandler.getContentRect().contains(x, y)) return null;
        Highlight h = null;
        float best = Utils.convertDpToPixel(20f);
        LineData lines = lineData();
        for (int k = 0; lines != null && k < lines.getDataSetCount(); k++) {
            float[] p = points(lines.getDataSetByIndex(k));
            for (int i = 0; i < p.length; i += 2) {
                float d = (float) Math.hypot(p[i] - x, p[i + 1] - y);
                if (d > best) continue;
                best = d;
                mSelectedEntry = lines.getDataSetByIndex(k).getEntryForIndex(i / 2);
                h = new Highlight(mSelectedEntry.getX(), mSelectedEntry.getY(), k);
            }
        }
        BarData bars = barData();
        for (int k = 0; h == null && bars != null && k < bars.getDataSetCount(); k++) {
            IBarDataSet set = bars.getDataSetByIndex(k);
            for (int i = 0; h == null && i < set.getEntryCount(); i++) {
                if (!barRect(set.getEntryForIndex(i), bars).contains(x, y)) continue;
                mSelectedEntry = set.getEntryForIndex(i);
                h = new Highlight(mSelectedEntry.getX(), mSelectedEntry.getY(), k);
            }
        }
        return h;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        float[] p = {h.getX(), h.getY()};
        mTransformer.pointValuesToPixel(p);
        return p;
    }
}
