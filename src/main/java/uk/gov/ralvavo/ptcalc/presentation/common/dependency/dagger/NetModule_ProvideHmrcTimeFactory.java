/*
 * Builds an HmrcTrueTime around the injected CachedBackgroundThreadPool, calls synchronize on it
 * with a new HmrcTrueTime$1, and only then returns it.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.common.util.concurrency.CachedBackgroundThreadPool;
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.HmrcTrueTime;
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.HmrcTrueTime$1;

public final class NetModule_ProvideHmrcTimeFactory implements Provider {
    public final NetModule module;
    public final Provider<CachedBackgroundThreadPool> threadPoolProvider;

    public NetModule_ProvideHmrcTimeFactory(NetModule module, Provider<CachedBackgroundThreadPool> threadPoolProvider) {
        this.module = module;
        this.threadPoolProvider = threadPoolProvider;
    }

    @Override
    public Object get() {
        NetModule module = this.module;
        CachedBackgroundThreadPool pool = threadPoolProvider.get();
        Objects.requireNonNull(module);
        HmrcTrueTime time = new HmrcTrueTime(pool);
        // synchronize is called before the object is returned, so whatever it starts is already
        // under way when the first caller receives the instance; callers cannot skip or delay it.
        time.synchronize(new HmrcTrueTime$1());
        return time;
    }
}
