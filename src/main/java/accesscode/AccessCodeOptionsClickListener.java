/*
 * Forwards a choice from the access-code options menu to the fragment that opened it, then closes
 * the menu. Each listener is created for one button with a fixed buttonId. The menu's target
 * fragment is looked up at click time, so the listener follows whatever target is set when the tap
 * happens.
 */
package accesscode;

import android.view.View;

import androidx.fragment.app.Fragment;

import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.AccessCodeOptionsMenuFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.AccessCodesFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.AccessCodesNavigationCallback;

/**
 * Routes a tap on one button of the access-code options menu to the target fragment, then dismisses
 * the menu in every case. The button is chosen by buttonId: 0 is DELETE, 1 is COPY, 2 is
 * RENAME, and any other value is CLOSE.
 */
public final class AccessCodeOptionsClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it selects which option each click reports.
     */
    public final int buttonId;
    public final AccessCodeOptionsMenuFragment fragment;

    public AccessCodeOptionsClickListener(AccessCodeOptionsMenuFragment accessCodeOptionsMenuFragment, int i) {
        this.buttonId = i;
        this.fragment = accessCodeOptionsMenuFragment;
    }

    @Override
    public final void onClick(View it) {
        // Each case forwards only when the target fragment implements
        // AccessCodesNavigationCallback. When there is no target, or the target is of another
        // type, nothing is forwarded, but the menu is still dismissed.
        switch (this.buttonId) {
            case 0:
                AccessCodeOptionsMenuFragment menuFragment = this.fragment;
                AccessCodesNavigationCallback accessCodesNavigationCallback = null;
                // Looked up on every click, so a target set or cleared after the listener was made
                // is still honoured.
                Fragment targetFragment = menuFragment.getTargetFragment();
                if (targetFragment instanceof AccessCodesNavigationCallback) {
                    accessCodesNavigationCallback = (AccessCodesNavigationCallback) targetFragment;
                }
                // Forwarding needs the target to be an AccessCodesFragment, since the callback is
                // cast to that class before onOptionSelected is called.
                if (accessCodesNavigationCallback != null) {
                    ((AccessCodesFragment) accessCodesNavigationCallback).onOptionSelected(AccessCodeOptionsMenuFragment.OptionButtonType.DELETE);
                }
                // Dismissal comes after forwarding, so the target handles the option while the
                // menu is still showing.
                menuFragment.dismiss();
                return;
            // Same steps as the DELETE case, reporting COPY.
            case 1:
                AccessCodeOptionsMenuFragment menuFragment2 = this.fragment;
                AccessCodesNavigationCallback accessCodesNavigationCallback2 = null;
                Fragment targetFragment2 = menuFragment2.getTargetFragment();
                if (targetFragment2 instanceof AccessCodesNavigationCallback) {
                    accessCodesNavigationCallback2 = (AccessCodesNavigationCallback) targetFragment2;
                }
                if (accessCodesNavigationCallback2 != null) {
                    ((AccessCodesFragment) accessCodesNavigationCallback2).onOptionSelected(AccessCodeOptionsMenuFragment.OptionButtonType.COPY);
                }
                menuFragment2.dismiss();
                return;
            // Same steps again, reporting RENAME.
            case 2:
                AccessCodeOptionsMenuFragment menuFragment3 = this.fragment;
                AccessCodesNavigationCallback accessCodesNavigationCallback3 = null;
                Fragment targetFragment3 = menuFragment3.getTargetFragment();
                if (targetFragment3 instanceof AccessCodesNavigationCallback) {
                    accessCodesNavigationCallback3 = (AccessCodesNavigationCallback) targetFragment3;
                }
                if (accessCodesNavigationCallback3 != null) {
                    ((AccessCodesFragment) accessCodesNavigationCallback3).onOptionSelected(AccessCodeOptionsMenuFragment.OptionButtonType.RENAME);
                }
                menuFragment3.dismiss();
                return;
            // An unexpected id reports CLOSE rather than a delete, copy or rename, so a stray
            // value cannot trigger one of those actions.
            default:
                AccessCodeOptionsMenuFragment menuFragment4 = this.fragment;
                AccessCodesNavigationCallback accessCodesNavigationCallback4 = null;
                Fragment targetFragment4 = menuFragment4.getTargetFragment();
                if (targetFragment4 instanceof AccessCodesNavigationCallback) {
                    accessCodesNavigationCallback4 = (AccessCodesNavigationCallback) targetFragment4;
                }
                if (accessCodesNavigationCallback4 != null) {
                    ((AccessCodesFragment) accessCodesNavigationCallback4).onOptionSelected(AccessCodeOptionsMenuFragment.OptionButtonType.CLOSE);
                }
                menuFragment4.dismiss();
                return;
        }
    }
}
