/*
 * Declares the abstract binding for the "your details" screen. It holds the nullable success view
 * state and final fields for the views that callers use. The constructor receives the layout's
 * views in a fixed positional order from its subclass, which reads them out of a bindings array
 * and casts them. It calls ViewDataBinding with the component, root and local field count, then
 * stores the views that have fields. The subclass reads mViewState when it rebinds and copies its
 * values into several of these views.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.components.molecule.titleBodyView.H5TitleBodyView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails.YourDetailsViewModel$ViewState$Success;

public abstract class FragmentYourDetailsBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block below.
     */
    public static final int UNSET;
    // variables
    @Nullable
    public YourDetailsViewModel$ViewState$Success mViewState;
    @NonNull
    public final IconButton iconButton;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final H5TitleBodyView titleBodyView;
    @NonNull
    public final TextView depictedItem;
    @NonNull
    public final IconButtonCardView iconButtonCard;
    @NonNull
    public final PrimaryButton primaryButton;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final PrimaryCardView primaryCard;
    @NonNull
    public final TextView noteView;
    @NonNull
    public final LinearLayout containerLayout;

    static {
        UNSET = 0;
    }

    /**
     * This takes 24 views, and their order must match the casts in the subclass constructor.
     * Swapping two parameters of the same type would compile but bind the wrong view.
     */
    public FragmentYourDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , MaterialCardView firstCard
        , MaterialCardView secondCard
        , IconButton iconButton
        , CoordinatorLayout coordinatorLayout
        , ImageView imageView
        , ImageView secondImageView
        , PrimaryCardView firstPrimaryCard
        , TextView titleView
        , FrameLayout frameLayout
        , Barrier secondBarrier
        , PrimaryCardView secondPrimaryCard
        , InsetTextView firstInsetText
        , H5TitleBodyView titleBodyView
        , TextView depictedItem
        , IconButtonCardView iconButtonCard
        , PrimaryButton primaryButton
        , ScrollView scrollView
        , StatusView statusView
        , TextView detailView
        , PrimaryCardView primaryCard
        , InsetTextView secondInsetText
        , TextView noteView
        , LinearLayout containerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields must be assigned here because the subclass clears tags on several of them
        // right after this constructor returns.
        this.iconButton = iconButton;
        this.coordinatorLayout = coordinatorLayout;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.titleView = titleView;
        this.frameLayout = frameLayout;
        this.titleBodyView = titleBodyView;
        this.depictedItem = depictedItem;
        this.iconButtonCard = iconButtonCard;
        this.primaryButton = primaryButton;
        this.scrollView = scrollView;
        this.statusView = statusView;
        this.detailView = detailView;
        this.primaryCard = primaryCard;
        this.noteView = noteView;
        this.containerLayout = containerLayout;
    }
}
