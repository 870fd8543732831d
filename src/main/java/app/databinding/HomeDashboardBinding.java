/*
 * Holds the references for a large dashboard layout: cards, containers, buttons, image and text
 * views, two included bindings and one further object. The constructor takes all of them in one
 * parameter list and assigns each to a final field. Only vm is mutable, and it is set after
 * construction. The field declaration order does not match the parameter order, so the
 * constructor's signature decides which view goes where.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import app.income.view.Success;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;
import uk.gov.ralvavo.components.organism.information.InformationMessageCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;

public abstract class HomeDashboardBinding extends D1.p_2 {
    public static final int ZERO;

    /**
     * The card fields are declared in a different order from the constructor parameters. Here the
     * second and third material cards come before the top one, which is taken third in the
     * parameter list.
     */
    public final MaterialCardView materialCardSecond;

    public final MaterialCardView materialCardThird;

    public final PrimaryCardView primaryCardFifth;

    public final HeadlineCardView headlineCardMiddle;

    /**
     * Three secondary buttons and two primary buttons are kept apart only by their suffixes; the
     * constructor pairs each with the parameter of the same name.
     */
    public final SecondaryButton secondaryButton;

    public final PrimaryButton primaryButton;

    public final SecondaryButton secondaryButtonBottom;

    /**
     * Four SeparatedViewContainer references are taken in the order first, second, third, fourth,
     * and a LinearLayout is passed between the first and the second.
     */
    public final SeparatedViewContainer containerFirst;

    public final LinearLayout linearLayout;

    public final SeparatedViewContainer containerSecond;

    public final SeparatedViewContainer containerThird;

    public final SeparatedViewContainer containerFourth;

    public final FrameLayout frameLayoutSecond;

    /**
     * Icon buttons and icon-button cards are interleaved in the parameter list: iconButton comes
     * before the first four cards, iconButtonSecond before the fifth card, and iconButtonThird
     * after it.
     */
    public final IconButton iconButton;

    public final IconButtonCardView iconButtonCardFirst;

    public final IconButtonCardView iconButtonCardSecond;

    public final IconButtonCardView iconButtonCardThird;

    public final IconButtonCardView iconButtonCardFourth;

    public final IconButton iconButtonSecond;

    public final IconButtonCardView iconButtonCardFifth;

    public final IconButton iconButtonThird;

    public final InformationMessageCardView infoCard;

    public final TextView textView;

    public final LinearLayout linearLayoutSecond;

    /**
     * This is a binding object rather than a view, so the error content keeps its own binding
     * lifecycle inside this one.
     */
    public final AbstractPayeErrorBinding payeErrorBinding;

    public final FrameLayout frameLayoutThird;

    public final NestedScrollView scrollView;

    /**
     * A second included binding, for the summary content, taken right after the nested scroll
     * view.
     */
    public final PayeSummaryBaseBinding payeSummaryBinding;

    /**
     * Stored exactly as passed, with no checks.
     */
    public final com.google.protobuf.m0_2 protoLogger;

    public final PrimaryButton primaryButtonSecond;

    public final ImageView imageViewFirst;

    public final ImageView imageViewSecond;

    public final TextView textViewSecond;

    public final InformationMessageCardView infoCardSecond;

    public final SecondaryButton secondaryButtonThird;

    /**
     * The first constructor parameter, a FrameLayout, even though its field is declared near the
     * end.
     */
    public final FrameLayout frameLayout;

    public final HeadlineCardView headlineCardTop;

    public final PrimaryCardView primaryCardFirst;

    public final PrimaryCardView primaryCardSecond;

    public final PrimaryCardView primaryCardThird;

    public final PrimaryCardView primaryCardFourth;

    public final MaterialCardView materialCardTop;

    public final HeadlineCardView headlineCardBottom;

    /**
     * The only field that is not final and not set by the constructor, so it stays null until it
     * is assigned.
     */
    public Success vm;

    static {
        ZERO = 0;
    }

    /**
     * Takes forty-three view and binding arguments and stores each without a null check, so a
     * missing view reaches the field as null.
     */
    public HomeDashboardBinding(Object bindingComponent, View root, FrameLayout frameLayout, HeadlineCardView headlineCardTop, MaterialCardView materialCardTop, PrimaryCardView primaryCardFirst, PrimaryCardView primaryCardSecond, PrimaryCardView primaryCardThird, PrimaryCardView primaryCardFourth, HeadlineCardView headlineCardBottom, MaterialCardView materialCardSecond, MaterialCardView materialCardThird, PrimaryCardView primaryCardFifth, HeadlineCardView headlineCardMiddle, SecondaryButton secondaryButton, PrimaryButton primaryButton, SecondaryButton secondaryButtonBottom, SeparatedViewContainer containerFirst, LinearLayout linearLayout, SeparatedViewContainer containerSecond, SeparatedViewContainer containerThird, SeparatedViewContainer containerFourth, FrameLayout frameLayoutSecond, IconButton iconButton, IconButtonCardView iconButtonCardFirst, IconButtonCardView iconButtonCardSecond, IconButtonCardView iconButtonCardThird, IconButtonCardView iconButtonCardFourth, IconButton iconButtonSecond, IconButtonCardView iconButtonCardFifth, IconButton iconButtonThird, InformationMessageCardView infoCard, TextView textView, LinearLayout linearLayoutSecond, AbstractPayeErrorBinding payeErrorBinding, FrameLayout frameLayoutThird, NestedScrollView scrollView, PayeSummaryBaseBinding payeSummaryBinding, com.google.protobuf.m0_2 protoLogger, PrimaryButton primaryButtonSecond, ImageView imageViewFirst, ImageView imageViewSecond, TextView textViewSecond, InformationMessageCardView infoCardSecond, SecondaryButton secondaryButtonThird) {
        // Passes 2 to the superclass, where the button and text bindings in this package pass 0
        // and the paperless settings binding passes 1.
        super(2, root, bindingComponent);
        this.frameLayout = frameLayout;
        this.headlineCardTop = headlineCardTop;
        this.materialCardTop = materialCardTop;
        this.primaryCardFirst = primaryCardFirst;
        this.primaryCardSecond = primaryCardSecond;
        this.primaryCardThird = primaryCardThird;
        this.primaryCardFourth = primaryCardFourth;
        this.headlineCardBottom = headlineCardBottom;
        this.materialCardSecond = materialCardSecond;
        this.materialCardThird = materialCardThird;
        this.primaryCardFifth = primaryCardFifth;
        this.headlineCardMiddle = headlineCardMiddle;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.secondaryButtonBottom = secondaryButtonBottom;
        this.containerFirst = containerFirst;
        this.linearLayout = linearLayout;
        this.containerSecond = containerSecond;
        this.containerThird = containerThird;
        this.containerFourth = containerFourth;
        this.frameLayoutSecond = frameLayoutSecond;
        this.iconButton = iconButton;
        this.iconButtonCardFirst = iconButtonCardFirst;
        this.iconButtonCardSecond = iconButtonCardSecond;
        this.iconButtonCardThird = iconButtonCardThird;
        this.iconButtonCardFourth = iconButtonCardFourth;
        this.iconButtonSecond = iconButtonSecond;
        this.iconButtonCardFifth = iconButtonCardFifth;
        this.iconButtonThird = iconButtonThird;
        this.infoCard = infoCard;
        this.textView = textView;
        this.linearLayoutSecond = linearLayoutSecond;
        this.payeErrorBinding = payeErrorBinding;
        this.frameLayoutThird = frameLayoutThird;
        this.scrollView = scrollView;
        this.payeSummaryBinding = payeSummaryBinding;
        this.protoLogger = protoLogger;
        this.primaryButtonSecond = primaryButtonSecond;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.textViewSecond = textViewSecond;
        this.infoCardSecond = infoCardSecond;
        // All assignments are independent, so the order in which they run has no effect on the
        // result.
        this.secondaryButtonThird = secondaryButtonThird;
    }
}
