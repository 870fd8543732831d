/*
 * A singleton subclass of FragmentViewBindingProperty that adds no members; use instance.
 */
package navigation;

import app.support.FragmentViewBindingProperty;

public final class NoArgsActionA extends FragmentViewBindingProperty {
    public static final NoArgsActionA instance = new NoArgsActionA();
}
