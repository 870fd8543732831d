/*
 * A modifier made of exactly one element, itself, so all and foldIn each call their function once.
 */
package app.ui.layout;

import functions.Function1;
import functions.Function2;

public interface ModifierElement extends Modifier {
    @Override // app.ui.layout.Modifier
    public default boolean all(Function1 predicate) {
        // The predicate must return a Boolean: a null result throws on unboxing, and any other
        // type fails the cast.
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override // app.ui.layout.Modifier
    public default Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
