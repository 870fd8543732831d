package accesscodes;

import android.view.View;

import java.util.Iterator;
import java.util.NoSuchElementException;

import accesscode.AccessCodeViewState;
import app.accesscodes.AccessCodesOverlayFactory;
import app.events2.OneShot;
import app.util.DateUtils;

import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay.AccessCodesOverlayOptionsMenuFragment;

/**
 * Click handler for the overlay options menu; kind 0 copies the selected code, any other kind
 * clears the selection. Both close the menu.
 */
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
                AccessCodesOverlayFactory accessCodesOverlayFactory = AccessCodesOverlayOptionsMenuFragment.Companion;
                Y6.d_2.v(accessCodesOverlayOptionsMenuFragment, "this$0");
                AccessCodesOverlayViewModel2 viewModel = (AccessCodesOverlayViewModel2) accessCodesOverlayOptionsMenuFragment.viewModel.getValue();
                Object obj = null;
                // The selected code is looked up in a fresh item list, so it is the code for the
                // current time step.
                Iterator it = viewModel.buildAccessCodeItems().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (Y6.d_2.l(((AccessCodeViewState) next).accessCodeId, viewModel.selectedAccountId)) {
                        obj = next;
                        break;
                    }
                }
                AccessCodeViewState accessCodeViewState = (AccessCodeViewState) obj;
                // If the selected account is gone, clicking throws instead of copying nothing.
                if (accessCodeViewState == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                String copiedCode = DateUtils.codeForCopy(accessCodeViewState.code);
                // Wrapped in OneShot so the copy runs once even if the observer is attached again.
                viewModel.mutableCopyEvent.g(new OneShot(copiedCode));
                accessCodesOverlayOptionsMenuFragment.t();
                return;
            default:
                AccessCodesOverlayFactory accessCodesOverlayFactory2 = AccessCodesOverlayOptionsMenuFragment.Companion;
                Y6.d_2.v(accessCodesOverlayOptionsMenuFragment, "this$0");
                ((AccessCodesOverlayViewModel2) accessCodesOverlayOptionsMenuFragment.viewModel.getValue()).selectedAccountId = null;
                accessCodesOverlayOptionsMenuFragment.t();
                return;
        }
    }
}
