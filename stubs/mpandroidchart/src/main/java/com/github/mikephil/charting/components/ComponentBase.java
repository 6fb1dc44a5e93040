// Stand-in for MPAndroidChart written for MobiCare; holds only the members the app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mTextSize = Utils.convertDpToPixel(10f);

    public void setEnabled(boolean enabled) { mEnabled = enabled; }

    public boolean isEnabled() { return mEnabled; }

    /** Size in dp. */
    public void setTextSize(float size) { mTextSize = Utils.convertDpToPixel(size); }

    /** Size in pixels. */
    public float getTextSize() { return mTextSize; }
}
