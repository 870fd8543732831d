/*
 * Binds each AccessCodeViewState to an item_access_code row and forwards taps, optional long
 * presses and accessibility announcements to the InteractionCallback. The adapter has a single
 * view type. updateState changes the matching items in place and asks for those rows to be
 * rebound, which runs bindItem again with the new values.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode

import androidx.databinding.ViewDataBinding
import com.google.firebase.messaging.zzi
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.ItemAccessCodeBinding
import uk.gov.ralvavo.ptcalc.presentation.common.ui.recyclerview.SimpleBindingAdapter
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.FormattedString

class AccessCodesAdapter(
    private val interactionCallback: InteractionCallback,
    private val longPressEnabled: Boolean,
) : SimpleBindingAdapter<AccessCodeViewState, ViewDataBinding>(
    zzi.t0(SimpleBindingAdapter.ViewType(R.layout.item_access_code, AccessCodeViewState::class.java))
) {

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        // Bindings of any other type are left untouched.
        if (binding !is ItemAccessCodeBinding) return

        val model = viewModels[position]
        binding.viewState = model

        val accessibilityTextState = binding.contentLayout
        // On a rebind, for example one caused by updateState, a row that already holds
        // accessibility focus has its new description announced.
        if (accessibilityTextState.isAccessibilityFocused) {
            interactionCallback.onAnnounce(model.codeContentDesc)
        }

        binding.contentLayout.setOnClickListener {
            // The listener captures the item's id rather than its position, so the callback gets a
            // stable key.
            interactionCallback.onCodeClicked(model.id)
        }

        if (longPressEnabled) {
            binding.contentLayout.setOnLongClickListener {
                interactionCallback.onCodeLongClicked(model.id)
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
        }
    }

    fun updateState(accessCodeViewState: AccessCodeViewState) {
        // Every item with a matching id is updated. When no id matches, nothing changes and no row
        // is rebound.
        viewModels.forEachIndexed { index, model ->
            if (model.id == accessCodeViewState.id) {
                model.code = accessCodeViewState.code
                model.codeContentDesc = accessCodeViewState.codeContentDesc
                model.label = accessCodeViewState.label
                notifyItemChanged(index)
            }
        }
    }

    interface InteractionCallback {
        fun onCodeClicked(id: String)
        fun onCodeLongClicked(id: String)
        fun onAnnounce(text: FormattedString)
    }
}
