/*
 * Creates instances by calling ObjectInputStream's newInstance method, found by reflection, with
 * the target class and Object.class.
 */
package app.util4;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import reflection.ConstructorChecks;

public final class ObjectInputStreamAllocator extends InstanceAllocator {
   public final Method newInstanceMethod;

   public ObjectInputStreamAllocator(Method newInstanceMethod) {
      this.newInstanceMethod = newInstanceMethod;
   }

   @Override
   public final Object newInstance(Class c) throws IllegalAccessException, InvocationTargetException {
      String reason = ConstructorChecks.checkInstantiable(c);
      Method invokeVarargs = this.newInstanceMethod;

      // A non-null reason from checkInstantiable stops creation with an AssertionError before the
      // reflective call is made.
      if (reason != null) {
         throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + reason);
      } else {
         Object[] args = new Object[]{c, Object.class};

         Object newInstanceMethod = invokeVarargs.invoke((Object) null, args);

         return newInstanceMethod;
      }
   }
}
