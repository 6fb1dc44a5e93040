/*
 * Builds, sets up and shows a loading dialog in one call, then returns it so that the caller can
 * dismiss it when the work ends.
 */
package com.pelrizo.mobi_care.utilities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.TextView;

import com.pelrizo.mobi_care.R;

/**
 * Loading dialog: a spinner with a message.
 */
public class ProgressHUD extends Dialog {

    public ProgressHUD(Context context) {
        super(context);
    }

    public static ProgressHUD show(Context context, CharSequence message, boolean cancelable,
                                   DialogInterface.OnCancelListener cancelListener,
                                   DialogInterface.OnDismissListener dismissListener) {
        ProgressHUD dialog = new ProgressHUD(context);
        // Must come before setContentView. Android refuses to request a window feature once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progress_hud);
        ((TextView) dialog.findViewById(R.id.message)).setText(message);
        // With cancelable false, back and outside taps leave the dialog open, and cancelListener
        // is not reached that way.
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.setOnDismissListener(dismissListener);
        // Shown before it is returned, so callers get a dialog already on screen.
        dialog.show();
        return dialog;
    }
}
