/*
 * Binds payment row view models into rows with a child and a working tax credit line under an
 * expanding header. bindItem hides a credit line whose amount is null and fills its text through
 * bindRowText. It then sets the header icon, text style and listener according to expandable and
 * position. In non-expandable mode, opening a header asks the view to refresh.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import java.util.Collections
import java.util.WeakHashMap
import androidx.core.content.ContextCompat
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.LayoutTaxCreditsPaymentRowBinding
import uk.gov.ralvavo.ptcalc.presentation.common.ui.recyclerview.SimpleBindingAdapter
import uk.gov.ralvavo.ptcalc.presentation.common.ui.recyclerview.SimpleBindingAdapter.ViewType

class TaxCreditsPaymentsAdapter(
    val context: Context?,
    val expandable: Boolean,
    val view: TaxCreditsPaymentsView
) : SimpleBindingAdapter<TaxCreditsPaymentViewModel, LayoutTaxCreditsPaymentRowBinding>(viewTypes) {
    companion object {
        val viewTypes = listOf(
            ViewType(R.layout.layout_tax_credits_payment_row, TaxCreditsPaymentViewModel::class.java)
        )
    }

    /**
     * Row headers that already have an expansion listener. Recycled views pass through bindItem
     * again, and add returns false for a header already here, so each header gets only one
     * listener. Weak keys let discarded views be collected.
     */
    private val rowsWithExpansionListener: MutableSet<View> = Collections.newSetFromMap(WeakHashMap<View, Boolean>())

    override fun bindItem(binding: LayoutTaxCreditsPaymentRowBinding, position: Int) {
        val viewModel = items[position]

        binding.paymentViewModel = viewModel

        // A null amount hides the whole line, and a missing description is passed as an empty
        // string.
        binding.paymentChildTaxCreditMultiColumnRow.visibility = if (viewModel.childAmount != null) View.VISIBLE else View.GONE
        bindRowText(binding.paymentChildTaxCreditMultiColumnRow, viewModel.childMessage, viewModel.childAmount)
        binding.paymentChildTaxCreditMultiColumnRow.setText2ContentDescription(viewModel.childAmountDescription ?: "")

        binding.paymentWorkingTaxCreditMultiColumnRow.visibility = if (viewModel.workingAmount != null) View.VISIBLE else View.GONE
        bindRowText(binding.paymentWorkingTaxCreditMultiColumnRow, viewModel.workingMessage, viewModel.workingAmount)
        binding.paymentWorkingTaxCreditMultiColumnRow.setText2ContentDescription(viewModel.workingAmountDescription ?: "")

        val expandingRow = binding.paymentExpandingRow
        expandingRow.setSubtitleContentDescription(viewModel.totalDescription)
        // In expandable mode the first row starts expanded, and other positions are left as they
        // are.
        if (expandable) {
            expandingRow.setIcon(R.drawable.ic_svg_collapse_holo_dark)
            if (position == 0) expandingRow.isExpanded = true
        } else {
            expandingRow.setIcon(R.drawable.ic_svg_external_link)
        }

        val titleView = expandingRow.findViewById<TextView>(uk.gov.ralvavo.components.R.id.combinedInfoText1)
        val subtitleView = expandingRow.findViewById<TextView>(uk.gov.ralvavo.components.R.id.combinedInfoText2)
        // Applying the style on every bind restores the style's typeface, so bold set for position
        // 0 does not stay on a recycled view.
        titleView.setTextAppearance(binding.paymentExpandingRow.context, R.style.TextAppearance_E55)
        subtitleView.setTextAppearance(binding.paymentExpandingRow.context, R.style.TextAppearance_E55)

        if (this.expandable && position == 0) {
            titleView.setTypeface(titleView.typeface, Typeface.BOLD)
            subtitleView.setTypeface(titleView.typeface, Typeface.BOLD)

            // The first row's spoken subtitle gets the latest tooltip string appended directly
            // after the total description.
            binding.paymentExpandingRow.setSubtitleContentDescription(viewModel.totalDescription + context?.getString(R.string.latest_tooltip_text))
        }

        if (rowsWithExpansionListener.add(expandingRow)) {
            expandingRow.addExpansionListener { expanded ->
                if (!expandable && expanded) {
                    view.refresh()
                }
            }
        }
    }

    /**
     * Builds the line's left text from the message type and, when the message has text, a newline
     * and that text in grey. A null message passes null text along with the amount. For example,
     * type A and text B give two lines with only B coloured, because the span starts after the
     * newline.
     */
    fun bindRowText(
        view: MultiColumnRowView,
        message: TaxCreditsPaymentViewModel.Message?,
        amount: String?
    ) {
        val messageText = message?.run {
            val stringBuilder = SpannableStringBuilder()
            stringBuilder.append(type)
            if (text != null) {
                stringBuilder.append("\n")

                val start = stringBuilder.length
                stringBuilder.append(text)
                stringBuilder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(view.context, uk.gov.ralvavo.components.R.color.hmrc_grey_1)),
                    start,
                    stringBuilder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            SpannedString(stringBuilder)
        }

        view.setText(messageText, amount)
    }
}
