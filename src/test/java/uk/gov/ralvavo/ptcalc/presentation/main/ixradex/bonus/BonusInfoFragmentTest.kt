/*
 * Shows the bonus information screen in a Robolectric activity for an account already held in
 * AccountRepository. It checks the texts and visibility that the current term FIRST produces. The
 * screen tracker, logger and crash recorder reach the view model factory through BonusInfoClients.
 * The account has two bonus terms: the first carries 120 in its first amount, and the second
 * carries 200.00 in its last. Both are built in account().
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bonus

import analytics.CrashlyticsRecorder
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.account.model.BonusTerm
import app.account.model.IxraDexAccount
import app.account.model.MoneyAmount
import app.analytics.GtmScreenTracker
import app.analytics6.NoOpAnalyticsLogger
import app.analytics7.AnalyticsConsentStore
import app.clock.SystemClock2
import app.storage.NotificationsRepository
import bonusinfo.BonusInfoClients
import bonusinfo.BonusInfoViewModelFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.math.BigDecimal
import java.util.GregorianCalendar
import javax.inject.Provider
import language.LocalisedViewModelFactory
import localisation.LocalisationPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.AccountRepository
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.domain.`IxraDexAccount$CurrentBonusTerm`
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity

/** Job 79: the bonus information shows the fetched account's bonuses for its current term. */
@RunWith(RobolectricTestRunner::class)
class BonusInfoFragmentTest {

    @Test
    fun firstTermShowsTheEstimatedFirstBonusAndWhenTheFinalPeriodStarts() {
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        // Kept so the test can read the screen name the fragment reports once shown.
        val tracker = GtmScreenTracker(activity, NotificationsRepository())
        val preferences = activity.getSharedPreferences("bonus", Context.MODE_PRIVATE)
        val clients = BonusInfoClients(tracker, NoOpAnalyticsLogger(),
            CrashlyticsRecorder(FirebaseCrashlytics.getInstance(), AnalyticsConsentStore(preferences, SystemClock2())))
        // The account is stored before the fragment is shown.
        val accounts = AccountRepository().apply { update(account()) }
        // The fragment component is not built here: the test hands the screen what it injects.
        val fragment = BonusInfoFragment().apply {
            // Setting injected makes the fragment treat its fields as filled, so each field below
            // must be assigned before activity.show attaches it.
            injected = true
            contextWrapper = FragmentComponentManager.createContextWrapper(activity, this) as FragmentContextWrapper
            localisedViewModelFactory = LocalisedViewModelFactory { LocalisationPreferences(preferences) }
            viewModelFactory = BonusInfoViewModelFactory(Provider { accounts }, Provider { clients })
        }
        activity.show(fragment)
        // Idling the main looper lets posted work run before the views are read.
        shadowOf(Looper.getMainLooper()).idle()
        val view = fragment.requireView()

        assertEquals("hts bonus info", tracker.eventName)
        val firstBonus = view.findViewById<MultiColumnRowView>(R.id.multi_column_row_first_bonus)
        // The first term's 120 is shown in pounds with two decimals: £120.00.
        assertEquals("£120.00", firstBonus.text2View.text.toString())
        val firstBody = view.findViewById<TextView>(R.id.body_first_bonus).text.toString()
        assertTrue(firstBody, firstBody.startsWith("If you keep saving, we will pay your first bonus after"))
        // 2026 is the year of the first term's dates; month 5 in GregorianCalendar is June,
        // because months count from zero.
        assertTrue(firstBody, firstBody.contains("2026"))
        // The first term highlights the first bonus with its help button.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.button_first_bonus).visibility)
        // view_padding is gone while the first bonus button is shown.
        assertEquals(View.GONE, view.findViewById<View>(R.id.view_padding).visibility)
        // The final bonus shows no amount yet, only when its period starts and the extra text.
        assertEquals(View.GONE, view.findViewById<MultiColumnRowView>(R.id.multi_column_row_final_bonus).text2View.visibility)
        val finalBody = view.findViewById<TextView>(R.id.final_bonus_body_1).text.toString()
        assertTrue(finalBody, finalBody.startsWith("Your final bonus period starts after"))
        assertEquals(activity.getString(R.string.hts_bonuses_final_bonus_savings_body_2),
            view.findViewById<TextView>(R.id.final_bonus_body_2).text.toString())
    }

    /**
     * Only the bonus terms, the current term and the non-null flags are set; every other argument
     * is null, false or 0.
     */
    private fun account(): IxraDexAccount {
        // First term: 120 in its first amount and zero in the others, dated 1 and 2 June 2026.
        val first = BonusTerm(MoneyAmount(BigDecimal("120")), MoneyAmount(BigDecimal.ZERO),
            GregorianCalendar(2026, 5, 1).time, GregorianCalendar(2026, 5, 2).time, MoneyAmount(BigDecimal.ZERO))
        // Second term: zero in its first two amounts and 200.00 in its last, dated 1 and 2 June
        // 2028.
        val second = BonusTerm(MoneyAmount(BigDecimal.ZERO), MoneyAmount(BigDecimal.ZERO),
            GregorianCalendar(2028, 5, 1).time, GregorianCalendar(2028, 5, 2).time, MoneyAmount(BigDecimal("200.00")))
        return IxraDexAccount(null, null, null, null, null, null, null, null, null, listOf(first, second), false, null,
            null, null, null, null, null, false, null, null, 0, false, `IxraDexAccount$CurrentBonusTerm`.FIRST,
            null, null, null, null, null)
    }
}
