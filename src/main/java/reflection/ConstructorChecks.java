/*
 * Returns why a class cannot be instantiated (interface or abstract), or null otherwise.
 */
package reflection;

import java.lang.reflect.Modifier;

/**
 * Says why a class cannot be instantiated, or null when it can.
 */
public final class ConstructorChecks {
    private ConstructorChecks() {
    }

    public static String checkInstantiable(Class c) {
        int modifiers = c.getModifiers();
        // Checked before abstract: an interface's modifiers also carry the abstract bit, so this
        // order gives interfaces their own message.
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + c.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: " + c.getName();
        }
        return null;
    }
}
