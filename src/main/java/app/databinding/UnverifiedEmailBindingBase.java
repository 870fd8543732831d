/*
 * Base for the unverified email binding holding an icon card, a title text and two secondary
 * buttons, passed to BindingBase as 0, view, obj. PaperlessUnverifiedBinding supplies these from
 * its mapped slots 6, 2, 4 and 5.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import binding.BindingBase;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;

public abstract class UnverifiedEmailBindingBase extends BindingBase {
    public final SecondaryButton cancelButton;
    public final IconButtonCardView iconButtonCard;
    public final SecondaryButton secondaryButton;
    public final TextView titleText;

    public UnverifiedEmailBindingBase(Object obj, View view, IconButtonCardView iconButtonCard, TextView titleText, SecondaryButton secondaryButton, SecondaryButton cancelButton) {
        super(0, view, obj);
        this.iconButtonCard = iconButtonCard;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.cancelButton = cancelButton;
    }
}
