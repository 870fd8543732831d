/*
 * Runs the savings goal form. It wires the name field, the amount field and the save button to the
 * view model, then draws whatever the view model's LiveData streams emit. The goals stream refills
 * both fields and decides whether the delete menu item shows. The errors stream sets field errors
 * and moves focus, and monthlyGoal shows or hides a blocking progress dialog. The saveResult,
 * navigation and events streams carry wrapped actions, which are opened with take() and acted on
 * only when it returns a value. onCreateView must inflate the binding before onViewCreated,
 * because every observer reads it.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.goals

import analytics.trackEvent
import analytics.trackScreen
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.events2.OneShot
import javax.inject.Inject
import app.savingsgoal.DeleteTargetDialog
import app.savingsgoal.GoalNameAmountWatcher
import app.savingsgoal.GoalsViewModelFactory
import app.savingsgoal.SavingsGoalDialog
import dialogs.showNavigationMessageDialog
import ui.bind
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.FragmentGoalsBinding
import app.util3.AppHelper
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment
import extensions.autoCleared
import extensions.hideKeyboard
import extensions.showKeyboard

@AndroidEntryPoint
class GoalsFragment : Hilt_GoalsFragment() {

    @Inject
    lateinit var viewModelFactory: GoalsViewModelFactory
    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then.
     */
    private val viewModel: GoalsViewModel by viewModels { viewModelFactory }

    /** The view model, for the text watchers. */
    fun viewModel() = viewModel

    private var binding: FragmentGoalsBinding by autoCleared()

    /**
     * Holds the only progress dialog this fragment keeps a handle to, so a new one can replace the
     * old and onDestroyView can dismiss it.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Read by onCreateOptionsMenu; the goals observer updates it and then asks for the menu to be
     * rebuilt.
     */
    private var showDeleteOption = false

    lateinit var goalNameTextWatcher: GoalNameAmountWatcher
    lateinit var goalAmountTextWatcher: GoalNameAmountWatcher

    override fun onInitialScreenView() {
        val tracker = viewModel.analytics
        tracker.analyticsClient.trackScreen("hts goal set")
        tracker.auditClient.trackEvent("IxraDex", "MonthlyGoalSettingsShown")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_CUSTOM_ICON)

        // Kept in fields because the goals observer must remove and re-add these exact instances.
        goalNameTextWatcher = GoalNameAmountWatcher(this, 0)
        goalAmountTextWatcher = GoalNameAmountWatcher(this, 1)

        binding.goalNameInput.editText.addTextChangedListener(goalNameTextWatcher)
        binding.amountInput.editText.addTextChangedListener(goalAmountTextWatcher)

        binding.saveTarget.setOnClickListener {
            viewModel.saveGoal(
                binding.amountInput.editText.text.toString(),
                binding.goalNameInput.editText.text.toString()
            )
        }

        viewModel.goals.observe(viewLifecycleOwner) { viewState ->
            binding.goalNameInput.editText.removeTextChangedListener(goalNameTextWatcher)
            bind(binding.goalNameInput, viewState.goalName)
            binding.goalNameInput.editText.addTextChangedListener(goalNameTextWatcher)

            binding.amountInput.editText.removeTextChangedListener(goalAmountTextWatcher)
            bind(binding.amountInput, viewState.amount)
            binding.amountInput.editText.addTextChangedListener(goalAmountTextWatcher)

            showDeleteOption = viewState.showDelete
            // Makes onCreateOptionsMenu run again, so the delete item appears or disappears to
            // match showDelete.
            requireActivity().invalidateOptionsMenu()
        }

        viewModel.monthlyGoal.observe(viewLifecycleOwner) {
            // Null hides the current dialog. Otherwise the value is a string resource id: the
            // keyboard is hidden, any earlier dialog is dismissed and a non-cancellable one is
            // shown, so the fragment never holds two.
            if (it == null) {
                progressDialog?.hide()
            } else {
                val message = getString(it)
                requireView().hideKeyboard()
                progressDialog?.dismiss()
                ProgressDialog(activity).apply {
                    setCancelable(false)
                    setMessage(message)
                    show()
                }.also { p ->
                    progressDialog = p
                }
            }
        }

        viewModel.saveResult.observe(viewLifecycleOwner) {
            // The cast assumes each dialog on this stream is a SavingsGoalDialog; any other type
            // throws ClassCastException.
            it.take()?.let { dialog ->
                showNavigationMessageDialog(findNavController(), (dialog as SavingsGoalDialog).state, true) { action ->
                    when (action) {
                        is NavigationMessageDialogFragment.DialogAction.PositiveButtonClicked -> {
                            // Only positive buttons act. Ids 111 and 114 both confirm deletion,
                            // 112 posts a close request, and 113 repeats the save with the fields'
                            // current text. Other ids are ignored.
                            when (action.dialogId) {
                                111 -> {
                                    viewModel.onDeleteSavingsGoalConfirmationClicked()
                                }
                                112 -> {
                                    viewModel.closeRequests.value = OneShot(Unit)
                                }
                                113 -> {
                                    viewModel.saveGoal(
                                        binding.amountInput.editText.text.toString(),
                                        binding.goalNameInput.editText.text.toString()
                                    )
                                }
                                114 -> {
                                    viewModel.onDeleteSavingsGoalConfirmationClicked()
                                }
                            }
                        }
                        // Cancel and the negative button leave the form as it is.
                        else -> Unit
                    }
                }
            }
        }

        viewModel.errors.observe(viewLifecycleOwner) { validationResult ->
            val nameError = validationResult.nameError?.let { getString(it) }
            // Setting the error only when it changed avoids re-applying the same message each time
            // validation runs.
            if (nameError != binding.goalNameInput.error) {
                binding.goalNameInput.setError(nameError)
            }
            val amountError = validationResult.amountError?.let { getString(it) }
            if (amountError != binding.amountInput.error) {
                binding.amountInput.setError(amountError)
            }
            // The name field wins: when both fields have errors, the keyboard opens on the name
            // field, and the amount field gets it only if the name is valid.
            if (validationResult.focusRequired) {
                when {
                    validationResult.nameError != null -> binding.goalNameInput.editText.showKeyboard()
                    amountError != null -> binding.amountInput.editText.showKeyboard()
                }
            }
        }

        viewModel.navigation.observe(viewLifecycleOwner) {
            it.take()?.let {
                // Any value on this stream sends the user to the login screen; its payload is not
                // read.
                AppHelper.startLoginScreen(requireActivity())
            }
        }

        viewModel.events.observe(viewLifecycleOwner) {
            it.take()?.let {
                // Each event pops this screen off the back stack.
                findNavController().navigateUp()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (showDeleteOption) {
            inflater.inflate(R.menu.menu_delete, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled = when (item.itemId) {
            R.id.action_delete -> {
                // The menu item does not delete anything here; it only posts DeleteTargetDialog as
                // a request to the view model.
                viewModel.dialogRequests.value = OneShot(DeleteTargetDialog.instance)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        return handled
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGoalsBinding.inflate(inflater, container, false)
        // Exposes the view model to the layout's data binding expressions; the lifecycle owner
        // lets LiveData in those expressions refresh.
        binding.goals = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed here so the dialog does not outlive the fragment's view.
        progressDialog?.dismiss()
    }
}
