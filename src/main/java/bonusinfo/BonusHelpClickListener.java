/*
 * Click handler for the bonus info screen that asks its view model to open the bonus help screen.
 * A click writes a one-shot BONUS_HELP event into the view model's mutableState. That is the same
 * LiveData the fragment observes as state, so the navigation itself happens in that observer.
 */
package bonusinfo;

import android.view.View;

import app.events2.OneShot;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bonus.BonusInfoFragment;

public final class BonusHelpClickListener implements View.OnClickListener {
    public final int classId;
    public final BonusInfoFragment fragment;

    public BonusHelpClickListener(BonusInfoFragment bonusInfoFragment, int classId) {
        this.classId = classId;
        this.fragment = bonusInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        BonusInfoFragment bonusInfoFragment = this.fragment;
        // Every classId, zero or otherwise, leads to the same BONUS_HELP event.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(bonusInfoFragment, "this$0");
                bonusInfoFragment.getViewModel().mutableState.setValue(new OneShot(BonusInfoViewModel.Destination.BONUS_HELP));
                return;
            default:
                Intrinsics.checkNotNullParameter(bonusInfoFragment, "this$0");
                bonusInfoFragment.getViewModel().mutableState.setValue(new OneShot(BonusInfoViewModel.Destination.BONUS_HELP));
                return;
        }
    }
}
