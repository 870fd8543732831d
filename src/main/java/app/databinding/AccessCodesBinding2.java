/*
 * Data binding for the access-codes layout, which includes a toolbar layout. It mirrors the
 * included toolbar binding's change state into its own dirty flags and forwards execute, pending
 * and invalidate calls to that binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import includes.IncludedLayouts;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;

public final class AccessCodesBinding2 extends ProgressListBase {

	/**
	 * Seven binding slots. The root at slot 0 includes layout_toolbar, whose binding fills slot 1.
	 */
	public static final IncludedLayouts INCLUDES;
	/**
	 * Maps the remaining view ids to slots 2 to 6 for the binding lookup.
	 */
	public static final SparseIntArray VIEW_IDS;
	/**
	 * Value 1 marks a toolbar change and value 2 a full invalidation. For example, invalidateAll
	 * sets 2, a later toolbar change ORs in 1 to give 3, and executeBindings resets it to 0.
	 */
	public long dirtyFlags;

	static {
		IncludedLayouts includedLayouts = new IncludedLayouts(7);
		INCLUDES = includedLayouts;
		String[] strArr = new String[1];
		strArr[0] = "layout_toolbar";
		includedLayouts.setIncludes(0, strArr, new int[]{1}, new int[]{R.layout.layout_toolbar});
		SparseIntArray sparseIntArray = new SparseIntArray();
		VIEW_IDS = sparseIntArray;
		sparseIntArray.put(R.id.countdown_accessibility_view, 2);
		VIEW_IDS.put(R.id.access_code_countdown, 3);
		VIEW_IDS.put(R.id.recycler_access_codes, 4);
		VIEW_IDS.put(R.id.access_code_manual_entry_card, 5);
		VIEW_IDS.put(R.id.access_code_manual_entry_button, 6);
	}

	public AccessCodesBinding2(Object dataBindingComponent, View view, ProgressBar progressBar, SecondaryButton secondaryButton, MaterialCardView materialCardView, View view2, ConstraintLayout constraintLayout, RecyclerView recyclerView, AbstractToolbarBinding abstractToolbarBinding) {
		super(dataBindingComponent, view, progressBar, secondaryButton, materialCardView, view2, constraintLayout, recyclerView, abstractToolbarBinding);
	}


	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		// Local field 0, the toolbar binding, is the only observed field; any other id reports no
		// change.
		if (localFieldId != 0) {
			return false;
		}
		return onChangeToolbarBind((AbstractToolbarBinding) object, fieldId);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
		// Flags are cleared under the lock; the toolbar then runs its own pending bindings outside
		// it.
		this.toolbarBinding.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		// Own flags are checked first; if they are clean, pending work in the included toolbar
		// still counts.
		return this.toolbarBinding.hasPendingBindings();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2L;
		}
		// Invalidates the toolbar too, so the next pass re-executes both bindings.
		this.toolbarBinding.invalidateAll();
		requestRebind();
	}

	private boolean onChangeToolbarBind(AbstractToolbarBinding abstractToolbarBinding, int i) {
		// Only field id 0 marks this binding dirty and is reported as handled; other toolbar field
		// ids return false.
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}
}
