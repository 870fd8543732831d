/*
 * Checks that TextResource.toText resolves its arguments first and only then fills the template. A
 * date is formatted, and a nested TextResource becomes its own text. BonusOptions chooses the date
 * format used.
 */
package app.text

import org.robolectric.RuntimeEnvironment
import android.content.Context
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.presentation.FormattedString

/** The text screens build from a template: dates in the chosen format, numbers as resource ids, nested texts. */
@RunWith(RobolectricTestRunner::class)
class TextResourceTest {

    private val context = RuntimeEnvironment.getApplication() as Context
    /**
     * Only the date matters here; the seconds come from the current time.
     */
    private val sixthApril = Calendar.getInstance().apply { set(2024, Calendar.APRIL, 6, 12, 0) }.time

    @Test
    fun `arguments are resolved before the template is filled`() {
        val call = TextResource(R.string.general_call_number, "0300 200 3300", null)
        // The nested TextResource is filled with its phone number before it goes into the outer
        // template.
        assertEquals("6 April 2024 to Call 0300 200 3300", TextResource(R.string.taxyear, listOf(sixthApril, call), null).toText(context))
        val monthYear = BonusOptions(FormattedString.DateFormat.MONTH_YEAR, true, 0)
        // With MONTH_YEAR, the date shows as month and year joined by a no-break space. A bare
        // resource id is put in as that string's raw text, with its placeholder left unfilled.
        assertEquals("April\u00A02024 to Call %1\$s", TextResource(R.string.taxyear, listOf(sixthApril, R.string.general_call_number), monthYear).toText(context))
    }
}
