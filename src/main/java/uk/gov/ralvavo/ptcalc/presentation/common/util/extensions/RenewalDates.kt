package uk.gov.ralvavo.ptcalc.presentation.common.util.extensions

import java.util.Calendar

/*
 * The dates the renewal's declarations overview (TaxCreditsRenewalDeclarationFactory) shows, in the forms it names them.
 */

/** A day of the calendar, e.g. "5 April 2024". */
fun Calendar.toDayFullMonthYearString() = time.toDayMonthYearString()

/** The date written in one pattern rewritten in another (unchanged when it does not parse in the first). */
fun transformDateFormat(date: String, from: String, to: String): String = date.transformDateFormat(from, to)
