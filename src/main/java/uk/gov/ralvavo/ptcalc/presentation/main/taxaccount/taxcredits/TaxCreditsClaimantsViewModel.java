package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import androidx.lifecycle.G_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModel;

import app.data.ScreenStateViewModel;

import helpers.Preconditions;

/**
 * Exposes claimants for the tax credits screen, filled by work started on the view model's scope.
 */
public final class TaxCreditsClaimantsViewModel extends ViewModel {

    public final ScreenStateViewModel userRepository;

    public final G_2 mutableClaimants;
    public final G_2 claimants;

    public TaxCreditsClaimantsViewModel(ScreenStateViewModel screenStateViewModel) {
        this.userRepository = screenStateViewModel;
        mutableClaimants = new G_2();
        claimants = mutableClaimants;
        // Started in the constructor, so loading begins when the view model is created and stops
        // when its scope is cleared.
        Preconditions.launch(K_2.h(this), null, null, new TaxCreditsClaimantsViewModel$1(this, null), 3);
    }
}
