/*
 * Returns a new ClipboardServiceImpl on each get(), built on the module's app field; a null module
 * fails with NullPointerException at that field read.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.presentation.common.util.ClipboardServiceImpl;

public final class AppModule_ProvideClipboardServiceFactory implements Provider {
    public final AppModule module;

    public AppModule_ProvideClipboardServiceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        return new ClipboardServiceImpl(module.app);
    }
}
