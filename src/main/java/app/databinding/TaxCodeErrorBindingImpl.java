package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.status.StatusCardView;
import uk.gov.ralvavo.ptcalc.R$id;
import uk.gov.ralvavo.ptcalc.R$layout;

/**
 * Binds the tax code error screen and cascades work into the included user details layout.
 */
public final class TaxCodeErrorBindingImpl extends TaxCodeErrorBinding {

    /**
     * Twelve slots: root, the scroll view container at 1, the include at 2 and the nine ids at 3
     * to 11.
     */
    public static final h.f_2 sIncludes = new h.f_2(12);
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // The details layout is included at slot 2 under the view at slot 1.
        sIncludes.Q(1,
            new String[] {"include_your_details_content"},
            new int[] {2},
            new int[] {R$layout.include_your_details_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.mci_error_container, 3);
        sViewsWithIds.put(R$id.status_error, 4);
        sViewsWithIds.put(R$id.server_error_content, 5);
        sViewsWithIds.put(R$id.button_try_again, 6);
        sViewsWithIds.put(R$id.text_journey_id, 7);
        sViewsWithIds.put(R$id.where_is_my_tax_code_button, 8);
        sViewsWithIds.put(R$id.manage_access_codes_button, 9);
        sViewsWithIds.put(R$id.settings_button, 10);
        sViewsWithIds.put(R$id.advert_container, 11);
    }

    public TaxCodeErrorBindingImpl(Object _bindingComponent, View root, SecondaryButton buttonTryAgain,
            LinearLayout mciErrorContainer, IconButtonCardView whereIsMyTaxCodeButton,
            FrameLayout advertContainer, LinearLayout serverErrorContent,
            IconButtonCardView manageAccessCodesButton, StatusCardView statusError, TextView textJourneyId,
            IconButtonCardView settingsButton, UserDetailsBinding includeYourDetailsContent,
            NestedScrollView scrollView) {
        super(_bindingComponent, root, buttonTryAgain, mciErrorContainer, whereIsMyTaxCodeButton,
                advertContainer, serverErrorContent, manageAccessCodesButton, statusError, textJourneyId,
                settingsButton, includeYourDetailsContent, scrollView);
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The include is rebound after clearing flags so its pending changes are applied in the
        // same pass.
        includeYourDetailsContent.g();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            // Dirty if this binding or the included details binding has pending work.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includeYourDetailsContent.m()) {
            return true;
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized (this) {
            // Sets the full rebind bit and resets the include as well, so both rebind from
            // scratch.
            mDirtyFlags = 0x2L;
        }
        includeYourDetailsContent.q();
        G();
    }

    /**
     * Passes the lifecycle owner down so live data in the include is observed with the same
     * lifetime.
     */
    @Override
    public final void I(androidx.lifecycle.x_2 lifecycleOwner) {
        super.I(lifecycleOwner);
        includeYourDetailsContent.I(lifecycleOwner);
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only the included details binding, local field 0, is observed.
        if (localFieldId != 0) {
            return false;
        }
        UserDetailsBinding detailsBinding = (UserDetailsBinding) object;
        // Field 0 means the whole included binding changed, which sets bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
