/*
 * Presenter contract: attach and detach a view, plus the shared failure hooks.
 */
package com.pelrizo.mobi_care.base.mvp;

import com.pelrizo.mobi_care.base.BaseInteractorListner;

public interface MvpPresenter<V extends MVPBaseView> extends BaseInteractorListner {
    void onAttach(V mvpView);
    void onDetach();
}
