package appealingpenalties

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.pdf.InAppPdfEventListener

/**
 * The appealing page's action to the app's PDF view, with the arguments the view reads (InAppPdfViewFragmentArgs): the
 * PDF's address, its file name and the listener told where it was shared.
 */
class InAppPdfDirections(
    private val url: String,
    private val pdfFileName: String,
    private val eventListener: InAppPdfEventListener?,
) : NavDirections {

    override val actionId: Int = R.id.action_selfAssessmentPaymentsHelpAppealingPenaltiesFragment_to_inAppPdfViewFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("url", url)
            putString("pdfFileName", pdfFileName)
            putParcelable("eventListener", eventListener)
        }
}
