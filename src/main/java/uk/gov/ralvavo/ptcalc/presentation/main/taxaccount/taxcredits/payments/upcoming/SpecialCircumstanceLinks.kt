package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.upcoming

/** A special circumstance message's link as the server sent it, without surrounding space or inner line breaks. */
fun String.normaliseUrl(): String = trim().replace("\n", "").replace("\r", "")
