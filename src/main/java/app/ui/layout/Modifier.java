/*
 * Chainable modifier: all tests its elements, foldIn runs an accumulator over them, and then joins
 * two modifiers.
 */
package app.ui.layout;

import functions.Function1;
import functions.Function2;

public interface Modifier {
    public static final int Zero = 0;

    boolean all(Function1 predicate);

    Object foldIn(Object initial, Function2 operation);

    /**
     * Chaining Empty returns this unchanged, so no wrapper is made; any other modifier is wrapped
     * together with this in a_2.
     */
    default Modifier then(Modifier modifier) {
        return modifier == EmptyModifier.Empty ? this : new androidx.compose.ui.a_2(this, modifier);
    }
}
