/*
 * Shows an InformationViewModel on a card page. htmlText becomes the icon's content description,
 * hasAction switches the icon between VISIBLE and GONE, and actionText fills textView. Bit 0x1 in
 * mDirtyFlags marks a replaced model, 0x2, 0x4 and 0x8 mark single field changes, and 0x10 marks a
 * full rebind. executeBindings snapshots and clears these bits and does only the writes whose
 * masks match.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.InformationViewModel;

public class LayoutTaxCreditsRenewalDeclarationViewpagerItemBindingImpl extends LayoutTaxCreditsRenewalDeclarationViewpagerItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id informationCardView gets slot 3 in the bindings array, which the
        // constructor passes on as headingView.
        sViewsWithIds.put(R.id.informationCardView, 3);
    }
    public final MaterialCardView cardView;
    public final ImageView iconView;

    public LayoutTaxCreditsRenewalDeclarationViewpagerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the card, 1 the icon, 2 the text view, 3 the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutTaxCreditsRenewalDeclarationViewpagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matters: bindings[3] becomes headingView and bindings[2] becomes
        // textView.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies in every mask executeBindings tests (0x1f, 0x15, 0x13, 0x19), so each view
            // is rewritten.
            mDirtyFlags = 0x10L;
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
        if (localFieldId != 0) {
            return false;
        }
        InformationViewModel viewModel = (InformationViewModel) variable;
		// Id 0 (the whole object) sets 0x1. Ids 41, 64 and 42 set 0x2, 0x4 and 0x8, which map to
		// the description, the visibility and the text.
		switch (variableId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
			case 41: {
				// htmlText
				synchronized(this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
			case 64: {
				// hasAction
				synchronized(this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
			}
			case 42: {
				// actionText
				synchronized(this) {
					mDirtyFlags |= 0x8L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelhasAction = false;
        String viewModelhtmlText = null;
        int viewModelhasActionViewVISIBLEViewGONE = 0;
        String viewModelactionText = null;
        InformationViewModel viewModel = mViewModel;

        // For example, with flags 0x4 from a hasAction notice, 0x4 & 0x15 is non-zero, so
        // visibility is recomputed. The masks 0x13 and 0x19 miss, so the description and the text
        // keep their values.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
        		// read viewModel.hasAction
        		if (viewModel != null) {
        			viewModelhasAction = viewModel.hasAction;
        		}
            	if((dirtyFlags & 0x15L) != 0) {
                	if(viewModelhasAction) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            	// A null model leaves hasAction false, so the icon is hidden with GONE.
            	viewModelhasActionViewVISIBLEViewGONE = ((viewModelhasAction) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x13L) != 0) {
                // read viewModel.htmlText
                if (viewModel != null) {
                    viewModelhtmlText = viewModel.htmlText;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.actionText
                if (viewModel != null) {
                    viewModelactionText = viewModel.actionText;
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The content description is written only when getBuildSdkInt reports 4 or higher.
            if(getBuildSdkInt() >= 4) {
            this.iconView.setContentDescription(viewModelhtmlText);}
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.iconView.setVisibility(viewModelhasActionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null model or a null actionText sets the text to null.
            TextViewBindingAdapter.setText(this.textView, viewModelactionText);
        }
    }
    // dirty flags; 0x10 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    /** The page's information: its texts are shown from the next binding pass. */
    @Override
    public void setViewModel(InformationViewModel viewModel) {
        // Slot 0 is registered so change notices from this model reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: the model is given only through setViewModel.
        return false;
    }
}
