/*
 * Base binding for the savings update screen that stores its views as final fields: a container,
 * four icon button cards, a status view, a title, seven savings icon texts, four animated pies, an
 * amount text and a heading. The constructor only assigns what it receives, and the static inflate
 * builds the concrete binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.AnimatedPieWithTextView;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.SavingsIconTextView;

public abstract class TordaToBinding extends ViewDataBinding {
    public static final int defaultIndex;
    public final TextView amountText;
    public final LinearLayout container;
    public final IconButtonCardView cardOne;
    public final IconButtonCardView cardThree;
    public final IconButtonCardView cardTwo;
    public final IconButtonCardView cardFour;
    public final Heading5 heading;
    public final AnimatedPieWithTextView pieFour;
    public final AnimatedPieWithTextView pieOne;
    public final AnimatedPieWithTextView pieThree;
    public final AnimatedPieWithTextView pieTwo;
    public final SavingsIconTextView savingsIconFive;
    public final SavingsIconTextView savingsIconFour;
    public final SavingsIconTextView savingsIconOne;
    public final SavingsIconTextView savingsIconSix;
    public final SavingsIconTextView savingsIconSeven;
    public final SavingsIconTextView savingsIconThree;
    public final SavingsIconTextView savingsIconTwo;
    public final TextView titleText;
    public final StatusView statusView;

    static {
        defaultIndex = 0;
    }

    /**
     * Parameters are positional and interleave icons and pies: icon one, pie one, icon two, pie
     * two, icons three and four, pies three and four, then icons five to seven. A subclass must
     * keep this exact order, or views of the same type will land in the wrong field.
     */
    public TordaToBinding(Object obj, View view, LinearLayout linearLayout, IconButtonCardView iconButtonCardView, IconButtonCardView iconButtonCardView1, IconButtonCardView iconButtonCardView2, IconButtonCardView iconButtonCardView3, StatusView statusView, TextView textView, SavingsIconTextView savingsIconTextView, AnimatedPieWithTextView animatedPieWithTextView, SavingsIconTextView savingsIconTextView1, AnimatedPieWithTextView animatedPieWithTextView1, SavingsIconTextView savingsIconTextView2, SavingsIconTextView savingsIconTextView3, AnimatedPieWithTextView animatedPieWithTextView2, AnimatedPieWithTextView animatedPieWithTextView3, SavingsIconTextView savingsIconTextView4, SavingsIconTextView savingsIconTextView5, SavingsIconTextView savingsIconTextView6, TextView textView1, Heading5 heading5) {
        // With 0 observed fields, this base registers nothing for change callbacks.
        super(obj, view, 0);
        this.container = linearLayout;
        // Cards one to four take the four card parameters in the order given.
        this.cardOne = iconButtonCardView;
        this.cardTwo = iconButtonCardView1;
        this.cardThree = iconButtonCardView2;
        this.cardFour = iconButtonCardView3;
        this.statusView = statusView;
        this.titleText = textView;
        this.savingsIconOne = savingsIconTextView;
        this.pieOne = animatedPieWithTextView;
        this.savingsIconTwo = savingsIconTextView1;
        this.pieTwo = animatedPieWithTextView1;
        this.savingsIconThree = savingsIconTextView2;
        this.savingsIconFour = savingsIconTextView3;
        this.pieThree = animatedPieWithTextView2;
        this.pieFour = animatedPieWithTextView3;
        this.savingsIconFive = savingsIconTextView4;
        this.savingsIconSix = savingsIconTextView5;
        this.savingsIconSeven = savingsIconTextView6;
        this.amountText = textView1;
        this.heading = heading5;
    }

    /** Inflates fragment_savings_update and binds it (TordaToBinding2). */
    public static TordaToBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate is generic, so its result is cast to TordaToBinding at this
        // return; if the mapper entry for this layout made another binding type, this would throw
        // ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_savings_update, parent, attachToParent, null);
    }
}
