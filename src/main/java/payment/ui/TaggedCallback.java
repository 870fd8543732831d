/*
 * Adapts a Kotlin one-argument function to an androidx Observer and exposes that same function as
 * its FunctionAdapter delegate. onChanged forwards each value to the function, while equals and
 * hashCode look only at the wrapped function and give the same answer whatever kind holds. A
 * collection or registry that compares observers with equals therefore treats two wrappers of one
 * function as the same observer, so a fresh wrapper can be used to find one stored earlier.
 */
package payment.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Kotlin function as an Observer; two wrappers are equal when they wrap the same function.
 */
public final class TaggedCallback implements Observer, FunctionAdapter {

    /**
     * Chooses a branch in equals and hashCode, yet every branch, including default for values
     * above 28 or below 0, computes the same thing, so changing kind alters nothing in this
     * class's behaviour.
     */
    public final int kind;

    /**
     * The function called by onChanged and the only input to equality and hashing.
     */
    public final Function1 callback;

    /**
     * Stores the function first and the kind second without checking either.
     */
    public TaggedCallback(Function1 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    /**
     * Other FunctionAdapter implementations read this from their own equals, so a TaggedCallback
     * can also compare equal to a wrapper of a different class that holds the same function.
     */
    @Override
    public final Function getFunctionDelegate() {
        // Returns the stored reference itself, the same object onChanged invokes.
        return callback;
    }

    /**
     * Each emitted value goes straight to the function and its return value is discarded; nothing
     * is kept between calls.
     */
    @Override
    public final void onChanged(Object obj) {
        callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Starts false so a failed type test means unequal; null also ends here, since instanceof
        // is false for null.
        boolean z = false;
        // The switch dispatches on kind, but the test inside is identical in all thirty branches,
        // so the result depends on the other object alone.
        switch (this.kind) {
            case 0:
                // Both interfaces are required: a plain Observer, such as a lambda that is not a
                // FunctionAdapter, is never equal even if it runs the same code.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    // Intrinsics.areEqual checks for null before calling equals, so the comparison
                    // itself does not throw when either function is null.
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                // Each case returns directly, so no branch falls through into the next.
                return z;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    // Example: wrapper A with kind 3 and wrapper B with kind 17 both hold function
                    // f; A.equals(B) runs this case, finds B is an Observer and a FunctionAdapter
                    // whose delegate is f, and returns true, and B.equals(A) reaches the same
                    // answer through case 17.
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 4:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 5:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 6:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 7:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 8:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 9:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 10:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 11:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 12:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 13:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 14:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 15:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 16:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 17:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 18:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 19:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 20:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 21:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 22:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 23:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 24:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 25:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 26:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 27:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 28:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            // Handles kind values above 28 or below 0 with the same delegate test as the numbered
            // cases.
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
        }
    }

    /**
     * Uses only the function's hash, which keeps it in step with equals: wrappers that compare
     * equal hold functions that are equal, so they report the same hash as long as the function's
     * own equals and hashCode agree.
     */
    @Override
    public final int hashCode() {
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
            case 10:
                return callback.hashCode();
            case 11:
                return callback.hashCode();
            case 12:
                return callback.hashCode();
            case 13:
                // If the function type does not override equals and hashCode, they fall back to
                // Object identity, so two separately created function objects with the same body
                // hash differently and never compare equal.
                return callback.hashCode();
            case 14:
                return callback.hashCode();
            case 15:
                return callback.hashCode();
            case 16:
                return callback.hashCode();
            case 17:
                return callback.hashCode();
            case 18:
                return callback.hashCode();
            case 19:
                return callback.hashCode();
            case 20:
                return callback.hashCode();
            case 21:
                return callback.hashCode();
            case 22:
                return callback.hashCode();
            case 23:
                return callback.hashCode();
            case 24:
                return callback.hashCode();
            case 25:
                return callback.hashCode();
            case 26:
                return callback.hashCode();
            case 27:
                return callback.hashCode();
            case 28:
                return callback.hashCode();
            // Like every numbered case, returns the function's own hash unchanged, so kind never
            // contributes to it.
            default:
                return callback.hashCode();
        }
    }
}
