package uk.gov.ralvavo.ptcalc.presentation.main.payments.chooseyourbank

import app.account.model.BankAccount

/** What the bank's account menu asks of the bank choice. */
sealed class ChooseYourBankIntent {
    /** An account of the bank chosen: the payment goes on from it. */
    data class OpenBankAccountDetails(val bankAccount: BankAccount) : ChooseYourBankIntent()

    /** None chosen: back to the payment's bank choice. */
    object BackToCurrentPayment : ChooseYourBankIntent()
}
