package ixradex.dialog;

import Y6.d_2;

import android.content.DialogInterface;

import androidx.lifecycle.X_2;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.milestones.HtsMilestoneDialogFragment;

/**
 * Dialog button listener that reports the user's share choice back through the fragment's back
 * stack owner.
 */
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
        // One class serves both buttons; the variant picks which Boolean is written under the same
        // "SHARE_MILESTONE" key.
        switch (this.variant) {
            case 0: {
                int defaultValue = HtsMilestoneDialogFragment.DEFAULT_VALUE;
                d_2.v(this.fragment, "this$0");
                HtsMilestoneDialogFragment htsMilestoneDialogFragment = this.fragment;
                X_2 backStackOwner = htsMilestoneDialogFragment.backStackOwner;
                // If the fragment has no back stack owner, the choice is dropped silently rather
                // than failing.
                if (backStackOwner != null) {
                    backStackOwner.d(Boolean.FALSE, "SHARE_MILESTONE");
                    break;
                }
                break;
            }
            default: {
                int defaultValue = HtsMilestoneDialogFragment.DEFAULT_VALUE;
                d_2.v(this.fragment, "this$0");
                HtsMilestoneDialogFragment htsMilestoneDialogFragment2 = this.fragment;
                X_2 backStackOwner2 = htsMilestoneDialogFragment2.backStackOwner;
                if (backStackOwner2 != null) {
                    backStackOwner2.d(Boolean.TRUE, "SHARE_MILESTONE");
                    break;
                }
                break;
            }
        }
    }
}
