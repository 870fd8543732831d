/*
 * Supplies SharedDataEventManager objects through the Provider interface, building a new one on
 * each get call.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.analytics;

import javax.inject.Provider;

public final class SharedDataEventManager_Factory implements Provider {
  public static final SharedDataEventManager_Factory INSTANCE = new SharedDataEventManager_Factory();

  @Override
  public Object get() {
    return new SharedDataEventManager();
  }
}
