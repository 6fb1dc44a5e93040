/*
 * Base presenter that holds its view only between onAttach and onDetach and turns request failures
 * into view calls, hiding the loading indicator first. Both failure handlers check for a view, so
 * results that arrive after detach are dropped.
 */
package com.pelrizo.mobi_care.base.mvp;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.pelrizo.mobi_care.R;

public class MVPBasePresenter<V extends MVPBaseView> implements MvpPresenter<V> {

    private V mMvpView;

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void onDetach() {
        mMvpView = null;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    @Override
    public void showAPiMessage(String message) {
        if (getMvpView() != null) {
            getMvpView().hideLoading();
            getMvpView().showMessage(message);
        }
    }

    @Override
    public void onNetworkError(VolleyError error) {
        if (getMvpView() != null) {
            getMvpView().hideLoading();
            handleApiError(error);
        }
    }

    /**
     * Called only after the view null check. NoConnectionError is a subclass of NetworkError, so
     * the first branch covers both. An error of none of these types, such as a plain VolleyError,
     * shows nothing beyond the loading indicator being hidden.
     */
    private void handleApiError(VolleyError error) {
        if (error instanceof NoConnectionError || error instanceof TimeoutError || error instanceof NetworkError) {
            getMvpView().showNetworkErrorView(R.string.network_problem);
        } else if (error instanceof ServerError) {
            getMvpView().showNetworkErrorView(R.string.server_problem);
        } else if (error instanceof AuthFailureError) {
            getMvpView().showNetworkErrorView(R.string.auth_error);
        } else if (error instanceof ParseError) {
            getMvpView().showNetworkErrorView(R.string.data_problem);
        }
    }
}
