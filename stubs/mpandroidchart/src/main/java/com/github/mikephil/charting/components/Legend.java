// Stand-in for MPAndroidChart written for MobiCare; holds only the members the app calls.
package com.github.mikephil.charting.components;

/** Settings only: the stand-in draws no legend (the app turns it off and lists the entries itself). */
public class Legend extends ComponentBase {
}
