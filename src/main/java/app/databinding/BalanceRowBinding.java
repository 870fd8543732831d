/*
 * Data binding for a balance row with no bound variables. It looks up the row and balance-after
 * views, and its dirty flags only track whether an invalidation is waiting for executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.ptcalc.R;

public final class BalanceRowBinding extends MultiColumnRowBase {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	/**
	 * Starts at -1, so hasPendingBindings is true until the first executeBindings. The
	 * constructor's invalidateAll then sets it to 1.
	 */
	public long dirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.row, 1);
		VIEW_IDS.put(R.id.balance_after, 2);
	}

	public BalanceRowBinding(View view) {
		// mapBindings fills three slots: 0 is the root LinearLayout, 1 the row view and 2 the
		// balance-after text, as listed in VIEW_IDS.
		this(view, mapBindings(null, view, 3, null, VIEW_IDS));
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return (this.dirtyFlags != 0);
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	private BalanceRowBinding(View view, Object[] objArr) {
		super(null, view, (TextView) objArr[2], (MultiColumnRowView) objArr[1]);
		((LinearLayout) objArr[0]).setTag(null);
		// The root's tag is cleared before setRootTag attaches this binding to the view.
		// invalidateAll then queues the first rebind.
		setRootTag(view);
		invalidateAll();
	}

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
