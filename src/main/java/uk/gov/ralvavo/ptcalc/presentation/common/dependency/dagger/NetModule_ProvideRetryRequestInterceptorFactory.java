/*
 * Builds a RetryRequestInterceptor from a ScheduledMaintenanceInterceptor and a SleepController,
 * each pulled from its provider on every get call; the module itself is used only for a null
 * check.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.common.util.concurrency.SleepController;
import uk.gov.ralvavo.ptcalc.app.ngcservice.RetryRequestInterceptor;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ScheduledMaintenanceInterceptor;

public final class NetModule_ProvideRetryRequestInterceptorFactory implements Provider {
    public final NetModule module;
    public final Provider<ScheduledMaintenanceInterceptor> interceptorProvider;
    public final Provider<SleepController> controllerProvider;

    public NetModule_ProvideRetryRequestInterceptorFactory(NetModule module, Provider<ScheduledMaintenanceInterceptor> interceptorProvider, Provider<SleepController> controllerProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public Object get() {
        NetModule module = this.module;
        ScheduledMaintenanceInterceptor scheduledMaintenanceInterceptor = interceptorProvider.get();
        // Both dependencies are fetched before the module check, so a null module is reported only
        // after both providers have run; the retry interceptor receives them in this order,
        // maintenance interceptor first.
        SleepController sleepController = controllerProvider.get();
        Objects.requireNonNull(module);
        return new RetryRequestInterceptor(scheduledMaintenanceInterceptor, sleepController);
    }
}
