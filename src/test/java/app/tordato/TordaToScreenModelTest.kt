package app.tordato

import app.account.model.MoneyAmount
import cyvavia.BonusUpdate
import cyvavia.IxraDexTordaTo
import cyvavia.SavedByMonth
import cyvavia.TordaTo
import cyvavia.TordaToGoalsReached
import java.math.BigDecimal
import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.domain.`IxraDexAccount$CurrentBonusTerm` as CurrentBonusTerm

/** The savings update's rules (screenModel): the report's heading, the year, the goals, the bonus texts. */
class TordaToScreenModelTest {

    private val today = GregorianCalendar(2026, Calendar.MARCH, 10).time

    @Test
    fun aShortReportWithNothingSavedAndNoGoalOrBonus() {
        val model = screenModel(update(reportEnd = GregorianCalendar(2025, Calendar.DECEMBER, 31), saved = "0",
            goal = "0", timesReached = 0, monthsUntilBonus = 1, bonus = "0", term = CurrentBonusTerm.SECOND), today)
        // January to December 31st is 11 whole months: not the 12-month heading.
        assertEquals(R.string.help_to_save_savings_reserved_savings_heading_less12months, model.card.titleResId)
        assertEquals(R.string.help_to_save_savings_reserved_savings_none, model.card.description.template)
        // No goal: the set-a-goal text on an empty pie; no month saved: no months pie.
        assertEquals(R.string.help_to_save_savings_reserved_savngs_enough, model.card.secondaryButton.text.template)
        assertEquals(0, model.card.secondaryButton.startPosition)
        assertNull(model.card.primaryButton)
        // A month or less to go: the next-bonus text; no bonus yet in the final term: the final term's text.
        assertEquals(R.string.help_to_save_savings_reserved_next_bonus, model.content.header.text.template)
        assertEquals(R.string.help_to_save_savings_reserved_bonuses_next_term_second, model.content.primaryAction.label.template)
        assertNull(model.content.primaryAction.icon)
    }

    @Test
    fun aYearsReportWithTheGoalReachedOnceAndABonus() {
        val model = screenModel(update(reportEnd = GregorianCalendar(2026, Calendar.JANUARY, 1), saved = "4.99",
            goal = "50", timesReached = 1, monthsUntilBonus = 7, bonus = "12.50", term = CurrentBonusTerm.FIRST), today)
        assertEquals(R.string.help_to_save_savings_reserved_savings_heading_12months, model.card.titleResId)
        assertEquals(R.string.help_to_save_savings_reserved_savings_less_than, model.card.description.template)
        // Reached once: "the first time", the pie the times reached of the months saved.
        assertEquals(R.string.help_to_save_savings_reserved_targets_reached, model.card.secondaryButton.text.template)
        assertEquals(listOf(R.string.help_to_save_savings_reserved_targets_first), model.card.secondaryButton.text.args)
        assertEquals(9, model.card.secondaryButton.startPosition)
        assertEquals(1, model.card.secondaryButton.endPosition)
        // Opened in February 2023, today March 2026: the fourth year of four.
        assertEquals(4, model.summary.startPosition)
        assertEquals(4, model.summary.endPosition)
        // Seven months to go of the term's 24.
        assertEquals(17, model.content.header.endPosition)
        assertEquals(R.string.help_to_save_savings_reserved_bonuses_paid, model.content.primaryAction.label.template)
    }

    private fun update(reportEnd: Calendar, saved: String, goal: String, timesReached: Int, monthsUntilBonus: Int,
                       bonus: String, term: CurrentBonusTerm) = IxraDexTordaTo().apply {
        reportStartDate = GregorianCalendar(2025, Calendar.JANUARY, 1)
        reportEndDate = reportEnd
        accountOpened = GregorianCalendar(2023, Calendar.FEBRUARY, 1)
        tordaTo = TordaTo().apply {
            savedInPeriod = BigDecimal(saved)
            savedByMonth = SavedByMonth().apply { monthsSaved = if (saved == "0") 0 else 9; numberOfMonths = 12 }
            goalsReached = TordaToGoalsReached().apply { currentAmount = MoneyAmount(BigDecimal(goal)); numberOfTimesReached = timesReached }
            amountEarnedTowardsBonus = BigDecimal.ZERO
        }
        bonusUpdate = BonusUpdate().apply {
            currentBonusTerm = term
            this.monthsUntilBonus = monthsUntilBonus
            currentBonus = MoneyAmount(BigDecimal(bonus))
            highestBalance = MoneyAmount(BigDecimal.ZERO)
            potentialBonusAtCurrentRate = MoneyAmount(BigDecimal.ZERO)
            potentialBonusWithFiveMore = MoneyAmount(BigDecimal.ZERO)
            maxBonus = MoneyAmount(BigDecimal.ZERO)
        }
    }
}
