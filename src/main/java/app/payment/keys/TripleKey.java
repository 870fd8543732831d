/*
 * Value key made of two KeyParts and a KeyCode, compared field by field with nulls allowed, and
 * printed as "[ first , second : code ]".
 */
package app.payment.keys;

import java.util.Objects;

import app.keyparts.KeyCode;
import app.keyparts.KeyPart;

public final class TripleKey {
    public final KeyPart first;
    public final KeyPart second;
    public final KeyCode third; /* [ first , second : third ] */

    public TripleKey(KeyPart first, KeyPart second, KeyCode third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if(!(other instanceof TripleKey)) {
            return false;
        }

        TripleKey key = (TripleKey)other;
        return (Objects.equals(this.first, key.first)) && (Objects.equals(this.second, key.second)) && (Objects.equals(this.third, key.third));
    }

    @Override
    public final int hashCode() {
        // XOR of the three hashes: swapping first and second gives the same hash, and a null field
        // adds 0.
        return Objects.hashCode(this.first) ^ Objects.hashCode(this.second) ^ Objects.hashCode(this.third);
    }

    @Override
    public final String toString() {
        Object codeText;
        StringBuilder builder = new StringBuilder("[ ");
        builder.append(this.first);
        builder.append(" , ");
        builder.append(this.second);
        builder.append(" : ");
        KeyCode code = this.third;
        if(code == null) {
            codeText = "null";
        }
        else {
            // The code prints as its numeric value field, not through KeyCode's own toString; a
            // null code prints "null".
            codeText = Integer.valueOf(code.value);
        }

        builder.append(codeText);
        builder.append(" ]");
        return builder.toString();
    }
}
