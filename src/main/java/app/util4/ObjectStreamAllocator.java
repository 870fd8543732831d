/*
 * Creates instances through ObjectStreamClass's newInstance method, found by reflection. It passes
 * the target class and a constructor id that was fixed when the allocator was built.
 */
package app.util4;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import reflection.ConstructorChecks;

public final class ObjectStreamAllocator extends InstanceAllocator {
   public final Method newInstanceMethod;
   public final int constructorId;

   public ObjectStreamAllocator(Method newInstanceMethod, int constructorId) {
      this.newInstanceMethod = newInstanceMethod;
      this.constructorId = constructorId;
   }

   @Override
   public final Object newInstance(Class c) throws IllegalAccessException, InvocationTargetException {
      String reason = ConstructorChecks.checkInstantiable(c);
      Method invokeVarargs = this.newInstanceMethod;

      // A class rejected by checkInstantiable, shown by a non-null reason, ends in an
      // AssertionError and is never created.
      if (reason != null) {
         throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + reason);
      } else {
         // The int id is boxed to Integer for the reflective call.
         Object[] args = new Object[]{c, this.constructorId};

         Object instance = invokeVarargs.invoke((Object) null, args);

         return instance;
      }
   }
}
