package migration

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import uk.gov.ralvavo.ptcalc.R

/** Tells the user which services the app's sections were streamlined into (the your-details screen's notice). */
fun Fragment.showMigrationDialog() {
    AlertDialog.Builder(requireContext())
        .setTitle(R.string.streamline_services_title)
        .setMessage(R.string.streamline_services_body)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
