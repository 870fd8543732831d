// Stand-in for frankiesardo's Icepick (not served: Clojars only): saves and restores a screen's @State fields (Serializable or Parcelable values) in its saved state Bundle.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Field;

public final class Icepick {
    private Icepick() {
    }

    public static void saveInstanceState(Object target, Bundle state) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(State.class)) {
                    Object value = read(field, target);
                    String key = key(type, field);
                    if (value instanceof Parcelable) {
                        state.putParcelable(key, (Parcelable) value);
                    } else if (value instanceof Serializable || value == null) {
                        state.putSerializable(key, (Serializable) value);
                    }
                }
            }
        }
    }

    public static void restoreInstanceState(Object target, Bundle state) {
        if (state == null) {
            return;
        }
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                String key = key(type, field);
                if (field.isAnnotationPresent(State.class) && state.containsKey(key)) {
                    try {
                        field.setAccessible(true);
                        field.set(target, state.get(key));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    private static Object read(Field field, Object target) {
        try {
            field.setAccessible(true);
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String key(Class<?> type, Field field) {
        return "icepick." + type.getName() + "." + field.getName();
    }
}
