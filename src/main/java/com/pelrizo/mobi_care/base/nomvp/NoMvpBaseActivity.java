/*
 * Base activity for screens that handle request callbacks themselves. It shows and hides a
 * reusable progress HUD, displays API messages as snackbars and maps Volley error types to a retry
 * dialog. Subclasses supply onRetryClick, which runs when the dialog is confirmed.
 */
package com.pelrizo.mobi_care.base.nomvp;

import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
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

public abstract class NoMvpBaseActivity extends AppCompatActivity implements NoMvpBaseView {
    /**
     * Created lazily on the first showLoading and reused afterwards; it is null until then, which
     * is why hideLoading checks it.
     */
    ProgressHUD progressHUD;


    @Override
    public void showLoading() {
        if (progressHUD == null) {
            progressHUD = ProgressHUD.show(this,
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
        hideLoading();
        showSnackBar(message);
    }

    /**
     * Anchored to the activity's content view; snackbar_text is the design library's message view,
     * recoloured white.
     */
    private void showSnackBar(String message) {
        Snackbar snackbar = Snackbar
                .make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(this, R.color.white));
        snackbar.show();
    }


    @Override
    public void onNetworkError(VolleyError error) {
        // Loading is hidden for every error, even one that handleApiError leaves without a dialog.
        hideLoading();
        handleApiError(error);
    }

    /**
     * NoConnectionError and TimeoutError share the network message; any type not listed, such as a
     * plain VolleyError, produces no dialog.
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
     * Each call builds and shows a new dialog; confirming cancels it before calling onRetryClick,
     * which the subclass implements.
     */
    public void showNetworkErrorView(int resId) {
        new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setContentText(getString(resId))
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
