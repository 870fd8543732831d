/*
 * Handles the two buttons of the access-code options menu. Kind 0 copies the selected account's
 * code through the view model's copy event, any other kind clears the selection, and both then
 * dismiss the menu.
 */
package accesscodes;

import android.view.View;

import java.util.Iterator;
import java.util.NoSuchElementException;

import accesscode.AccessCodeViewState;
import app.events2.OneShot;

import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay.AccessCodesOverlayOptionsMenuFragment;

public final class OverlayOptionsClickListener implements View.OnClickListener {
    public final int kind;
    public final AccessCodesOverlayOptionsMenuFragment fragment;

    public OverlayOptionsClickListener(AccessCodesOverlayOptionsMenuFragment accessCodesOverlayOptionsMenuFragment, int kind) {
        this.kind = kind;
        this.fragment = accessCodesOverlayOptionsMenuFragment;
    }

    @Override
    public final void onClick(View view) {
        AccessCodesOverlayOptionsMenuFragment accessCodesOverlayOptionsMenuFragment = this.fragment;
        switch (this.kind) {
            case 0:
                AccessCodesOverlayViewModel2 viewModel = accessCodesOverlayOptionsMenuFragment.getViewModel();
                Object obj = null;
                // The rows are rebuilt here, so the copied code is generated from the view model's
                // current timeStep rather than taken from what the list showed.
                Iterator it = viewModel.buildAccessCodeItems().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    // Objects.equals treats two nulls as equal, so a null selection matches a row
                    // with a null id.
                    if (java.util.Objects.equals(((AccessCodeViewState) next).id, viewModel.selectedAccountId)) {
                        obj = next;
                        break;
                    }
                }
                AccessCodeViewState accessCodeViewState = (AccessCodeViewState) obj;
                if (accessCodeViewState == null) {
                    // Reached when no row has the selected id, for example when the account name
                    // query limits the list to another account. The exception then propagates out
                    // of onClick and nothing is copied.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                // The code as the page takes it: its digits without the display space.
                String copiedCode = accessCodeViewState.code.replace(" ", "");
                viewModel.mutableCopyEvent.setValue(new OneShot(copiedCode));
                accessCodesOverlayOptionsMenuFragment.dismiss();
                return;
            default:
                accessCodesOverlayOptionsMenuFragment.getViewModel().selectedAccountId = null;
                accessCodesOverlayOptionsMenuFragment.dismiss();
                return;
        }
    }
}
