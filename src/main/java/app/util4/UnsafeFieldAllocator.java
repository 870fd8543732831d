/*
 * Creates instances by invoking allocateInstance on the held Unsafe object, so no constructor of
 * the class runs.
 */
package app.util4;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import reflection.ConstructorChecks;

public final class UnsafeFieldAllocator extends InstanceAllocator {
   public final Object unsafe;
   public final Method allocateMethod;

   public UnsafeFieldAllocator(Method allocateMethod, Object unsafe) {
      this.allocateMethod = allocateMethod;
      this.unsafe = unsafe;
   }

   @Override
   public final Object newInstance(Class c) throws IllegalAccessException, InvocationTargetException {
      String reason = ConstructorChecks.checkInstantiable(c);
      Method invokeVarargs = this.allocateMethod;

      // A non-null reason from checkInstantiable means the class is refused with an
      // AssertionError.
      if (reason != null) {
         throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + reason);
      } else {
         Object[] args = new Object[]{c};

         // Unlike the serialization allocators, this call needs the Unsafe object as its receiver.
         return invokeVarargs.invoke(this.unsafe, args);
      }
   }
}
