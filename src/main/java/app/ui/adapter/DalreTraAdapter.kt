package app.ui.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import belrozo.TaxCreditsPaymentRow
import java.text.SimpleDateFormat
import java.util.Locale
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.ptcalc.R

/**
 * The tax credits payments list: an optional heading row, then one row a payment date (the date, the total,
 * and the child and working tax credit parts that make it up).
 */
class DalreTraAdapter(private val hasHeaderItem: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<TaxCreditsPaymentRow> = emptyList()

    private val headerCount get() = if (hasHeaderItem) 1 else 0

    override fun getItemCount() = items.size + headerCount

    override fun getItemViewType(position: Int) = if (position < headerCount) TYPE_HEADER else TYPE_PAYMENT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == TYPE_HEADER) {
            TextView(parent.context).apply { setText(R.string.tax_credits_upcoming_payments_heading) }
        } else {
            MultiColumnRowView(parent.context)
        }
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as? MultiColumnRowView ?: return
        val payment = items[position - headerCount]
        val context = row.context
        row.setTitle(payment.date?.let { SimpleDateFormat("d MMMM yyyy", Locale.UK).format(it) })
        row.setText3(payment.amount)
        row.setText3ContentDescription(payment.amountContentDescription)
        val parts = listOfNotNull(
            payment.childTaxCreditAmount?.let { context.getString(R.string.tax_credits_payment_row_child, it) },
            payment.workingTaxCreditAmount?.let { context.getString(R.string.tax_credits_payment_row_working, it) },
        )
        row.setBody(parts.joinToString("\n").ifEmpty { null })
    }

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_PAYMENT = 2
    }
}
