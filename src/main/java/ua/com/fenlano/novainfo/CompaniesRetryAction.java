package ua.com.fenlano.novainfo;

import F0.x_2;

import Q0.s_2;

import P0.a_2;

import android.content.Context;

/**
 * Retries stage 3, the companies, on the shared store. Like the other non-config retries, it is
 * not counted in errCount.
 */
final class CompaniesRetryAction extends s_2 implements a_2 {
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
                3,
                this.context
        );
    }

    CompaniesRetryAction(UpdateChecker.Callback callback, Context context) {
        super(0);
        this.callback = callback;
        this.context = context;
    }
}
