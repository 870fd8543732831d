/*
 * One click handler class serves two actions of the onboarding fragment, chosen by the id given at
 * construction. Both paths reach the fragment's view model and pass Unit to CompatHelpers.emit.
 */
package app.tordato;

import android.view.View;

import analytics.AnalyticsTracker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.util.CompatHelpers;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.TordaToOnboardingFragment;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final TordaToOnboardingFragment fragment;

    public OnboardingClickListener(TordaToOnboardingFragment tordaToOnboardingFragment, int i) {
        this.$r8$classId = i;
        this.fragment = tordaToOnboardingFragment;
    }

    @Override
    public final void onClick(View view) {
        Unit unit = Unit.INSTANCE;
        TordaToOnboardingFragment tordaToOnboardingFragment = this.fragment;
        switch (this.$r8$classId) {
            // Id 0 emits into the view model's title channel, with no analytics event.
            case 0:
                Intrinsics.checkNotNullParameter(tordaToOnboardingFragment, "this$0");
                CompatHelpers.emit(unit, tordaToOnboardingFragment.getViewModel().mutableTitle);
                return;
            // Any other id first records the alert positive action event through the view model's
            // analytics client, then emits into the navigation channel. The tracking call always
            // comes before the emit.
            default:
                Intrinsics.checkNotNullParameter(tordaToOnboardingFragment, "this$0");
                TordaToOnboardingViewModel tordaToOnboardingViewModel = tordaToOnboardingFragment.getViewModel();
                AnalyticsTracker.trackEvent(tordaToOnboardingViewModel.useCase.analyticsClient, "hts", "alert positive action selected", "introduce savings update");
                CompatHelpers.emit(unit, tordaToOnboardingViewModel.mutableNavigation);
                return;
        }
    }
}
