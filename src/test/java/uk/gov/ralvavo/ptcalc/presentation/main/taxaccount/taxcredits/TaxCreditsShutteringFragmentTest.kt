package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import android.content.Context
import android.os.Looper
import browser.RecordingUrlLauncher
import dagger.hilt.android.internal.managers.FragmentComponentManager
import language.LocalisedViewModelFactory
import localisation.LocalisationPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.gov.ralvavo.components.atom.button.SecondaryButton
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.ComponentScreenHost

/**
 * Job 60 (tax credits have ended): the screen as the money menu opens it, its view model from the activity's
 * view-model component; each of its buttons opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class TaxCreditsShutteringFragmentTest {

    @Test
    fun eachButtonOpensItsPage() {
        val screenHost = Robolectric.buildActivity(ComponentScreenHost::class.java).setup().get()
        // The fragment component's browser service stands on the encrypted stores (no AndroidKeyStore here): the test
        // hands the screen what its injection sets, a launcher that records the pages.
        val fragment = TaxCreditsShutteringFragment().apply { browserService = browser }
        val base = Hilt_TaxCreditsShutteringFragment::class.java
        base.getDeclaredField("injected").apply { isAccessible = true }.setBoolean(fragment, true)
        base.getDeclaredField("componentContext").apply { isAccessible = true }
            .set(fragment, FragmentComponentManager.createContextWrapper(screenHost, fragment))
        fragment.localisedViewModelFactory = LocalisedViewModelFactory { LocalisationPreferences(screenHost.getSharedPreferences("shuttering", 0)) }
        screenHost.show(fragment)
        val view = fragment.requireView()

        for (id in listOf(R.id.universal_credit_button, R.id.pension_credit_button, R.id.view_tax_credit_button, R.id.contact_tax_credit_button)) {
            view.findViewById<SecondaryButton>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("https://www.gov.uk/universal-credit", "https://www.gov.uk/pension-credit",
            "https://www.gov.uk/government/collections/tax-credits-forms-notes-worksheets-and-checklists",
            "https://www.gov.uk/government/organisations/hm-revenue-customs/contact/tax-credits-enquiries"), browser.appPages)
    }

    private val browser = RecordingUrlLauncher()
}
