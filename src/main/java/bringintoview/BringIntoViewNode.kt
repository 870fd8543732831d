/*
 * Registers a modifier node with its bring-into-view requester while the node is attached and
 * removes it on detach. Only requesters of the BringIntoViewRequesterImpl type are tracked.
 */
package bringintoview

import androidx.compose.foundation.relocation.BringIntoViewRequesterImpl
import androidx.compose.ui.Modifier

class BringIntoViewNode(
    requester: BringIntoViewRequester?
) : Modifier.Node() {
    private var localRequester: BringIntoViewRequester? = requester

    /**
     * Removing before adding keeps a single entry for this node if it was already registered.
     */
    override fun onAttach() {
        val localRequester = localRequester
        if (localRequester is BringIntoViewRequesterImpl) localRequester.modifiers.remove(this)
        if (localRequester is BringIntoViewRequesterImpl) localRequester.modifiers.add(this)
        this.localRequester = localRequester
    }

    override fun onDetach() {
        val localRequester = localRequester
        if (localRequester is BringIntoViewRequesterImpl) localRequester.modifiers.remove(this)
    }

    /**
     * Returning false stops the node from being invalidated automatically.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false
}
