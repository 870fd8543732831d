package uk.gov.ralvavo.ptcalc.presentation.common.ui

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A progress dialog shown in the fragment manager the supplier gives when it is shown (the middle generation's web
 * renewal shows one while its renewal is sent): getOrCreateDialog() gives the dialog to set a message on and show,
 * dismiss() closes it.
 */
class ManagedProgressDialog(private val fragmentManager: () -> FragmentManager) {

    private var dialog: ProgressDialogFragment? = null

    fun getOrCreateDialog(): ProgressDialogFragment =
        dialog ?: ProgressDialogFragment().also {
            it.fragmentManager = fragmentManager
            dialog = it
        }

    fun dismiss() {
        (fragmentManager().findFragmentByTag(TAG) as? DialogFragment ?: dialog?.takeIf { it.isAdded })
            ?.dismissAllowingStateLoss()
        dialog = null
    }

    /** The dialog: a spinner with the message, which the user cannot cancel. */
    class ProgressDialogFragment : DialogFragment() {
        internal var fragmentManager: (() -> FragmentManager)? = null
        private var message: CharSequence? = null

        fun setMessage(message: CharSequence) {
            this.message = message
            (dialog as? ProgressDialog)?.setMessage(message)
        }

        fun show() {
            if (!isAdded) fragmentManager?.let { show(it(), TAG) }
        }

        @Suppress("DEPRECATION")
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            if (message == null) message = savedInstanceState?.getCharSequence(KEY_MESSAGE)
            return ProgressDialog(requireContext()).apply { setMessage(message) }.also { isCancelable = false }
        }

        override fun onSaveInstanceState(outState: Bundle) {
            super.onSaveInstanceState(outState)
            outState.putCharSequence(KEY_MESSAGE, message)
        }
    }

    private companion object {
        const val TAG = "managed_progress_dialog"
        const val KEY_MESSAGE = "message"
    }
}
