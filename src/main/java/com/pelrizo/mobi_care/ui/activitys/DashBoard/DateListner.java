/*
 * Callback that receives a chosen date range as two strings.
 */
package com.pelrizo.mobi_care.ui.activitys.DashBoard;

public interface DateListner {
    public void onSelectDate(String from, String to);

}
