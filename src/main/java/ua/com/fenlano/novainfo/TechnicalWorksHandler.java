package ua.com.fenlano.novainfo;

import F0.x_2;

import Q0.r_2;
import Q0.s_2;

import P0.a_2;
import P0.q_2;

import X0.h_2;

/**
 * Errors passing the h_2.y check for "TechnicalWorksException" end the load through
 * callback.onError. Any other error runs its retry action immediately.
 */
final class TechnicalWorksHandler extends s_2 implements q_2 {
    final UpdateChecker.Callback callback;

    public final void handleTechnicalWorks(final int code, final String desc, final a_2 call) {
        r_2.f(desc, "desc");
        r_2.f(call, "call");
        if (h_2.y(desc, "TechnicalWorksException", false, 2, null)) {
            this.callback.onError(code, desc);
        } else {
            call.a();
        }
    }

    @Override
    public Object g(Object code, Object desc, Object call) {
        handleTechnicalWorks(((Number)code).intValue(), (String)desc, (a_2)call);
        return x_2.a;
    }

    TechnicalWorksHandler(UpdateChecker.Callback callback) {
        super(3);
        this.callback = callback;
    }
}
