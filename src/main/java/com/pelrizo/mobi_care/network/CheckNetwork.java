package com.pelrizo.mobi_care.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;

import com.pelrizo.mobi_care.R;

/**
 * Tells whether the device has a network connection, and builds the dialog shown when it has none.
 */
public class CheckNetwork {

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static AlertDialog.Builder buildDialog(Context context) {
        return new AlertDialog.Builder(context)
                .setMessage(R.string.network_problem)
                .setPositiveButton(R.string.ok, null);
    }
}
