/*
 * Answers a web page's request for the device location by asking the user in a dialog built from
 * the context given at construction.
 */
package ua.com.fenlano.novainfo;

import android.app.AlertDialog;
import android.content.Context;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

public final class GeolocationChromeClient extends WebChromeClient {
    private final Context context;

    public GeolocationChromeClient(final Context context) {
        this.context = context;
    }

    /** The page gets the location only when the user allows it, and only for this request. */
    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // Dismissing the dialog without pressing a button counts as a refusal, so the callback is
        // answered on every path out of the dialog.
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.geolocation_prompt, origin))
                .setPositiveButton(R.string.action_accept, (di, which) -> callback.invoke(origin, true, false))
                .setNegativeButton(R.string.action_cancel, (di, which) -> callback.invoke(origin, false, false))
                .setOnCancelListener(di -> callback.invoke(origin, false, false))
                .show();
    }
}
