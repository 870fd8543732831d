/*
 * A BasePreference whose readLong parses a stored JSON string back into a Long using the
 * JsonMapper passed to the constructor.
 */
package app.storage;

import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;

import json.JsonMapper;

import prefs.BasePreference;

import uk.gov.ralvavo.ptcalc.app.data.GoalHitThisMonthRepository$createDomainObject$typeToken$1;

public final class LongPreference extends BasePreference {
    public final Object readLong(String str) {
        TypeToken token = new GoalHitThisMonthRepository$createDomainObject$typeToken$1();
        JsonMapper mapper = (JsonMapper) this.gson;
        // The target type comes from the token built on the previous line; the result is cast to
        // Long.
        return (Long) mapper.fromJsonType(str, new TypeToken<>(token.b));
    }

    public LongPreference(SharedPreferences sharedPreferences, String str, JsonMapper gson) {
        super(sharedPreferences, str, gson);
    }
}
