/*
 * Displays a mixed list of header, transaction card and footer rows in a RecyclerView. Each row's
 * item class is paired with a layout. bindItem chooses what to fill in by the concrete binding
 * class that layout produced, then reads the row's item at that position as the matching type and
 * resolves its strings against the row view's context.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions

import androidx.databinding.ViewDataBinding
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.LayoutTransactionCardBinding
import uk.gov.ralvavo.ptcalc.databinding.LayoutTransactionFooterBinding
import uk.gov.ralvavo.ptcalc.databinding.LayoutTransactionHeaderBinding
import uk.gov.ralvavo.ptcalc.presentation.common.ui.recyclerview.SimpleBindingAdapter
import uk.gov.ralvavo.ptcalc.presentation.common.ui.recyclerview.SimpleBindingAdapter.ViewType

/**
 * The three ViewType entries tie each layout to the item class that selects it, so the list can
 * hold any mix of TransactionsHeader, TransactionsItem and TransactionsFooter objects in any
 * order.
 */
class TransactionsAdapter : SimpleBindingAdapter<Any, ViewDataBinding>(arrayOf(
        ViewType(R.layout.layout_transaction_header, TransactionsViewModel.TransactionsHeader::class.java),
        ViewType(R.layout.layout_transaction_card, TransactionsViewModel.TransactionsItem::class.java),
        ViewType(R.layout.layout_transaction_footer, TransactionsViewModel.TransactionsFooter::class.java)
).toList()) {

    /**
     * The binding class must agree with the item class at the same position, because getItem is
     * asked for the type that matches the binding. Any other binding is left untouched.
     */
    override fun bindItem(binding: ViewDataBinding, position: Int) = when (binding) {
        is LayoutTransactionCardBinding -> {
            val context = binding.root.context
            with(getItem<TransactionsViewModel.TransactionsItem>(position)) {
                binding.balanceAfter.text = balanceAfter.resolve(context)
                // Visible text and content description come from separate FormattedString values,
                // so accessibility services can read a different string from the digits shown on
                // screen.
                binding.balanceAfter.contentDescription = balanceAfterContentDescription.resolve(context)
                binding.row.setText(date, amount.resolve(context))
                binding.row.setText2ContentDescription(amountContentDescription.resolve(context))
            }
        }
        is LayoutTransactionFooterBinding -> binding.footer = binding.root.context.let { context ->
            getItem<TransactionsViewModel.TransactionsFooter>(position).text.resolve(context)
        }
        is LayoutTransactionHeaderBinding -> binding.header = binding.root.context.let { context ->
            getItem<TransactionsViewModel.TransactionsHeader>(position).text.resolve(context)
        }
        else -> Unit
    }

}
