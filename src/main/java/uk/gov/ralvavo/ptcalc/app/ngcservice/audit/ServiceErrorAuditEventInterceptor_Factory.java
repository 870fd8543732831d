/*
 * A Provider for ServiceErrorAuditEventInterceptor: each get() call builds a new interceptor with
 * no dependencies, and INSTANCE is the reusable factory.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.audit;

import javax.inject.Provider;

public final class ServiceErrorAuditEventInterceptor_Factory implements Provider {
    public static final ServiceErrorAuditEventInterceptor_Factory INSTANCE = new ServiceErrorAuditEventInterceptor_Factory();

    @Override
    public Object get() {
        return new ServiceErrorAuditEventInterceptor();
    }
}
