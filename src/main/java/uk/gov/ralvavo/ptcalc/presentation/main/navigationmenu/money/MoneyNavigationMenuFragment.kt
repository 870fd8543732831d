/*
 * Drives the money menu screen: it inflates the binding, wires each menu row to a click listener
 * or a view model call, and renders what MoneyNavigationMenuViewModel pushes through its LiveData
 * streams. Clicks flow into the view model, and results come back as events that this fragment
 * turns into row text, visibility changes, a browser launch, a dialog or a navigation call.
 * One-shot streams are unwrapped with take(), so each payload is acted on once. The state stream
 * event3 is a plain value that is re-rendered whenever it is observed, and the main layout becomes
 * visible only once it arrives.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.BrineTraBindingBase
import app.events2.OneShot
import app.keyboard.KeyboardListener
import browser.UrlLauncher
import dialogs.showNavigationMessageDialog
import extensions.autoCleared
import javax.inject.Inject
import app.brinetra.ActionBrineTraDestination
import app.brinetra.BrineTraState
import app.brinetra.DeepLinkBrineTraDestination
import uk.gov.ralvavo.components.atom.button.SecondaryButton
import uk.gov.ralvavo.components.organism.information.InformationMessageButton
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment.ToolbarMenuState
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment.DialogAction

class MoneyNavigationMenuFragment : Hilt_MoneyNavigationMenuFragment() {

    /**
     * Obtained with viewModels(), so the instance is scoped to this fragment and outlives
     * configuration changes, which is why event streams need one-shot wrapping.
     */
    val viewModel: MoneyNavigationMenuViewModel by viewModels()
    private var binding: BrineTraBindingBase by autoCleared()

    /**
     * Field-injected through the Hilt base class, so it is set before onViewCreated reads it in
     * the event6 observer.
     */
    @Inject
    lateinit var browserService: UrlLauncher

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = BrineTraBindingBase.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarMenuState(ToolbarMenuState.SHOW_SETTINGS_ICON)

        // The row click listener picks its action by index
        with(binding) {
            // Rows get distinct indices 1 to 10. Index 0 is used by the HTS banner button built in
            // the event3 observer.
            nameCard.setOnClickListener(BrineTraRowClickListener(this@MoneyNavigationMenuFragment, 1))
            viewNationalInsuranceNumberButton.setOnClickListener { viewModel.onViewNationalInsuranceClicked() }
            payeMenuPanelRow.setOnClickListener(BrineTraRowClickListener(this@MoneyNavigationMenuFragment, 2))
            nationalInsuranceMenuPanelRow.setOnClickListener(BrineTraRowClickListener(this@MoneyNavigationMenuFragment, 3))
            // This listener holds only until the first event3 state, which swaps it for a
            // BrineTraItemClickListener bound to that state's selfAssessment entry.
            selfAssessmentMenuPanelRow.setOnClickListener(BrineTraRowClickListener(this@MoneyNavigationMenuFragment, 4))
            taxCreditsMenuPanelRow.setOnClickListener(BrineTraRowClickListener(this@MoneyNavigationMenuFragment, 5))
            talviTecMenuPanelRow.setOnClickListener(BrineTraRowClickListener(this@MoneyNavigationMenuFragment, 6))
            htsMenuPanelRow.setOnClickListener(BrineTraRowClickListener(this@MoneyNavigationMenuFragment, 7))
            taxCalculatorMenuPanelRow.setOnClickListener(BrineTraRowClickListener(this@MoneyNavigationMenuFragment, 8))
            annualTaxSummaryMenuPanelRow.setOnClickListener(BrineTraRowClickListener(this@MoneyNavigationMenuFragment, 9))
            statePensionMenuPanelRow.setOnClickListener(BrineTraRowClickListener(this@MoneyNavigationMenuFragment, 10))
            iconButtonWhereIsTaxCode.setOnClickListener {
                viewModel.onWhereIsMyTaxCode()
            }
        }

        viewModel.event1.observe(
            viewLifecycleOwner,
            {
                // Events are taken once, so after a configuration change the re-observed LiveData
                // does not re-run an event that was already handled; a null take means nothing is
                // pending. The view model posts here when a main launch completes (its collector's
                // case 0); nothing on this screen answers it (no exit exists to run).
                (it as OneShot).take() ?: return@observe
            }
        )

        viewModel.event2.observe(
            viewLifecycleOwner,
            {
                // The event's value is never read. Any emission sets the tax credits body to the
                // common tile string.
                binding.taxCreditsMenuPanelRow.body = getString(CommonR.string.money_screen_tax_credit_tile)
            }
        )

        viewModel.event3.observe(
            viewLifecycleOwner,
            { value ->
                val state = value as BrineTraState

                with(binding) {
                    // A null name leaves the card's visibility and text untouched, so an earlier
                    // name stays on screen.
                    state.name?.let {
                        nameCard.isVisible = true
                        textName.text = it
                    }

                    selfAssessmentMenuPanelRow.run {
                        isVisible = true
                        // The state carries string resource ids, not text, and getString resolves
                        // them in the current locale.
                        title = getString(state.selfAssessment.state.action)
                        body = getString(state.selfAssessment.state.hint)
                        setOnClickListener(BrineTraItemClickListener(this@MoneyNavigationMenuFragment, state.selfAssessment))
                    }

                    htsMenuPanelRow.run {
                        isVisible = true
                        title = getString(state.htsMenu.action)
                        body = getString(state.htsMenu.hint)
                    }

                    // Unlike the rows above, these two can be hidden again when a later state
                    // turns the flag off.
                    annualTaxSummaryMenuPanelRow.isVisible = state.showAnnualTaxSummary
                    statePensionMenuPanelRow.isVisible = state.showStatePension

                    // The container is shown only here, so the menu stays unrevealed until a state
                    // has been rendered.
                    moneyLinearLayout.isVisible = true

                    htsDisplayBannerInfo.run {
                        isVisible = state.showHtsBanner
                        // A new SecondaryButton is built on each state emission and passed to
                        // setHeadlineButtons. The banner's visibility, not the buttons, depends on
                        // showHtsBanner.
                        setHeadlineButtons(listOf(
                            InformationMessageButton.ActionButton(
                                SecondaryButton(requireContext()).apply {
                                    // The button was created with requireContext(), so this
                                    // context is normally present; with a null context the text
                                    // would be set to null.
                                    text = context?.getString(CommonR.string.money_screen_hts_eligibility_extension_banner_button)
                                    setOnClickListener(BrineTraRowClickListener(this@MoneyNavigationMenuFragment, 0))
                                }
                            )
                        ))
                    }
                }
            }
        )

        viewModel.event4.observe(
            viewLifecycleOwner,
            { value ->
                val it = value as Boolean
                binding.htsMenuPanelRow.run {
                    // The same Boolean drives the row badge and the report to the host activity,
                    // so both stay in step.
                    if (it) showNotification() else hideNotification()
                }
                (requireActivity() as KeyboardListener).onPanelChanged(R.id.brineTraFragment, it)
            }
        )

        viewModel.event5.observe(
            viewLifecycleOwner,
            {
                // Posted when the startup's info messages arrive (the collector's case 1); nothing
                // on this screen answers it (no back navigation exists to run from the root screen).
                (it as OneShot).take() ?: return@observe
            }
        )

        viewModel.event6.observe(
            viewLifecycleOwner,
            {
                // A taken value that is null, or already consumed, opens nothing.
                val url = (it as OneShot).take() as String? ?: return@observe

                browserService.openUrl(
                    requireContext(),
                    url
                )
            }
        )

        viewModel.event7.observe(
            viewLifecycleOwner,
            {
                val event = (it as OneShot).take() as DialogState? ?: return@observe
                // Only a positive click on dialog 10001 reaches the view model. Negative clicks,
                // dismissals and other dialog ids are ignored.
                showNavigationMessageDialog(findNavController(), event, true) { action ->
                    when (action) {
                        is DialogAction.PositiveButtonClicked -> when (action.dialogId) {
                            // Request code of the "where is my tax code" dialog
                            10001 -> viewModel.onDialogActionTaken()
                            else -> return@showNavigationMessageDialog
                        }
                        else -> return@showNavigationMessageDialog
                    }
                }
            }
        )

        viewModel.navigation.observe(
            viewLifecycleOwner,
            {
                val destination = (it as OneShot).take() ?: return@observe

                // Only the two destination kinds are handled. The when is a statement, so any
                // other taken value is dropped silently.
                when (destination) {
                    is ActionBrineTraDestination ->
                        findNavController().navigate(destination.actionId)
                    is DeepLinkBrineTraDestination ->
                        findNavController().navigate(destination.deepLinkDestination.deepLinkUri)
                }
            }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.settings_menu_item -> {
                // The view model decides where settings leads, and the result returns through the
                // navigation stream.
                viewModel.onSettings()
            }
        }

        // Super is called for every item, including settings, so its result is what the caller
        // gets.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Left empty, so nothing extra happens when this screen is first shown.
     */
    override fun onInitialScreenView() {}

    override fun onBackPressed(): Boolean {
        // As the root screen, back sends the whole task to the background rather than finishing
        // the activity. Returning true marks the press as consumed.
        baseActivity.moveTaskToBack(true)
        return true
    }
}
