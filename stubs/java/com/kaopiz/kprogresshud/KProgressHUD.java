// Replacement for KProgressHUD (not served): a progress dialog with a label, a maximum, progress,
// cancellable, show and dismiss, built on the platform's ProgressDialog. Members as the app calls them.
package com.kaopiz.kprogresshud;

import android.app.ProgressDialog;
import android.content.Context;

public class KProgressHUD {
    private final ProgressDialog dialog;

    public enum Style {
        ANNULAR_DETERMINATE
    }

    private KProgressHUD(Context context) {
        dialog = new ProgressDialog(context);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        // Determinate styles show the progress against the maximum.
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        return this;
    }

    /** Sets the label. */
    public KProgressHUD m(String label) {
        dialog.setMessage(label);
        return this;
    }

    /** Sets the maximum progress. */
    public KProgressHUD n(int max) {
        dialog.setMax(max);
        return this;
    }

    /** Sets whether the user can cancel the dialog. */
    public KProgressHUD l(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    /** Sets the current progress. */
    public void o(int progress) {
        dialog.setProgress(progress);
    }

    public KProgressHUD show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
