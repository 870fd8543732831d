/*
 * Keeps the PAYE tax-account screen's views in step with one PayeViewModel.ViewState.Success
 * value. The constructor maps the inflated tree into a 43-slot array, gives most slots to the base
 * class, keeps four containers itself and asks for a first bind. setViewState stores the state and
 * sets a flag bit, and invalidateAll sets the "everything" bit; both request a rebind.
 * executeBindings later reads and clears the flags, derives visibilities and resolved strings from
 * the state, and writes them to the views. mDirtyFlags is shared by these methods and is read or
 * written only under the instance lock.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.support.v4.media.MediaDescriptionCompatApi21;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.components.molecule.titleBodyView.H4TitleBodyView;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.RepaymentStatus;
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.FormattedString;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeViewModel;

public class FragmentPayeBindingImpl extends FragmentPayeBinding  {

    /**
     * Maps a view id to the slot mapBindings fills with that view. Slots 14 to 42 come from here,
     * one id each; slots 0 to 13 are the views whose tags are cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297266, 14);
        sViewsWithIds.put(2131297265, 15);
        sViewsWithIds.put(2131297261, 16);
        sViewsWithIds.put(2131297263, 17);
        sViewsWithIds.put(2131297351, 18);
        sViewsWithIds.put(2131296591, 19);
        sViewsWithIds.put(2131296615, 20);
        sViewsWithIds.put(2131296589, 21);
        sViewsWithIds.put(2131297186, 22);
        sViewsWithIds.put(2131296663, 23);
        sViewsWithIds.put(2131296596, 24);
        sViewsWithIds.put(2131297192, 25);
        sViewsWithIds.put(2131296668, 26);
        sViewsWithIds.put(2131296595, 27);
        sViewsWithIds.put(2131296667, 28);
        sViewsWithIds.put(2131297636, 29);
        sViewsWithIds.put(2131296966, 30);
        sViewsWithIds.put(2131297611, 31);
        sViewsWithIds.put(2131296960, 32);
        sViewsWithIds.put(2131296965, 33);
        sViewsWithIds.put(2131296961, 34);
        sViewsWithIds.put(2131296963, 35);
        sViewsWithIds.put(2131296962, 36);
        sViewsWithIds.put(2131296475, 37);
        sViewsWithIds.put(2131296850, 38);
        sViewsWithIds.put(2131297262, 39);
        sViewsWithIds.put(2131296781, 40);
        sViewsWithIds.put(2131296782, 41);
        sViewsWithIds.put(2131296773, 42);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Its visibility follows showUserPanelSignUp.
     */
    @NonNull
    public final FrameLayout mboundView13;
    /**
     * Shows the resolved tax-year text as its body.
     */
    @NonNull
    public final H4TitleBodyView mboundView6;
    /**
     * Shows the next-year estimate warning text, or null text when the state has no next-year
     * estimate.
     */
    @NonNull
    public final WarningView mboundView9;
    // variables
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills 43 slots, with no included layouts (the null argument). The
     * private constructor then wires those slots.
     */
    public FragmentPayeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }
    /**
     * The array indices here must match the slots mapBindings produced for this layout.
     */
    private FragmentPayeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects at that position. A wrong
        // index hands the wrong view to a base field or throws ClassCastException. The 0 means no
        // local fields are observed for changes.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[37]
            , (SecondaryButton) bindings[7]
            , (PrimaryCardView) bindings[21]
            , (HeadlineCardView) bindings[11]
            , (MaterialCardView) bindings[19]
            , (PrimaryCardView) bindings[8]
            , (PrimaryCardView) bindings[27]
            , (PrimaryCardView) bindings[24]
            , (HeadlineCardView) bindings[1]
            , (MaterialCardView) bindings[2]
            , (HeadlineCardView) bindings[10]
            , (PrimaryButton) bindings[20]
            , (SeparatedViewContainer) bindings[23]
            , (SeparatedViewContainer) bindings[28]
            , (SeparatedViewContainer) bindings[26]
            , (FrameLayout) bindings[42]
            , (StatusView) bindings[40]
            , (SecondaryButton) bindings[41]
            , (ScrollView) bindings[38]
            , (IconButton) bindings[32]
            , (IconButtonCardView) bindings[34]
            , (IconButtonCardView) bindings[36]
            , (IconButtonCardView) bindings[35]
            , (IconButtonCardView) bindings[12]
            , (IconButtonCardView) bindings[33]
            , (IconButton) bindings[30]
            , (TextView) bindings[22]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[39]
            , (FragmentContainerView) bindings[17]
            , (NestedScrollView) bindings[15]
            , (View) bindings[14]
            , (PrimaryButton) bindings[18]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[31]
            , (TextView) bindings[29]
            );
        // Tags are cleared on these fourteen views, slots 0 to 13, once mapping is done. They are
        // exactly the views executeBindings writes to.
        this.deductionsAction.setTag(null);
        this.estimatedTaxCard.setTag(null);
        this.incomeCard.setTag(null);
        this.repaymentCard.setTag(null);
        this.repaymentStatusCard.setTag(null);
        this.taxFreeAmountCard.setTag(null);
        this.understandYourTaxCodeCard.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (H4TitleBodyView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (WarningView) bindings[9];
        this.mboundView9.setTag(null);
        this.repaymentStatusDismissIcon.setTag(null);
        this.repaymentStatusIcon.setTag(null);
        this.repaymentTitleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first bind runs even if setViewState is never called. With
        // no state, every view this class controls ends up GONE and its text is null.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing it in. executeBindings tests 0x1 and 0x2 through the same 0x3
     * mask, so any pending 0x1 is already covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setViewState or invalidateAll until the next executeBindings clears
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The binding has one variable and no generated BR ids: nothing is set by id.
        return false;
    }

    /**
     * Stores the state, then sets bit 0x1 under the lock. requestRebind schedules executeBindings
     * instead of running it at once, so several calls before the next frame produce one bind with
     * the latest state. A null state is accepted and hides every controlled view.
     */
    public void setViewState(@Nullable PayeViewModel.ViewState.Success ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    /**
     * The super call observes no local fields, so no change event can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags in one locked step. A setViewState that arrives during the bind
     * therefore sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every derived value comes from the same state object, even if
        // setViewState replaces it mid-bind.
        PayeViewModel.ViewState.Success viewState = mViewState;
        // Outputs start as null or 0 and keep those values whenever the state, or a nested object
        // inside it, is null.
        String displayTaxYearToFindResolvedString = null;
        String estimatedTaxAmountMaybe = null;
        String taxFreeAmountMaybe = null;
        String repaymentStatusRepaymentAmount = null;
        String repaymentStatusRepaymentAmountContentDescription = null;
        String repaymentStatusRepaymentTitleResolvedString = null;
        String nextYearTaxEstimateCardViewStateWarningTextResolvedString = null;
        int showPreviousTaxYearLinkVisibility = 0;
        int estimatedTaxAmountVisibility = 0;
        int nextYearTaxEstimateCardVisibility = 0;
        int repaymentRefundVisibility = 0;
        int showRepaymentStatusVisibility = 0;
        int taxFreeAmountVisibility = 0;
        int showUnderstandYourTaxCodeLinkVisibility = 0;
        int showUserPanelSignUpVisibility = 0;
        int showRepaymentStatusDismissVisibility = 0;
        int repaymentStatusRepaymentIconResource = 0;

        // Either bit (0x1 state set, 0x2 invalidateAll) leads to a full recompute. With neither
        // bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            PayeViewModel.RepaymentViewState repaymentStatus = null;
            FormattedString displayTaxYearToFind = null;
            boolean taxYearViewStateShowUnderstandYourTaxCodeLink = false;
            boolean taxYearViewStateShowPreviousTaxYearLink = false;
            boolean taxYearViewStateShowUserPanelSignUp = false;
            PayeViewModel.NextYearTaxEstimateCardViewState nextYearTaxEstimateCardViewStateMaybe = null;
            boolean repaymentStatusShowRepaymentStatusDismiss = false;
            boolean repaymentStatusShowRepaymentStatus = false;
            Integer repaymentStatusRepaymentIconReference = null;
            FormattedString repaymentStatusRepaymentTitle = null;
            boolean repaymentStatusRepaymentStatusRefund = false;
            FormattedString nextYearTaxEstimateCardViewStateWarningText = null;

                // With a null state every boolean stays false and every string stays null. Every
                // controlled view becomes GONE, and the headlines, body and warning text are set
                // to null.
                if (viewState != null) {
                    repaymentStatus = viewState.repayment;
                    displayTaxYearToFind = viewState.taxYear;
                    estimatedTaxAmountMaybe = viewState.estimatedTaxAmount;
                    taxYearViewStateShowUnderstandYourTaxCodeLink = viewState.showUnderstandYourTaxCodeLink;
                    taxFreeAmountMaybe = viewState.taxFreeAmount;
                    taxYearViewStateShowPreviousTaxYearLink = viewState.showPreviousTaxYearLink;
                    taxYearViewStateShowUserPanelSignUp = viewState.showUserPanelSignUp;
                    nextYearTaxEstimateCardViewStateMaybe = viewState.nextYearTaxEstimateCardViewState;
                }
            // Bits above 0x3 record which branch of each condition was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(taxYearViewStateShowUnderstandYourTaxCodeLink) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(taxYearViewStateShowPreviousTaxYearLink) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(taxYearViewStateShowUserPanelSignUp) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // repayment can be null even when the state is not. Its flags then stay false, so
                // the repayment cards hide, their headline text is null, and the icon resource is
                // 0.
                if (repaymentStatus != null) {
                    repaymentStatusShowRepaymentStatusDismiss = repaymentStatus.showRepaymentStatusDismiss;
                    repaymentStatusShowRepaymentStatus = repaymentStatus.showRepaymentStatus;
                    repaymentStatusRepaymentIconReference = repaymentStatus.repaymentIcon;
                    repaymentStatusRepaymentTitle = repaymentStatus.repaymentTitle;
                    // Compares against the enum constant by reference. Only REFUND shows
                    // repaymentCard; any other status, or a null status, hides it.
                    repaymentStatusRepaymentStatusRefund = (repaymentStatus.repaymentStatus) == (RepaymentStatus.REFUND);
                    repaymentStatusRepaymentAmountContentDescription = repaymentStatus.repaymentAmountContentDescription;
                    repaymentStatusRepaymentAmount = repaymentStatus.repaymentAmount;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(repaymentStatusShowRepaymentStatusDismiss) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(repaymentStatusShowRepaymentStatus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(repaymentStatusRepaymentStatusRefund) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // FormattedString values become text only here, resolved against the root view's
                // context at bind time.
                if (displayTaxYearToFind != null) {
                    displayTaxYearToFindResolvedString = displayTaxYearToFind.resolve(getRoot().getContext());
                }
        // The estimated-tax and tax-free cards depend only on whether their amount string is
        // non-null. For example, estimatedTaxAmount "£120" gives VISIBLE with headline "£120", and
        // null gives GONE with a null headline.
        boolean hasEstimatedTaxAmountMaybe = (estimatedTaxAmountMaybe) != null;
        showUnderstandYourTaxCodeLinkVisibility = ((taxYearViewStateShowUnderstandYourTaxCodeLink) ? (View.VISIBLE) : (View.GONE));
        boolean hasTaxFreeAmountMaybe = (taxFreeAmountMaybe) != null;
        // Each boolean maps to VISIBLE or GONE, never INVISIBLE, so a hidden link or card takes no
        // space in the layout.
        showPreviousTaxYearLinkVisibility = ((taxYearViewStateShowPreviousTaxYearLink) ? (View.VISIBLE) : (View.GONE));
        showUserPanelSignUpVisibility = ((taxYearViewStateShowUserPanelSignUp) ? (View.VISIBLE) : (View.GONE));
        // The income card's visibility depends on whether the next-year estimate object exists.
        // The mboundView9 warning text comes from that same object.
        boolean hasNextYearTaxEstimateCardViewState = (nextYearTaxEstimateCardViewStateMaybe) != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasEstimatedTaxAmountMaybe) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasTaxFreeAmountMaybe) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasNextYearTaxEstimateCardViewState) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                if (nextYearTaxEstimateCardViewStateMaybe != null) {
                    nextYearTaxEstimateCardViewStateWarningText = nextYearTaxEstimateCardViewStateMaybe.warningText;
                }
        showRepaymentStatusDismissVisibility = ((repaymentStatusShowRepaymentStatusDismiss) ? (View.VISIBLE) : (View.GONE));
        showRepaymentStatusVisibility = ((repaymentStatusShowRepaymentStatus) ? (View.VISIBLE) : (View.GONE));
        // safeUnbox turns a null repaymentIcon into 0, and that 0 is passed to setImageResource.
        repaymentStatusRepaymentIconResource = ViewDataBinding.safeUnbox(repaymentStatusRepaymentIconReference);
        // repaymentCard follows the REFUND check, while repaymentStatusCard follows
        // showRepaymentStatus, so the two can be shown or hidden independently.
        repaymentRefundVisibility = ((repaymentStatusRepaymentStatusRefund) ? (View.VISIBLE) : (View.GONE));
        estimatedTaxAmountVisibility = ((hasEstimatedTaxAmountMaybe) ? (View.VISIBLE) : (View.GONE));
        taxFreeAmountVisibility = ((hasTaxFreeAmountMaybe) ? (View.VISIBLE) : (View.GONE));
        nextYearTaxEstimateCardVisibility = ((hasNextYearTaxEstimateCardViewState) ? (View.VISIBLE) : (View.GONE));
                if (repaymentStatusRepaymentTitle != null) {
                    repaymentStatusRepaymentTitleResolvedString = repaymentStatusRepaymentTitle.resolve(getRoot().getContext());
                }
                if (nextYearTaxEstimateCardViewStateWarningText != null) {
                    nextYearTaxEstimateCardViewStateWarningTextResolvedString = nextYearTaxEstimateCardViewStateWarningText.resolve(getRoot().getContext());
                }
        }
        // Every view write happens here together, after all values have been derived, under the
        // same mask as the computation.
        if((dirtyFlags & 0x3L) != 0) {
            this.deductionsAction.setVisibility(showPreviousTaxYearLinkVisibility);
            this.estimatedTaxCard.setVisibility(estimatedTaxAmountVisibility);
            this.estimatedTaxCard.setHeadline(estimatedTaxAmountMaybe);
            this.incomeCard.setVisibility(nextYearTaxEstimateCardVisibility);
            this.repaymentCard.setVisibility(repaymentRefundVisibility);
            this.repaymentCard.setHeadline(repaymentStatusRepaymentAmount);
            this.repaymentCard.setHeadlineContentDescription(repaymentStatusRepaymentAmountContentDescription);
            this.repaymentStatusCard.setVisibility(showRepaymentStatusVisibility);
            this.taxFreeAmountCard.setVisibility(taxFreeAmountVisibility);
            this.taxFreeAmountCard.setHeadline(taxFreeAmountMaybe);
            this.understandYourTaxCodeCard.setVisibility(showUnderstandYourTaxCodeLinkVisibility);
            this.mboundView13.setVisibility(showUserPanelSignUpVisibility);
            // Passes null when the state or its taxYear is null.
            this.mboundView6.setBody(displayTaxYearToFindResolvedString);
            this.mboundView9.setText(nextYearTaxEstimateCardViewStateWarningTextResolvedString);
            this.repaymentStatusDismissIcon.setVisibility(showRepaymentStatusDismissVisibility);
            this.repaymentStatusIcon.setImageResource(repaymentStatusRepaymentIconResource);
            // The resolved repayment title and the repaymentTitleText view are passed to this call
            // together. The title is null when there is no repayment state or no title.
            MediaDescriptionCompatApi21.Builder.c0(this.repaymentTitleText, repaymentStatusRepaymentTitleResolvedString);
        }
    }
}
