/*
 * Builds a user agent string through HeaderInterceptor.userAgent from the device's Android
 * release, the fixed value 12.1.0, the device model and the build ID, and refuses a null result.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import android.os.Build;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.ngcservice.HeaderInterceptor;

public final class NetModule_ProvideUserAgentFactory implements Provider {
    public final NetModule module;

    public NetModule_ProvideUserAgentFactory(NetModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        String userAgent = HeaderInterceptor.userAgent(Build.VERSION.RELEASE, "12.1.0", Build.MODEL, Build.ID);
        Objects.requireNonNull(userAgent, "Cannot return null from a non-@Nullable @Provides method");
        return userAgent;
    }
}
