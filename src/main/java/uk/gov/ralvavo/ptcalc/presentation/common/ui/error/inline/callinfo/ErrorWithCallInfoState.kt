package uk.gov.ralvavo.ptcalc.presentation.common.ui.error.inline.callinfo

import android.os.Parcelable
import app.zalmero.CallInfoConfig
import kotlinx.parcelize.Parcelize
import uk.gov.ralvavo.ptcalc.common.R

/**
 * The call-info error screen's states, handed to it in its arguments (ARG_ERROR_TYPE). Their texts
 * and defaults are CallInfoConfig's (the six-value form: heading, first and second body paragraph,
 * outside-UK heading and body, and the mask of the values left at their defaults). Parcelling writes
 * only the marker 1, so reading one back gives the same object.
 */
sealed class ErrorWithCallInfoState(
    headingRes: Int,
    body1Res: Int,
    body2Res: Int?,
    outsideUkHeadingRes: Int,
    outsideUkBodyRes: Int,
    defaults: Int,
) : CallInfoConfig(headingRes, body1Res, body2Res, outsideUkHeadingRes, outsideUkBodyRes, defaults), Parcelable {

    // Supplies a title and two body paragraphs; unlike the locked-out states, the second
    // paragraph is not null.
    @Parcelize
    object PayeDeceased : ErrorWithCallInfoState(
        R.string.paye_deceased_error_title, R.string.paye_deceased_error_body_p1,
        R.string.paye_deceased_error_body_p2, 0, 0, 4081,
    )

    // There is no second body paragraph, so null fills that slot and the two following values
    // are zero.
    @Parcelize
    object PayeLockedOut : ErrorWithCallInfoState(
        R.string.paye_locked_out_error_title, R.string.paye_locked_out_error_body, null, 0, 0, 4089,
    )

    // Unlike the other states, this passes an outside-UK heading and body instead of zeros.
    @Parcelize
    object YourDetails : ErrorWithCallInfoState(
        R.string.your_details_locked_out_error_title, R.string.your_details_locked_out_error_body, null,
        R.string.your_details_outsideuk_heading, R.string.your_details_outsideuk_body, 3705,
    )
}
