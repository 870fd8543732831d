package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import autoclear.autoCleared
import browser.UrlLauncher
import databinding.FragmentMoneyNavigationMenuBinding
import dialogs.showDialog
import extensions.navigateBack
import javax.inject.Inject
import app.brinetra.ActionBrineTraDestination
import app.brinetra.DeepLinkBrineTraDestination
import notifications.MenuNotifications
import uk.gov.ralvavo.components.atom.button.SecondaryButton
import uk.gov.ralvavo.components.organism.information.InformationMessageButton
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment.ToolbarMenuState
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment.DialogAction

class MoneyNavigationMenuFragment : Hilt_MoneyNavigationMenuFragment() {

    private val viewModel: MoneyNavigationMenuViewModel by viewModels()
    /**
     * autoCleared drops the binding when the view is destroyed, so it must not be read outside the
     * view lifecycle.
     */
    private var binding: FragmentMoneyNavigationMenuBinding by autoCleared()

    @Inject
    lateinit var browserService: UrlLauncher

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMoneyNavigationMenuBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarMenuState(ToolbarMenuState.SHOW_SETTINGS_ICON)

        // The row click listener picks its action by index
        with(binding) {
            nameCard.setOnClickListener(BrineTraRowClickListener(this@MoneyNavigationMenuFragment, 1))
            viewNiNumberButton.setOnClickListener { viewModel.onViewNiNumber() }
            payeMenuRow.setOnClickListener(BrineTraRowClickListener(this@MoneyNavigationMenuFragment, 2))
            nationalInsuranceRow.setOnClickListener(BrineTraRowClickListener(this@MoneyNavigationMenuFragment, 3))
            selfAssessmentRow.setOnClickListener(BrineTraRowClickListener(this@MoneyNavigationMenuFragment, 4))
            taxCreditsRow.setOnClickListener(BrineTraRowClickListener(this@MoneyNavigationMenuFragment, 5))
            talviTecRow.setOnClickListener(BrineTraRowClickListener(this@MoneyNavigationMenuFragment, 6))
            htsMenuRow.setOnClickListener(BrineTraRowClickListener(this@MoneyNavigationMenuFragment, 7))
            taxCalculatorRow.setOnClickListener(BrineTraRowClickListener(this@MoneyNavigationMenuFragment, 8))
            annualTaxSummaryMenuPanelRow.setOnClickListener(BrineTraRowClickListener(this@MoneyNavigationMenuFragment, 9))
            statePensionMenuPanelRow.setOnClickListener(BrineTraRowClickListener(this@MoneyNavigationMenuFragment, 10))
            whereIsTaxCodeButton.setOnClickListener {
                viewModel.onWhereIsMyTaxCode()
            }
        }

        viewModel.exitEvents.observe(
            viewLifecycleOwner,
            {
                // Events are taken once, so after a configuration change the re-observed LiveData
                // does not re-run an exit that was already handled; a null take means nothing is
                // pending.
                it.take() ?: return@observe
                baseActivity.exit()
            }
        )

        viewModel.taxCreditsLabelEvents.observe(
            viewLifecycleOwner,
            {
                // Only the body text is replaced; the event's value is not read.
                binding.taxCreditsRow.body = getString(CommonR.string.money_screen_tax_credit_tile)
            }
        )

        viewModel.menuState.observe(
            viewLifecycleOwner,
            { state ->

                with(binding) {
                    // A null name leaves the card at whatever visibility the layout gives it; a
                    // later non-null name makes it visible but never hides it again.
                    state.name?.let {
                        nameCard.isVisible = true
                        nameText.text = it
                    }

                    selfAssessmentRow.run {
                        isVisible = true
                        title = getString(state.selfAssessment.state.titleRes)
                        body = getString(state.selfAssessment.state.bodyRes)
                        // Replaces the index-based listener set earlier for this row, so once menu
                        // state arrives the self assessment click depends on that state rather
                        // than on index 4.
                        setOnClickListener(BrineTraItemClickListener(this@MoneyNavigationMenuFragment, state.selfAssessment))
                    }

                    htsMenuRow.run {
                        isVisible = true
                        title = getString(state.htsMenu.titleRes)
                        body = getString(state.htsMenu.bodyRes)
                    }

                    annualTaxSummaryMenuPanelRow.isVisible = state.showAnnualTaxSummary
                    statePensionMenuPanelRow.isVisible = state.showStatePension

                    // The whole list is shown only after the first state arrives, so rows are not
                    // shown with unset titles.
                    moneyLinearLayout.isVisible = true

                    htsBannerMessage.run {
                        isVisible = state.showHtsBanner
                        // The button is built on each state update, so it gets a fresh context and
                        // listener every time the list is assigned.
                        headlineButtons = listOf(
                            InformationMessageButton.ActionButton(
                                SecondaryButton(requireContext()).apply {
                                    text = context?.getString(CommonR.string.money_screen_hts_eligibility_extension_banner_button)
                                    // Index 0 is the banner button's own action, so it is kept
                                    // apart from the menu rows, which use 1 to 10.
                                    setOnClickListener(BrineTraRowClickListener(this@MoneyNavigationMenuFragment, 0))
                                }
                            )
                        )
                    }
                }
            }
        )

        viewModel.htsNotification.observe(
            viewLifecycleOwner,
            {
                binding.htsMenuRow.run {
                    if (it) showNotification() else hideNotification()
                }
                // Mirrors the row badge onto the navigation entry for this graph, so the two
                // always show the same flag.
                MenuNotifications.of(requireActivity()).setNotificationVisible(R.id.nav_graph_money_menu, it)
            }
        )

        viewModel.backEvents.observe(
            viewLifecycleOwner,
            {
                it.take() ?: return@observe
                navigateBack()
            }
        )

        viewModel.urlEvents.observe(
            viewLifecycleOwner,
            {
                // Each URL is taken once, so it is handed to the browser service a single time
                // even if the observer is attached again.
                val url = it.take() ?: return@observe

                browserService.dismiss(
                    context = requireContext(),
                    url = url
                )
            }
        )

        viewModel.dialogEvents.observe(
            viewLifecycleOwner,
            {
                val event = it.take() ?: return@observe
                showDialog(findNavController(), event) { action ->
                    when (action) {
                        is DialogAction.PositiveButtonClicked -> when (action.requestCode) {
                            // Request code of the "where is my tax code" dialog
                            10001 -> viewModel.onDialogActionTaken()
                            else -> return@showDialog
                        }
                        else -> return@showDialog
                    }
                }
            }
        )

        viewModel.destinationEvents.observe(
            viewLifecycleOwner,
            {
                // A destination is either a navigation action id or a deep link URI; each kind
                // uses the matching navigate overload.
                val destination = it.take() ?: return@observe

                when (destination) {
                    is ActionBrineTraDestination ->
                        findNavController().navigate(destination.actionId)
                    is DeepLinkBrineTraDestination ->
                        findNavController().navigate(destination.deepLinkDestination.uri())
                }
            }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_settings -> {
                viewModel.onSettings()
            }
        }

        // The settings item is passed on to the superclass as well, so returning its result lets
        // any other handling still run.
        return super.onOptionsItemSelected(item)
    }

    override fun onInitialScreenView() {}

    override fun onBackPressed(): Boolean {
        // Back on this root screen sends the task to the background instead of popping, and
        // returning true marks the press as handled.
        baseActivity.moveTaskToBack(true)
        return true
    }
}
