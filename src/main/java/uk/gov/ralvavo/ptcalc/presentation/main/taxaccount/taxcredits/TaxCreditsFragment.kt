/*
 * Shows the tax credits part of the account screen and switches its sections on and off to match
 * the state the view model reports. onCreateView inflates the layout into the binding, and
 * onViewCreated wires the buttons and banners and registers every observer. onResume asks the view
 * model to fetch tax credits, and the result comes back through accessResult, where each state
 * first hides sections or shows its own cards. The other observers each call take() on an event
 * and act only when it yields a non-null value, by navigating, opening a link or tracking. The
 * progress dialog is created in onViewCreated and dismissed in onDestroyView, so those two steps
 * must stay paired.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import browser.UrlLauncher
import extensions.autoCleared
import javax.inject.Inject
import uk.gov.ralvavo.components.R as AppResources
import uk.gov.ralvavo.components.atom.button.PrimaryButton
import uk.gov.ralvavo.components.atom.button.SecondaryButton
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.components.organism.information.InformationMessageButton
import uk.gov.ralvavo.components.organism.information.InformationMessageCardView
import uk.gov.ralvavo.ptcalc.common.R
import app.databinding.LargeLayoutBinding as FragmentTaxCreditsBinding
import app.events2.OneShot
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.main.Advert
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import utils.doOnScrolledIntoView
import kotlin.math.roundToInt

/**
 * Each button's click handler is a TaxCreditsClickListener2 built from this fragment and a number;
 * the numbers 0 to 6 are each used once below.
 */
class TaxCreditsFragment : Hilt_TaxCreditsFragment() {

    /**
     * Assigned in onViewCreated, so reading it before that point throws for an uninitialized
     * lateinit property.
     */
    private lateinit var progressDialog: ProgressDialog
    /**
     * Scoped to this fragment, so it survives configuration changes while the fragment does.
     */
    val viewModel: TaxCreditsViewModel by viewModels()
    /**
     * True when the view was rebuilt from saved state; the navigation observer reads it to skip a
     * repeat screen-view track.
     */
    private var wasRestored = false

    @Suppress("SpellCheckingInspection")
    @Inject
    lateinit var browserService: UrlLauncher

    /**
     * Set in onCreateView and read by onViewCreated, every observer and hideAllSections.
     */
    private var binding: FragmentTaxCreditsBinding by autoCleared()

