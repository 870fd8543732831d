package uk.gov.ralvavo.ptcalc.start

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchRepository
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.main.contact.ContactFragment
import uk.gov.ralvavo.ptcalc.presentation.main.obdanix.PaperlessReminderDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.choosehowtopay.ChooseHowToPayFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.chooseyourbank.BankAccountMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.chooseyourbank.ChooseYourBankFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.paydifferentamount.PayDifferentAmountFragment
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.SelfAssessmentSummaryFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.HistoricPayeSummaryFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.selecttaxyear.PayeSelectTaxYearFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.LoadingState
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsFragment

/** Test helper: taps the row whose text names [text] (the nearest clickable view holding the shown text). */
fun tapText(root: View, text: String) {
    fun find(view: View): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text.contains(text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
    var view: View? = find(root)
    while (view != null && !view.isClickable) view = view.parent as? View
    view!!.performClick()
}

/** Signed in, the money menu's PAYE row (the start's messages closed): the PAYE summary with the served incomes. */
fun payeSummary(): FragmentActivity {
    val activity = Launch.moneyMenu()
    Launch.settle { Launch.texts(activity).any { it.contains("PAYE") } }
    Launch.closeMessages(activity)
    tapText(activity.window.decorView, "PAYE")
    Launch.settle { Launch.texts(activity).contains("Acme Ltd") }
    return activity
}

/** From the PAYE summary, its previous years link to the past year that has a simple assessment to pay: that year's summary. */
fun pastYearToPay(activity: FragmentActivity = payeSummary()): FragmentActivity {
    Launch.screens(activity).single { it is PayeFragment }.requireView().findViewById<View>(R.id.update_previous_years_link).performClick()
    Launch.settle { Launch.screens(activity).any { it is PayeSelectTaxYearFragment && it.view != null } }
    Launch.screens(activity).single { it is PayeSelectTaxYearFragment }.requireView()
        .findViewById<View>(R.id.previous_year_zalne_tix_button_1_underpayment).performClick()
    Launch.settle { Launch.texts(activity).contains("£3,086.00") }
    return activity
}

/** The past year's [payButton]: choose how to pay (pay this amount) or the amount to enter (pay a different amount). */
fun payPastYear(payButton: Int = R.id.pay_underpayment_amount_button): FragmentActivity {
    val activity = pastYearToPay()
    Launch.screens(activity).single { it is HistoricPayeSummaryFragment }.requireView().findViewById<View>(payButton).performClick()
    Launch.settle { Launch.screens(activity).any { (it is ChooseHowToPayFragment || it is PayDifferentAmountFragment) && it.view != null } }
    return activity
}

/** Choose how to pay's pay by bank: the bank choice. */
fun payByBank(activity: FragmentActivity) {
    Launch.screens(activity).single { it is ChooseHowToPayFragment }.requireView().findViewById<View>(R.id.pay_by_bank_button).performClick()
    Launch.settle { Launch.screens(activity).any { it is ChooseYourBankFragment && it.view != null } }
}

/** From choose how to pay, by bank, the bank with several accounts: its account menu (the dialog's view). */
fun bankAccounts(activity: FragmentActivity): View {
    payByBank(activity)
    Launch.settle { Launch.texts(activity).contains("Example Building Society") }
    tapText(activity.window.decorView, "Example Building Society")
    Launch.settle { Launch.screens(activity).any { it is BankAccountMenuFragment && it.dialog != null } }
    return Launch.screens(activity).filterIsInstance<BankAccountMenuFragment>().single().dialog!!.window!!.decorView
}

/** Signed in, the money menu's Self Assessment row (the start's messages closed): the summary. */
fun selfAssessmentSummary(): FragmentActivity {
    val activity = Launch.moneyMenu()
    Launch.closeMessages(activity)
    tapText(activity.window.decorView, "Self Assessment")
    Launch.settle { Launch.screens(activity).any { it is SelfAssessmentSummaryFragment && it.view != null } }
    return activity
}

/**
 * Signed in, the money menu once the main launch has ended: the startup has answered (the links and switches the screens
 * read as they open, the nudge it brings up), however late.
 */
fun moneyMenuLaunched(): FragmentActivity {
    val activity = Launch.moneyMenu()
    Launch.settle { (Launch.graph.handlerProvider.get() as MainLaunchRepository).launched.value }
    Launch.settle()
    return activity
}

/** Signed in, the money menu's tax credits row: the tax credits summary. */
fun taxCreditsSummary(): FragmentActivity {
    val activity = moneyMenuLaunched()
    activity.findViewById<View>(R.id.tax_credits_menu_panel_row).performClick()
    // Until the summary's answer is shown (its view model's result no longer loading), not only its screen.
    Launch.settle { Launch.screens(activity).any { it is TaxCreditsFragment && it.viewModel.accessResult.value.let { result ->
        result != null && result !is LoadingState } } }
    Launch.settle()
    return activity
}

/** The keyboard's action key on the field: the action the field asks for, or a new line where it takes several lines. */
fun pressKeyboardAction(field: EditText) {
    val info = EditorInfo()
    val connection = field.onCreateInputConnection(info)!!
    if (info.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0) connection.commitText("\n", 1)
    else connection.performEditorAction(info.imeOptions and EditorInfo.IME_MASK_ACTION)
}

/** Signed in, the communication tab's contact row: the contact screen. */
fun contactScreen(): FragmentActivity {
    val activity = Launch.communicationMenu()
    activity.findViewById<View>(R.id.communication_contact_row).performClick()
    Launch.settle { Launch.screens(activity).any { it is ContactFragment } }
    return activity
}

/**
 * Signed in with a paperless email the stand-in holds as unverified or bounced: the reminder at start, its positive button
 * the paperless settings. The startup's selling online nudge comes up with the reminder: closed first, so it cannot stand
 * over the screens.
 */
fun paperlessSettingsFromReminder(): FragmentActivity {
    val activity = Launch.moneyMenu()
    Launch.settle { Launch.screens(activity).any { it is PaperlessReminderDialogFragment } && Launch.screens(activity).any { it is NavigationMessageDialogFragment } }
    Launch.screens(activity).filterIsInstance<NavigationMessageDialogFragment>().forEach { Launch.tap(it.requireDialog().window!!.decorView, "Close") }
    Launch.settle()
    val reminder = Launch.screens(activity).filterIsInstance<PaperlessReminderDialogFragment>().single()
    (reminder.requireDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    Launch.settle { Launch.screens(activity).any { it is PaperlessSettingsFragment && it.view != null } }
    return activity
}

/**
 * A screen that no file of the program opens, shown in the main screen's navigation host as the program would show it: a
 * destination for it added to the host's graph for the test alone. Returns it once its view is made.
 */
fun <T : Fragment> openUnrouted(activity: FragmentActivity, screen: Class<T>): T {
    navController(activity).navigate(unroutedDestination(activity, screen).id)
    Launch.settle { Launch.screens(activity).any { screen.isInstance(it) && it.view != null } }
    return screen.cast(Launch.screens(activity).single { screen.isInstance(it) })
}

/** The main screen's navigation host's controller. */
fun navController(activity: FragmentActivity) =
    activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController

/** A destination for the screen, added to the main screen's graph for the test alone. */
fun unroutedDestination(activity: FragmentActivity, screen: Class<out Fragment>): FragmentNavigator.Destination {
    val controller = navController(activity)
    val destination = controller.navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination()
    destination.id = View.generateViewId()
    destination.setClassName(screen.name)
    controller.graph.addDestination(destination)
    return destination
}
