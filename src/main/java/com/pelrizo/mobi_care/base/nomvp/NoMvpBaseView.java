/*
 * Screen contract without a presenter: loading control and retry, plus the shared failure hooks.
 */
package com.pelrizo.mobi_care.base.nomvp;

import com.pelrizo.mobi_care.base.BaseInteractorListner;

public interface NoMvpBaseView extends BaseInteractorListner {
    void showLoading();

    void hideLoading();

    void onRetryClick();
}
