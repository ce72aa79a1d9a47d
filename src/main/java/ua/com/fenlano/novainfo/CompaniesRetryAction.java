/*
 * Zero-argument action that restarts InfoStore's load at stage 3, the companies download, with the
 * same outer callback and context. CompaniesLoadCallback passes it to the error handler when a
 * companies request fails.
 */
package ua.com.fenlano.novainfo;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.content.Context;

final class CompaniesRetryAction extends Lambda implements Function0 {
    final HttpRequest.Callback callback;
    final Context context;

    @Override
    public Object invoke() {
        retry();
        return Unit.INSTANCE;
    }

    public final void retry() {
        // The call goes back through runLoadStage, so a cleared server config turns this into
        // stage 1.
        InfoStore.runLoadStageStatic(
                InfoStore.INSTANCE,
                this.callback,
                3,
                this.context
        );
    }

    CompaniesRetryAction(HttpRequest.Callback callback, Context context) {
        super(0);
        this.callback = callback;
        this.context = context;
    }
}
