/*
 * A Provider that builds a ScheduledMaintenanceInterceptor with an ErrorDtoMapper. The mapper is
 * taken from the injected provider when get() runs, and each call returns a separate interceptor.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.ngcservice.error.ErrorDtoMapper;

public final class ScheduledMaintenanceInterceptor_Factory implements Provider {
    public final Provider<ErrorDtoMapper> errorDtoMapperProvider;

    public ScheduledMaintenanceInterceptor_Factory(Provider<ErrorDtoMapper> provider) {
        this.errorDtoMapperProvider = provider;
    }

    @Override
    public Object get() {
        return new ScheduledMaintenanceInterceptor(this.errorDtoMapperProvider.get());
    }
}
