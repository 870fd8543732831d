/*
 * Text that is either a literal string or a string resource ID; resolve picks the literal first,
 * then the resource, then an empty string, and equality and hashing cover both fields.
 */
package app.text;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class TextValue {

    public final String value;
    public final Integer res;

    /**
     * Returns the plain value, or else the string resource, or else an empty string.
     *
     * @param context  Used to look up resources.
     */
    public final String resolve(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String str = this.value;
        // A non-null value wins even when res is also set, and an empty value is returned as is
        // rather than falling back.
        if (str == null) {
            Integer resId = this.res;
            str = resId != null ? context.getString(resId.intValue()) : null;
            if (str == null) {
                str = "";
            }
        }
        return str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextValue)) {
            return false;
        }
        TextValue textValue = (TextValue) obj;

        if (!Intrinsics.areEqual(value, textValue.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(res, textValue.res)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = value;
        int hash = ((str == null ? 0 : str.hashCode()) * 31);
        Integer num = res;
        return hash + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "StringOrResource(value=" + value +
                ", res=" + this.res +
                ")";
    }

    /**
     * Bit 1 of defaults nulls value and bit 2 nulls res; defaults = 3 gives a TextValue that
     * resolves to the empty string.
     */
    public TextValue(String value, Integer res, int defaults) {
        this.value = (defaults & 1) != 0 ? null : value;
        this.res = (defaults & 2) != 0 ? null : res;
    }
}
