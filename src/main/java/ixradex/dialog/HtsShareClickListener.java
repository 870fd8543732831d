/*
 * Records a yes or no share choice when a milestone dialog button is clicked. The Boolean is
 * stored in the fragment's SavedStateHandle under "SHARE_MILESTONE", where a reader of that handle
 * can pick it up. The choice comes from the variant passed at construction, not from the clicked
 * button, so different buttons need different listener instances to record different values.
 */
package ixradex.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import androidx.lifecycle.SavedStateHandle;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.milestones.HtsMilestoneDialogFragment;

public final class HtsShareClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final HtsMilestoneDialogFragment fragment;

    public HtsShareClickListener(HtsMilestoneDialogFragment htsMilestoneDialogFragment, int variant) {
        this.variant = variant;
        this.fragment = htsMilestoneDialogFragment;
    }

    // Variant 0 stores FALSE for the share flag, any other variant stores TRUE.
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument plays no part; only the variant fixed at construction decides the
        // value.
        switch (this.variant) {
            case 0: {
                int defaultValue = HtsMilestoneDialogFragment.DEFAULT_VALUE;
                // Fails at click time if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                HtsMilestoneDialogFragment htsMilestoneDialogFragment = this.fragment;
                SavedStateHandle backStackOwner = htsMilestoneDialogFragment.savedStateHandle;
                // When the fragment has no SavedStateHandle the click records nothing and no error
                // is raised.
                if (backStackOwner != null) {
                    backStackOwner.set("SHARE_MILESTONE", Boolean.FALSE);
                    break;
                }
                break;
            }
            default: {
                int defaultValue = HtsMilestoneDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                HtsMilestoneDialogFragment htsMilestoneDialogFragment2 = this.fragment;
                SavedStateHandle backStackOwner2 = htsMilestoneDialogFragment2.savedStateHandle;
                if (backStackOwner2 != null) {
                    backStackOwner2.set("SHARE_MILESTONE", Boolean.TRUE);
                    break;
                }
                break;
            }
        }
    }
}
