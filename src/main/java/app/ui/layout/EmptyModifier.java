/*
 * Identity for modifier chaining: it has no elements, so folds return their input and every check
 * passes.
 */
package app.ui.layout;

import functions.Function1;
import functions.Function2;

public final class EmptyModifier implements Modifier {
    public static final EmptyModifier Empty = new EmptyModifier();

    /**
     * Returns true because there are no elements to test, and the predicate is never called.
     */
    @Override // app.ui.layout.Modifier
    public boolean all(Function1 predicate) {
        return true;
    }

    @Override // app.ui.layout.Modifier
    public Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    /**
     * Returning the argument makes Empty.then(m) the same object as m, with no wrapper.
     */
    @Override // app.ui.layout.Modifier
    public Modifier then(Modifier modifier) {
        return modifier;
    }

    public String toString() {
        return "Modifier";
    }
}
