/*
 * Shows a balance header, a list of transaction rows and a footer text in one RecyclerView.
 * getItemViewType maps position 0 to type 1, the last position to type 2 and everything between to
 * type 0. onCreateViewHolder turns each type into its own holder class, and onBindViewHolder picks
 * its branch by that holder class. The header and footer fields are read only while binding, so
 * changing them shows only once those rows are bound again.
 */
package app.accounts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeadlineBindingBase
import app.databinding.MultiColumnRowBase
import app.databinding.SingleTextBinding
import app.text.TextResource
import java.math.BigDecimal
import formatting.DateUtils

class TransactionListAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Shown under the header balance; null hides the header's text view and clears its text.
     */
    var headerSubtitle: TextResource? = null
    /**
     * Footer text; null hides the footer's text view in the same way.
     */
    var footerSubtitle: TextResource? = null
    /**
     * Shown in the header as a formatted amount, along with a separate spoken description.
     */
    var currentBalance: BigDecimal = BigDecimal.ZERO

    /**
     * Item i sits at adapter position i + 1 because the header takes position 0.
     */
    val items = ArrayList<AmountViewState>()

    // One header and one footer around the transaction items
    override fun getItemCount(): Int {
        return items.size + 2
    }

    /**
     * With 3 items, positions 0..4 map to 1, 0, 0, 0, 2. With no items the count is 2 and position
     * 1 matches items.size + 1, so it becomes the footer.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0                    -> 1
        items.size + 1       -> 2
        else                 -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        1    -> {
            val inflater = LayoutInflater.from(parent.context)
            val binding = HeadlineBindingBase.inflate(inflater, parent, false)
            HeaderViewHolder(binding)
        }

        2    -> {
            val inflater = LayoutInflater.from(parent.context)
            val binding = SingleTextBinding.inflate(inflater, parent, false)
            TransactionViewHolder(binding)
        }

        else -> {
            val inflater = LayoutInflater.from(parent.context)
            val binding = MultiColumnRowBase.inflate(inflater, parent, false)
            ErrorViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {

            is HeaderViewHolder -> {
                val binding = holder.binding
                val balance = currentBalance
                val subtitle = headerSubtitle
                with(binding) {
                    headlineCard.apply {
                        setHeadline(DateUtils.formatAmount(balance, false, 2))
                        setHeadlineContentDescription(DateUtils.amountDescription(balance))
                    }
                    textView.apply {
                        isVisible = subtitle != null
                        text = subtitle?.toText(root.context)
                    }
                }
            }

            is TransactionViewHolder -> {
                val binding = holder.binding
                val subtitle = footerSubtitle
                with(binding) {
                    textView.apply {
                        isVisible = subtitle != null
                        text = subtitle?.toText(root.context)
                    }
                }
            }

            is ErrorViewHolder -> {
                val view = holder.binding
                // Subtracting 1 undoes the header offset, so position 1 reads items[0].
                val viewState = items[position - 1]

                with(view) {
                    htsSimpleRowTextView.apply {
                        text = viewState.subtitle?.toText(root.context)
                        contentDescription = viewState.subtitleContentDescription?.toText(root.context)
                    }

                    multiColumnRow.apply {
                        // A null label becomes an empty string so the first column is always set;
                        // the amount is used without a null check.
                        setText(viewState.label?.toText(root.context) ?: "", viewState.amount.toText(root.context))
                        setText2ContentDescription(viewState.amountContentDescription.toText(root.context))
                    }
                }
            }
        }
    }
}
