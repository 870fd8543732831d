/*
 * Binds inbox item view states to inbox card layouts and turns a card tap into navigation. The tap
 * looks up the selected state in InboxListViewModel's current Success list, stores it in the
 * message view state repository and posts a navigation event.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.inbox

import androidx.databinding.ViewDataBinding
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.LayoutInboxCardBinding
import uk.gov.ralvavo.ptcalc.presentation.common.ui.recyclerview.SimpleBindingAdapter
import uk.gov.ralvavo.ptcalc.presentation.common.ui.recyclerview.SimpleBindingAdapter.ViewType
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class InboxMessageAdapter(private val listener: InboxListListener) : SimpleBindingAdapter<InboxMessageViewState, ViewDataBinding>(
        listOf(ViewType(R.layout.layout_inbox_card, InboxMessageViewState::class.java))) {

    /**
     * Only LayoutInboxCardBinding is handled, and other bindings are left as they are.
     */
    override fun updateBinding(binding: ViewDataBinding, position: Int) {

        // Defined on each bind so it captures this row's position; it does nothing when the view
        // model's state is not Success.
        fun InboxListViewModel.onItemClick() {
            val selectedViewState = (viewState.value as? InboxListViewModel.ViewState.Success)?.inboxMessagesViewState?.get(position)
            when {
                selectedViewState != null -> {
                    // The repository's observers see null and then the selected state, in that
                    // order, before navigation is requested.
                    messageViewStateRepository.value = null
                    messageViewStateRepository.value = selectedViewState
                    mutableNavigationEvent.value = UiEvent(Unit)
                }
            }
        }

        when (binding) {
            is LayoutInboxCardBinding -> {
                val viewStateItem = items[position]
                binding.viewState = viewStateItem

                // The whole card is the click target: the click is forwarded to the summary row
                // and then handled through the fragment's view model.
                binding.layoutInboxMessage.setOnClickListener {
                    binding.summaryRow.performClick()
                    (listener as InboxListFragment).viewModel.onItemClick()
                }

                val summaryRowView = binding.summaryRow

                with(summaryRowView) {
                    // The summary row loses its own background and clickability, which leaves the
                    // card to take taps.
                    setBackgroundResource(0)
                    isClickable = false

                    // A new row view is built on every bind, and it holds only the message
                    // timestamp.
                    val multiColumnRowView  = MultiColumnRowView(binding.root.context)
                    with(multiColumnRowView) {
                        setText(viewStateItem.inboxTimestamp)
                    }
                    setRows(listOf(multiColumnRowView))
                }

                binding.layoutInboxMessage.setAccessibilityMessage(binding.root.resources.getString(R.string.inbox_message_custom_click_message))

            }

        }


    }

}
