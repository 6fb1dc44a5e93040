/*
 * Fragment base with the same progress HUD, snackbar and error-dialog handling, taking every view
 * and context from the hosting activity. Subclasses supply onRetryClick, which is called when the
 * error dialog is confirmed.
 */
package com.pelrizo.mobi_care.base.nomvp;

import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.utilities.ProgressHUD;

public abstract class NoMvpBaseFragment extends Fragment implements NoMvpBaseView {
    /**
     * Created on the first showLoading with the hosting activity as context and reused afterwards;
     * hideLoading does nothing until then.
     */
    ProgressHUD progressHUD;

    @Override
    public void showLoading() {
        if (progressHUD == null) {
            // Needs the fragment to be attached, since the HUD is built on getActivity().
            progressHUD = ProgressHUD.show(getActivity(),
                    getString(R.string.loading), false, null, null);
        } else {
            progressHUD.show();
        }
    }


    @Override
    public void hideLoading() {
        if (progressHUD != null) {
            progressHUD.dismiss();
        }
    }


    @Override
    public void showAPiMessage(String message) {
        // Loading is hidden before the attachment check in showSnackBar, so a detached fragment
        // still dismisses its HUD.
        hideLoading();
        showSnackBar(message);
    }

    /**
     * getActivity() supplies both the anchor view and the colour context, so a message that arrives
     * after the fragment has left its activity is dropped.
     */
    private void showSnackBar(String message) {
        if (getActivity() == null) {
            return;
        }
        Snackbar snackbar = Snackbar
                .make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        snackbar.show();
    }

    @Override
    public void onNetworkError(VolleyError error) {
        hideLoading();
        // The error dialog needs the activity; an error that arrives after the fragment has left
        // it is dropped.
        if (getActivity() != null) {
            handleApiError(error);
        }
    }


    /**
     * Reached only while attached. NoConnectionError and TimeoutError share the network message;
     * an error of an unlisted type shows no dialog, although loading has already been hidden.
     */
    private void handleApiError(VolleyError error) {
        if (error instanceof NoConnectionError || error instanceof TimeoutError || error instanceof NetworkError) {
            showNetworkErrorView(R.string.network_problem);
        } else if (error instanceof ServerError) {
            showNetworkErrorView(R.string.server_problem);
        } else if (error instanceof AuthFailureError) {
            showNetworkErrorView(R.string.auth_error);
        } else if (error instanceof ParseError) {
            showNetworkErrorView(R.string.data_problem);
        }
    }


    /**
     * Builds a fresh dialog on the hosting activity each time; confirming cancels it and then
     * calls onRetryClick. Inside this class it is reached only after the getActivity() check.
     */
    public void showNetworkErrorView( int error) {
        new SweetAlertDialog(getActivity(), SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setContentText(getString(error))
                .setCustomImage(R.drawable.connection_failed)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.cancel();
                        onRetryClick();
                    }
                })
                .show();
    }
}
