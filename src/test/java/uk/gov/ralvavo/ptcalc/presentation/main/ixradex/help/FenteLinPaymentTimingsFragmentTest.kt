/*
 * Shows the payment timings help page while AccountRepository is empty. The view model must then
 * fetch the account from a local server started on the sample data file, and the test reads the
 * account end title it produces. HelpViewModelFactory gets the signed-in user, the repository and
 * a FetchIxraDexAccountCommand that writes into that same repository, so the fetched balance can
 * be read there. The fetch result can arrive after the first idle, so the test idles the main
 * looper in a bounded loop until the title appears.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.account.model.IxraDexAccount
import app.account.model.signedInUser
import app.analytics.GtmScreenTracker
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.data.PageFlowHolder
import app.data.ScreenStateViewModel
import app.events2.OneShot
import app.help.di.AnalyticsReporter
import app.help.di.HelpViewModelFactory
import app.storage.NotificationsRepository
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.math.BigDecimal
import java.nio.file.Paths
import javax.inject.Provider
import language.LocalisedViewModelFactory
import localisation.LocalisationPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.AccountRepository
import standin.StandInServer
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInSession
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.FetchIxraDexAccountCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.IxraDexAccountMapper
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymenttimings.FenteLinPaymentTimingsFragment

/**
 * Job 80: a savings account help page (payment timings) opens, and with no account held yet its view model fetches the
 * account from the server and shows when the account ends.
 */
@RunWith(RobolectricTestRunner::class)
class FenteLinPaymentTimingsFragmentTest {

    /**
     * Started for each test instance and stopped in tearDown; the sample data path is resolved
     * from the working directory.
     */
    private val server = StandInServer.start(0, Paths.get("../stubs/server/sample-data.json"))

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun helpPageFetchesTheAccountAndShowsWhenItEnds() {
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        val preferences = activity.getSharedPreferences("help", Context.MODE_PRIVATE)
        val tracker = GtmScreenTracker(activity, NotificationsRepository())
        val users = ScreenStateViewModel().apply { state = signedInUser() }
        val accounts = AccountRepository()
        val api = StandInSession.api(server)
        // The user and account holders are shared by the factory and the command, so a fetch
        // through the command lands in the repository the test reads.
        val factory = HelpViewModelFactory(Provider { users }, Provider { accounts },
            Provider { FetchIxraDexAccountCommand(api, users, accounts, IxraDexAccountMapper()) },
            Provider { AnalyticsReporter(tracker, NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger()) },
            Provider { PageFlowHolder() }, Provider { LocalisationPreferences(preferences) })
        // The fragment component is not built here: the test hands the screen what it injects.
        val fragment = FenteLinPaymentTimingsFragment().apply {
            // Setting injected makes the fragment treat its fields as filled, so each field below
            // must be assigned before activity.show attaches it.
            injected = true
            injectedContext = FragmentComponentManager.createContextWrapper(activity, this) as FragmentContextWrapper
            localisedViewModelFactory = LocalisedViewModelFactory { LocalisationPreferences(preferences) }
            viewModelFactory = factory
        }
        activity.show(fragment)
        // After this first idle the static body is shown and the screen name recorded; the account
        // may still be on its way.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("hts help payment timings", tracker.eventName)
        assertEquals(activity.getString(R.string.hts_help_payment_timings_body_1),
            fragment.requireView().findViewById<TextView>(R.id.payment_timings_body_1).text.toString())

        // With the fragment as owner, this returns the instance already in the fragment's store
        // for this class, or builds one with factory if none is there.
        val viewModel = ViewModelProvider(fragment, factory)[FenteLinViewModel::class.java]
        // Up to 500 rounds of idling with 10 ms sleeps, about five seconds at most. return@repeat
        // only ends the current round, so once the title is set the remaining rounds return at
        // once.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.accountEndTitle.value != null) return@repeat
            Thread.sleep(10)
        }
        // compareTo ignores scale, so a fetched 150.00 or 150 both match 150.
        assertEquals(0, BigDecimal("150").compareTo((accounts.account as IxraDexAccount).balance.amount))
        assertEquals("Your account ends on 31 January 2099: what to do",
            viewModel.accountEndTitle.value!!.toText(activity).replace('\u00a0', ' '))
        // Loading has ended: the OneShot holds false.
        assertEquals(false, (viewModel.loading.value as OneShot).take())
    }
}
