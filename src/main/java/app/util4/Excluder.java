/*
 * A JSON adapter factory that singles out anonymous and local classes. For those it returns a
 * TypeAdapterWrapper that skips them in both directions. For every other type it returns null, so
 * the context moves on to its next factory. EMPTY is a shared instance with no strategies in
 * either list.
 */
package app.util4;

import app.analytics4.StringUtils;

import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import json.JsonAdapter;
import json.JsonAdapterFactory;
import json.JsonContext;

public final class Excluder implements JsonAdapterFactory, Cloneable {
    public static final Excluder EMPTY;
    public List deserializationStrategies;
    public List serializationStrategies;

    static {
        Excluder instance = new Excluder();
        instance.serializationStrategies = Collections.emptyList();
        instance.deserializationStrategies = Collections.emptyList();
        EMPTY = instance;
    }

    /**
     * Modifier bit 8 is static. Enum types are left out, so enum constants with their own bodies,
     * which are anonymous subclasses of Enum, are never excluded.
     */
    public static boolean isAnonymousOrLocal(Class cls) {
        return !Enum.class.isAssignableFrom(cls) && (cls.getModifiers() & 8) == 0 && (cls.isAnonymousClass() || cls.isLocalClass());
    }

    @Override
    public final JsonAdapter create(JsonContext jsonContext, TypeToken typeToken) {
        // Field a of the token is the raw class checked here.
        boolean isAnonymousOrLocal = isAnonymousOrLocal(typeToken.a);
        boolean skipSerialize;
        if (!isAnonymousOrLocal) {
            checkStrategies(true);
            skipSerialize = false;
        } else {
            skipSerialize = true;
        }
        boolean skipDeserialize;
        if (!isAnonymousOrLocal) {
            checkStrategies(false);
            skipDeserialize = false;
        } else {
            skipDeserialize = true;
        }
        // Both flags are always equal at this point, so the result is either null or a wrapper
        // that skips both reading and writing.
        if (!skipSerialize && !skipDeserialize) {
            return null;
        }
        return new TypeAdapterWrapper(this, skipDeserialize, skipSerialize, jsonContext, typeToken);
    }

    public final void checkStrategies(boolean z) {
        Iterator iterator = (z ? this.serializationStrategies : this.deserializationStrategies).iterator();
        // any registered strategy ends in an exception
        if (iterator.hasNext()) {
            StringUtils.checkCast(iterator.next());
            throw null;
        }
    }

    /**
     * The copy is shallow: both strategy lists stay shared with the original.
     */
    @Override
    public final Object clone() {
        try {
            return (Excluder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