    /**
     * Inflates with attachToParent false because the fragment manager adds the returned root to
     * the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTaxCreditsBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, and it depends on onViewCreated having already set progressDialog.
        progressDialog.dismiss()
    }

    // Screen views are tracked from the navigation observer instead.
    override fun onInitialScreenView() {}

    override fun onResume() {
        super.onResume()
        // The fetch is repeated on every resume, so coming back to this screen reloads the data; a
        // restart caused only by a configuration change keeps the current state.
        if (!wasRestartedForConfigChange) {
            viewModel.fetchTaxCredits()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null bundle means the view is being restored rather than opened fresh.
        wasRestored = savedInstanceState != null

        // Built from the activity context and kept in the field so onDestroyView can dismiss it.
        val progressDialog = requireActivity().createProgressDialog()
        this.progressDialog = progressDialog

        (binding.protoHolder.button as PrimaryButton).apply {
            // Paints the main button in the HMRC blue from the shared component resources.
            setBackgroundColor(ContextCompat.getColor(requireContext(), AppResources.color.hmrc_blue))
            setOnClickListener(TaxCreditsClickListener2(this@TaxCreditsFragment, 0))
        }

        binding.secondaryButtonFour.apply {
            // Tells accessibility users that a double tap opens the browser.
            setAccessibilityMessage(getString(R.string.accessibility_double_tap_open_in_browser))
            setOnClickListener(TaxCreditsClickListener2(this@TaxCreditsFragment, 1))
        }

        binding.infoCardOne.apply {
            // The banner flag sets visibility, and a banner view is tracked only when the flag
            // shows the card.
            isVisible = viewModel.taxCreditEndBannerEnabled
            if (isVisible) {
                viewModel.trackBannerView()
            }
            // The card's action button is built here in code, with its own listener numbered 2.
            setHeadlineButtons(
                listOf(
                    InformationMessageButton.ActionButton(
                        SecondaryButton(requireContext()).apply {
                            text = context?.getString(R.string.tax_credit_decommissioning_banner_button)
                            setOnClickListener(TaxCreditsClickListener2(this@TaxCreditsFragment, 2))
                        }
                    )
                )
            )
        }

        binding.infoCardTwo.apply {
            // This banner is shown by its flag in the same way as infoCardOne, but no view
            // tracking is called for it.
            isVisible = viewModel.universalPensionBannerEnabled
            setHeadlineButtons(
                listOf(
                    InformationMessageButton.ActionButton(
                        SecondaryButton(requireContext()).apply {
                            text = context?.getString(R.string.tax_credit_decommissioning_banner_button)
                            setOnClickListener(TaxCreditsClickListener2(this@TaxCreditsFragment, 3))
                        }
                    )
                )
            )
        }

        /*
         * Sends the user to login, or to the destination the view model asks for
         */
        viewModel.accessState.observe(viewLifecycleOwner) { oneShot ->
            (oneShot.take() as TaxCreditsViewModel.Destination?)?.apply {
                // LOGIN leaves this screen for StartActivity; any other destination navigates only
                // if it carries a non-null destination.
                when (this) {
                    TaxCreditsViewModel.Destination.LOGIN -> StartActivity.start(requireActivity())

                    else -> this.destination?.let {
                        findNavController().navigate(it, null, null)
                    }
                }
            }
        }

        // The event carries a Uri, which is handed straight to deep-link navigation.
        viewModel.userPanelState.observe(viewLifecycleOwner) { oneShot ->
            (oneShot.take() as android.net.Uri?)?.let { uri ->
                findNavController().navigate(uri)
            }
        }

