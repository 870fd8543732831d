package app.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import binding.DataBindingUtil;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.warning.WarningView;

/**
 * Base for a card holding a primary button and a warning; field count 0.
 */
public abstract class PrimaryButtonCardBindingBase extends DataBindingUtil {

    public static final int defaultIndex = 0;

    public final PrimaryButton button;

    public final MaterialCardView cardView;

    public final WarningView warningView;

    public PrimaryButtonCardBindingBase(Object obj, View view, PrimaryButton primaryButton, MaterialCardView cardView, WarningView warningView) {
        super(0, view, obj);
        this.button = primaryButton;
        this.cardView = cardView;
        this.warningView = warningView;
    }
}
