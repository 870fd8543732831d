/*
 * Converts a service response DTO into the domain IxraDexTordaTo. map parses three date strings
 * into calendars, passes the optional savings part to mapTordaTo and the required bonus part to
 * mapBonusUpdate, then assembles the result. The class holds no state, so its calls need no
 * particular order.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.tordato

import org.joda.time.format.ISODateTimeFormat

import uk.gov.ralvavo.ptcalc.domain.hts.BonusUpdate
import uk.gov.ralvavo.ptcalc.domain.hts.IxraDexTordaTo
import uk.gov.ralvavo.ptcalc.domain.hts.SavedByMonth
import uk.gov.ralvavo.ptcalc.domain.hts.TordaTo
import uk.gov.ralvavo.ptcalc.domain.hts.TordaToGoalsReached
import uk.gov.ralvavo.ptcalc.domain.money.Money
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.toCalendarWithFormat

class TordaToMapper {

    fun map(dto: IxraDexTordaToDto): IxraDexTordaTo {
        // A null result from toCalendarWithFormat is turned by !! into a NullPointerException, so
        // a missing or unparsable date fails the whole mapping instead of yielding a partial
        // object.
        val reportStartDate = dto.reportStartDate.toCalendarWithFormat("yyyy-MM-dd")!!
        val reportEndDate = dto.reportEndDate.toCalendarWithFormat("yyyy-MM-dd")!!
        // This value carries only a year and month, so it is parsed with the shorter pattern.
        val accountOpened = dto.accountOpenedYearMonth.toCalendarWithFormat("yyyy-MM")!!
        val tordaTo = mapTordaTo(dto.tordaTo)
        val bonusUpdate = mapBonusUpdate(dto.bonusUpdate)

        return IxraDexTordaTo(
                reportStartDate,
                reportEndDate,
                accountOpened,
                tordaTo,
                bonusUpdate
        )
    }

    /**
     * An absent savings update maps to null rather than to a zeroed TordaTo.
     */
    private fun mapTordaTo(dto: TordaToDto?): TordaTo? {
        // When the DTO is present but a nested savedByMonth or goalsReached block is missing, its
        // counts fall back to 0 instead of making the whole TordaTo null.
        return when (dto) {
            null -> null

            else -> TordaTo(
                    savedInPeriod = ISODateTimeFormat.L(dto.savedInPeriod),
                    savedByMonth = SavedByMonth(
                            didNotSaveMonths = dto.savedByMonth?.monthsSaved ?: 0,
                            totalMonths = dto.savedByMonth?.numberOfMonths ?: 0
                    ),
                    goalsReached = TordaToGoalsReached(
                            totalExtraSaved = Money(ISODateTimeFormat.L(dto.goalsReached?.currentAmount)),
                            times = dto.goalsReached?.numberOfTimesReached ?: 0
                    ),
                    amountEarnedTowardsBonus = ISODateTimeFormat.L(dto.amountEarnedTowardsBonus)
            )
        }
    }

    /**
     * The bonus DTO is non-nullable, so this always yields a BonusUpdate.
     */
    private fun mapBonusUpdate(bonusUpdate: BonusUpdateDto): BonusUpdate {
        // monthsUntilBonus is raised to at least 1: 0 or -3 becomes 1, while 4 stays 4.
        return BonusUpdate(
                currentBonusTerm = ISODateTimeFormat.D(bonusUpdate.currentBonusTerm),
                monthsUntilBonus = if (bonusUpdate.monthsUntilBonus <= 1) 1 else bonusUpdate.monthsUntilBonus,
                currentBonus = Money(ISODateTimeFormat.L(bonusUpdate.currentBonus)),
                highestBalance = Money(ISODateTimeFormat.L(bonusUpdate.highestBalance)),
                potentialBonusAtCurrentRate = Money(ISODateTimeFormat.L(bonusUpdate.potentialBonusAtCurrentRate)),
                potentialBonusWithFiveMore = Money(ISODateTimeFormat.L(bonusUpdate.potentialBonusWithFiveMore)),
                maxBonus = Money(ISODateTimeFormat.L(bonusUpdate.maxBonus))
        )
    }
}
