/*
 * Binds inbox message cards through MultiTypeAdapter, which is given a single layout paired with
 * InboxMessageViewState. For a card binding, bindItem sets the view state, attaches a click
 * listener that holds the binding, adapter and position, and rebuilds the summary row from the
 * timestamp. Bindings of any other type are left untouched.
 */
package app.inbox

import androidx.databinding.ViewDataBinding
import uk.gov.ralvavo.ptcalc.databinding.LayoutInboxCardBinding
import app.ui.adapter.MultiTypeAdapter
import app.ui.adapter.ViewTypeInfo
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxListListener
import uk.gov.ralvavo.ptcalc.common.R as CommonR

class InboxAdapter(
    val listener: InboxListListener
) : MultiTypeAdapter(
    listOf(
        ViewTypeInfo(R.layout.layout_inbox_card, InboxMessageViewState::class.java)
    )
) {
    override fun bindItem(binding: ViewDataBinding, position: Int) {
        when (binding) {
            is LayoutInboxCardBinding -> {
                // The cast relies on every item being an InboxMessageViewState, the only type
                // registered above.
                val viewState = items[position] as InboxMessageViewState

                binding.setViewState(viewState)

                // A new listener is made on each bind and keeps the position from that bind.
                binding.rootLayout.setOnClickListener(InboxItemClickListener(binding, this, position))

                binding.summaryRow.apply {
                    // The summary row loses its background and clickability; the card's click is
                    // set on rootLayout.
                    setBackgroundResource(0)
                    isClickable = false
                    // The rows are replaced on every bind with one row whose first text is the
                    // timestamp.
                    setRows(listOf(
                        MultiColumnRowView(binding.root.context).apply {
                            setText1(viewState.inboxTimestamp)
                        }
                    ))
                }

                binding.rootLayout.setAccessibilityMessage(
                    binding.root.resources.getString(CommonR.string.inbox_message_custom_click_message)
                )
            }
        }
    }
}
