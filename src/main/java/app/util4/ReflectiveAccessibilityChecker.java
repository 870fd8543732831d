/*
 * Answers accessibility checks by invoking the supplied canAccess Method on the member, with the
 * instance as its argument. Any reflective failure, including an exception thrown by the invoked
 * method, is rethrown unchecked with its cause kept.
 */
package app.util4;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

/**
 * Asks AccessibleObject.canAccess, found by reflection, whether the member is accessible.
 */
public final class ReflectiveAccessibilityChecker extends AccessibilityChecker {
    public final Method canAccessMethod;

    public ReflectiveAccessibilityChecker(Method canAccessMethod) {
        this.canAccessMethod = canAccessMethod;
    }

    @Override
    public final boolean canAccess(Object instance, AccessibleObject member) {
        try {
            return ((Boolean) this.canAccessMethod.invoke(member, instance)).booleanValue();
        } catch (Exception e) {
            throw new RuntimeException("Failed invoking canAccess", e);
        }
    }
}
