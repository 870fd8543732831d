package dates

import app.text.TextResource
import java.util.Date
import uk.gov.ralvavo.ptcalc.R

/** The date as text on its own: the placeholder template with the date, formatted (day month year) when resolved. */
fun Date.toTextResource(): TextResource = TextResource(R.string.placeholder_formatted_string, this, null)
