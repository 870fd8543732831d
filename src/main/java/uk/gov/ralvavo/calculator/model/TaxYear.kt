package uk.gov.ralvavo.calculator.model

import java.time.LocalDate
import java.time.Month

/**
 * The tax years the calculator holds rates for, oldest first. The order is relied on: the band
 * tables ([uk.gov.ralvavo.calculator.utils.TaxBands]) are picked by ordinal. 2022-23 and 2023-24
 * stand more than once, once for each part of the year with its own National Insurance rates
 * (from 6 July 2022, 6 November 2022 and 6 January 2024).
 */
enum class TaxYear(val year: Int, internal val from: LocalDate) {
    TWENTY_TWENTY(2020, LocalDate.of(2020, Month.APRIL, 6)),
    TWENTY_TWENTY_ONE(2021, LocalDate.of(2021, Month.APRIL, 6)),
    TWENTY_TWENTY_TWO(2022, LocalDate.of(2022, Month.APRIL, 6)),
    TWENTY_TWENTY_TWO_JULY(2022, LocalDate.of(2022, Month.JULY, 6)),
    TWENTY_TWENTY_TWO_NOVEMBER(2022, LocalDate.of(2022, Month.NOVEMBER, 6)),
    TWENTY_TWENTY_THREE(2023, LocalDate.of(2023, Month.APRIL, 6)),
    TWENTY_TWENTY_THREE_JANUARY(2023, LocalDate.of(2024, Month.JANUARY, 6)),
    TWENTY_TWENTY_FOUR(2024, LocalDate.of(2024, Month.APRIL, 6)),
    TWENTY_TWENTY_FIVE(2025, LocalDate.of(2025, Month.APRIL, 6)),
    ;

    companion object {
        /** The rates in force on [date]: the latest ones before 2020-21's start and after the last year held. */
        @JvmStatic
        fun on(date: LocalDate): TaxYear = entries.lastOrNull { !date.isBefore(it.from) } ?: entries.first()

        /** Today's tax year: the calendar year it starts in, on 6 April (e.g. 2025 for 2025-26). */
        @JvmStatic
        val currentTaxYear: Int
            get() = LocalDate.now().let { if (it.isBefore(LocalDate.of(it.year, Month.APRIL, 6))) it.year - 1 else it.year }
    }
}
