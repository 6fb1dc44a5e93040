// Stand-in for MPAndroidChart written for MobiCare; holds only the members the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the x axis line, and a label at each label step of the shown range through drawLabel. */
public class XAxisRenderer {
    protected ViewPortHandler mViewPortHandler;
    protected Transformer mTrans;
    protected XAxis mXAxis;
    protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG), mAxisLinePaint = new Paint();

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        // Labels are always painted black in this stub, whereas the library sets the label paint
        // from the axis text colour on each draw.
        mAxisLabelPaint.setColor(Color.BLACK);
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled()) return;
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float gap = Utils.convertDpToPixel(5f);
        float y = top ? mViewPortHandler.contentTop() - gap : mViewPortHandler.contentBottom() + gap;
        float[] range = {mViewPortHandler.contentLeft(), 0f, mViewPortHandler.contentRight(), 0f};
        mTrans.pixelsToValue(range);
        float step = mXAxis.getLabelStep(range[2] - range[0]);
        for (int i = (int) Math.ceil(range[0] / step - 1e-4); i <= Math.floor(range[2] / step + 1e-4); i++) {
            String label = mXAxis.getValueFormatter().getFormattedValue(i * step, mXAxis);
            float[] p = {i * step, 0f};
            mTrans.pointValuesToPixel(p);
            if (label != null && !label.isEmpty()) drawLabel(c, label, p[0], y, new MPPointF(0.5f, top ? 1f : 0f), 0f);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled()) return;
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        // Only TOP puts the line at the top here, while the library draws both lines for
        // BOTH_SIDED and a top line for TOP_INSIDE.
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }
}
