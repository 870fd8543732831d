/*
 * Provider that makes a fresh SecureMessagesRepository for every get call, passing whatever
 * SharedPreferences its injected provider supplies at that time.
 */
package uk.gov.ralvavo.ptcalc.domain.messages;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class SecureMessagesRepository_Factory implements Provider {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public SecureMessagesRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Object get() {
    return new SecureMessagesRepository(sharedPreferencesProvider.get());
  }
}
