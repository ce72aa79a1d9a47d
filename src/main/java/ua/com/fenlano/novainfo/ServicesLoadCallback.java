/*
 * Handles the result of the services download in InfoStore's staged load. Success continues at
 * stage 5 (sites). A failure goes to the shared error handler with a ServicesRetryAction that
 * re-runs stage 4.
 */
package ua.com.fenlano.novainfo;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import android.content.Context;

public final class ServicesLoadCallback implements HttpRequest.Callback {
    final HttpRequest.Callback callback;
    final Context context;
    final Function3 handler;

    ServicesLoadCallback(HttpRequest.Callback callback, Context context, Function3 handler) {
        this.callback = callback;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onError(final int code, final String desc) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        handler.invoke(code, desc, new ServicesRetryAction(this.callback, this.context));
    }

    @Override
    public void onSuccess(final String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // ReferenceLoadCallback has already cached the body, so data is only null-checked here.
        InfoStore.runLoadStageStatic(InfoStore.INSTANCE, this.callback, 5, this.context);
    }
}
