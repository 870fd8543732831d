package app.pin2;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.pin.ConfirmPinFragment;

// Lets the fragment adjust its pin buttons when the button's text wraps.
public final class ButtonLineCountCheck implements Runnable {
	/**
	 * Both mode branches do the same thing, so any value gives the same behaviour.
	 */
	public final int mode;

	public final SecondaryButton button;
	public final ConfirmPinFragment fragment;

	public ButtonLineCountCheck(
			SecondaryButton button,
	        ConfirmPinFragment fragment,
			int mode
	) {

		this.mode = mode;
		this.button = button;
		this.fragment = fragment;
	}

	/**
	 * Meant to be posted to the button so the line count is read after layout; before layout it is
	 * 0 and nothing changes.
	 */
	@Override
	public final void run() {
		int mode = this.mode;
		ConfirmPinFragment fragment = this.fragment;
		TextView button = this.button;

		switch (mode) {

			case 0:

				// Null checks on the captured button and fragment before use.
				Intrinsics.checkNotNullParameter(button, "$button");
				Intrinsics.checkNotNullParameter(fragment, "this$0");

				// Check if the button text has more than one line
				if (button.getLineCount() > 1) {
					// Applied only once the text wraps to two or more lines; a single-line label
					// keeps the current constraints.
					fragment.applyPinButtonConstraints();
				}
				break;
			default:

				Intrinsics.checkNotNullParameter(button, "$button");
				Intrinsics.checkNotNullParameter(fragment, "this$0");

				// Check if the button text has more than one line
				if (button.getLineCount() > 1) {
					fragment.applyPinButtonConstraints();
				}
				break;
		}
	}
}
