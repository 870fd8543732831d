/*
 * Keyboard action listener shared by four screens, with the action code choosing the target.
 * Action 0 loads the extended browser's address bar text on IME_ACTION_GO (2). Actions 1, 2 and
 * any other value call the feedback, technical-problem or email-confirmation handler on
 * IME_ACTION_SEND (4). Returning true consumes the action; any other action id returns false so
 * the default keyboard handling runs.
 */
package app.browser;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.ExtendedBrowser;
import uk.gov.ralvavo.ptcalc.presentation.main.contact.feedback.FeedbackFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.contact.general.ReportTechnicalProblemFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.payments.emailconfirmation.EmailConfirmationFragment;

public final class EditorActionListener implements TextView.OnEditorActionListener {

	public final int action;

	/**
	 * Held as Object and cast per branch, so its type must match the action code or onEditorAction
	 * throws ClassCastException.
	 */
	public final Object target;

	public EditorActionListener(int i, Object obj) {
		this.action = i;
		this.target = obj;
	}

	@Override
	public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

		int i2 = this.action;
		Object object = this.target;

		switch (i2) {
			case 0:
				ExtendedBrowser extendedBrowser = (ExtendedBrowser) object;
				if (i != 2) {
					extendedBrowser.getClass();
				} else {
					// The address bar text is loaded exactly as typed; no URL normalisation
					// happens here.
					extendedBrowser.getWebView().loadUrl(extendedBrowser.binding.addressBar.getText().toString());
					return true;
				}
				break;
			case 1:
				FeedbackFragment feedbackFragment = (FeedbackFragment) object;
				Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
				if (i == 4) {
					feedbackFragment.submitFeedback();
					return true;
				}
				break;
			case 2:
				ReportTechnicalProblemFragment reportTechnicalProblemFragment = (ReportTechnicalProblemFragment) object;
				Intrinsics.checkNotNullParameter(reportTechnicalProblemFragment, "this$0");
				if (i == 4) {
					reportTechnicalProblemFragment.submitForm();
					return true;
				}
				break;
			default:
				EmailConfirmationFragment emailConfirmationFragment = (EmailConfirmationFragment) object;
				Intrinsics.checkNotNullParameter(emailConfirmationFragment, "this$0");
				if (i == 4) {
					emailConfirmationFragment.continueClicked();
					return true;
				}
				break;
		}
		return false;
	}
}
