/*
 * Action that restarts InfoStore's load at stage 1. That stage fetches the server config again
 * while none is stored, and each pass through it counts toward the 50-pass limit in runLoadStage.
 */
package ua.com.fenlano.novainfo;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.content.Context;

final class ConfigRetryAction extends Lambda implements Function0 {
    final HttpRequest.Callback callback;
    final Context context;

    @Override
    public Object invoke() {
        retry();
        return Unit.INSTANCE;
    }

    public final void retry() {
        InfoStore.runLoadStageStatic(
                InfoStore.INSTANCE,
                this.callback,
                1,
                this.context
        );
    }

    ConfigRetryAction(HttpRequest.Callback callback, Context context) {
        super(0);
        this.callback = callback;
        this.context = context;
    }
}
