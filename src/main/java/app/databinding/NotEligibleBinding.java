/*
 * Data binding for the not-eligible layout. It maps the header, body, image and two button views
 * into slots and hands the two buttons to ButtonsBase. It has no observed fields, so its dirty
 * flags only record whether an invalidation awaits executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingUtil;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.ptcalc.R;

public final class NotEligibleBinding extends ButtonsBase {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	/**
	 * Holds -1 until construction ends; invalidateAll then sets 1 and executeBindings clears it to
	 * 0.
	 */
	public long dirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.not_eligible_header_text, 1);
		VIEW_IDS.put(R.id.not_eligible_body_text, 2);
		VIEW_IDS.put(R.id.not_eligible_body_subheading, 3);
		VIEW_IDS.put(R.id.circle_background, 4);
		VIEW_IDS.put(R.id.welcome_image, 5);
		VIEW_IDS.put(R.id.share_button, 6);
		VIEW_IDS.put(R.id.learn_more_button, 7);
	}

	public NotEligibleBinding(View view) {
		// Eight slots: 0 is the root ConstraintLayout and 1 to 7 follow VIEW_IDS, so slot 6 is
		// share_button and slot 7 is learn_more_button.
		this(view, DataBindingUtil.mapBindings(view, 8, null, VIEW_IDS));
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		return false;
	}

	@Override
	public final void executeBindings() {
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

	private NotEligibleBinding(View view, Object[] objArr) {
		// The base gets learn_more_button as the SecondaryButton and share_button as the
		// PrimaryButton. These casts must match the layout's view types or construction throws
		// ClassCastException.
		super(null, view, (SecondaryButton) objArr[7], (PrimaryButton) objArr[6]);
		SecondaryButton secondaryButton = (SecondaryButton) objArr[7];
		PrimaryButton primaryButton = (PrimaryButton) objArr[6];
		ImageView imageView = (ImageView) objArr[4];
		TextView textView = (TextView) objArr[3];
		TextView textView2 = (TextView) objArr[2];
		Heading5 heading5 = (Heading5) objArr[1];
		ImageView imageView2 = (ImageView) objArr[5];
		((ConstraintLayout) objArr[0]).setTag(null);
		// The root tag is cleared above before bindRoot ties the view to this binding, and
		// invalidateAll queues the first rebind.
		bindRoot(view);
		invalidateAll();
	}
}
