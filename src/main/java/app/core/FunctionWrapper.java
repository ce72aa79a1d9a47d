/*
 * Adapts a Kotlin Function0 to AppBarConfiguration's navigate-up callback. Equality and hash code
 * go by the wrapped function, so two wrappers of the same function are equal.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.navigation.ui.AppBarConfiguration;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionWrapper implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    @NonNull
    private final Function0 function;

    public FunctionWrapper (Function0 function) {
       this.function = function;
    }
	@Override
	public final boolean onNavigateUp() {
	   // The function must return a Boolean; a null result fails on unboxing and any other type
	   // fails the cast.
	   return (Boolean) this.function.invoke();
	}
	@Override
	public final Function getFunctionDelegate() {
	   return (Function)this.function;
	}
	@Override
	public final boolean equals(Object other) {
        // Only another listener that is also a FunctionAdapter can be equal, and then only if it
        // wraps an equal function.
        if (other instanceof AppBarConfiguration.OnNavigateUpListener && other instanceof FunctionAdapter) {
           return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
        } else {
           return false;
        }
     }
    @Override
    public final int hashCode() {
        // Derived from the same delegate as equals, so equal wrappers hash alike.
        return this.getFunctionDelegate().hashCode();
    }
}
