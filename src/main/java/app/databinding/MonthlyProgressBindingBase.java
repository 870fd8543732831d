/*
 * Base for the monthly progress binding, holding the root and content layouts, ticker, continue
 * button, progress arc, amount and date texts, heading and info card. The MutableAccountState it
 * shows lives in viewModel, and subclasses must implement setViewModel to accept a new one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.robinhood.ticker.TickerView;

import binding.BindingBase;
import app.savings.MutableAccountState;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.HtsMonthlyProgressArcLayout;

public abstract class MonthlyProgressBindingBase extends BindingBase {
    public final TextView amountText;
    public final PrimaryButton continueButton;
    public final LinearLayout contentLayout;
    public final TextView dateText;
    public final Heading5 heading;
    public final IconButtonCardView infoCard;
    public final HtsMonthlyProgressArcLayout progressArc;
    public final LinearLayout rootLayout;
    public final TickerView tickerView;
    /**
     * Not final and not set here; stays null until assigned.
     */
    public MutableAccountState viewModel;

    public abstract void setViewModel(MutableAccountState accountState);

    public MonthlyProgressBindingBase(Object obj, View view, LinearLayout rootLayout, TickerView tickerView, LinearLayout contentLayout, PrimaryButton continueButton, HtsMonthlyProgressArcLayout progressArc, TextView amountText, TextView dateText, Heading5 heading, IconButtonCardView infoCard) {
        // The arguments go in BindingBase's order: 0, then the root view, then obj, which differs
        // from ViewDataBinding's (obj, view, count).
        super(0, view, obj);
        this.rootLayout = rootLayout;
        this.tickerView = tickerView;
        this.contentLayout = contentLayout;
        this.continueButton = continueButton;
        this.progressArc = progressArc;
        this.amountText = amountText;
        this.dateText = dateText;
        this.heading = heading;
        this.infoCard = infoCard;
    }
}
