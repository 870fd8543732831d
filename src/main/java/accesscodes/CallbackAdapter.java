/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so a lambda can observe a LiveData
 * and later be matched again for removal. Each method switches on a kind number, but every branch
 * in each switch does the same thing. onChanged passes the value to the function, equality
 * compares the functions, and the hash is the function's own. The function is exposed through
 * FunctionAdapter so that equality works between adapters.
 */
package accesscodes;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

public final class CallbackAdapter implements Observer, FunctionAdapter {
    /**
     * Picks a branch in each method; any value gives the same behaviour, including 0, which only
     * the constructor's default case takes.
     */
    public final int kind;
    /**
     * The wrapped function; it is not null-checked, so a null function makes onChanged and
     * hashCode throw NullPointerException.
     */
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * Every branch stores the function the same way, so the kind passed in does not change what is
     * kept.
     */
    public CallbackAdapter(kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.callback = callback;
                return;
            case 2:
                this.callback = callback;
                return;
            case 3:
                this.callback = callback;
                return;
            case 4:
                this.callback = callback;
                return;
            case 5:
                this.callback = callback;
                return;
            case 6:
                this.callback = callback;
                return;
            case 7:
                this.callback = callback;
                return;
            case 8:
                this.callback = callback;
                return;
            case 9:
                this.callback = callback;
                return;
            case 10:
                this.callback = callback;
                return;
            default:
                this.callback = callback;
                return;
        }
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        // Returned so that another adapter's equals can compare the function it wraps with this
        // one.
        return this.callback;
    }

    @Override
    public final void onChanged(Object obj) {
        // LiveData calls this with each new value. The value, which may be null, goes to the
        // function unchanged, and the function's result is dropped.
        kotlin.jvm.functions.Function1 callback = this.callback;
        switch (this.kind) {
            case 0:
                callback.invoke(obj);
                return;
            case 1:
                callback.invoke(obj);
                return;
            case 2:
                callback.invoke(obj);
                return;
            case 3:
                callback.invoke(obj);
                return;
            case 4:
                callback.invoke(obj);
                return;
            case 5:
                callback.invoke(obj);
                return;
            case 6:
                callback.invoke(obj);
                return;
            case 7:
                callback.invoke(obj);
                return;
            case 8:
                callback.invoke(obj);
                return;
            case 9:
                callback.invoke(obj);
                return;
            default:
                callback.invoke(obj);
                return;
        }
    }

    /**
     * Two adapters are equal when the other object is both an Observer and a FunctionAdapter and its
     * flow equals this callback; kind is ignored. This lets an observer be found again for
     * removal.
     */
    public final boolean equals(Object obj) {
        // The other object's delegate is compared with Intrinsics.areEqual, which is null-safe and
        // otherwise uses the function's equals. So two adapters over one function instance are
        // equal even if their kinds differ.
        kotlin.jvm.functions.Function1 callback = this.callback;
        switch (this.kind) {
            case 0:
                // An object that is only an Observer, or only a FunctionAdapter, is never equal,
                // even if it wraps the same function.
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 2:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 3:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 4:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 5:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 6:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 7:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 8:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
            case 9:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    /**
     * Uses only the function's hash, matching equals, so adapters that are equal by their function
     * get the same hash whatever their kind.
     */
    public final int hashCode() {
        kotlin.jvm.functions.Function1 callback = this.callback;
        switch (this.kind) {
            case 0:
                return callback.hashCode();
            case 1:
                return callback.hashCode();
            case 2:
                return callback.hashCode();
            case 3:
                return callback.hashCode();
            case 4:
                return callback.hashCode();
            case 5:
                return callback.hashCode();
            case 6:
                return callback.hashCode();
            case 7:
                return callback.hashCode();
            case 8:
                return callback.hashCode();
            case 9:
                return callback.hashCode();
            default:
                return callback.hashCode();
        }
    }
}
