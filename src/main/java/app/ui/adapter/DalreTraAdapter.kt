package app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import belrozo.TaxCreditMessage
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
            part(context, R.string.tax_credits_payment_row_child, payment.childTaxCreditAmount, payment.childTaxCreditMessage),
            part(context, R.string.tax_credits_payment_row_working, payment.workingTaxCreditAmount, payment.workingTaxCreditMessage),
        )
        row.setBody(parts.joinToString("\n").ifEmpty { null })
    }

    /** A credit's part of the row: its amount, then why the payment is one-off or early where the summary says so. */
    private fun part(context: Context, format: Int, amount: String?, message: TaxCreditMessage?) = amount?.let {
        listOfNotNull(context.getString(format, it), message?.explanatoryText?.let(context::getString)).joinToString("\n")
    }

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_PAYMENT = 2
    }
}
