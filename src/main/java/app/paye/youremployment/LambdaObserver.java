/*
 * Adapts a Kotlin one-argument function into a LiveData observer: each onChanged passes the new
 * value straight to the function. The stored kind picks a branch in the constructor, onChanged,
 * equals and hashCode, yet every branch of each does the same thing, so behaviour depends only on
 * the wrapped function. Equality and hashing follow that function through the FunctionAdapter
 * delegate, so two wrappers of one function compare equal and hash alike, whatever their kinds.
 */
package app.paye.youremployment;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements Observer, FunctionAdapter {
    /**
     * Any int is accepted; values above the listed cases and negative values take each switch's
     * default branch, which behaves like every other branch.
     */
    public final int kind;
    /**
     * Never null-checked: onChanged and hashCode dereference it, so a null function throws only
     * when the observer is first notified or hashed, while equals still works through the
     * null-tolerant comparison.
     */
    public final Function1 function;

    /**
     * Takes the function first and the kind second; neither argument is validated.
     */
    public LambdaObserver(Function1 function, int kind) {
        this.kind = kind;
        // Labels here run from 1 to 29, while the other methods list 0 to 28; since each branch
        // here only breaks, every kind leaves the object in the same state.
        switch (kind) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            case 13:
                break;
            case 14:
                break;
            case 15:
                break;
            case 16:
                break;
            case 17:
                break;
            case 18:
                break;
            case 19:
                break;
            case 20:
                break;
            case 21:
                break;
            case 22:
                break;
            case 23:
                break;
            case 24:
                break;
            case 25:
                break;
            case 26:
                break;
            case 27:
                break;
            case 28:
                break;
            case 29:
                break;
            default:
                break;
        }
        // The function is the observer's whole identity: onChanged calls it, and equals and
        // hashCode compare it.
        this.function = function;
    }
    /**
     * Exposes the wrapped function so that equals, here or in another adapter, can compare
     * delegates rather than wrapper objects.
     */
    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }
    /**
     * LiveData hands each new value here; it reaches the function unchanged, null included, and
     * the function's return value is discarded.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Example: kind 3 with value 42 runs case 3 and calls function.invoke(42); kind 99 reaches
        // the default and makes exactly the same call.
        switch (kind) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            case 3:
                this.function.invoke(obj);
                return;
            case 4:
                this.function.invoke(obj);
                return;
            case 5:
                this.function.invoke(obj);
                return;
            case 6:
                this.function.invoke(obj);
                return;
            case 7:
                this.function.invoke(obj);
                return;
            case 8:
                this.function.invoke(obj);
                return;
            case 9:
                this.function.invoke(obj);
                return;
            case 10:
                this.function.invoke(obj);
                return;
            case 11:
                this.function.invoke(obj);
                return;
            case 12:
                this.function.invoke(obj);
                return;
            case 13:
                this.function.invoke(obj);
                return;
            case 14:
                this.function.invoke(obj);
                return;
            case 15:
                this.function.invoke(obj);
                return;
            case 16:
                this.function.invoke(obj);
                return;
            case 17:
                this.function.invoke(obj);
                return;
            case 18:
                this.function.invoke(obj);
                return;
            case 19:
                this.function.invoke(obj);
                return;
            case 20:
                this.function.invoke(obj);
                return;
            case 21:
                this.function.invoke(obj);
                return;
            case 22:
                this.function.invoke(obj);
                return;
            case 23:
                this.function.invoke(obj);
                return;
            case 24:
                this.function.invoke(obj);
                return;
            case 25:
                this.function.invoke(obj);
                return;
            case 26:
                this.function.invoke(obj);
                return;
            case 27:
                this.function.invoke(obj);
                return;
            case 28:
                this.function.invoke(obj);
                return;
            // Reached for kind 29 and above and for every negative kind.
            default:
                this.function.invoke(obj);
                return;
        }
    }
    /**
     * A match needs obj to be both an Observer and a FunctionAdapter and to report an equal
     * delegate; kind is never compared, so observers of kind 2 and kind 7 wrapping one function
     * are equal.
     */
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                // A null obj fails both instanceof tests, so the result is false rather than an
                // exception.
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                // Intrinsics.areEqual tolerates null on either side and otherwise defers to the
                // function's own equals, so whether two observers match is decided by the function
                // objects.
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 2:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 3:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 4:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 5:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 6:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 7:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 8:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 9:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 10:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 11:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 12:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 13:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 14:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 15:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 16:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 17:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 18:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 19:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 20:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 21:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 22:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 23:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 24:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 25:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 26:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 27:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            case 28:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            // The default comparison is identical to the numbered ones, so kinds outside 0 to 28
            // compare the same way.
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }
    /**
     * Hashes only the function, just as equals ignores kind, so equal observers always get equal
     * hash codes, as hashed collections need.
     */
    public final int hashCode() {
        // Example: kind 0 and kind 12 wrapping the same function f both return f.hashCode().
        switch (kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            case 5:
                return this.function.hashCode();
            case 6:
                return this.function.hashCode();
            case 7:
                return this.function.hashCode();
            case 8:
                return this.function.hashCode();
            case 9:
                return this.function.hashCode();
            case 10:
                return this.function.hashCode();
            case 11:
                return this.function.hashCode();
            case 12:
                return this.function.hashCode();
            case 13:
                return this.function.hashCode();
            case 14:
                return this.function.hashCode();
            case 15:
                return this.function.hashCode();
            case 16:
                return this.function.hashCode();
            case 17:
                return this.function.hashCode();
            case 18:
                return this.function.hashCode();
            case 19:
                return this.function.hashCode();
            case 20:
                return this.function.hashCode();
            case 21:
                return this.function.hashCode();
            case 22:
                return this.function.hashCode();
            case 23:
                return this.function.hashCode();
            case 24:
                return this.function.hashCode();
            case 25:
                return this.function.hashCode();
            case 26:
                return this.function.hashCode();
            case 27:
                return this.function.hashCode();
            case 28:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
