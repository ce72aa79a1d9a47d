/*
 * Zero-argument action that restarts InfoStore's load at stage 4, the services download, with the
 * same outer callback and context. ServicesLoadCallback passes it to the error handler when a
 * services request fails.
 */
package ua.com.fenlano.novainfo;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.content.Context;

final class ServicesRetryAction extends Lambda implements Function0 {
    final HttpRequest.Callback callback;
    final Context context;

    @Override
    public Object invoke() {
        retry();
        return Unit.INSTANCE;
    }

    public final void retry() {
        // Routed through runLoadStage, so without a server config this becomes stage 1.
        InfoStore.runLoadStageStatic(
                InfoStore.INSTANCE,
                this.callback,
                4,
                this.context
        );
    }

    ServicesRetryAction(HttpRequest.Callback callback, Context context) {
        super(0);
        this.callback = callback;
        this.context = context;
    }
}
