package uk.gov.ralvavo.ptcalc.presentation.main.talvitec

import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.brinetra.LegacyTalviTecMenuDestination
import app.contact.help.AnalyticsClients
import app.contact.help.GeneralDigitalAssistantHelpFragmentArgs
import app.contact.help.GeneralDigitalAssistantHelpViewModel
import app.contact.help.GeneralDigitalAssistantHelpViewModelFactory
import app.data.PageFlowHolder
import javax.inject.Provider
import localisation.LocalisationPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrl
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination
import uk.gov.ralvavo.ptcalc.presentation.main.contact.generaldigitalassistanthelp.`GeneralDigitalAssistantHelpViewModel$Origin` as Origin

/**
 * Job 62 (child benefit help): the child benefit screen's help icon (its deep link with the child benefit origin) reaches
 * the digital assistant help in MainActivity's graph, whose view model the screen's factory builds for that origin: the
 * child benefit title and the startup's child benefit assistant link.
 */
@RunWith(RobolectricTestRunner::class)
class ChildBenefitHelpTest {

    @Test
    fun helpIconOpensTheDigitalAssistantHelpForChildBenefit() {
        val nav = NavHostController(RuntimeEnvironment.getApplication()).apply {
            navigatorProvider.addNavigator("fragment", ScreenNavigator("fragment"))
            navigatorProvider.addNavigator("dialog", ScreenNavigator("dialog"))
            setGraph(R.navigation.nav_graph_bottom_nav)
        }
        nav.navigate(LegacyTalviTecMenuDestination.destination.actionId)
        nav.navigate(DeepLinkDestination.GENERAL_DIGITAL_ASSISTANT_HELP.getDeepLinkUriForArg("CHILD_BENEFIT"))
        assertEquals(R.id.generalDigitalAssistantHelpFragment, nav.currentDestination?.id)

        val startup = PageFlowHolder().apply {
            state = StartupUrls(listOf(StartupUrl("talviTecDigitalAssistantUrl", "https://chat.example/child-benefit")))
        }
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("help", 0)
        val factory = GeneralDigitalAssistantHelpViewModelFactory(
            Provider { AnalyticsClients(object : app.analytics6.AnalyticsClient {
                override fun logAction(category: String, action: String, label: String?) {}
            }, NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger()) },
            Provider { startup }, Provider { LocalisationPreferences(preferences) })
        factory.origin = GeneralDigitalAssistantHelpFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).origin
        val viewModel = factory.create(GeneralDigitalAssistantHelpViewModel::class.java) as GeneralDigitalAssistantHelpViewModel

        assertEquals(Origin.CHILD_BENEFIT, viewModel.origin)
        assertEquals(R.string.getTalviTecDigitalAssistantPageTitle, viewModel.titleRes)
        assertEquals("https://chat.example/child-benefit", viewModel.talviTecDigitalAssistantUrl)
    }

    /** A navigator that only keeps the back stack, for the graph's destinations of kind [name]. */
    private class ScreenNavigator(private val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
    }
}
