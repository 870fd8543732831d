/*
 * Returns a new HtmlParserImpl, which takes no dependencies, on each get(); the module is only
 * required to be non-null.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.common.util.html.HtmlParserImpl;

public final class AppModule_ProvideHtmlParserFactory implements Provider {
    public final AppModule module;

    public AppModule_ProvideHtmlParserFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new HtmlParserImpl();
    }
}
