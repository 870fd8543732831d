/*
 * Supplies DeepLinkManager objects through the Provider interface, building a new one on each get
 * call.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.deeplink;

import javax.inject.Provider;

public final class DeepLinkManager_Factory implements Provider {
  public static final DeepLinkManager_Factory INSTANCE = new DeepLinkManager_Factory();

  @Override
  public Object get() {
    return new DeepLinkManager();
  }
}
