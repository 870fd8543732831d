/*
 * Shows the user's National Insurance number screen: it wires button taps to the view model and
 * renders that model's LiveData streams. onCreateView inflates and stores the binding, then
 * onViewCreated sets click and accessibility handlers and observes every stream with
 * viewLifecycleOwner. A NinoSuccess state fills in and reveals the content scroll view, while
 * NinoLoading hides it and shows the error scroll view. One-shot events are read with take() and
 * open a browser URL, navigate to the PDF screen, show a copied snackbar, toggle the toolbar
 * progress or start a wallet save, whose result comes back through onActivityResult.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.nationalinsurance

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import browser.UrlLauncher
import com.google.android.gms.pay.PayClient
import com.google.android.material.snackbar.Snackbar
import formatting.toTtsString
import app.nino.NationalInsuranceNumberViewModelFactory
import javax.inject.Inject
import timber.log.Timber
import app.nino.NinoLoading
import app.nino.NinoSuccess
import app.nino.PdfNavDirections
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.databinding.FragmentNationalInsuranceNumberBinding
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.pdf.InAppPdfEventListener
import extensions.autoCleared

class NationalInsuranceNumberFragment : Hilt_NationalInsuranceNumberFragment() {

    /**
     * Created lazily through viewModelFactory, so it must not be touched before injection has set
     * the factory.
     */
    private val viewModel: NationalInsuranceNumberViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: NationalInsuranceNumberViewModelFactory

    @Inject
    lateinit var browserService: UrlLauncher

    @Inject
    lateinit var walletClient: PayClient

    private var binding: FragmentNationalInsuranceNumberBinding by autoCleared()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The same request code is passed to savePassesJwt in the snackbarEvent observer, so only
        // that wallet save is handled here and every other result is ignored.
        if (requestCode == 10001000) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Timber.e("")
                }
                Activity.RESULT_CANCELED -> {
                    Timber.e("")
                }
                // Google Wallet API error
                2 -> {
                    // The extra is read only when the result carries an Intent.
                    if (data != null) {
                        data.getStringExtra("extra_api_error_message")
                        Timber.e("")
                    }
                }
                else -> {
                    Timber.e("")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentNationalInsuranceNumberBinding.inflate(inflater, container, false).apply {
        // The binding is stored before root is returned, so onViewCreated can read it straight
        // away.
        binding = this
    }.root

    override fun onInitialScreenView() {
        viewModel.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each button gets a screen-reader action hint and passes its tap to the view model, which
        // decides what to open.
        binding.checkContributionButton.apply {
            setAccessibilityMessage(getString(R.string.accessibility_double_tap_open_in_browser))
            setOnClickListener { viewModel.nationalInsuranceContributionListener() }
        }
        binding.iconButtonNationalInsuranceForm.apply {
            setAccessibilityMessage(getString(R.string.accessibility_double_tap_open_in_browser))
            setOnClickListener { viewModel.viewNationalInsuranceForms() }
        }
        binding.savePdfButton.apply {
            setAccessibilityMessage(getString(R.string.your_details_view_national_insurance_letter_button_content_action))
            setOnClickListener { viewModel.letterListener() }
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner) { ninoSuccessState ->
            when (ninoSuccessState) {
                is NinoSuccess -> {
                    ninoSuccessState.run {
                        // Visible text uses the toTtsString form, while screen readers get the
                        // separate formattedNinoContentDesc.
                        val formattedNinoStr = formattedNino.toTtsString()
                        binding.contributionText.apply {
                            text = formattedNinoStr
                            contentDescription = formattedNinoContentDesc
                        }
                        binding.saveText.text = getString(saveNinoTextPara1)
                        binding.copyButton.apply {
                            // This button starts the wallet flow and is hidden unless the state
                            // allows it. Copying is bound to accessibilityView below.
                            visibility = if (showAddToWallet) View.VISIBLE else View.GONE
                            setOnClickListener { viewModel.handleWalletClick() }
                        }
                        binding.accessibilityView.apply {
                            setOnClickListener { viewModel.copyListener() }
                            setAccessibilityMessage(getString(R.string.copy_nino_button_content_description), "Button")
                            contentDescription = formattedNinoContentDesc
                        }
                        binding.nationalInsuranceContributeCardView.visibility =
                            if (showViewNationalInsuranceContribution) View.VISIBLE else View.GONE
                        binding.iconButtonNationalInsuranceForm.visibility =
                            if (showViewNationalInsuranceForm) View.VISIBLE else View.GONE
                        // This pair is the reverse of the NinoLoading branch, so exactly one of
                        // the two scroll views is visible.
                        binding.nationalInsuranceContentScrollView.visibility = View.VISIBLE
                        binding.fullNinoScreenErrorScrollView.visibility = View.GONE
                    }
                }
                is NinoLoading -> {
                    binding.nationalInsuranceContentScrollView.visibility = View.GONE
                    binding.fullNinoScreenErrorScrollView.visibility = View.VISIBLE
                }
            }
        }
        // take() yields each value once, so a re-delivered event gives null and is skipped. The
        // host activity must be MainActivity, or the cast throws.
        viewModel.isLoading.observe(viewLifecycleOwner) { event ->
            (event.take() as Boolean?)?.let { isDisplayed ->
                (requireActivity() as MainActivity).toolbarWithProgressForTests.progress.apply {
                    visibility = if (isDisplayed) View.VISIBLE else View.GONE
                }
            }
        }
        // Any non-null payload triggers the snackbar. For example, API 32 shows it, while API 33
        // and later skip it.
        viewModel.walletState.observe(viewLifecycleOwner) { event ->
            // The copied message is only shown up to Android 12L
            if (event.take() != null && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                Snackbar
                    .make(binding.contentContainer, R.string.general_copiedtoclipboard, Snackbar.LENGTH_SHORT)
                    .show()
            }
        }

        viewModel.ssoLinkResult.observe(viewLifecycleOwner) { event ->
            (event.take() as app.nino.PdfDetails?)?.let { downloadmedia ->
                val eventLister = object : InAppPdfEventListener() {
                    override fun onSharedMedium(sharedMedium: String) {
                        viewModel.analytics.analyticsClient.logAction("nino letter", "shared", sharedMedium)
                    }
                }
                val action = PdfNavDirections(
                    downloadmedia.url,
                    downloadmedia.filename,
                    eventLister
                )
                // Navigates with the PDF URL, file name and share listener taken from the event.
                findNavController().navigate(action)
            }
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            (event.take() as String?)?.let {
                // The errorEvent payload is treated as a URL and opened in the browser.
                browserService.openUrl(requireActivity(), it)
            }
        }
        viewModel.snackbarEvent.observe(viewLifecycleOwner) { event ->
            (event.take() as String?)?.let {
                // The payload is sent as a pass JWT. Its result returns to onActivityResult under
                // request code 10001000.
                walletClient.savePassesJwt(it, requireActivity(), 10001000)
            }
        }
    }

}
