// Stand-in for MPAndroidChart written for MobiCare; holds only the members the app calls.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class Utils {
    private static final DecimalFormat FORMAT = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float getLineHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /** A value as text: whole numbers without decimals, others with one. */
    public static String formatValue(float value) {
        return FORMAT.format(value);
    }

    /** Draws text so that its anchor point (fractions of its width and height, 0,0 = top left) is at x,y. */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor,
                                      float angleDegrees) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        c.save();
        c.rotate(angleDegrees, x, y);
        c.drawText(text, x - paint.measureText(text) * anchor.x, y - (fm.descent - fm.ascent) * anchor.y - fm.ascent, paint);
        c.restore();
    }
}
