/*
 * A singleton subclass of FragmentViewBindingProperty that adds no members; use instance.
 */
package navigation;

import app.support.FragmentViewBindingProperty;

public final class NoArgsActionB extends FragmentViewBindingProperty {
    public static final NoArgsActionB instance = new NoArgsActionB();
}
