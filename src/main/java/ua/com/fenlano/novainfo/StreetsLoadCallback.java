/*
 * Handles the result of the streets download, the first reference stage of InfoStore's load.
 * Success continues at stage 3 (companies). A failure goes to the shared error handler with a
 * StreetsRetryAction that re-runs stage 2.
 */
package ua.com.fenlano.novainfo;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import android.content.Context;

public final class StreetsLoadCallback implements HttpRequest.Callback {
    final HttpRequest.Callback callback;
    final Context context;
    final Function3 handler;

    StreetsLoadCallback(HttpRequest.Callback callback, Context context, Function3 handler) {
        this.callback = callback;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onError(final int code, final String desc) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        handler.invoke(code, desc, new StreetsRetryAction(this.callback, this.context));
    }

    @Override
    public void onSuccess(final String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // ReferenceLoadCallback has already cached the body, so data is only null-checked here.
        InfoStore.runLoadStageStatic(InfoStore.INSTANCE, this.callback, 3, this.context);
    }
}
