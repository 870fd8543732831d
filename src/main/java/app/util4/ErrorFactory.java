/*
 * An object constructor that never builds anything: construct always throws JsonIOException
 * carrying the stored message, whatever the kind.
 */
package app.util4;

import com.google.gson.JsonIOException;

public final class ErrorFactory implements ObjectConstructor {
    public final int kind;
    public final String message;

    public ErrorFactory(String str, int i) {
        this.kind = i;
        this.message = str;
    }

    @Override
    public final Object construct() {
        int i = this.kind;
        String str = this.message;
        switch (i) {
            case 0:
                throw new JsonIOException(str);
            default:
                throw new JsonIOException(str);
        }
    }
}
