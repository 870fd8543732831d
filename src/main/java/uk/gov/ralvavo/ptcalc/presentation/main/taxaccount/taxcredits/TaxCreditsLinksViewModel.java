package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import androidx.lifecycle.G_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModel;

import app.account.model.ChangeOfCircumstanceLinks;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import app.data.ScreenStateViewModel;
import util.Preconditions;

/**
 * Exposes change-of-circumstance links, the URL to open and any error as observable state.
 */
public final class TaxCreditsLinksViewModel extends ViewModel {

    public final ScreenStateViewModel repository;
    public final TaxCreditsAnalytics analytics;
    public final SsoSessionCommand session;
    public final G_2 mutableLinks;
    public final G_2 links;
    public final G_2 mutableUrl;
    public final G_2 url;
    public final G_2 mutableError;
    public final G_2 error;
    public ChangeOfCircumstanceLinks selectedLink;

    public TaxCreditsLinksViewModel(final ScreenStateViewModel repository, final TaxCreditsAnalytics analytics, final SsoSessionCommand session) {
        this.repository = repository;
        this.analytics = analytics;
        this.session = session;
        final G_2 ch;
        this.mutableLinks = ch = new G_2();
        this.links = ch;
        final G_2 ch3;
        this.mutableUrl = ch3 = new G_2();
        this.url = ch3;
        final G_2 ch5;
        this.mutableError = ch5 = new G_2();
        this.error = ch5;
        // Loading starts at construction and runs in the view model scope.
        Preconditions.launch(K_2.h(this), null, null, new TaxCreditsLinksViewModel$1(this, null), 3);
    }

    /**
     * Runs asynchronously; the result arrives through url or error rather than a return value.
     */
    public final void openAuthenticatedUrl(String link) {
        Preconditions.launch(K_2.h(this), null, null, new TaxCreditsLinksViewModel$openAuthenticatedUrl$1(this, link, null), 3);
    }
}
