/*
 * Shows a message dialog and logs its title and message as an error, with no screen name, every
 * time the dialog resumes. Each companion builder ends in newInstance, which fills the arguments
 * through MessageDialogFragment.createArguments. buildWithDefaults supplies the OK button, no
 * negative button and type 0, and the shorter builders add a stock message.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.message

import android.content.Context
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.App
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics

class ErrorMessageDialogFragment : MessageDialogFragment() {

    private lateinit var analytics: ErrorScreenAnalytics

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onResume, so the lateinit analytics is set before it is used.
        analytics = App.get(context).component.createErrorAnalytics()
    }

    override fun onResume() {
        super.onResume()
        // Either value is null when there are no arguments or no entry under the key, and null is
        // logged as is.
        val title = arguments?.getString("title")
        val message = arguments?.getString("message")
        // This runs on each resume, so a dialog that comes back to the foreground logs the error
        // again.
        analytics.logDisplayError(null, title, message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Creates an error dialog with the given title, message, positive & negative buttons and dialog type.
         */
        fun newInstance(context: Context, title: String?, message: String?, positiveButton: String?, negativeButton: String?, type: Int): ErrorMessageDialogFragment {
            val dialog = ErrorMessageDialogFragment()
            // Every builder in this companion ends up here.
            dialog.arguments = MessageDialogFragment.createArguments(title, message, positiveButton, negativeButton, -1, type, false)
            return dialog
        }

        /**
         * Creates an error dialog with the given title and message, the default positive button and no negative button.
         */
        fun buildWithDefaults(context: Context, title: String?, message: String?, positiveButton: String? = context.getString(R.string.dialog_ok), negativeButton: String? = null, type: Int = 0): ErrorMessageDialogFragment {
            return newInstance(context, title, message, positiveButton, negativeButton, type)
        }

        fun newTitledError(context: Context, title: String): ErrorMessageDialogFragment {
            // The message is the generic app_error string, with default buttons and type.
            return buildWithDefaults(context, title, context.getString(R.string.app_error))
        }

        fun newTitledRetryError(context: Context, title: String): ErrorMessageDialogFragment {
            // Same as newTitledError, but with the app_retry_error message.
            return buildWithDefaults(context, title, context.getString(R.string.app_retry_error))
        }

        fun newError(context: Context, title: String?, message: String?): ErrorMessageDialogFragment {
            // Title and message may both be null, and they are passed through unchanged.
            return buildWithDefaults(context, title, message)
        }
    }
}
