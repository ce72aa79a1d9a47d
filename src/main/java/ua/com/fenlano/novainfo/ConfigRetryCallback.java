package ua.com.fenlano.novainfo;

import Q0.r_2;

import P0.q_2;

import android.content.Context;

/**
 * Continues the chain after the config loads. Errors go to the handler with a stage-1 retry;
 * success moves to stage 2, the streets.
 */
public final class ConfigRetryCallback implements UpdateChecker.Callback {
    final UpdateChecker.Callback callback;
    final Context context;
    final q_2 handler;

    ConfigRetryCallback(UpdateChecker.Callback callback, Context context, q_2 handler) {
        this.callback = callback;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onError(final int code, final String desc) {
        r_2.f(desc, "desc");
        handler.g(code, desc, new ConfigRetryAction(this.callback, this.context));
    }

    @Override
    public void onSuccess(final String data) {
        r_2.f(data, "data");
        InfoStore.runLoadStageStatic(InfoStore.INSTANCE, this.callback, 2, this.context);
    }
}
