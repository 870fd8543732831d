/*
 * Shows an amount as pounds and pence text views inflated into a horizontal row, with the pence
 * optionally hidden. setCtPounds and setCtPence each replace one part, rebuild a total in pence
 * and hand it to setTotalPenceFromAnimator. That method splits the total back into parts, writes
 * both texts and refreshes the accessibility description.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import uk.gov.ralvavo.ptcalc.R

class CountingCurrencyText(
    context: Context,
    attributeSet: AttributeSet?,
) : LinearLayout(
    context, attributeSet, 0, 0
) {

    var showAsLargeView: Boolean = false
        private set

    private var animator: ObjectAnimator? = null

    var currencySymbol: String = ""
        private set
    var poundsAmount: Int = 0
        private set
    var penceAmount: Int = 0
        private set
    var showPence: Boolean = true
        private set

    /**
     * Stays 0 after construction, even when the layout gives amounts, until setCtPounds or
     * setCtPence runs.
     */
    @Keep
    private var totalPence: Int = 0

    init {
        orientation = HORIZONTAL

        val attrArray = context.theme.obtainStyledAttributes(attributeSet, R.styleable.CountingCurrencyText, 0, 0)
        try {
            currencySymbol = attrArray.getString(R.styleable.CountingCurrencyText_currencySymbol) ?: ""
            poundsAmount = attrArray.getInt(R.styleable.CountingCurrencyText_poundsAmount, 0)
            penceAmount = attrArray.getInt(R.styleable.CountingCurrencyText_penceAmount, 0)
            // A layout without showPence hides the pence, because this default of false replaces
            // the field's initial true.
            showPence = attrArray.getBoolean(R.styleable.CountingCurrencyText_showPence, false)
        } finally {
            attrArray.recycle()
        }

        // attachToRoot true adds the layout's children to this row, which the findViewById calls
        // below and in the setters need.
        LayoutInflater.from(context).inflate(R.layout.currency_text_element, this, true)
        findViewById<TextView>(R.id.pence).visibility = if (showPence) VISIBLE else GONE
    }

    fun setCtShowPence(showPence: Boolean) {
        this.showPence = showPence

        findViewById<TextView>(R.id.pence).visibility = if (showPence) {
            VISIBLE
        } else {
            GONE
        }

        updateContentDescription()
    }

    fun setCtPounds(numPoundsAmount: Int) {
        poundsAmount = numPoundsAmount
        setTotalPenceFromAnimator(poundsAmount * 100 + penceAmount)
    }

    /**
     * Pence over 99 carry into pounds: with pounds 2, setCtPence(150) gives 350, shown as 3 and
     * 50.
     */
    fun setCtPence(numPenceAmount: Int) {
        penceAmount = numPenceAmount
        setTotalPenceFromAnimator(poundsAmount * 100 + penceAmount)
    }


    @Keep
    private fun setTotalPenceFromAnimator(numTotalPence: Int) {
        totalPence = numTotalPence

        // Example: 1234 splits into 12 and 34; a negative total such as -150 gives -1 and -50.
        poundsAmount = totalPence / 100
        penceAmount = (numTotalPence - (poundsAmount * 100))

        findViewById<TextView>(R.id.pence).text = context.getString(R.string.currencyText_pence, penceAmount)
        findViewById<TextView>(R.id.pounds).text = context.getString(R.string.currencyText_pounds, currencySymbol, poundsAmount)

        updateContentDescription()
    }

    /**
     * With pence shown, both parts go into a formatted string; otherwise the pounds text, currency
     * symbol included, is reused.
     */
    private fun updateContentDescription() {
        contentDescription = if (showPence) {
            context.getString(R.string.ax_totalAmountInPounds, poundsAmount, penceAmount)
        } else {
            findViewById<TextView>(R.id.pounds).text
        }
    }

    fun getTotalPence(): Int = totalPence
}
