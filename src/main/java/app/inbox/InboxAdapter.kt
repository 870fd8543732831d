package app.inbox

import androidx.databinding.ViewDataBinding
import app.databinding.SummaryRowBinding
import app.ui.adapter.MultiTypeAdapter
import app.ui.adapter.ViewTypeInfo
import app.util.asRowList
import app.util.singletonList
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR

/**
 * A single view type: the inbox card bound to InboxMessageViewState.
 */
class InboxAdapter(
    val listener: InboxMessageListener
) : MultiTypeAdapter(
    singletonList(
        ViewTypeInfo(R.layout.layout_inbox_card, InboxMessageViewState::class.java)
    )
) {
    override fun bindItem(binding: ViewDataBinding, position: Int) {
        when (binding) {
            is SummaryRowBinding -> {
                val viewState = items[position] as InboxMessageViewState

                binding.summaryModel = viewState

                // The whole message layout takes the tap, holding this position.
                binding.layoutInboxMessage.setOnClickListener(InboxItemClickListener(binding, this, position))

                binding.summaryRow.apply {
                    // The row gets no background and no click handling, so it neither takes taps
                    // nor draws its own pressed state.
                    setBackgroundResource(0)
                    isClickable = false
                    // The timestamp is shown as the row's only line.
                    setRows(asRowList(
                        MultiColumnRowView(binding.root.context).apply {
                            setText(viewState.inboxTimestamp)
                        }
                    ))
                }

                // Sets the message read out for this card's click action.
                binding.layoutInboxMessage.setAccessibilityMessage(
                    binding.root.resources.getString(CommonR.string.inbox_message_custom_click_message)
                )
            }
        }
    }
}
