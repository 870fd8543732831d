package uk.gov.ralvavo.ptcalc.presentation.analytics

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import uk.gov.ralvavo.ptcalc.R

/**
 * The privacy notice of the data-use and analytics consent screens: what the app records, with the
 * paragraph on fingerprint and face data where the device can use them.
 */
class PrivacyNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        setBiometricShown(false)
    }

    fun setBiometricShown(shown: Boolean) {
        text = if (shown) {
            context.getString(R.string.privacy_notice_body) + "\n\n" + context.getString(R.string.privacy_notice_biometric)
        } else {
            context.getString(R.string.privacy_notice_body)
        }
    }
}
