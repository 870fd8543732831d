/*
 * ViewModel behind the change-of-circumstance links card. The constructor creates the links, url
 * and error LiveData, each exposed twice as the same instance, then starts
 * TaxCreditsLinksRequestsKt.launchCollectLinks with itself. A card's link goes through openLink to
 * launchOpenAuthenticatedUrl.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.account.model.ChangeOfCircumstanceLinks;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import app.data.ScreenStateViewModel;
import app.events2.OneShot;

public final class TaxCreditsLinksViewModel extends ViewModel {

    public final ScreenStateViewModel repository;
    public final TaxCreditsAnalytics analytics;
    public final SsoSessionCommand session;
    public final MutableLiveData<OneShot> mutableLinks;
    public final MutableLiveData<OneShot> links;
    public final MutableLiveData<Boolean> mutableUrl;
    public final MutableLiveData<Boolean> url;
    public final MutableLiveData<OneShot> mutableError;
    public final MutableLiveData<OneShot> error;
    public ChangeOfCircumstanceLinks selectedLink;

    public TaxCreditsLinksViewModel(final ScreenStateViewModel repository, final TaxCreditsAnalytics analytics, final SsoSessionCommand session) {
        this.repository = repository;
        this.analytics = analytics;
        this.session = session;
        final MutableLiveData<OneShot> ch;
        this.mutableLinks = ch = new MutableLiveData<>();
        this.links = ch;
        final MutableLiveData<Boolean> ch3;
        this.mutableUrl = ch3 = new MutableLiveData<>();
        this.url = ch3;
        final MutableLiveData<OneShot> ch5;
        this.mutableError = ch5 = new MutableLiveData<>();
        this.error = ch5;
        // This starts last so that all fields are assigned before the collection code reads this
        // view model.
        TaxCreditsLinksRequestsKt.launchCollectLinks(this);
    }

    /**
     * This passes the link on without checking it; openLink is the entry point that drops a null
     * link first.
     */
    public final void openAuthenticatedUrl(String link) {
        TaxCreditsLinksRequestsKt.launchOpenAuthenticatedUrl(this, link);
    }

    /** A card's link (the fragment's call): opened through the authenticated flow; a card with no link does nothing. */
    public final void openLink(String link) {
        if (link != null) {
            openAuthenticatedUrl(link);
        }
    }
}
