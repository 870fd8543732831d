/*
 * Binds each IncomeViewState to an inflated ItemPreviousEmploymentsBinding card. The card's
 * summary row is titled with the employment name and holds two MultiColumnRowViews: the employer
 * PAYE reference and the tax code. Each row also gets a spoken description for the whole row.
 * onCreateViewHolder passes onEmploymentClick into every EmploymentListViewHolder, and
 * onBindViewHolder sets the click that goes through EmploymentClickHandler.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary

import accessibility.joinWithCommas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemPreviousEmploymentsBinding
import app.income.view.IncomeViewState
import summary.EmploymentListViewHolder
import app.text.TextResource
import app.text.TextValue
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.ptcalc.common.R

class EmploymentListAdapter(
    private val employmentList: List<IncomeViewState>,
    private val onEmploymentClick: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return employmentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns EmploymentListViewHolder;
        // any other holder type would throw ClassCastException.
        val itemViewHolder = holder as EmploymentListViewHolder
        val payments = employmentList[position]
        val itemCount = employmentList.size
        val binding = itemViewHolder.binding
        val context = binding.root.context
        // Rows are built as new views on every bind rather than kept on the holder, so a recycled
        // holder always shows the current position's data.
        val paymentRow = MultiColumnRowView(context).apply {
            val txtPayeRef = context.getString(R.string.paye_historic_year_title_employer_paye_reference)
            setText(txtPayeRef, payments.payeNumber)

            setWholeRowContentDescription(
                TextResource(
                    R.string.paye_income_row_content_description,
                    listOf(
                        txtPayeRef,
                        payments.payeNumber.joinWithCommas().replace("/", "slash")
                    ),
                    null
                ).toText(context)
            )
        }

        val codingRow = MultiColumnRowView(context).apply {
            val taxCodeTitle = context.getString(R.string.paye_historic_year_code)
            // Null, empty and whitespace-only codes all take the fallback; for example, a taxCode
            // of "  " shows the not-available string.
            val taxCode = if (!payments.taxCode.isNullOrBlank()) {
                TextValue(payments.taxCode, null, 0)
            } else {
                TextValue(null, R.string.paye_history_not_available, 0)
            }
            setText(taxCodeTitle, taxCode.resolve(context))

            // The same TextValue chosen above feeds the description, so spoken and shown text come
            // from one source.
            setWholeRowContentDescription(
                TextResource(
                    R.string.paye_income_row_content_description,
                    listOf(
                        taxCodeTitle,
                        taxCode
                    ),
                    null
                ).toText(context)
            )
        }
        val multiViewsRow = listOf(
            paymentRow,
            codingRow
        )

        val employmentName = payments.name
        binding.summaryRow.apply {
            title = employmentName
            setRows(multiViewsRow.toMutableList())
            // Only the last card has its rowContainer hidden; with 3 items, position 2 gives 3 ==
            // 2 + 1. INVISIBLE still keeps the space in the layout, unlike GONE.
            if (itemCount == position + 1) {
                binding.rowContainer.visibility = View.INVISIBLE
            } else {
                binding.rowContainer.visibility = View.VISIBLE
            }
            setOnClickListener {
                // The row hands on its employment's uuid (the screen opens that employment).
                EmploymentClickHandler(itemViewHolder, payments).invoke()
            }
        }
    }

    /**
     * viewType is ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val inflate = ItemPreviousEmploymentsBinding.inflate(layoutInflater, parent, false)
        return EmploymentListViewHolder(inflate, onEmploymentClick)
    }
}
