/*
 * Binds each pension IncomeViewState to an ItemHistoricPayePensionsBinding card. The card's
 * summary row is titled with the pension name and holds two MultiColumnRowViews: the payroll
 * number and the pension tax code. Each row also has a spoken description. onCreateViewHolder
 * gives every PensionListViewHolder the onPensionClick callback, which a card's click reaches only
 * when that pension has an income details link.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary

import accessibility.joinWithCommas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemHistoricPayePensionsBinding
import app.income.view.IncomeViewState
import summary.PensionListViewHolder
import app.text.TextResource
import app.text.TextValue
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.ptcalc.common.R

class PensionListAdapter(
    private val pensionList: List<IncomeViewState>,
    private val onPensionClick: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return pensionList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns PensionListViewHolder.
        val itemViewHolder = holder as PensionListViewHolder
        val payments = pensionList[position]
        val itemCount = pensionList.size
        val binding = itemViewHolder.binding
        val context = binding.root.context
        // New row views are made on each bind, so recycled holders never keep another position's
        // rows.
        val paymentRow = MultiColumnRowView(context).apply {
            val pensionPayrollNumber =
                context.getString(R.string.paye_historic_year_title_payroll_number)
            setText(pensionPayrollNumber, payments.payrollNumber)
            setWholeRowContentDescription(
                TextResource(
                    R.string.paye_income_row_content_description,
                    listOf(
                        pensionPayrollNumber,
                        payments.payrollNumber.joinWithCommas()
                    ),
                    null
                ).toText(context)
            )
        }

        val pensionsRow = MultiColumnRowView(context).apply {
            val pensionCode = context.getString(R.string.paye_historic_year_pension_code)
            // Null, empty or blank codes show the not-available string instead.
            val taxCode = if (!payments.taxCode.isNullOrBlank()) {
                TextValue(payments.taxCode, null, 0)
            } else {
                TextValue(null, R.string.paye_history_not_available, 0)
            }
            setText(pensionCode, taxCode.resolve(context))
            setWholeRowContentDescription(
                TextResource(
                    R.string.paye_income_row_content_description,
                    listOf(
                        pensionCode,
                        taxCode
                    ),
                    null
                ).toText(context)
            )
        }

        val multiViewsRow = listOf(
            paymentRow,
            pensionsRow
        )

        val pensionName = payments.name
        binding.summaryRow.apply {
            title = pensionName
            setRows(multiViewsRow.toMutableList())
            // Only the final card (position == size - 1) hides its rowContainer; INVISIBLE keeps
            // the space.
            if (itemCount == position + 1) {
                binding.rowContainer.visibility = View.INVISIBLE
            } else {
                binding.rowContainer.visibility = View.VISIBLE
            }
            setOnClickListener {
                // A pension with a null incomeDetailsLink ignores the click.
                payments.incomeDetailsLink?.let { itemViewHolder.onPensionItemClick(it) }
            }
        }
    }

    /**
     * viewType is unused, and every item shares one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val inflate = ItemHistoricPayePensionsBinding.inflate(layoutInflater, parent, false)
        return PensionListViewHolder(inflate, onPensionClick)
    }
}
