/*
 * Binds the footer model to the footer layout: the label text, the root's bottom padding and, on
 * API 21 and later, the root's elevation. Only two dirty bits exist, 0x1 for the model (set,
 * replaced or all properties changed) and 0x2 for invalidateAll, so any change rewrites all three
 * values at once.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationFooterViewModel;

public class LayoutTaxCreditsRenewalDeclarationFooterBindingImpl extends LayoutTaxCreditsRenewalDeclarationFooterBinding  {

    // views
    public final LinearLayout mboundView0;

    public LayoutTaxCreditsRenewalDeclarationFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root and the footer text, and no views found by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private LayoutTaxCreditsRenewalDeclarationFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.footerText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the single 0x3 mask, so it refreshes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooterViewModel((TaxCreditsRenewalDeclarationFooterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterViewModel(TaxCreditsRenewalDeclarationFooterViewModel FooterViewModel, int fieldId) {
        // Only field id 0, a change to every property, is observed; a change reported for the
        // label alone returns false and is not shown.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String footerViewModelLabel = null;
        TaxCreditsRenewalDeclarationFooterViewModel footerViewModel = mFooterViewModel;
        // The default of 1 is kept only when a positive padding rounds down to zero.
        int bottomPaddingPixels = 1;
        float bottomPadding;
        float elevation;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean footerViewModelLabelNotEmpty;
            boolean footerViewModelNotNull;
            if (footerViewModel != null) {
                // read footerViewModel.label
                java.lang.String label = footerViewModel.label;
                // Null and zero-length labels both count as empty.
                footerViewModelLabelNotEmpty = label != null && label.length() != 0;
                footerViewModelLabel = footerViewModel.label;
                footerViewModelNotNull = true;
            } else {
                footerViewModelLabel = null;
                footerViewModelLabelNotEmpty = false;
                footerViewModelNotNull = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (footerViewModelNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (footerViewModelLabelNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Elevation comes from a dimension resource when a model is set, and is 0 without one.
            elevation = footerViewModelNotNull ? mboundView0.getResources().getDimension(2131165275) : 0.0F;
            // Bottom padding is 0 when the label has text, and the dimension resource otherwise,
            // including when the model is null.
            bottomPadding = footerViewModelLabelNotEmpty ? 0.0F : mboundView0.getResources().getDimension(2131165279);
        } else {
            bottomPadding = 0.0F;
            elevation = 0.0F;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, footerViewModelLabel);
            View view = this.mboundView0;
            // rounds to whole pixels, a non-zero padding never becomes zero
            int roundedPadding = (int) (0.5F + bottomPadding);
            if (roundedPadding != 0) {
                bottomPaddingPixels = roundedPadding;
            } else if (bottomPadding == 0.0F) {
                bottomPaddingPixels = 0;
            } else if (!(bottomPadding > 0.0F)) {
                bottomPaddingPixels = -1;
            }
            // Only the bottom padding changes; the other three are read back from the view.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomPaddingPixels);
            // setElevation exists only from API 21, so older devices skip it.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setElevation(elevation);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /** The footer's model: its label is shown from the next binding pass. */
    @Override
    public void setFooterViewModel(TaxCreditsRenewalDeclarationFooterViewModel footerViewModel) {
        // Observes the new model as local field 0, replacing any earlier registration.
        updateRegistration(0, footerViewModel);
        mFooterViewModel = footerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; the model is set only through setFooterViewModel.
        return false;
    }
}
