/*
 * Supplies DeepLinkMapper objects through the Provider interface, building a new one on each get
 * call.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.deeplink;

import javax.inject.Provider;

public final class DeepLinkMapper_Factory implements Provider {
  public static final DeepLinkMapper_Factory INSTANCE = new DeepLinkMapper_Factory();

  @Override
  public Object get() {
    return new DeepLinkMapper();
  }
}
