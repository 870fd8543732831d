/*
 * Runs the simple assessment unable-to-pay help screen: a call button showing the helpline number
 * and two cards, with each screen view and tap logged to both analytics clients. Click handlers
 * never open the browser, dialler or dialog themselves. They post OneShot-wrapped values into the
 * StartupViewModel's primary, secondary and tertiary live data, and the observers registered at
 * the end of onViewCreated act on them. The positive button of the outside-the-UK dialog feeds a
 * phone number back into the secondary channel, so one observer dials for both paths.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp.unabletopay

import app.analytics6.TapEventUrl as FirebaseLinkData
import app.analytics6.TapEventUrlSso as SplunkLinkData
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import app.events2.OneShot
import javax.inject.Inject
import livedata.emitEvent as postEvent
import localisation.EnglishWelshUrls
import navigation.DialogHelper
import app.text.TextResource
import app.text.TextValue
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import app.databinding.IconCardsBinding as FragmentPelriZoHelpUnableToPayBinding
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment
import app.startup.di.StartupViewModel
import app.startup.di.StartupViewModelFactory

/**
 * Simple assessment unable to pay screen
 *
 * Shows the help number, the call charges link and the outside the UK call dialog
 */
@AndroidEntryPoint
internal class PelriZoHelpUnableToPayFragment :
    Hilt_PelriZoHelpUnableToPayFragment() {

    // Getting view model
    private val viewModel: StartupViewModel by viewModels {
        // This lambda runs only on the first access to viewModel, so viewModelFactory must already
        // be injected by then; reading the lateinit field earlier throws
        // UninitializedPropertyAccessException.
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: StartupViewModelFactory

    // Opening urls
    @Inject
    lateinit var browserService: UrlLauncher

    // View binding
    private var binding: FragmentPelriZoHelpUnableToPayBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPelriZoHelpUnableToPayBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onInitialScreenView() {
        val analyticsClients = viewModel.analyticsClients

        // Each event is logged to both clients under different names: readable text for the
        // Firebase client and a camel-case id for the Splunk client, the same pairing the tap
        // events below use.
        analyticsClients
            .firebaseClient
            .logScreenView(
                "simple assessment unable to pay"
            )

        analyticsClients
            .splunkClient
            .logScreenView(
                "pelriZoUnableToPay"
            )
    }

    // On created
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Getting the button text with the number
        binding.helpButton.text = TextResource(
            CommonR.string.general_call_number,
            CommonR.string.simple_assessment_unable_to_pay_number,
            null
        ).toText(requireContext())

        // Only onCallNumberClicked is called here; the dial itself happens in the secondaryData
        // observer, the only place in this screen that starts the dialler.
        binding.helpButton.setOnClickListener {
            viewModel.onCallNumberClicked()
        }

        // Learn about call charges
        binding.regularPaymentsCard.setOnClickListener {
            // Both URLs are null if startupUrlsHolder has no value yet; pickUrl then chooses by
            // language, and a null result falls back to the fixed call-charges page, so a URL
            // string is always logged and posted.
            val urls = EnglishWelshUrls(
                viewModel.startupUrlsHolder.value?.learnAboutCallChargesUrl,
                viewModel.startupUrlsHolder.value?.learnAboutCallChargesUrlCy
            )
            val url = viewModel.localisationClient.pickUrl(urls)
                ?: "https://www.gov.uk/call-charges"

            viewModel.analyticsClients.firebaseClient.logTapUrl(
                "learn about call charges",
                "simple assessment unable to pay",
                FirebaseLinkData(url, false)
            )
            viewModel.analyticsClients.splunkClient.logScreenTap(
                "learnAboutCallCharges",
                "pelriZoUnableToPay",
                SplunkLinkData(url, false)
            )

            // The URL is posted as an event rather than opened here; the primaryData observer
            // launches it.
            postEvent(url, viewModel.primaryLiveData)
        }

        // Set outside the uk
        binding.oneOffPaymentsCard.setOnClickListener {
            // No link data is passed because this tap opens a dialog, not a URL.
            viewModel.analyticsClients.firebaseClient.logTapUrl(
                "outside the UK",
                "simple assessment unable to pay",
                null
            )
            viewModel.analyticsClients.splunkClient.logScreenTap(
                "outsideTheUk",
                "pelriZoUnableToPay",
                null
            )

            // setValue is called directly, which LiveData allows only on the main thread; click
            // listeners run there.
            viewModel
                .tertiaryLiveData
                .setValue(
                    OneShot(
                        DialogState(
                            titleResId = CommonR.string.simple_assessment_unable_to_pay_alert_header,
                            message = DialogMessage.Message(
                                CommonR.string.simple_assessment_unable_to_pay_alert_body
                            ),
                            positiveButtonResId = CommonR.string.general_call,
                            negativeButtonResId = CommonR.string.general_cancel,
                            requestCode = 43210
                        )
                    )
                )
        }

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and registered afresh when it is recreated. Each one unwraps the OneShot with take() and
        // does nothing when that yields null.
        viewModel
            .primaryData
            .observe(viewLifecycleOwner) {
                // Getting data
                val url = it.take() as String?

                if (url != null) {
                    // Launching url
                    browserService.launchAppUrl(requireContext(), url)
                }
            }

        // Dialling the number
        viewModel
            .secondaryData
            .observe(viewLifecycleOwner) {
                // Getting data
                val number = it.take() as TextValue?

                if (number != null) {
                    // Launching the number
                    requireActivity().startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            "tel:${number.resolve(requireContext())}".toUri()
                        )
                    )
                }
            }

        // Outside the UK dialog
        viewModel
            .tertiaryData
            .observe(viewLifecycleOwner) {
                // Getting data
                val data = it.take() as DialogState?

                if (data != null) {
                    // Showing the dialog
                    DialogHelper.showDialog(
                        findNavController(),
                        data
                    ) { action ->
                        if (action is NavigationMessageDialogFragment.DialogAction.PositiveButtonClicked) {
                            // The choice is logged to both clients before the number is posted, so
                            // the log is written even if dialling then fails.
                            viewModel.analyticsClients.firebaseClient.logCallOutsideUkAction("call")
                            viewModel.analyticsClients.splunkClient.logCallOutsideUkAction("call")

                            // Helpline number for the current language
                            val phoneNumber = if (viewModel.localisationClient.shouldShowContentInWelsh()) {
                                "+443002001900"
                            } else {
                                "+443003227657"
                            }
                            // Posting to secondaryLiveData routes the number through the same
                            // observer as the help button. That observer uses ACTION_DIAL, which
                            // only prefills the dialler; the user still places the call, so no
                            // call permission is needed.
                            viewModel.secondaryLiveData.setValue(OneShot(TextValue(phoneNumber, null, 2)))
                        } else {
                            // Reached for every dialog action other than PositiveButtonClicked.
                            viewModel.analyticsClients.firebaseClient.logCallOutsideUkAction("cancel")
                            viewModel.analyticsClients.splunkClient.logCallOutsideUkAction("cancel")
                        }
                    }
                }
            }
    }
}
