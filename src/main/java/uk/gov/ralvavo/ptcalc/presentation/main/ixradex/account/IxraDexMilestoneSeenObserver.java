package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import androidx.navigation.a_2;

import java.util.List;

import checks.Checks;

import common.Preconditions;

import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones.IxraDexMilestoneDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones.IxraDexMilestonesDto;

/**
 * Handles the result of the milestone share dialog: marks the first milestone seen, shares if
 * asked, then clears the result.
 */
public final class IxraDexMilestoneSeenObserver implements Observer {
    public final IxraDexAccountFragment fragment;
    public final a_2 navController;

    public IxraDexMilestoneSeenObserver(IxraDexAccountFragment ixraDexAccountFragment, a_2 navController) {
        this.fragment = ixraDexAccountFragment;
        this.navController = navController;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean t10 = (Boolean) value;
        List<IxraDexMilestoneDto> milestones;
        IxraDexMilestoneDto ixraDexMilestone;
        IxraDexAccountFragment ixraDexAccountFragment = this.fragment;
        Checks.checkNotNullParameter(ixraDexAccountFragment, "this$0");
        a_2 navController = this.navController;
        Checks.checkNotNullParameter(navController, "$it");
        IxraDexAccountViewModel viewModel = ixraDexAccountFragment.getViewModel();
        Checks.checkNotNull(t10);
        boolean booleanValue = t10.booleanValue();
        IxraDexMilestonesDto ixraDexMilestonesDto = (IxraDexMilestonesDto) viewModel.milestones.state;
        // No milestone state or an empty list yields null, so nothing is marked seen.
        if (ixraDexMilestonesDto == null || (milestones = ixraDexMilestonesDto.getMilestones()) == null) {
            ixraDexMilestone = null;
        } else {
            ixraDexMilestone = (IxraDexMilestoneDto) kotlin.collections.d_2.C1(milestones);
        }
        if (ixraDexMilestone != null) {
            Preconditions.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null,
                    new IxraDexAccountViewModel$setMilestoneSeen$1$1(viewModel, ixraDexMilestone, null), 3);
        }
        // True means the user chose to share from the dialog; false only dismisses it.
        if (booleanValue) {
            viewModel.share(IxraDexAccountViewModel$ShareTrigger.MILESTONE_DIALOG);
        }
        // The stored result is removed so the same answer is not handled again when observers
        // re-subscribe.
        navController.c().c("SHARE_MILESTONE");
    }
}
