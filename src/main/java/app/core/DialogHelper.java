/*
 * Shows error alerts and a single reusable progress dialog for one context. showError builds a new
 * alert each time. setProgressVisible creates the progress dialog on first show, then shows or
 * dismisses that same instance, and records the last requested state for isShowing.
 */
package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import androidx.annotation.StringRes;

import ua.com.fenlano.novainfo.R;

public final class DialogHelper {

    /**
     * Holds the last value passed to setProgressVisible, not whether the dialog is actually on
     * screen.
     */
    private boolean showing;
    private Dialog progressDialog;
    private Context context;
    private androidx.appcompat.app.AlertDialog.Builder dialogBuilder;

    public DialogHelper(Context context) {
        this.context = context;
        this.dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this.context);
    }

    public final void showError(@StringRes int message) {
        // Uses the platform AlertDialog builder; the appcompat builder field is kept for the
        // progress dialog.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(R.string.error);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton(R.string.ok, null);
        alertDialogBuilder.show();
    }
    public final boolean isShowing() {
        return showing;
    }
    public final void setProgressVisible(boolean visible) {
        showing = visible;
        androidx.appcompat.app.AlertDialog.Builder builder = dialogBuilder;
        if (visible) {
            // Created only once. Later calls reuse the same dialog, so the builder's view is set
            // only once.
            if (progressDialog == null) {
                builder.setView(R.layout.progress_dialog);
                progressDialog = builder.create();

                Dialog dialog = progressDialog;
                if (dialog != null) {
                    // The user cannot close it by touch or back; only setProgressVisible(false)
                    // dismisses it.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                }
            }
            Dialog dialog = progressDialog;
            if (dialog != null) {
                dialog.show();
            }
        } else {
            // Hiding before anything was shown does nothing, because the dialog is still null.
            Dialog dialog = progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

}