        // The toolbar progress bar is updated first, on every state, so it is visible only while
        // the state is LoadingState.
        viewModel.accessResult.observe(viewLifecycleOwner) { viewState ->
            val isLoading = viewState is LoadingState

            /*
             * The loading bar on the toolbar lives within the activity
             */
            (requireActivity() as MainActivity).toolbarWithProgressForTests.progress.isVisible = isLoading

            /*
             * Update the displayed elements to reflect the given fragment state.
             */
            when (viewState) {
                /*
                 * if we are loading, we need to hide all of the error views AND the fragments of the scroll view
                 */
                is LoadingState -> hideAllSections()

                is ErrorState -> {
                    val errorType = viewState.errorType
                    // Non-recoverable errors return early without touching any section, so the
                    // views from the previous state stay on screen.
                    if (errorType !is RecoverableErrorType) {
                        return@observe
                    }
                    val item = errorType.errorItem

                    // Everything is cleared before the error card is filled, so only the error
                    // views chosen below remain visible.
                    hideAllSections()

                    binding.statusCardFour.apply {
                        isVisible = true
                        setBodyGravity(Gravity.CENTER)
                        setTitle(getString(item.titleRes))
                        setBody(getString(item.bodyRes))
                    }

                    binding.secondaryButtonThree.apply {
                        setOnClickListener(TaxCreditsClickListener2(this@TaxCreditsFragment, 4))
                    }

                    // The error item decides whether the renewal section appears alongside the
                    // error.
                    binding.fragmentFive.isVisible = item.renewalButtonVisible

                    // The user panel follows the error type's own flag.
                    binding.frameFour.isVisible = errorType.showUserPanel
                }

                is ShutteredState -> {
                    // Only statusView and fragmentFive are turned on here; every other section
                    // keeps the visibility left by earlier states, such as the hideAllSections
                    // call made while loading.
                    binding.statusView.apply {
                        isVisible = true
                        setTitle(viewState.state.title)
                        setBody(viewState.state.message)
                    }

                    binding.fragmentFive.isVisible = true
                }

                is ExcludedState -> {
                    // The excluded layout reuses frameTwo and statusCardOne, and infoCardOne is
                    // shown again from its flag.
                    binding.frameTwo.isVisible = true

                    binding.infoCardOne.isVisible = viewModel.taxCreditEndBannerEnabled

                    binding.statusCardOne.apply {
                        isVisible = true
                        // Aligns the body text to the start, where the error card centres it.
                        setBodyGravity(Gravity.START or Gravity.CENTER_VERTICAL)
                    }
                    binding.secondaryButtonOne.apply {
                        setAccessibilityMessage(context.getString(R.string.accessibility_double_tap_open_in_browser))
                        setOnClickListener(TaxCreditsClickListener2(this@TaxCreditsFragment, 6))
                    }
                    binding.fragmentFive.isVisible = true

                    binding.frameFour.isVisible = viewState.showUserPanel
                }

                is NoAccessState -> {
                    // When the universal pension flag is on, the post-shuttering card replaces the
                    // usual no-access card.
                    val content =
                        if (viewModel.universalPensionBannerEnabled) {
                            binding.statusCardThree
                        } else {
                            binding.statusCardTwo
                        }
                    content.isVisible = true

                    binding.infoCardOne.isVisible = viewModel.taxCreditEndBannerEnabled
                    // With the end-of-credits banner on, the body text and its browser button are
                    // removed, and a bottom padding of the 24 spacing dimension is added in
                    // pixels; for example, 24dp on a 2x screen gives 48f, which rounds to 48.
                    if (viewModel.taxCreditEndBannerEnabled) {
                        // This always writes to statusCardTwo, even when the post-shuttering card
                        // is the one being shown.
                        binding.statusCardTwo.setBody("")
                        binding.secondaryButtonTwo.isVisible = false
                        binding.statusCardTwo.setContentPadding(
                            0,
                            0,
                            0,
                            resources.getDimension(AppResources.dimen.hmrc_spacing_24).roundToInt()
                        )
                    } else {
                        binding.statusCardTwo.setBody(getString(R.string.tax_credits_none_description))
                        binding.secondaryButtonTwo.isVisible = true
                    }
                    // The listener is attached in both branches, even when the button has just
                    // been hidden.
                    binding.secondaryButtonTwo.apply {
                        setAccessibilityMessage(context.getString(R.string.accessibility_double_tap_open_in_browser))
                        setOnClickListener(TaxCreditsClickListener2(this@TaxCreditsFragment, 5))
                    }
                    binding.frameFour.isVisible = viewState.showUserPanel
                }

                is AccessState -> {
                    // With the universal pension flag on, only statusCardThree is shown, and the
                    // payment tracking and summary sections below are skipped.
                    if (viewModel.universalPensionBannerEnabled) {
                        binding.statusCardThree.isVisible = true
                        binding.fragmentThree.isVisible = false
                    } else {
                        // A null user or summary gives a pair of nulls, so both frequencies are
                        // passed on as null.
                        val summary = viewModel.user?.taxCreditsSummary

                        val (
                            childFrequencyText: Int?,
                            workingFrequencyText: Int?
                        ) =
                            if (summary != null) {
                                // Each frequency is a string resource id and may be null on its
                                // own, for example when a summary has working tax credit but no
                                // child tax credit.
                                summary.childTaxCredit?.frequencyText to summary.workingTaxCredit?.frequencyText
                            } else {
                                null to null
                            }

                        // Resource ids are turned into text here, and a null id stays null.
                        viewModel.trackPayment(
                            childFrequencyText?.let { getString(it) },
                            workingFrequencyText?.let { getString(it) }
                        )

                        viewModel.recordTrackingCreditSummaryInFirebase()

                        // All the summary sections are shown together, and the user panel follows
                        // the state's flag.
                        binding.infoCardOne.isVisible = viewModel.taxCreditEndBannerEnabled
                        binding.frameTwo.isVisible = true
                        binding.fragmentTwo.isVisible = true
                        binding.fragmentFour.isVisible = true
                        binding.primaryCard.isVisible = true
                        binding.fragmentFive.isVisible = true
                        binding.fragmentSix.isVisible = true
                        binding.uploadFragment.isVisible = true
                        binding.fragmentThree.isVisible = true
                        binding.frameFour.isVisible = viewState.showUserPanel
                    }

                    // Only PAPERLESS builds a card; any other advert gives null, which leaves the
                    // container empty but visible.
                    viewState.advert?.let { advert ->

                        val advertCardView = when (advert) {
                            Advert.PAPERLESS -> {
                                val actionButton = InformationMessageButton.ActionButton(
                                    SecondaryButton(requireContext()).apply {
                                        text = advert.buttonTextRes?.let { getString(it) }
                                        setOnClickListener {
                                            // A tap hands off to the view model rather than
                                            // launching anything from here.
                                            viewModel.startPaperlessSettingsService()
                                        }
                                    }
                                )

                                val card = InformationMessageCardView(requireContext()).apply {
                                    setHeadline(getString(advert.headlineRes))
                                    advert.iconRes?.let { setHeadlineIcon(it) }
                                    setHeadlineButtons(listOf(actionButton))

                                    // INFO sets the card's information styling.
                                    setType(InformationMessageCardView.Type.INFO)
                                }

                                /*
                                 * Reports the advert as viewed once the scroll view reveals its button.
                                 */
                                doOnScrolledIntoView(binding.scrollView, actionButton.view) {
                                    viewModel.trackAdvertView()
                                }

                                card
                            }

                            else -> null
                        }

                        // The old views are removed first, so repeated AccessState emissions don't
                        // stack several advert cards.
                        binding.uploadContainer.apply {
                            removeAllViews()
                            advertCardView?.let { addView(it) }
                            isVisible = true
                        }
                    }
                }
            }
        }

