/*
 * Handles the result of the sites download, the last stage of InfoStore's load. Success passes
 * stage 0 to finish the load. A failure goes to the shared error handler with a SitesRetryAction
 * that re-runs stage 5.
 */
package ua.com.fenlano.novainfo;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import android.content.Context;

public final class SitesLoadCallback implements HttpRequest.Callback {
    final HttpRequest.Callback callback;
    final Context context;
    final Function3 handler;

    SitesLoadCallback(HttpRequest.Callback callback, Context context, Function3 handler) {
        this.callback = callback;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onError(final int code, final String desc) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        handler.invoke(code, desc, new SitesRetryAction(this.callback, this.context));
    }

    @Override
    public void onSuccess(final String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Stage 0 reaches runLoadStage's default branch, which clears errCount and reports success
        // to the outer callback.
        InfoStore.runLoadStageStatic(InfoStore.INSTANCE, this.callback, 0, this.context);
    }
}
