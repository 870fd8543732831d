package uk.gov.ralvavo.ptcalc.presentation.info

/** What the user did on a message of the list: pressed one of its buttons. */
sealed class InfoMessageAction {
    class Button(val message: InfoMessageViewModel.Item, val button: InfoMessageViewModel.Item.Button) : InfoMessageAction()
}
