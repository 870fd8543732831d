package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds a new IxraDexNotificationManager from whatever Context the provider returns at call
 * time.
 */
public final class IxraDexNotificationManager_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public IxraDexNotificationManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new IxraDexNotificationManager(this.contextProvider.get());
  }
}
