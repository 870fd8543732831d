/*
 * Binds the card model's title, link text, footer and message to the card's text views and confirm
 * button, and drives the included progress indicator binding as a child. The dirty bits are 0x1
 * (indicator), 0x2 (model replaced or all properties changed), 0x4 (title), 0x8 (footer), 0x10
 * (link text), 0x20 (message) and 0x40 (invalidateAll). invalidateAll, hasPendingBindings and
 * executeBindings each also reach the child, so a full refresh or pending check covers both
 * layouts, and every card pass ends by running the indicator's pass.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager.widget.ViewPager;

import android.text.TextUtils;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationCardViewModel;

/**
 * Slots: 0 card layout (root), 1 value view, 2 label view, 3 confirm button, 4 message view, 5 the
 * included indicator binding, and 6 the pager.
 */
public class LayoutTaxCreditsRenewalDeclarationCardBindingImpl extends LayoutTaxCreditsRenewalDeclarationCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root, slot 0, includes the indicator layout; mapBindings creates that layout's
        // binding and stores it in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_tax_credit_declaration_progress_indicator"},
            new int[] {5},
            new int[] {uk.gov.ralvavo.ptcalc.R.layout.layout_tax_credit_declaration_progress_indicator});
        sViewsWithIds = new SparseIntArray();
        // The pager has no binding expression and is found only by id, going to slot 6.
        sViewsWithIds.put(2131296604, 6);
    }

    public LayoutTaxCreditsRenewalDeclarationCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTaxCreditsRenewalDeclarationCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the indicator binding and 1 is the card model.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            , (PrimaryButton) bindings[3]
            , (LayoutTaxCreditDeclarationProgressIndicatorBinding) bindings[5]
            , (ViewPager) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.cardLayout.setTag(null);
        this.confirmButton.setTag(null);
        // Links the indicator as a contained binding, so its rebind requests go through this
        // binding's pass, where executeBindingsOn runs it.
        setContainedBinding(this.progressIndicator);
        this.messageView.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Invalidating the child too makes a full refresh cover the indicator's views.
        progressIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the indicator counts as pending for the card.
        if (progressIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressIndicator((LayoutTaxCreditDeclarationProgressIndicatorBinding) object, fieldId);
            case 1 :
                return onChangeRenewalViewModel((TaxCreditsRenewalDeclarationCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressIndicator(LayoutTaxCreditDeclarationProgressIndicatorBinding ProgressIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRenewalViewModel(TaxCreditsRenewalDeclarationCardViewModel RenewalViewModel, int fieldId) {
        // Field id 0 means every property changed; bit 0x2 is in each of the four masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 61) {
            // title text
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 59) {
            // value text
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // confirm text
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // message text
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other property ids return false and cause no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String renewalViewModelMessageText = null;
        java.lang.String renewalViewModelConfirmText = null;
        java.lang.String renewalViewModelValueText = null;
        java.lang.String renewalViewModelTitleText = null;
        TaxCreditsRenewalDeclarationCardViewModel renewalViewModel = mRenewalViewModel;

        // 0x7e covers every bit except 0x1, so an indicator-only change reads nothing from the
        // card model.
        if ((dirtyFlags & 0x7eL) != 0) {


            // Each mask is the property's own bit plus 0x2 and 0x40: 0x46 for title, 0x52 for link
            // text, 0x4a for footer and 0x62 for message.
            if ((dirtyFlags & 0x46L) != 0) {

                    if (renewalViewModel != null) {
                        // read renewalViewModel.title
                        renewalViewModelTitleText = renewalViewModel.title;
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (renewalViewModel != null) {
                        // read renewalViewModel.linkText
                        renewalViewModelConfirmText = renewalViewModel.linkText;
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (renewalViewModel != null) {
                        // read renewalViewModel.footer
                        renewalViewModelValueText = renewalViewModel.footer;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (renewalViewModel != null) {
                        // read renewalViewModel.message
                        renewalViewModelMessageText = renewalViewModel.message;
                    }
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, renewalViewModelConfirmText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // the message is hidden when there is nothing to show
            TextView view = this.messageView;
            // TextUtils.isEmpty treats null and a zero-length string alike. Either one hides the
            // view without clearing its previous text; any other value shows the view with the new
            // text.
            if (TextUtils.isEmpty(renewalViewModelMessageText)) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                view.setText(renewalViewModelMessageText);
            }
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.labelView, renewalViewModelValueText);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, renewalViewModelTitleText);
        }
        // Runs unconditionally, after the card's own views, so the indicator's pending changes are
        // applied even when no card bit was set.
        executeBindingsOn(progressIndicator);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /** The card's model: its texts are shown from the next binding pass, and follow its changes. */
    public void setRenewalViewModel(TaxCreditsRenewalDeclarationCardViewModel renewalViewModel) {
        // Observes the new model as local field 1, replacing any earlier registration, so its
        // property changes reach onChangeRenewalViewModel.
        updateRegistration(1, renewalViewModel);
        mRenewalViewModel = renewalViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; the model is set only through setRenewalViewModel.
        return false;
    }
}
