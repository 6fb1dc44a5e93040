// Stand-in for MPAndroidChart written for MobiCare; holds only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Keeps the data and settings and draws them in onDraw. A tap (ACTION_DOWN, then ACTION_UP near it)
 * selects the entry under it (onValueSelected, and the marker is drawn there) or nothing (onNothingSelected).
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected OnChartValueSelectedListener mSelectionListener;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected MarkerView mMarker;
    protected Highlight mHighlight;
    protected Entry mSelectedEntry;
    protected float mExtraBottomOffset;
    private float mDownX, mDownY;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public T getData() { return mData; }

    public void clear() { setData(null); }

    public void notifyDataSetChanged() { invalidate(); }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }

    public Description getDescription() { return mDescription; }

    public Legend getLegend() { return mLegend; }

    public void setMarker(MarkerView marker) { mMarker = marker; }

    /** No animation: drawn at once. */
    public void animateY(int durationMillis) { invalidate(); }

    /** Offset in dp. */
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = Utils.convertDpToPixel(offset); }

    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    /** Lays out the view port for the current size and data (not null). */
    protected abstract void prepare();

    protected abstract void drawChart(Canvas c);

    /** After prepare(): the highlight of the entry at this pixel (and sets mSelectedEntry), or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** After prepare(): the pixel the marker of this highlight points at. */
    protected abstract float[] getMarkerPosition(Highlight h);

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) return;
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        prepare();
        drawChart(canvas);
        if (mMarker != null && mHighlight != null) {
            float[] p = getMarkerPosition(mHighlight);
            mMarker.refreshContent(mSelectedEntry, mHighlight);
            mMarker.draw(canvas, p[0], p[1]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) return false;
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = x;
            mDownY = y;
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.hypot(x - mDownX, y - mDownY) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            mViewPortHandler.setChartDimens(getWidth(), getHeight());
            prepare();
            mHighlight = getHighlightByTouchPoint(x, y);
            invalidate();
            if (mSelectionListener != null && mHighlight == null) mSelectionListener.onNothingSelected();
            else if (mSelectionListener != null) mSelectionListener.onValueSelected(mSelectedEntry, mHighlight);
        }
        return true;
    }
}
