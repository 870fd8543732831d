/*
 * Fallback checker that answers true for every member and instance without checking access.
 */
package app.util4;

import java.lang.reflect.AccessibleObject;

public final class NoopAccessibilityChecker extends AccessibilityChecker {
   @Override
   public final boolean canAccess(Object instance, AccessibleObject member) {
      return true;
   }
}
