package ua.com.fenlano.novainfo;

import F0.x_2;

import Q0.s_2;

import P0.a_2;

import android.content.Context;

/**
 * Retry handed to TechnicalWorksHandler. It re-enters stage 1, so each retry counts toward the
 * 50-attempt cap.
 */
final class ConfigRetryAction extends s_2 implements a_2 {
    final UpdateChecker.Callback callback;
    final Context context;

    @Override
    public Object a() {
        retry();
        return x_2.a;
    }

    public final void retry() {
        InfoStore.runLoadStageStatic(
                InfoStore.INSTANCE,
                this.callback,
                1,
                this.context
        );
    }

    ConfigRetryAction(UpdateChecker.Callback callback, Context context) {
        super(0);
        this.callback = callback;
        this.context = context;
    }
}
