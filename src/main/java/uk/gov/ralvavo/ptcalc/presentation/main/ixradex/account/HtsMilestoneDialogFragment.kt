/*
 * Shows a Material alert dialog whose title and message come from the fragment's arguments under
 * the keys "title_text" and "message_text". onCreateDialog inflates the hts_milestone_dialog
 * layout, fills in whichever of those texts are present, and adds two buttons.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import uk.gov.ralvavo.ptcalc.R

class HtsMilestoneDialogFragment : DialogFragment() {

    interface ButtonListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws IllegalStateException when the fragment has no arguments, so a
        // caller must set a Bundle before the dialog is shown.
        val args = requireArguments()
        val messageText = args.getString("message_text")
        val titleText = args.getString("title_text")

        val inflater = requireActivity().layoutInflater
        val view: View = inflater.inflate(R.layout.hts_milestone_dialog, null)

        // A missing or empty title leaves the layout's title view untouched, and the message check
        // below follows the same rule.
        if (titleText?.isNotEmpty() == true) {
            val tv = view.findViewById<TextView>(R.id.title_text)
            tv.text = titleText
        }

        if (messageText?.isNotEmpty() == true) {
            val tv = view.findViewById<TextView>(R.id.message_text)
            tv.text = messageText
        }

        val builder = MaterialAlertDialogBuilder(requireActivity())
        builder.setView(view)
        // Either button only dismisses the dialog.
        builder.setPositiveButton(getString(R.string.hts_milestone_ok_button)) { _, _ -> dismiss() }
        builder.setNegativeButton(getString(R.string.hts_milestone_check_reminder_button)) { _, _ -> dismiss() }

        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
