/*
 * Collects tax calculator input (tax code, pay period, income, state pension age and hours) and
 * passes it to TaxCalcViewModel, then reacts to that view model's LiveData streams. Those streams
 * open results, show dialogs, set field errors, restore saved input and open URLs. The field
 * values are read from the views and pushed to the view model on Continue and again in onStop. The
 * inputState observer writes values back into the same views. When hosted in StartActivity the
 * fragment shows its own toolbar and information message and uses fragment transactions and
 * DialogFactory. Any other host hides the toolbar and uses the navigation graph. Text watchers
 * exist only between onResume and onPause.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.input

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import navext.showNavigationMessage
import extensions.refreshStartScreen
import extensions.showKeyboard
import fragments.showSafely
import javax.inject.Inject
import app.di.AppNavigator
import app.events2.OneShot
import app.databinding.SalaryInputBindingBase
import app.throttle.DialogFactory
import taxcalc.input.DialogHolder
import taxcalc.input.InputValue
import taxcalc.input.TaxCalcViewModel
import taxcalc.input.TaxCalcViewModelFactory
import taxcalc.input.TaxInput
import uk.gov.ralvavo.calculator.model.PayPeriod
import uk.gov.ralvavo.components.atom.button.SecondaryButton
import uk.gov.ralvavo.components.organism.information.InformationMessageButton
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.common.ui.InsetHeightAnimation
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result.TaxCalculatorResultsOverviewFragment

@AndroidEntryPoint
class TaxCalculatorInputFragment : Hilt_TaxCalculatorInputFragment() {

    /**
     * Logs a screen view under a fixed name through the audit client reached via the view model's
     * analytics.
     */
    override fun onInitialScreenView() {
        viewModel
            .analytics.auditClient
            .logScreenView("tax calc input")
    }

    /**
     * Inside StartActivity the Up arrow pops this fragment through the navigator, and its result
     * is returned as the handled flag. In other hosts, and for any other item, the superclass
     * decides.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> if (activity is StartActivity) {
                navigator.popFragmentSafely(this)
            } else {
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        with (binding.income) {
            // Listeners are attached on every resume and removed again in onPause, so each field
            // has one listener while resumed.
            incomeWatcher = editText.doAfterTextChanged { viewModel.onIncomeChanged() }
        }
        with (binding.hours) {
            hoursWatcher = editText.doAfterTextChanged { viewModel.onHoursChanged() }
        }
        with (binding.taxCode) {
            taxCodeWatcher = editText.doAfterTextChanged { viewModel.onTaxCodeChanged() }
        }

        if (activity is StartActivity) {
            refreshStartScreen()
        }
    }

    /**
     * The exact watcher instances returned by doAfterTextChanged are kept so onPause can remove
     * those same listeners.
     */
    private var incomeWatcher: TextWatcher? = null
    private var hoursWatcher: TextWatcher? = null
    private var taxCodeWatcher: TextWatcher? = null

    override fun onPause() {
        super.onPause()
        incomeWatcher?.let { binding.income.editText.removeTextChangedListener(it) }
        hoursWatcher?.let { binding.hours.editText.removeTextChangedListener(it) }
        taxCodeWatcher?.let { binding.taxCode.editText.removeTextChangedListener(it) }
        // Clearing the references means a later onPause with no resume in between removes nothing
        // twice.
        incomeWatcher = null
        hoursWatcher = null
        taxCodeWatcher = null
    }

    /**
     * Saving here keeps typed values in the view model even when the user leaves without pressing
     * Continue.
     */
    override fun onStop() {
        super.onStop()
        saveInput()
    }

    /**
     * Reads every field straight from the views. Any pension row other than over_pension_age_row,
     * including none selected, counts as under pension age.
     */
    private fun saveInput() {
        val taxCode = binding.taxCode.editText.text.toString()
        val payPeriod = this.payPeriod
        val income = binding.income.editText.text.toString()
        val isOverStatePensionAge = binding.pensionAgeRows.selectedRow == R.id.over_pension_age_row
        val hours = binding.hours.editText.text.toString()
        viewModel.updateInput(taxCode, payPeriod, income, isOverStatePensionAge, hours)
    }

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var viewModelFactory: TaxCalcViewModelFactory

    private val viewModel: TaxCalcViewModel by viewModels { viewModelFactory }

    /**
     * Re-read on each access, so it always reflects the row selected at that moment. For example,
     * radio_hour gives HOURLY, while radio_year, no selection or any unknown id falls to YEARLY.
     */
    private val payPeriod get() = when (binding.payPeriodRows.selectedRow) {
        R.id.radio_month -> PayPeriod.MONTHLY
        R.id.radio_four_weekly -> PayPeriod.FOUR_WEEKLY
        R.id.radio_week -> PayPeriod.WEEKLY
        R.id.radio_hour -> PayPeriod.HOURLY
        else -> PayPeriod.YEARLY
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SalaryInputBindingBase.inflate(inflater, container, false)
        // Ties data binding updates to the view lifecycle rather than the fragment's, which
        // outlives its view.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (activity is StartActivity) {
            with(baseActivity) {
                setSupportActionBar(binding.toolbarInclude.toolbar)
                supportActionBar?.setTitle(CommonR.string.tax_calculator_input_title)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }

            // Without this the fragment would not receive the android.R.id.home callback handled
            // in onOptionsItemSelected.
            setHasOptionsMenu(true)
            setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_LANG_TOGGLE_ON_SIGNED_OUT)

            binding.informationMessage.setHeadlineButtons(
                listOf(InformationMessageButton.ActionButton(
                    SecondaryButton(requireContext()).apply {
                        text = getString(CommonR.string.tax_calculator2_information_message_button_text)
                        setOnClickListener {
                            viewModel.onInformationMessageClick()
                        }
                    }
                ))
            )
            binding.informationMessage.visibility = View.VISIBLE
        }
        else {
            // Outside StartActivity the host supplies its own toolbar, so the included one is
            // hidden.
            binding.toolbarInclude.toolbar.visibility = View.GONE
        }

        // Populate state from the shared prefs if not already populated
        viewModel.initialise()

        // Setup listeners
        binding.continueButton.setOnClickListener {
            view.clearFocus()
            // saveInput runs before onClick so the view model acts on the text currently in the
            // fields, not on the last saved copy.
            saveInput()
            viewModel.onClick()
        }
        binding.payPeriodRows.setOnRowSelectedListener {
            // The getter is read inside the callback, so it reports the newly selected row.
            viewModel.onPayPeriodSelected(payPeriod)
        }
        binding.helpButton.setOnClickListener {
            viewModel.onTaxCodeHelpClick()
        }

        // Observe events
        viewModel.resultEvents.observe(viewLifecycleOwner) {
            (it as OneShot).take() ?: return@observe
            // This point is reached only when take() returned a value, because a null ends the
            // observer before any navigation.
            if (activity is StartActivity) {
                // Inside StartActivity results are shown with a fragment transaction that is not
                // animated; elsewhere the navigation graph action is used.
                navigator.commitFragment(
                    parentFragmentManager,
                    TaxCalculatorResultsOverviewFragment.newInstance(),
                    "tax_calculator_results",
                    false
                )
            } else {
                findNavController()
                    .navigate(R.id.action_taxCalculatorInputFragment_to_taxCalculatorResultsOverviewFragment)
            }
        }
        viewModel.dialogEvents.observe(viewLifecycleOwner) {
            // The dialog state is taken from the DialogHolder in the event. A null event or a null
            // state stops here.
            val dialogState = ((it as OneShot).take() as DialogHolder?)?.dialogState ?: return@observe
            if (activity is StartActivity) {
                DialogFactory.create(dialogState, requireContext())
                    .showSafely(parentFragmentManager, "dialog")
            } else {
                // Outside StartActivity the message goes through the navigation controller, with
                // an empty completion callback.
                findNavController().showNavigationMessage(dialogState) { }
            }
        }
        viewModel.incomeEvents.observe(viewLifecycleOwner) {
            it as InputValue
            // Error text and content description arrive as string resource ids and are resolved
            // here. A null id is passed on as null.
            binding.income.setErrorText(it.error?.let(::getString), it.errorContDesc?.let(::getString))
            // The flag moves focus to the income field and raises the keyboard, for example after
            // a failed validation.
            if (it.flag) {
                binding.income.editText.requestFocus()
                binding.income.editText.showKeyboard()
            }
        }
        viewModel.hoursEvents.observe(viewLifecycleOwner) {
            it as InputValue
            binding.hours.setErrorText(it.error?.let(::getString), it.errorContDesc?.let(::getString))
            if (it.flag) {
                binding.hours.editText.requestFocus()
                binding.hours.editText.showKeyboard()
            }

            // Animate the new secondary hour entry view
            val expandingHoursPerWeekView = binding.expandingHoursPerWeekView
            // beforeHeight is the current laid-out height. Measuring with an AT_MOST width and an
            // UNSPECIFIED height then gives the height the content wants now, without waiting for
            // a layout pass.
            val beforeHeight = expandingHoursPerWeekView.height
            expandingHoursPerWeekView.measure(
                View.MeasureSpec.makeMeasureSpec(binding.expandingHoursPerWeekView.width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.UNSPECIFIED
            )

            val afterHeight = expandingHoursPerWeekView.measuredHeight

            // Don't animate the initial state being shown
            if (beforeHeight != 0 && beforeHeight != afterHeight) {
                // For example, if the view is 120px tall and now measures 240px, it animates from
                // 120 to 240 over the resource duration. If it measured 0 before, the height is
                // applied with no animation.
                val duration = this@TaxCalculatorInputFragment.resources.getInteger(R.integer.tax_calculator_hours_per_day_expansion_duration).toLong()
                val insetHeightAnimation = InsetHeightAnimation(expandingHoursPerWeekView, beforeHeight, afterHeight)
                insetHeightAnimation.duration = duration
                insetHeightAnimation.animateIn(expandingHoursPerWeekView)
            }
        }
        viewModel.taxCodeEvents.observe(viewLifecycleOwner) {
            it as InputValue
            binding.taxCode.setErrorText(it.error?.let(::getString), it.errorContDesc?.let(::getString))
            if (it.flag) {
                binding.taxCode.editText.requestFocus()
                binding.taxCode.editText.showKeyboard()
            }
        }
        // Restores the views from stored input. A null tax code, subtitle, income or hours value
        // leaves that view as it is, and so does an empty income or hours value.
        viewModel.inputState.observe(viewLifecycleOwner) {
                input: TaxInput ->

            input.taxCode?.let(binding.taxCode::updateText)
            input.taxCodeSubtitle?.let {
                binding.taxCodeSubtitle.text = it.toText(requireContext())
            }
            val income = input.income
            if (!income.isNullOrEmpty()) {
                binding.income.updateText(income)
                binding.income.editText.setSelection(income.length) // set cursor position to end of text
            }
            if (!input.hours.isNullOrEmpty()) {
                binding.hours.updateText(input.hours)
            }

            // Maps back to the row ids that the payPeriod getter reads. Any value not listed
            // throws an IllegalStateException rather than leaving a row unselected.
            val payPeriod = when (input.payPeriod) {
                PayPeriod.YEARLY -> R.id.radio_year
                PayPeriod.MONTHLY -> R.id.radio_month
                PayPeriod.FOUR_WEEKLY -> R.id.radio_four_weekly
                PayPeriod.WEEKLY -> R.id.radio_week
                PayPeriod.HOURLY -> R.id.radio_hour
                else -> error("Invalid pay period")
            }
            binding.payPeriodRows.selectedRow = payPeriod

            // A false flag selects the under-age row, which saveInput then reads back as false.
            val pensionAgeRows = if (input.isOverStatePensionAge) { R.id.over_pension_age_row } else { R.id.under_pension_age_row }
            binding.pensionAgeRows.selectedRow = pensionAgeRows
        }
        // The OneShot payload is cast to String and opened through the injected UrlLauncher
        // against the hosting activity.
        viewModel.urlEvents.observe(viewLifecycleOwner) {
            (it as OneShot).take()?.let { url ->
                browserService.launchAppUrl(requireActivity(), url as String)
            }
        }
    }

    @Inject
    lateinit var browserService: UrlLauncher

    /**
     * Assigned in onCreateView and read by the lifecycle methods above, so those must run only
     * while the view exists.
     */
    var binding: SalaryInputBindingBase by autoCleared()
}
