/*
 * Abstract data-binding base holding typed references to the access code help detail screen's
 * toolbar, warning, card, extra-content containers and buttons. A subclass supplies the views
 * through the constructor, and the static inflate obtains the binding the layout maps to. The
 * fields are final and set once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarWithProgress;

/**
 * Base of the access codes help detail binding (MissingAccessCodeHelpBinding): the toolbar with its progress bar,
 * the item's header card and body, the extra sections and the sign-in and sync buttons, under the names the screen
 * reads.
 */
public abstract class Incomes extends ViewDataBinding {
    public final ToolbarWithProgress toolbar;
    public final WarningView changeCodeWarning;
    public final LinearLayout contentLayout;
    public final PrimaryCardView cardView;
    public final LinearLayout missingAccessCodeItemExtraContent;
    public final SecondaryButton secondaryButton;
    public final MaterialCardView signInButtonCard;
    public final LinearLayout syncAccessCodeItemExtraContent;
    public final PrimaryButton primaryButton;

    public Incomes(Object bindingComponent, View root, ToolbarWithProgress toolbar, WarningView changeCodeWarning,
            LinearLayout contentLayout, PrimaryCardView cardView, LinearLayout missingAccessCodeItemExtraContent,
            SecondaryButton secondaryButton, MaterialCardView signInButtonCard, LinearLayout syncAccessCodeItemExtraContent,
            PrimaryButton primaryButton) {
        // Zero local fields: the base observes no observable objects for this binding.
        super(bindingComponent, root, 0);
        // Assigned in parameter order; each field keeps whatever the subclass passed, null
        // included.
        this.toolbar = toolbar;
        this.changeCodeWarning = changeCodeWarning;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.missingAccessCodeItemExtraContent = missingAccessCodeItemExtraContent;
        this.secondaryButton = secondaryButton;
        this.signInButtonCard = signInButtonCard;
        this.syncAccessCodeItemExtraContent = syncAccessCodeItemExtraContent;
        this.primaryButton = primaryButton;
    }

    /**
     * Inflates fragment_access_codes_help_detail (one access codes help item) through the app's data-binder mapper.
     */
    public static Incomes inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is inferred as Incomes, so the cast happens at this return. If the
        // mapper gives a binding of another class for this layout, ClassCastException is thrown
        // here. A null last argument means no binding component is passed to the mapped binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_access_codes_help_detail, root, attachToRoot, null);
    }
}
