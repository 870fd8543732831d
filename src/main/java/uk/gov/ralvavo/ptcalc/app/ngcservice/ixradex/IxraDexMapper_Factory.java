package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex;

import javax.inject.Provider;

public final class IxraDexMapper_Factory implements Provider<IxraDexMapper> {
  public static final IxraDexMapper_Factory INSTANCE = new IxraDexMapper_Factory();

  @Override
  public IxraDexMapper get() {
    // Each call returns a fresh IxraDexMapper, since no state is needed to build one.
    return new IxraDexMapper();
  }
}
