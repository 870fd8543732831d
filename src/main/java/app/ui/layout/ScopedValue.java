/*
 * Pairs an owner with a value; neither is checked.
 */
package app.ui.layout;

import coroutines.ScopeOwner;

public final class ScopedValue {
    public final ScopeOwner owner;
    public final Object value;

    public ScopedValue(ScopeOwner owner, Object value) {
        this.owner = owner;
        this.value = value;
    }
}
