/*
 * Screen operations a presenter drives: loading, error and message display, connectivity check,
 * retry.
 */
package com.pelrizo.mobi_care.base.mvp;

public interface MVPBaseView {

    void showLoading();

    void hideLoading();

    void showNetworkErrorView(int message);

    boolean isNetworkConnected();

    void showMessage(String message);

    void onRetryClick();
}
