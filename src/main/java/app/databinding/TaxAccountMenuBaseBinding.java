/*
 * Abstract ViewDataBinding base holding a menu layout, an included toolbar binding, five secondary
 * buttons and two primary cards, plus a static inflate method. The constructor stores each
 * reference by position and reserves one observable field slot in ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;

public abstract class TaxAccountMenuBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final RelativeLayout menuLayout;
    public final LayoutToolbarBinding headerLayout;
    public final SecondaryButton firstButton;
    public final SecondaryButton secondButton;
    public final SecondaryButton thirdButton;
    public final SecondaryButton fourthButton;
    public final SecondaryButton fifthButton;
    public final PrimaryCardView firstCard;
    public final PrimaryCardView secondCard;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are assigned by position, and the five buttons share one type, so passing them in
     * a different order compiles but changes which field refers to which button.
     */
    public TaxAccountMenuBaseBinding(final Object o, final View view, final RelativeLayout menuLayout, final LayoutToolbarBinding headerLayout, final SecondaryButton firstButton, final SecondaryButton secondButton, final SecondaryButton thirdButton, final SecondaryButton fourthButton, final SecondaryButton fifthButton, final PrimaryCardView firstCard, final PrimaryCardView secondCard) {
        // The 1 is ViewDataBinding's local field count, giving this binding one observed local
        // field.
        super(o, view, 1);
        this.menuLayout = menuLayout;
        this.headerLayout = headerLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }

    /**
     * Inflates fragment_access_codes_help (the access codes help screen) through the app's data-binder mapper.
     */
    public static TaxAccountMenuBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is returned as this type, so the binding generated for that layout
        // must extend TaxAccountMenuBaseBinding, or the caller gets a ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_access_codes_help, root, attachToRoot, null);
    }
}
