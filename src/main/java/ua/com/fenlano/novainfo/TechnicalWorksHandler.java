/*
 * Error handler that one runLoadStage call creates and shares with every stage callback it builds.
 * Each callback passes it the error code, the description and a retry action for its own stage.
 */
package ua.com.fenlano.novainfo;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.text.StringsKt;

/**
 * Errors whose description contains "TechnicalWorksException" end the load through
 * callback.onError. Any other error runs its retry action immediately.
 */
final class TechnicalWorksHandler extends Lambda implements Function3 {
    final HttpRequest.Callback callback;

    public final void handleTechnicalWorks(final int code, final String desc, final Function0 call) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(call, "call");
        if (StringsKt.contains(desc, "TechnicalWorksException", false)) {
            this.callback.onError(code, desc);
        } else {
            call.invoke();
        }
    }

    @Override
    public Object invoke(Object code, Object desc, Object call) {
        // Function3 receives boxed arguments, so the code arrives as a Number and the retry action
        // as a Function0 to be cast back.
        handleTechnicalWorks(((Number)code).intValue(), (String)desc, (Function0)call);
        return Unit.INSTANCE;
    }

    TechnicalWorksHandler(HttpRequest.Callback callback) {
        // super(3) records the three-argument arity for the Kotlin Lambda base.
        super(3);
        this.callback = callback;
    }
}
