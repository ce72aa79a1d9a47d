package app.core;

import N.d_2;

import P0.a_2;

import androidx.annotation.NonNull;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash come from the wrapped function. Two wrappers are equal when their functions
 * are equal, and so is any other object that implements both interfaces.
 */
public final class FunctionWrapper implements d_2.b_2, FunctionAdapter {
    @NonNull
    private final a_2 function;

    public FunctionWrapper (a_2 function) {
       this.function = function;
    }
	@Override
	public final Function getFunctionDelegate() {
	   return (Function)this.function;
	}
	@Override
	public final boolean equals(Object other) {
        if (other instanceof d_2.b_2 && other instanceof FunctionAdapter) {
           return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
        } else {
           return false;
        }
     }
    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
