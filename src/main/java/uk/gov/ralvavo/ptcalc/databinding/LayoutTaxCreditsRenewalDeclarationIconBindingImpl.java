/*
 * Shows an icon-card view model in a relative layout and one text view. A drawable loaded from the
 * model's labelResId becomes the layout's background, and iconResId, turned into a string, becomes
 * the text. Setting the model, or a change notice about it, sets bits in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits under the object lock and writes the
 * values whose bits are set.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationIconCardViewModel;

public class LayoutTaxCreditsRenewalDeclarationIconBindingImpl extends LayoutTaxCreditsRenewalDeclarationIconBinding  {

    public final TextView mboundView1;

    public LayoutTaxCreditsRenewalDeclarationIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two binding slots are mapped from the root: index 0 is the relative layout and index 1
        // the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private LayoutTaxCreditsRenewalDeclarationIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is declared; slot 0 holds the view model registered in
        // setIconViewModel.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // Starts with a full rebind so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is part of both masks that executeBindings tests (0x7 and 0x5), so it forces
            // every write.
            mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Only local field 0, the view model, is observed; any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        TaxCreditsRenewalDeclarationIconCardViewModel viewModel = (TaxCreditsRenewalDeclarationIconCardViewModel) variable;
		switch (variableId) {
			// A whole-object notice (id 0) sets 0x1 and refreshes both views. Id 49 sets 0x2,
			// which only the text mask 0x7 holds, so it rewrites the text but keeps the
			// background.
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
			case 49: {
				synchronized(this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // the pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModellabelResIdViewModel = null;
        String viewModeliconResIdViewModel = null;
        TaxCreditsRenewalDeclarationIconCardViewModel viewModel = mIconViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // For example, after setIconViewModel the flags are 0x1, and 0x1 & 0x5 is non-zero, so
            // the drawable is reloaded. With flags 0x2 only the text is set.
            if ((dirtyFlags & 0x5L) != 0) {
                // read viewModel.labelResId
                if (viewModel != null) {
                    // The drawable is resolved with the theme of the root view's context.
                    Context context = getRoot().getContext();
                    viewModellabelResIdViewModel = context
                    		.getResources()
                    		.getDrawable(viewModel.labelResId, 
                    				context.getTheme());
                }
            }
            // With a null model both locals stay null, so the background and the text are cleared.
            if (viewModel != null) {
                // read viewModel.iconResId as text
                viewModeliconResIdViewModel = String.valueOf(viewModel.iconResId);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setBackground(viewModellabelResIdViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModeliconResIdViewModel);
        }
    }
    // dirty flags; 0x4 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    /** The icon card's model: its icon and number are shown from the next binding pass. */
    @Override
    public void setIconViewModel(TaxCreditsRenewalDeclarationIconCardViewModel iconViewModel) {
        // Registering in slot 0 routes the model's change notices into onFieldChange with
        // localFieldId 0.
        updateRegistration(0, iconViewModel);
        mIconViewModel = iconViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the model can be given only through setIconViewModel.
        return false;
    }
}
