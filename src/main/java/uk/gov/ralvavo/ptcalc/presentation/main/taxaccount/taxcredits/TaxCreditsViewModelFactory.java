/*
 * Builds the claimants view model, asking its injected Provider for the repository each time
 * create runs.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.ScreenStateViewModel;

public final class TaxCreditsViewModelFactory implements ViewModelProvider.Factory {

    public final javax.inject.Provider userRepositoryProvider;

    public TaxCreditsViewModelFactory(javax.inject.Provider userRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepositoryProvider = userRepository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // A null from the provider fails the checkNotNullExpressionValue call, and a value that is
        // not a ScreenStateViewModel makes the cast throw.
        Object obj = this.userRepositoryProvider.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ScreenStateViewModel userRepository = (ScreenStateViewModel) obj;
        return new TaxCreditsClaimantsViewModel(userRepository);
    }
}
