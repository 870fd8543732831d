/*
 * Keeps the claimants as a list of strings in LiveData, filled by a collector launched from the
 * constructor.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.ScreenStateViewModel;

import java.util.List;

public final class TaxCreditsClaimantsViewModel extends ViewModel {

    public final ScreenStateViewModel userRepository;

    public final MutableLiveData<List<String>> mutableClaimants;
    public final MutableLiveData<List<String>> claimants;

    public TaxCreditsClaimantsViewModel(ScreenStateViewModel screenStateViewModel) {
        this.userRepository = screenStateViewModel;
        mutableClaimants = new MutableLiveData<>();
        claimants = mutableClaimants;
        // Launched last, so the repository and both LiveData references are set before the
        // collector receives this.
        TaxCreditsClaimantsRequestsKt.launchCollectClaimants(this);
    }
}
