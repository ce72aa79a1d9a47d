/*
 * Sits between the config request and the rest of the load. A successful config fetch continues at
 * stage 2 (streets). A failure goes to the error handler with a ConfigRetryAction so the config
 * request can run again.
 */
package ua.com.fenlano.novainfo;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import android.content.Context;

public final class ConfigRetryCallback implements HttpRequest.Callback {
    final HttpRequest.Callback callback;
    final Context context;
    final Function3 handler;

    ConfigRetryCallback(HttpRequest.Callback callback, Context context, Function3 handler) {
        this.callback = callback;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onError(final int code, final String desc) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        handler.invoke(code, desc, new ConfigRetryAction(this.callback, this.context));
    }

    @Override
    public void onSuccess(final String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // data is not used here because ConfigLoadCallback has already stored the config and
        // passes an empty string.
        InfoStore.runLoadStageStatic(InfoStore.INSTANCE, this.callback, 2, this.context);
    }
}
