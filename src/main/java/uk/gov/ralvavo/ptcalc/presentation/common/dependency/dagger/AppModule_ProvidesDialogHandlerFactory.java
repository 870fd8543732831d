/*
 * Creates a new HmrcDialogHandler whenever get is called; the AppModule is held only for the null
 * check, which throws before construction if it is missing.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.HmrcDialogHandler;

public final class AppModule_ProvidesDialogHandlerFactory implements Provider {
    public final AppModule module;

    public AppModule_ProvidesDialogHandlerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new HmrcDialogHandler();
    }
}
