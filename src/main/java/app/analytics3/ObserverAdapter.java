/*
 * Adapts a Kotlin one-argument function to the Observer interface so LiveData can call it. It also
 * exposes that function through FunctionAdapter, so two adapters around the same function compare
 * equal. The int kind is stored and switched on in the constructor, onChanged and hashCode, yet no
 * branch of any of those switches differs from the others. The function must be non-null, because
 * onChanged and hashCode call methods on it without a check, while equals compares through a
 * null-tolerant helper.
 */
package app.analytics3;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Wraps a function as an Observer; every kind forwards to the same function.
public final class ObserverAdapter
        implements Observer, FunctionAdapter {
    /**
     * Tag recorded at construction and read by the three switches; every value, inside or outside
     * the 0 to 29 range, ends in the same assignment, call or hash.
     */
    public final int kind;
    /**
     * The wrapped function: onChanged passes each value to it, getFunctionDelegate exposes it, and
     * equals and hashCode depend on it alone.
     */
    public final Function1 target;

    /**
     * Takes the function first and the kind second; target is not null-checked here.
     */
    public ObserverAdapter(Function1 target, int kind) {
        super();
        this.kind = kind;
        // Each case assigns target and returns at once, so the final field is set exactly once on
        // every path. A kind with no case, such as -1 or 30, skips the switch and gets the same
        // assignment after it.
        switch (kind) {
            case 1: {
                this.target = target;
                return;
            }
            case 2: {
                this.target = target;
                return;
            }
            case 3: {
                this.target = target;
                return;
            }
            case 4: {
                this.target = target;
                return;
            }
            case 5: {
                this.target = target;
                return;
            }
            case 6: {
                this.target = target;
                return;
            }
            case 7: {
                this.target = target;
                return;
            }
            case 8: {
                this.target = target;
                return;
            }
            case 9: {
                this.target = target;
                return;
            }
            case 10: {
                this.target = target;
                return;
            }
            case 11: {
                this.target = target;
                return;
            }
            case 12: {
                this.target = target;
                return;
            }
            case 13: {
                this.target = target;
                return;
            }
            case 14: {
                this.target = target;
                return;
            }
            case 15: {
                this.target = target;
                return;
            }
            case 16: {
                this.target = target;
                return;
            }
            case 17: {
                this.target = target;
                return;
            }
            case 18: {
                this.target = target;
                return;
            }
            case 19: {
                this.target = target;
                return;
            }
            case 20: {
                this.target = target;
                return;
            }
            case 21: {
                this.target = target;
                return;
            }
            case 22: {
                this.target = target;
                return;
            }
            case 23: {
                this.target = target;
                return;
            }
            case 24: {
                this.target = target;
                return;
            }
            case 25: {
                this.target = target;
                return;
            }
            case 26: {
                this.target = target;
                return;
            }
            case 27: {
                this.target = target;
                return;
            }
            case 28: {
                this.target = target;
                return;
            }
            case 0: {
                this.target = target;
                return;
            }
            case 29: {
                this.target = target;
                return;
            }
        }
        // Reached only for kinds outside 0 to 29, which no case label matches.
        this.target = target;
    }

    /**
     * Lets another adapter's equals read this target: equals casts the other object to
     * FunctionAdapter and compares its delegate with its own target.
     */
    @Override
    public Function getFunctionDelegate() {
        return this.target;
    }

    @Override
    public final void onChanged(Object object) {
        // The default label is written first, but as in any Java switch it only catches kinds
        // without a matching case. For example, kind 30 runs the default branch and invokes target
        // once with the observed value.
        switch (this.kind) {
            default: {
                this.target.invoke(object);
                return;
            }
            case 29: {
                this.target.invoke(object);
                return;
            }
            case 28: {
                this.target.invoke(object);
                return;
            }
            case 27: {
                this.target.invoke(object);
                return;
            }
            case 26: {
                this.target.invoke(object);
                return;
            }
            case 25: {
                this.target.invoke(object);
                return;
            }
            case 24: {
                this.target.invoke(object);
                return;
            }
            case 23: {
                this.target.invoke(object);
                return;
            }
            case 22: {
                this.target.invoke(object);
                return;
            }
            case 21: {
                this.target.invoke(object);
                return;
            }
            case 20: {
                this.target.invoke(object);
                return;
            }
            case 19: {
                this.target.invoke(object);
                return;
            }
            case 18: {
                this.target.invoke(object);
                return;
            }
            case 17: {
                this.target.invoke(object);
                return;
            }
            case 16: {
                this.target.invoke(object);
                return;
            }
            case 15: {
                this.target.invoke(object);
                return;
            }
            case 14: {
                this.target.invoke(object);
                return;
            }
            case 13: {
                this.target.invoke(object);
                return;
            }
            case 12: {
                this.target.invoke(object);
                return;
            }
            case 11: {
                this.target.invoke(object);
                return;
            }
            case 10: {
                this.target.invoke(object);
                return;
            }
            case 9: {
                this.target.invoke(object);
                return;
            }
            case 8: {
                this.target.invoke(object);
                return;
            }
            case 7: {
                this.target.invoke(object);
                return;
            }
            case 6: {
                this.target.invoke(object);
                return;
            }
            case 5: {
                this.target.invoke(object);
                return;
            }
            case 4: {
                this.target.invoke(object);
                return;
            }
            case 3: {
                this.target.invoke(object);
                return;
            }
            case 2: {
                this.target.invoke(object);
                return;
            }
            case 1: {
                this.target.invoke(object);
                return;
            }
            // Kind 0 has an empty case that leaves the switch and reaches the invoke after it, so
            // it too forwards the value exactly once.
            case 0: 
        }
        this.target.invoke(object);
    }

    /**
     * Equality ignores kind: any object that is both an Observer and a FunctionAdapter and exposes an
     * equal target is equal. Removing an observer by equality therefore matches a wrapper with a
     * different kind around the same function.
     */
    public final boolean equals(Object object) {
        // Both instanceof checks must pass, so a plain Observer that is not a FunctionAdapter
        // gives false, and so does null.
        if (object instanceof Observer && object instanceof FunctionAdapter) {
            // Comparison goes through the other object's delegate, so this also matches any other
            // Observer type implementing FunctionAdapter with an equal function.
            return Intrinsics.areEqual(this.target, ((FunctionAdapter)object).getFunctionDelegate());
        }
        return false;
    }

    /**
     * Hashes only target, consistent with equals: two adapters with kinds 3 and 7 around the same
     * function are equal and hash alike, so a hash-based set keeps just one of them.
     */
    public final int hashCode() {
        switch (this.kind) {
            default: {
                return this.target.hashCode();
            }
            case 29: {
                return this.target.hashCode();
            }
            case 28: {
                return this.target.hashCode();
            }
            case 27: {
                return this.target.hashCode();
            }
            case 26: {
                return this.target.hashCode();
            }
            case 25: {
                return this.target.hashCode();
            }
            case 24: {
                return this.target.hashCode();
            }
            case 23: {
                return this.target.hashCode();
            }
            case 22: {
                return this.target.hashCode();
            }
            case 21: {
                return this.target.hashCode();
            }
            case 20: {
                return this.target.hashCode();
            }
            case 19: {
                return this.target.hashCode();
            }
            case 18: {
                return this.target.hashCode();
            }
            case 17: {
                return this.target.hashCode();
            }
            case 16: {
                return this.target.hashCode();
            }
            case 15: {
                return this.target.hashCode();
            }
            case 14: {
                return this.target.hashCode();
            }
            case 13: {
                return this.target.hashCode();
            }
            case 12: {
                return this.target.hashCode();
            }
            case 11: {
                return this.target.hashCode();
            }
            case 10: {
                return this.target.hashCode();
            }
            case 9: {
                return this.target.hashCode();
            }
            case 8: {
                return this.target.hashCode();
            }
            case 7: {
                return this.target.hashCode();
            }
            case 6: {
                return this.target.hashCode();
            }
            case 5: {
                return this.target.hashCode();
            }
            case 4: {
                return this.target.hashCode();
            }
            case 3: {
                return this.target.hashCode();
            }
            case 2: {
                return this.target.hashCode();
            }
            case 1: {
                return this.target.hashCode();
            }
            // Kind 0 leaves the switch by its empty case and hashes target after it.
            case 0: 
        }
        return this.target.hashCode();
    }
}
