package uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer

import androidx.lifecycle.viewModelScope
import app.clipboard.ClipboardCopier
import app.events2.OneShot
import app.payments.banktransfer.BankTransferViewModel
import kotlinx.coroutines.launch

/** The screen's pay by bank buttons: the payment session is opened in the view model's scope ([payByBankClicked]). */
fun BankTransferViewModel.onPayByBankClicked() {
    viewModelScope.launch { payByBankClicked() }
}

/**
 * A copy tap on a shown bank detail: [text] goes to the clipboard (marked sensitive when it is the payment reference,
 * as the view model's own copies mark it), then the copied message is shown (the navigation event).
 */
fun BankTransferViewModel.onCopyClicked(text: String) {
    (clipboard as ClipboardCopier).copyText(null, text, text == displayReference)
    _navigation.value = OneShot(Unit)
}
