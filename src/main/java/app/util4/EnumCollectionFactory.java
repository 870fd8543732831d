/*
 * Builds empty enum collections for JSON deserialization. Kind 0 gives an EnumSet and any other
 * kind gives an EnumMap. Both use the first type argument of the stored generic type as the enum
 * class.
 */
package app.util4;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements ObjectConstructor {
    public final int kind;
    public final Type type;

    public EnumCollectionFactory(int i, Type type) {
        this.kind = i;
        this.type = type;
    }

    @Override
    public final Object construct() {
        Type actualTypeArgument;
        int i = this.kind;
        Type type = this.type;
        switch (i) {
            case 0:
                // Only a parameterized type whose first argument is a plain Class works.
                // EnumSet<Color> gives EnumSet.noneOf(Color.class), while a raw type, wildcard or
                // type variable falls through to the JsonIOException.
                if (type instanceof ParameterizedType) {
                    actualTypeArgument = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (actualTypeArgument instanceof Class) {
                        return EnumSet.noneOf((Class) actualTypeArgument);
                    }
                }
                throw new JsonIOException("Invalid EnumSet type: " + type.toString());
            default:
                if (type instanceof ParameterizedType) {
                    actualTypeArgument = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (actualTypeArgument instanceof Class) {
                        return new EnumMap((Class) actualTypeArgument);
                    }
                }
                throw new JsonIOException("Invalid EnumMap type: " + type.toString());
        }
    }
}
