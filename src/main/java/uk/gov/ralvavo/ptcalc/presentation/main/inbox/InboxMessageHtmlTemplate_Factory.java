/*
 * Creates a new InboxMessageHtmlTemplate on each get(), passing in the App and the AssetsUtil that
 * the stored providers return.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.inbox;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.presentation.common.App;
import uk.gov.ralvavo.ptcalc.presentation.common.util.AssetsUtil;

public final class InboxMessageHtmlTemplate_Factory implements Provider {
    public final Provider<App> appProvider;
    public final Provider<AssetsUtil> assetsUtilProvider;

    public InboxMessageHtmlTemplate_Factory(Provider<App> appProvider, Provider<AssetsUtil> assetsUtilProvider) {
        this.appProvider = appProvider;
        this.assetsUtilProvider = assetsUtilProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Each call makes the InboxMessageHtmlTemplate constructor look up the font string again
        // in the App's resources.
        return new InboxMessageHtmlTemplate(this.appProvider.get(), this.assetsUtilProvider.get());
    }
}
