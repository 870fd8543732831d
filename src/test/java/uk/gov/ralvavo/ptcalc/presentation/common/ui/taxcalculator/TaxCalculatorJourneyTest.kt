package uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.input.TaxCalculatorInputFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result.TaxCalculatorResultsOverviewFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuFragment
import uk.gov.ralvavo.ptcalc.start.Launch
import uk.gov.ralvavo.ptcalc.start.StandInApp
import uk.gov.ralvavo.ptcalc.start.tapText

/** Job 35: the money menu's tax calculator row (the fragment version the stand-in's startup feature asks for) to the take-home pay. */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class TaxCalculatorJourneyTest {

    @Test
    fun payEnteredFromTheMoneyMenuShowsTheTakeHomePay() {
        val (activity, input) = inputScreen()
        input.binding.income.editText.setText("30000")
        input.binding.continueButton.performClick()
        Launch.settle { Launch.screens(activity).any { it is TaxCalculatorResultsOverviewFragment } }
        Launch.settle()

        // 30,000 a year on 1257L (a 12,579 allowance): 3,484.20 Income Tax and 1,394.40 National Insurance; by the month too.
        val texts = Launch.texts(activity)
        assertEquals(listOf("Yearly", "Monthly", "Weekly"), texts.subList(texts.indexOf("Yearly"), texts.indexOf("Yearly") + 3))
        assertTrue(texts.toString(), texts.containsAll(listOf("£25,121.40", "£3,484.20", "£1,394.40", "£2,093.45")))
    }

    /** SBR, a Scottish code worked out on the rest of the UK's rates (the user's answer, not the code, decides): its basic rate. */
    @Test
    fun aScottishBasicRateCodeIsTaxedAtTheBasicRate() {
        val (activity, input) = inputScreen()
        input.binding.income.editText.setText("30000")
        input.binding.taxCode.editText.setText("SBR")
        input.binding.continueButton.performClick()
        Launch.settle { Launch.screens(activity).any { it is TaxCalculatorResultsOverviewFragment } }
        Launch.settle()

        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).containsAll(listOf("Income Tax at 20%", "£6,000.00")))
    }

    /** Calculated, back to the money menu and the calculator opened again: every answer comes back, the pension age and hours too. */
    @Test
    fun theCalculatorOpenedAgainKeepsEveryAnswer() {
        val (activity, input) = inputScreen()
        tapText(input.requireView(), "Hour")
        tapText(input.requireView(), "Over State Pension age")
        input.binding.income.editText.setText("15")
        input.binding.hours.editText.setText("20")
        input.binding.continueButton.performClick()
        Launch.settle { Launch.screens(activity).any { it is TaxCalculatorResultsOverviewFragment } }
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); Launch.settle() }

        val again = openInput(activity).binding
        assertEquals(listOf("15", "20"), listOf(again.income.editText.text.toString(), again.hours.editText.text.toString()))
        assertEquals(R.id.over_pension_age_row, again.pensionAgeRows.selectedRow)
    }

    /** Back from the results (which bound their own toolbar) to the menus: the messages tab, top level, shows no up arrow. */
    @Test
    fun afterTheResultsTheTabsShowNoUpArrow() {
        val (activity, input) = inputScreen()
        input.binding.income.editText.setText("30000")
        input.binding.continueButton.performClick()
        Launch.settle { Launch.screens(activity).any { it is TaxCalculatorResultsOverviewFragment } }
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); Launch.settle() }

        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_graph_communication_menu
        Launch.settle()
        assertNull((activity as MainActivity).toolbarWithProgressForTests.toolbar.navigationIcon)
    }

    /** An hourly rate with no hours, then a tax code in no known form: each field shows its message and the screen stays. */
    @Test
    fun wrongEntriesShowTheirFieldsMessages() {
        val (activity, input) = inputScreen()
        tapText(input.requireView(), "Hour")
        input.binding.income.editText.setText("15")
        input.binding.continueButton.performClick()
        Launch.settle()
        assertTrue(Launch.texts(activity).contains("Enter the number of hours you work a week"))

        input.binding.hours.editText.setText("37.5")
        input.binding.taxCode.editText.setText("ZZZ")
        input.binding.continueButton.performClick()
        Launch.settle()
        assertTrue(Launch.texts(activity).contains("Enter your tax code in the correct format, for example 1257L"))
        assertTrue(Launch.screens(activity).none { it is TaxCalculatorResultsOverviewFragment })
    }

    /** A tax code refused, then the app in the background and back: the code, still wrong, still shows its message. */
    @Test
    fun aRefusedCodesMessageStaysAfterTheBackground() {
        val main = mainScreenController()
        val (activity, input) = inputScreen(main.get())
        input.binding.income.editText.setText("30000")
        input.binding.taxCode.editText.setText("ZZZ")
        input.binding.continueButton.performClick()
        Launch.settle()
        main.pause().saveInstanceState(Bundle()).stop()
        main.start().resume()
        Launch.settle()

        assertTrue(Launch.texts(activity).contains("Enter your tax code in the correct format, for example 1257L"))
    }

    /** Refused for an hourly rate with no hours, then worked out for the year: back on the form, the hours message is gone. */
    @Test
    fun aCalculationThatPassesClearsTheLastOnesHoursMessage() {
        val (activity, input) = inputScreen()
        tapText(input.requireView(), "Hour")
        input.binding.income.editText.setText("15")
        input.binding.continueButton.performClick()
        Launch.settle()
        tapText(input.requireView(), "Year")
        input.binding.income.editText.setText("30000")
        input.binding.continueButton.performClick()
        Launch.settle { Launch.screens(activity).any { it is TaxCalculatorResultsOverviewFragment } }
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.settle()

        assertFalse(Launch.texts(activity).contains("Enter the number of hours you work a week"))
    }

    /** The about button, named as the dialog it opens: about this calculator. */
    @Test
    fun theAboutButtonOpensAboutThisCalculator() {
        val (activity, input) = inputScreen()
        tapText(input.requireView(), "About this calculator")
        Launch.settle()
        val dialog = Launch.screens(activity).single { it is DialogFragment } as DialogFragment
        assertTrue(Launch.texts(dialog.requireDialog().window!!.decorView).contains(
            "This calculator gives an estimate of your take-home pay. It does not take every allowance or deduction into account."))
    }

    /** Signed in, the money menu's tax calculator row (the stand-in's startup turns the disableOldTaxCalculator feature on): the input screen. */
    private fun inputScreen(activity: FragmentActivity = Launch.moneyMenu()): Pair<FragmentActivity, TaxCalculatorInputFragment> {
        Launch.settle { Launch.texts(activity).contains("Sam Sample") }

        // The nudge the startup's feature opens over the menu, closed.
        val nudge = Launch.screens(activity).single { it is DialogFragment } as DialogFragment
        nudge.dialog!!.window!!.decorView.findViewWithText("Close").performClick()
        Launch.settle()
        return activity to openInput(activity)
    }

    /** As [Launch.moneyMenu], the main screen made by this test's own controller, which puts it in the background and back. */
    private fun mainScreenController(): ActivityController<MainActivity> {
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val main = Launch.handedOn<MainActivity>()
        Launch.settle { Launch.moneyMenuShown(main.get()) }
        return main
    }

    /** The money menu's tax calculator row. */
    private fun openInput(activity: FragmentActivity): TaxCalculatorInputFragment {
        val menu = Launch.screens(activity).single { it is MoneyNavigationMenuFragment }
        menu.requireView().findViewById<View>(R.id.tax_calculator_menu_panel_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is TaxCalculatorInputFragment } }
        return Launch.screens(activity).single { it is TaxCalculatorInputFragment } as TaxCalculatorInputFragment
    }

    private fun View.findViewWithText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()
}
