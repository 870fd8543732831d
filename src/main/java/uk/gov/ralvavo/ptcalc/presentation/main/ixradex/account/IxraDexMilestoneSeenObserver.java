/*
 * Handles a Boolean result stored under SHARE_MILESTONE in a back stack entry's saved state. On
 * each delivery it marks the first stored milestone as seen, starts a share only when the value is
 * true, and finally removes the key.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import androidx.navigation.NavBackStackEntry;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones.IxraDexMilestoneDto;
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones.IxraDexMilestonesDto;

public final class IxraDexMilestoneSeenObserver implements Observer {
    public final IxraDexAccountFragment fragment;
    /**
     * Despite its name this is a back stack entry, and its saved-state handle holds the key
     * removed at the end of onChanged.
     */
    public final NavBackStackEntry navController;

    public IxraDexMilestoneSeenObserver(IxraDexAccountFragment ixraDexAccountFragment, NavBackStackEntry navController) {
        this.fragment = ixraDexAccountFragment;
        this.navController = navController;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean t10 = (Boolean) value;
        List<IxraDexMilestoneDto> milestones;
        IxraDexMilestoneDto ixraDexMilestone;
        IxraDexAccountFragment ixraDexAccountFragment = this.fragment;
        Intrinsics.checkNotNullParameter(ixraDexAccountFragment, "this$0");
        NavBackStackEntry navController = this.navController;
        Intrinsics.checkNotNullParameter(navController, "$it");
        IxraDexAccountViewModel viewModel = ixraDexAccountFragment.getViewModel();
        // A null result throws here, before any milestone is marked.
        Intrinsics.checkNotNull(t10);
        boolean booleanValue = t10.booleanValue();
        IxraDexMilestonesDto ixraDexMilestonesDto = viewModel.sessionTracker.milestones;
        // A missing milestones object, a null list or an empty list all leave nothing to mark.
        // Otherwise only the first element is marked.
        if (ixraDexMilestonesDto == null || (milestones = ixraDexMilestonesDto.getMilestones()) == null) {
            ixraDexMilestone = null;
        } else {
            ixraDexMilestone = CollectionsKt.firstOrNull(milestones);
        }
        if (ixraDexMilestone != null) {
            // Marking the milestone runs in a coroutine on the view model scope, so onChanged does
            // not wait for it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new IxraDexAccountViewModel$setMilestoneSeen$1$1(viewModel, ixraDexMilestone, null));
        }
        // Sharing depends on the value, but the milestone is marked whether it is true or false.
        if (booleanValue) {
            viewModel.share(IxraDexAccountViewModel$ShareTrigger.MILESTONE_DIALOG);
        }
        // The key is removed on every path, after the share has been requested.
        navController.getSavedStateHandle().remove("SHARE_MILESTONE");
    }
}
