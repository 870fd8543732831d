/*
 * Picks one shared checker, once when the class loads, that says whether a reflective member can
 * be used on an instance. On Java 9 or later it wraps the canAccess Method found by reflection.
 * Otherwise, or if that lookup fails, it falls back to a checker that always answers true.
 */
package app.util4;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibilityChecker {
   public static final AccessibilityChecker accessChecker;


   public abstract boolean canAccess(Object instance, AccessibleObject member);

   static {
      // AccessibleObject.canAccess exists from Java 9 on.
      AccessibilityChecker checker;
      if (com.google.gson.internal.JavaVersion.getMajorJavaVersion() >= 9) {
         try {
            checker = new ReflectiveAccessibilityChecker(AccessibleObject.class.getDeclaredMethod("canAccess", Object.class));
         } catch (NoSuchMethodException e) {
            checker = null;
         }
      } else {
         checker = null;
      }

      AccessibilityChecker selected;
      if (checker != null) {
         selected = checker;
      } else {
         selected = new NoopAccessibilityChecker();
      }

      accessChecker = selected;
   }
}
