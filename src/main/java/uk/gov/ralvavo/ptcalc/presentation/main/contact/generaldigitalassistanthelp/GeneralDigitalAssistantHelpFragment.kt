/*
 * A help screen with two tappable rows: one opens an origin-specific digital assistant and the
 * other opens general enquiries. The origin comes from the navigation arguments and is handed to
 * the injected view-model factory before the view model is created. From then on the origin
 * decides which screen-view and tap events go to the GTM, audit and Firebase clients. Each tap
 * stores a OneShot URL in the view model's urlsMutable. The fragment observes viewModel.urls and
 * opens each URL it has not yet taken through the injected UrlLauncher.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.contact.generaldigitalassistanthelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.contact.help.GeneralDigitalAssistantHelpViewModel as DigitalAssistantHelpViewModel
import app.contact.help.GeneralDigitalAssistantHelpFragmentArgs
import app.contact.help.GeneralDigitalAssistantHelpViewModelFactory
import extensions.autoCleared
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import app.events2.OneShot
import app.analytics.GtmScreenTracker
import javax.inject.Inject
import localisation.EnglishWelshUrls
import uk.gov.ralvavo.ptcalc.common.R.string
import app.databinding.SummaryRowsBaseBinding as FragmentGeneralDigitalAssistantHelpBinding
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.main.contact.generaldigitalassistanthelp.`GeneralDigitalAssistantHelpViewModel$Origin` as Origin
import util.logAuditEvent

@AndroidEntryPoint
class GeneralDigitalAssistantHelpFragment : Hilt_GeneralDigitalAssistantHelpFragment() {
    /**
     * Records the screen view once for the current origin, and each origin reports to a different
     * set of clients. TAX_CREDITS only sets the GTM screen name and sends no audit or Firebase
     * event. The cast requires analyticsClient to be a GtmScreenTracker whenever the origin is
     * CHILD_BENEFIT or TAX_CREDITS, or a ClassCastException is thrown.
     */
    override fun onInitialScreenView() {
        viewModel.apply {
            analyticsClients.apply {
                when (origin) {
                    Origin.CHILD_BENEFIT -> {
                        (analyticsClient as GtmScreenTracker).setScreenName("child benefit help")

                        auditClient.logAuditEvent("TalviTec", "talviTecHelpScreenShown")

                        firebaseAnalyticsClient.logScreenView("child benefit help")
                    }

                    Origin.INCOME_TAX -> {
                        firebaseAnalyticsClient.logScreenView("income tax contact")

                        auditClient.logAuditEvent("IncomeTaxContact", "incomeTaxContactScreenShown")
                    }

                    Origin.TAX_CREDITS -> {
                        (analyticsClient as GtmScreenTracker).setScreenName("tax credits get help")
                    }

                    Origin.OTHER_TAXES_OR_SERVICES -> {
                        firebaseAnalyticsClient.logScreenView("other taxes contact")

                        auditClient.logAuditEvent("OtherTaxesContact", "OtherTaxesContactScreenShown")
                    }
                }
            }
        }
    }

    /**
     * Read lazily from the fragment's arguments bundle, so the origin argument must be present
     * before viewModel is first used.
     */
    private val navArgs: GeneralDigitalAssistantHelpFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: GeneralDigitalAssistantHelpViewModelFactory

    @Inject
    lateinit var browserService: UrlLauncher

    /**
     * The factory lambda runs only when no view model exists yet for this fragment. It writes the
     * origin into the shared factory before returning it, so the view model is created with the
     * origin it was navigated with.
     */
    private val viewModel: DigitalAssistantHelpViewModel by viewModels<DigitalAssistantHelpViewModel> {
        viewModelFactory.origin = navArgs.origin
        viewModelFactory
    }

    private var binding: FragmentGeneralDigitalAssistantHelpBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentGeneralDigitalAssistantHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).toolbarWithProgressForTests.toolbar.setTitle(viewModel.titleRes)
        binding.apply {
            // The general-enquiries row logs the tap and then opens origin.url as it is, with no
            // English or Welsh selection.
            secondRow.apply {
                setOnClickListener {
                    viewModel.apply {
                        analyticsClients.apply {
                            when (origin) {
                                Origin.CHILD_BENEFIT -> {
                                    // CHILD_BENEFIT reports this tap to all three clients, while
                                    // TAX_CREDITS reports it only to GTM and audit.
                                    analyticsClient.logAction("child benefit help", "tap", "general enquiries")
                                    auditClient.logAuditEvent("TalviTec", "generalEnquiries")
                                    firebaseAnalyticsClient.logParamEvent(
                                        "button_tap",
                                        mapOf(
                                            "screen" to "child benefit help",
                                            "button_name" to "general enquiries"
                                        )
                                    )
                                }

                                Origin.INCOME_TAX -> {
                                    firebaseAnalyticsClient.logButtonLabel("general enquiries", "General enquiries")
                                    auditClient.logAuditEvent("DeepLinkTap", "generalEnquiries")
                                }

                                Origin.TAX_CREDITS -> {
                                    analyticsClient.logAction("tax credits help", "tap", "general enquiries")
                                    auditClient.logAuditEvent("TaxCredits", "general enquiries")
                                }

                                Origin.OTHER_TAXES_OR_SERVICES -> {
                                    firebaseAnalyticsClient.logButtonLabel("general enquiries", "General enquiries")
                                    auditClient.logAuditEvent("DeepLinkTap", "generalEnquiries")
                                }
                            }
                        }

                        // Wrapping the URL in a OneShot lets the observer open it at most once,
                        // even if LiveData delivers the same value again to a newly created view.
                        urlsMutable.value = OneShot(origin.url)
                    }
                }

                // A null row title becomes an empty string, so the spoken message is then just the
                // double-tap hint.
                setButtonAccessibilityMessage(
                    title?.toString().orEmpty(),
                    getString(string.accessibility_double_tap_open_in_browser)
                )
            }

            // The digital-assistant row logs the tap, then resolves a localised URL instead of
            // using a fixed one.
            firstRow.apply {
                setOnClickListener {
                    viewModel.apply {
                        analyticsClients.apply {
                            when (origin) {
                                Origin.CHILD_BENEFIT -> {
                                    analyticsClient.logAction("child benefit help", "tap", "ask hmrc online")
                                    auditClient.logAuditEvent("DeepLinkTap", "askHmrcOnline")
                                    firebaseAnalyticsClient.logParamEvent(
                                        "button_tap",
                                        mapOf(
                                            "screen" to "child benefit help",
                                            "button_name" to "ask hmrc online"
                                        )
                                    )
                                }

                                Origin.INCOME_TAX -> {
                                    firebaseAnalyticsClient.logButtonLabel("ask hmrc online", "Ask HMRC's digital assistant")
                                    auditClient.logAuditEvent("DeepLinkTap", "askHmrcOnline")
                                }

                                Origin.TAX_CREDITS -> {
                                    // For TAX_CREDITS this tap also goes to Firebase, under the
                                    // event name "tap" rather than the "button_tap" used for child
                                    // benefit.
                                    analyticsClient.logAction("tax credits help", "tap", "ask hmrcs digital assistant")
                                    auditClient.logAuditEvent("TaxCredits", "askHmrcsDigitalAssistant")
                                    firebaseAnalyticsClient.logParamEvent(
                                        "tap",
                                        mapOf(
                                            "screen" to "tax credits help",
                                            "button_name" to "ask hmrcs digital assistant"
                                        )
                                    )
                                }

                                Origin.OTHER_TAXES_OR_SERVICES -> {
                                    firebaseAnalyticsClient.logButtonLabel("ask hmrc online", "Ask HMRC's digital assistant")
                                    auditClient.logAuditEvent("DeepLinkTap", "askHmrcOnline")
                                }
                            }
                        }

                        // Picks the origin's English and Welsh assistant URLs from the view model.
                        // These go to pickUrlOrFallback as the preferred pair, and the origin's
                        // chatUrl and fallbackUrl go in as the second pair. For example, for
                        // INCOME_TAX the preferred pair is incomeTaxDigitalAssistantUrl and
                        // incomeTaxDigitalAssistantUrlCy, and a null result from the repository
                        // ends up as origin.chatUrl.
                        val (englishUrl, welshUrl) = when (origin) {
                            Origin.CHILD_BENEFIT -> talviTecDigitalAssistantUrl to talviTecDigitalAssistantUrlCy
                            Origin.INCOME_TAX -> incomeTaxDigitalAssistantUrl to incomeTaxDigitalAssistantUrlCy
                            Origin.TAX_CREDITS -> taxCreditsDigitalAssistantUrl to taxCreditsDigitalAssistantUrlCy
                            Origin.OTHER_TAXES_OR_SERVICES -> otherDigitalAssistantUrl to otherDigitalAssistantUrlCy
                        }

                        // Falls back to the origin's English URL when nothing is selected
                        urlsMutable.value = OneShot(
                            (localisationRepository.pickUrlOrFallback(
                                EnglishWelshUrls(englishUrl, welshUrl),
                                EnglishWelshUrls(origin.chatUrl, origin.fallbackUrl)
                            ) ?: origin.chatUrl)
                        )
                    }
                }

                setButtonAccessibilityMessage(
                    title?.toString().orEmpty(),
                    getString(string.accessibility_double_tap_open_in_browser)
                )
            }
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second observer that opens each URL twice.
        viewModel.urls.observe(viewLifecycleOwner) { value ->
            (value as OneShot).take()?.let {
                browserService.openUrl(requireActivity(), it as String)
            }
        }
    }
}
