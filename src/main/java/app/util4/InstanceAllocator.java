/*
 * Chooses one shared strategy for creating objects of a given class, once when the class loads,
 * and keeps it in allocator. Each attempt looks up private platform members by reflection. Any
 * exception moves on to the next attempt, so the first attempt that resolves wins. Callers use
 * whichever strategy was chosen through newInstance, passing the class to create.
 */
package app.util4;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class InstanceAllocator {
   public static final InstanceAllocator allocator;

   public abstract Object newInstance(Class c) throws IllegalAccessException, InvocationTargetException;

   static {
      // Tries sun.misc.Unsafe first, then the two serialization back doors.
      InstanceAllocator selected;
      try {
         Class unsafeClass = Class.forName("sun.misc.Unsafe");
         Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
         theUnsafe.setAccessible(true);
         // theUnsafe is a static field, so get takes a null receiver.
         Object instance = theUnsafe.get((Object) null);
         Method allocateInstance = unsafeClass.getMethod("allocateInstance", new Class[]{Class.class});
         // allocateInstance makes an object without running any of its constructors.
         selected = new UnsafeFieldAllocator(allocateInstance, instance);
      } catch (Exception e) {
         try {
            Class[] parameterTypes = new Class[]{Class.class};
            Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", parameterTypes);
            getConstructorId.setAccessible(true);
            // The constructor id is fetched once, for Object.class, and reused for every class
            // this allocator later creates.
            int constructorId = ((Number) getConstructorId.invoke((Object) null, Object.class)).intValue();
            Method newInstanceMethod = ObjectStreamClass.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Integer.TYPE});
            newInstanceMethod.setAccessible(true);
            selected = new ObjectStreamAllocator(newInstanceMethod, constructorId);
         } catch (Exception e1) {
            try {
               Class[] parameterTypes = new Class[]{Class.class, Class.class};
               Method newInstanceMethod = ObjectInputStream.class.getDeclaredMethod("newInstance", parameterTypes);
               newInstanceMethod.setAccessible(true);
               selected = new ObjectInputStreamAllocator(newInstanceMethod);
            } catch (Exception e2) {
               // Reached only when all three lookups have failed.
               selected = new UnsupportedAllocator();
            }
         }
      }
      allocator = selected;
   }
}
