/*
 * Stores one value of type T under a fixed key in SharedPreferences as a JSON string. Subclasses
 * supply deserialize(); serialize() uses Gson and maps null to null.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference;

import android.content.SharedPreferences;

import com.google.gson.Gson;

public abstract class SharedPreferenceRepository<T> {
  public final SharedPreferences preferences;

  public final String key;

  public final Gson gson;

  public SharedPreferenceRepository(SharedPreferences preferences, String key, Gson gson) {
    this.preferences = preferences;
    this.key = key;
    this.gson = gson;
  }

  public String serialize(T value) {
    if (value == null) {
      return null;
    }

    return gson.toJson(value);
  }

  public abstract T deserialize(String json);

  public void clear() {
    preferences.edit().putString(key, null).apply();
  }

  /**
   * A missing key returns null without calling deserialize(), so subclasses never receive a null
   * string.
   */
  public T read() {
    final String value = preferences.getString(key, null);

    if (value == null) {
      return null;
    }

    return deserialize(value);
  }

  /**
   * Writing null stores a null string, which SharedPreferences treats as removing the key, the
   * same result as clear(); apply() commits it asynchronously.
   */
  public void write(T value) {
    final SharedPreferences.Editor editor = preferences.edit();

    editor.putString(key, serialize(value));
    editor.apply();
  }
}
