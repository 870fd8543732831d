/*
 * Checks which address ActivationCodesViewModel posts when its link is clicked, with Welsh chosen
 * and the language switcher on or off. The flags are written straight into the localisation
 * preferences file, then read through LocalisationPreferences by the view model.
 */
package paymentshelp

import android.content.Context
import help.selfassessment.HelpAnalyticsClients
import localisation.LocalisationPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Which page a Self Assessment help page's link opens: the Welsh page only where the user reads the app in Welsh. */
@RunWith(RobolectricTestRunner::class)
class SelfAssessmentHelpPageLinkTest {

    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("localisation", Context.MODE_PRIVATE)

    private fun activationCodesLink(welsh: Boolean, switcher: Boolean): Any? {
        // commit() writes synchronously, so the flags are in place before the view model reads
        // them.
        preferences.edit().putBoolean("shouldShowContentInWelsh", welsh).putBoolean("shouldShowLanguageSwitcher", switcher).commit()
        val model = ActivationCodesViewModel(HelpAnalyticsClients(null, null, null), LocalisationPreferences(preferences))
        model.onLinkClicked()
        // take() consumes the posted URL event.
        return model.urlEvents.value!!.take()
    }

    @Test
    fun welshReadersGetTheWelshPage() {
        assertEquals("https://www.gov.uk/log-in-register-hmrc-online-services.cy", activationCodesLink(welsh = true, switcher = true))
    }

    @Test
    fun welshChosenButTheLanguageSwitcherOffGetsTheEnglishPage() {
        // Choosing Welsh counts for nothing while the switcher is off.
        assertEquals("https://www.gov.uk/log-in-register-hmrc-online-services", activationCodesLink(welsh = true, switcher = false))
    }
}
