/*
 * Wraps the banner sub-tree of the PAYE layout, which its caller finds, and holds its single
 * action button.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.ptcalc.R;

/** The PAYE summary's tax agent banner (a part of fragment_paye): its action button. */
public final class PayeTaxAgentBannerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final PrimaryButton actionButton;

    private PayeTaxAgentBannerBinding(LinearLayout rootView, PrimaryButton actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PayeTaxAgentBannerBinding bind(View root) {
        // The root must be a LinearLayout for the cast, and the button is searched for only inside
        // that root.
        return new PayeTaxAgentBannerBinding((LinearLayout) root, root.findViewById(R.id.action_button));
    }
}
