/*
 * Supplies BelraVelSubmissionMapper instances as a javax.inject.Provider; get() needs no
 * dependencies and builds a new mapper on every call.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.belravel;

import javax.inject.Provider;

public final class BelraVelSubmissionMapper_Factory implements Provider<BelraVelSubmissionMapper> {
  public static final BelraVelSubmissionMapper_Factory INSTANCE = new BelraVelSubmissionMapper_Factory();

  @Override
  public BelraVelSubmissionMapper get() {
    return new BelraVelSubmissionMapper();
  }
}
