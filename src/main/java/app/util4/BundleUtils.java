/*
 * Static helpers used by other classes: hash-combining steps, StringBuilder concatenation, small
 * map builders, Bundle lookups and two checks that reject any non-null argument. Each method is
 * independent and keeps no state of its own. The StringBuilder helpers change the builder they are
 * given, so text appended by one call stays in place for the next.
 */
package app.util4;

import convert.LongConverter;

import androidx.compose.runtime.MutableState;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BundleUtils {
    /**
     * Integer.hashCode returns the value itself, so hashInt(5, 7, 31) gives (5 + 7) * 31 = 372. As
     * with the other hash steps, overflow wraps silently. The result equals combineIntHash called
     * with the same three arguments.
     */
    public static int hashInt(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    public static int hashFloat(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    public static int hashBoolean(boolean z, int i, int i2) {
        return (Boolean.hashCode(z) + i) * i2;
    }

    /**
     * Uses the list's own hashCode, so equal element sequences combine to the same value; a null
     * list throws NullPointerException.
     */
    public static int hashList(List list, int i, int i2) {
        return (list.hashCode() + i) * i2;
    }

    public static int hashLong(long j, int i, int i2) {
        return (Long.hashCode(j) + i) * i2;
    }

    /**
     * The returned sum depends only on i and i2, not on the list; the converted value goes at the
     * end of the list.
     */
    public static int appendAndSum(LongConverter converter, long j, ArrayList arrayList, int i, int i2) {
        arrayList.add(converter.convert(j));
        return i + i2;
    }

    /**
     * Returns the builder's whole contents, including anything appended before this call, not just
     * the two new parts.
     */
    public static String appendValue(StringBuilder sb, Object shutterState, String str) {
        sb.append(shutterState);
        sb.append(str);
        return sb.toString();
    }

    public static String appendFloatChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static String appendStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * For example, newBuilderWith("a", 1, "b") holds "a1b"; the builder is returned rather than a
     * string so callers can keep appending.
     */
    public static StringBuilder newBuilderWith(String str, int i, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        return sb;
    }

    public static StringBuilder newBuilderWithTwo(String str, int i, String str2, int i2, String str3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        sb.append(str3);
        return sb;
    }

    /**
     * The result is a mutable HashMap holding the single class-to-binding entry.
     */
    public static HashMap singletonMap(Class cls, binding.Binding binding) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, binding);
        return hashMap;
    }

    /**
     * Copying first means later changes to the passed map do not show through the read-only view.
     */
    public static Map unmodifiableCopy(HashMap hashMap) {
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    public static void noOp() {
    }

    public static void validateKeys(int i, int i2, int i3, int i4, int i5) {
        androidx.compose.ui.input.key.Key_androidKt.Key(i);
        androidx.compose.ui.input.key.Key_androidKt.Key(i2);
        androidx.compose.ui.input.key.Key_androidKt.Key(i3);
        androidx.compose.ui.input.key.Key_androidKt.Key(i4);
        androidx.compose.ui.input.key.Key_androidKt.Key(i5);
    }

    public static void emitComposable(int i, androidx.compose.runtime.ComposerImpl composer, int i2, kotlin.jvm.functions.Function2 function2) {
        composer.updateRememberedValue(i);
        composer.apply(i2, function2);
    }

    public static void setLongValue(long j, MutableState mutableValue) {
        mutableValue.setValue(new snapshot.SnapshotIds(j));
    }

    public static void appendLong(long j, StringBuilder sb, String str) {
        sb.append(snapshot.SnapshotIds.format(j));
        sb.append(str);
    }

    /**
     * Only null passes; any non-null argument throws ClassCastException.
     */
    public static void requireNullLayout(layout.LayoutElement layoutElement) {
        if (layoutElement != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNullTarget(target.CastTarget castTarget) {
        if (castTarget != null) {
            throw new ClassCastException();
        }
    }

    public static boolean hasBundleKey(Class cls, Bundle bundle, String str) {
        // The bundle keeps this class loader after the call, so later reads from it use the same
        // loader.
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(str);
    }

    public static void putBoolean(Bundle bundle, String str, HashMap hashMap, String str2) {
        // Reads under key str but stores under key str2; a missing or non-boolean entry is read as
        // false, Bundle's default.
        hashMap.put(str2, Boolean.valueOf(bundle.getBoolean(str)));
    }

    public static void appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /** One step of a data class's hash: the value's hash added to the hash so far, times the multiplier. */
    public static int combineIntHash(int value, int hashSoFar, int multiplier) {
        return (hashSoFar + Integer.hashCode(value)) * multiplier;
    }
}
