package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import androidx.lifecycle.ViewModel;

import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;

import app.data.ScreenStateViewModel;

/**
 * Loads its state as soon as it is constructed; state and navigationEvent are read-only views of
 * the mutable holders.
 */
public final class TaxCreditsRenewalButtonViewModel extends ViewModel {
    public String actionUrl;
    public final TaxCreditsClients analytics;
    public final androidx.lifecycle.G_2 mutableNavigationEvent;
    public final androidx.lifecycle.G_2 mutableState;
    public final androidx.lifecycle.G_2 navigationEvent;
    public final androidx.lifecycle.G_2 state;
    public final ScreenStateViewModel repository;
    public final SsoSessionCommand session;
    public final TaxCreditsMapper mapper;

    public TaxCreditsRenewalButtonViewModel(ScreenStateViewModel repository, TaxCreditsMapper mapper, SsoSessionCommand session, TaxCreditsClients analytics) {
        this.repository = repository;
        this.mapper = mapper;
        this.session = session;
        this.analytics = analytics;
        this.mutableState = new androidx.lifecycle.G_2();
        // Exposes the same object under a second name, so observers see every value posted to
        // mutableState.
        this.state = this.mutableState;
        this.mutableNavigationEvent = new androidx.lifecycle.G_2();
        this.navigationEvent = this.mutableNavigationEvent;
        // The work is launched in the view model's scope, so it is cancelled when the view model
        // is cleared.
        I4.b_2.r0(androidx.lifecycle.K_2.h(this), null, null, new TaxCreditsRenewalButtonViewModel$1(this, null), 3);
    }

    public final void onActionClicked() {
        // Each click launches a separate coroutine; rapid repeat clicks can run concurrently.
        I4.b_2.r0(androidx.lifecycle.K_2.h(this), null, null, new TaxCreditsRenewalButtonViewModel$onActionClicked$1(this, null), 3);
    }
}
