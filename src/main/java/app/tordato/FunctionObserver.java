/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so each value passed to onChanged
 * goes straight to the function. The same function is exposed as the delegate, and equals and
 * hashCode are both based on it. As a result, two wrappers around the same function compare equal.
 */
package app.tordato;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final int $r8$classId;
    public final Function1 function;

    public FunctionObserver(Function1 function1, int i) {
        this.$r8$classId = i;
        // Both switch arms do the same thing, so the id recorded here does not change the
        // behaviour of any method.
        switch (i) {
            case 1:
                this.function = function1;
                return;
            default:
                this.function = function1;
                return;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (this.$r8$classId) {
            case 1:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.$r8$classId) {
            case 1:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.$r8$classId) {
            case 1:
                boolean z = true;
                // Any object that is both an Observer and a FunctionAdapter counts as equal when
                // its delegate equals this function, whatever its class.
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    z = false;
                } else if (!Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate())) {
                    z = false;
                }
                return z;
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        // Hashing the function keeps hashCode consistent with equals, which compares the same
        // function through getFunctionDelegate.
        switch (this.$r8$classId) {
            case 1:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