        viewModel.navigation.observe(viewLifecycleOwner) { oneShot ->
            oneShot.take() ?: return@observe
            // Together with the empty onInitialScreenView, a screen view is tracked only for a
            // fresh view and not for one restored from saved state.
            if (!wasRestored) {
                viewModel.trackScreenView()
            }
        }

        // Summary links go through launchAppUrl, while renewal links below use openUrl.
        viewModel.summaryLink.observe(viewLifecycleOwner) { oneShot ->
            (oneShot.take() as String?)?.let { link -> browserService.launchAppUrl(requireContext(), link) }
        }

        viewModel.renewalState.observe(viewLifecycleOwner) { oneShot ->
            (oneShot.take() as String?)?.let { partialRenewalLink ->
                browserService.openUrl(requireContext(), partialRenewalLink)
            }
        }

    }

    /**
     * Hides every section of the screen, including the error and no-access cards.
     */
    fun hideAllSections() {
        // infoCardOne and infoCardTwo are not touched here, so they keep whatever
        // visibility their flags gave them.
        binding.apply {
            // This has to cover every view any state turns on, because each state branch only
            // switches its own views on.
            frameTwo.isVisible = false
            fragmentTwo.isVisible = false
            fragmentFour.isVisible = false
            primaryCard.isVisible = false
            fragmentFive.isVisible = false
            fragmentSix.isVisible = false
            uploadFragment.isVisible = false
            // The advert container is hidden as well, and AccessState shows it again only when the
            // state has an advert.
            uploadContainer.isVisible = false
            frameFour.isVisible = false
            statusCardTwo.isVisible = false
            statusCardThree.isVisible = false
            statusCardOne.isVisible = false
            statusView.isVisible = false
            statusCardFour.isVisible = false
            fragmentThree.isVisible = false
        }
    }

    companion object {
        /**
         * Called with the activity as the context in onViewCreated.
         */
        private fun Context.createProgressDialog(): ProgressDialog =
            ProgressDialog(this).apply {
                // With cancelable off, the back key can't dismiss the dialog, so it closes only
                // through dismiss, as in onDestroyView.
                setCancelable(false)
            }
    }

}
