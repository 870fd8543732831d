/*
 * Base for a savings calculator binding: it holds each view of the layout as a final field for
 * subclasses and callers, and binds no data itself. The views include a header, two
 * SeparatedViewContainers, five MultiColumnRowViews, nine TextViews, a warning, an action button,
 * two Guidelines and two cards. The constructor stores the views it is given, one per field, in
 * parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import binding.DataBindingUtil;
import uk.gov.ralvavo.components.atom.bullet.BulletedTextView;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator.SavingsCalculatorHeaderView;

public abstract class SavingsCalculatorBindingBase extends DataBindingUtil {

    public static final int defaultIndex = 0;

    public final View divider;

    /**
     * This is the third of the five MultiColumnRowView parameters; titleRow, amountRow and
     * summaryRow are the first, second and fourth, and footerRow is the fifth.
     */
    public final MultiColumnRowView yearRow;

    public final TextView interestText;

    public final View spacerView;

    public final Guideline startGuide;

    public final TextView monthRow;

    public final ConstraintLayout contentLayout;

    public final TextView totalRow;

    /**
     * bonusSection comes from the second SeparatedViewContainer parameter and savingsSection from
     * the first.
     */
    public final SeparatedViewContainer bonusSection;

    public final BulletedTextView bulletText;

    public final MultiColumnRowView titleRow;

    public final MaterialCardView cardView;

    public final MultiColumnRowView amountRow;

    public final TextView subtitleText;

    public final TextView totalText;

    public final PrimaryCardView cardContainer;

    public final TextView termText;

    public final MultiColumnRowView summaryRow;

    public final SecondaryButton actionButton;

    public final Heading5 heading;

    public final SavingsCalculatorHeaderView headerView;

    public final TextView rateText;

    public final Guideline endGuide;

    public final SeparatedViewContainer savingsSection;

    public final WarningView warningView;

    public final TextView footerText;

    public final TextView noteText;

    public final MultiColumnRowView footerRow;

    /**
     * Parameter order is not field order: monthRow takes the first view argument and termText the
     * second, and footerRow sits near the end, away from the other four MultiColumnRowViews.
     * Subclasses must pass views in exactly this order, since several parameters share a type and
     * a swap would still compile.
     */
    public SavingsCalculatorBindingBase(Object obj, View view, TextView textView, TextView textView2, MaterialCardView cardView, TextView textView3, TextView textView4, Heading5 heading5, WarningView warningView, View view2, ConstraintLayout constraintLayout, SeparatedViewContainer separatedViewContainer, SeparatedViewContainer separatedViewContainer2, MultiColumnRowView multiColumnRowView, MultiColumnRowView multiColumnRowView2, MultiColumnRowView multiColumnRowView3, MultiColumnRowView multiColumnRowView4, Guideline guideline, Guideline guideline2, SavingsCalculatorHeaderView savingsCalculatorHeaderView, SecondaryButton secondaryButton, TextView textView5, View view3, TextView textView6, TextView textView7, TextView textView8, MultiColumnRowView multiColumnRowView5, BulletedTextView bulletedTextView, PrimaryCardView primaryCardView, TextView textView9) {
        // Passes 0 first, as the other DataBindingUtil bases here do, except the privacy notice
        // base, which passes 1.
        super(0, view, obj);
        this.monthRow = textView;
        this.termText = textView2;
        this.cardView = cardView;
        this.subtitleText = textView3;
        this.totalText = textView4;
        this.heading = heading5;
        this.warningView = warningView;
        // divider and spacerView are plain Views, set from the second and third View parameters
        // after the root.
        this.divider = view2;
        this.contentLayout = constraintLayout;
        this.savingsSection = separatedViewContainer;
        this.bonusSection = separatedViewContainer2;
        this.titleRow = multiColumnRowView;
        this.amountRow = multiColumnRowView2;
        this.yearRow = multiColumnRowView3;
        this.summaryRow = multiColumnRowView4;
        this.startGuide = guideline;
        this.endGuide = guideline2;
        this.headerView = savingsCalculatorHeaderView;
        this.actionButton = secondaryButton;
        this.rateText = textView5;
        this.spacerView = view3;
        this.noteText = textView6;
        this.totalRow = textView7;
        this.interestText = textView8;
        this.footerRow = multiColumnRowView5;
        this.bulletText = bulletedTextView;
        this.cardContainer = primaryCardView;
        this.footerText = textView9;
    }
}
