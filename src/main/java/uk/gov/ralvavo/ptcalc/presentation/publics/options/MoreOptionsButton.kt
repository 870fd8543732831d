/*
 * Inflates its layout into itself, then reads title, body and icon from XML attributes and shows
 * them through an icon image and a summary row. The body appears as one multi-column row. The
 * summary row is made transparent, non-clickable and non-focusable, which leaves the ripple,
 * clicks and focus to the outer layout. The content description joins title and body, and it is
 * rebuilt whenever setBodyText replaces the body.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.options

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import uk.gov.ralvavo.components.extensions.addRipple
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.components.organism.summary.SummaryRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R.string

class MoreOptionsButton(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Kept so the content description can be rebuilt. Null means no body row was added, and the
     * description then uses an empty string.
     */
    private var bodyText: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_more_options_button, this, true)

        // Process attributes if provided
        attrs?.let {
            // All setup after the inflate sits inside attrs?.let, so with null attrs there is no
            // orientation, ripple, icon, rows or content description. Every value is read before
            // recycle() releases the array.
            val typedArray = context.theme.obtainStyledAttributes(it, R.styleable.MoreOptionsButton, 0, 0)
            val title = typedArray.getString(R.styleable.MoreOptionsButton_title)
            bodyText = typedArray.getString(R.styleable.MoreOptionsButton_body)
            val iconDrawable = typedArray.getDrawable(R.styleable.MoreOptionsButton_icon)
            typedArray.recycle()

            // Set orientation to horizontal
            orientation = HORIZONTAL

            // Add ripple effect
            addRipple(this@MoreOptionsButton)

            findViewById<ImageView>(R.id.icon).apply {
                setImageDrawable(iconDrawable)
            }

            // Set up the title and body in the SummaryRowView
            summaryRow.apply {
                setTitle(title)
                setOnClickListener { }

                // Set up the body as a MultiColumnRowView
                bodyText?.let { body ->
                    val bodyRow = MultiColumnRowView(context).apply {
                        setText1(body)
                        background = null
                    }
                    // The rows are replaced only when a body attribute exists, so without one the
                    // summary row keeps its inflated rows.
                    rows = listOf(bodyRow)
                }

                setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                isClickable = false
                isFocusable = false
            }

            // Runs last because it reads summaryRow.title, which is set above.
            updateContentDescription()
        }
    }

    /**
     * Looked up with findViewById on each access rather than cached.
     */
    private val summaryRow: SummaryRowView
        get() = findViewById(R.id.summary_row)

    private fun updateContentDescription() {
        // For example, a title "Help" with a null body formats the string with "Help" and "".
        contentDescription =
            context.getString(
                string.more_options_button_content_description,
                summaryRow.title,
                bodyText ?: ""
            )
    }

    // Method to set the body text programmatically
    fun setBodyText(stringResId: Int) {
        bodyText = context.getString(stringResId)
        // Each call discards the existing rows and builds one new row from the current bodyText.
        updateSummaryRowBody()
    }

    // method to update the body in SummaryRowView
    private fun updateSummaryRowBody() {
        summaryRow.apply {
            val bodyRow = MultiColumnRowView(this@MoreOptionsButton.context).apply {
                setText1(bodyText)
                background = null
            }
            rows = listOf(bodyRow)
        }
        updateContentDescription()
    }

}
