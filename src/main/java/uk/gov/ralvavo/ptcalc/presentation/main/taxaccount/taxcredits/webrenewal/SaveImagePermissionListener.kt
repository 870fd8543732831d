/*
 * Saves an image of the renewal summary's scroll view once a storage-permission answer arrives. It
 * falls back to the presenter's shareFile with the same message when storage isn't mounted, when
 * saving throws, or when the rationale is answered. The fragment passed in supplies the view, and
 * its presenter shows the result.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.webrenewal

import android.net.Uri
import android.os.Environment
import uk.gov.ralvavo.ptcalc.presentation.common.util.ViewImages
import uk.gov.ralvavo.ptcalc.app.common.util.permission.PermissionManagerListener

class SaveImagePermissionListener(
    val taxCreditsRenewalSummaryFragment: TaxCreditsRenewalSummaryFragment,
    val message: String) : PermissionManagerListener {
    override fun onPermissionResult(isGranted: Boolean) {
        try {
            // Only the MEDIA_MOUNTED state counts. Any other state, read-only included, goes to
            // sharing.
            val hasExternalStorage = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
            if (hasExternalStorage) {
                val imageUri: Uri? = ViewImages.saveViewImage(
                    taxCreditsRenewalSummaryFragment.binding.scrollView,
                    message,
                    true,
                    emptyList()
                )

                // A null uri ends here silently, with neither a snackbar nor a share.
                imageUri ?: return
                taxCreditsRenewalSummaryFragment.presenter.showSavedImageSnackbar(imageUri)

            } else {
                taxCreditsRenewalSummaryFragment.presenter.shareFile(message)
            }
        } catch (e: Exception) {
            taxCreditsRenewalSummaryFragment.presenter.shareFile(message)
        }
    }

    override fun onRationaleResult(isAccepted: Boolean) {
        taxCreditsRenewalSummaryFragment.presenter.shareFile(message)
    }

}
