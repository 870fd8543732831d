/*
 * Lists the banks for a mobile payment and sends the user onward once one is picked. A view model
 * scoped to the bank navigation graph drives the screen: resuming sets loading and fetches banks,
 * and the view-state observer then shows one of three panels, which are the bank list, the status
 * view with a shutter or error message, or a full-screen list error. Picking a bank stores it in
 * the payment state, then either selects its only account or requests the account menu.
 * Navigation, dialog and loading events are each read through take().
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.chooseyourbank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.navGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.banks.BankErrorState
import app.banks.BankListErrorState
import app.banks.BankSuccessState
import app.banks.BankViewModelFactory
import app.banks.ShutteredBankState
import app.ui.adapter.ListDividerDecoration
import extensions.autoCleared
import dialogs.showNavigationMessageDialog
import app.data.updateState
import app.dialogs.SuccessDisplay
import app.clipboard.ImageLoadingService
import javax.inject.Inject
import timber.log.Timber
import uk.gov.ralvavo.components.R
import uk.gov.ralvavo.ptcalc.common.domain.MobilePayment
import app.databinding.ChooseYourBankListScreenBaseBinding as FragmentChooseYourBankBinding
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity

class ChooseYourBankFragment : Hilt_ChooseYourBankFragment() {

    private var binding: FragmentChooseYourBankBinding by autoCleared()
    private lateinit var chooseYourBankAdapter: BankListAdapter

    @Inject lateinit var viewModelFactory: BankViewModelFactory
    // Held while the bank choice is in the back stack (its account menu shares it): the activity's outlived the choice,
    // and a bank's answer that came after the choice was left took the next payment past its bank choice.
    private val viewModel: ChooseYourBankViewModel by navGraphViewModels(uk.gov.ralvavo.ptcalc.R.id.bankFragment) { viewModelFactory }

    @Inject lateinit var imageLoadingService: ImageLoadingService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChooseYourBankBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.tracker.apply {
            eventAnalyticsClient.logScreenView("select your bank")
            auditClient.logScreenView("selectYourBank")
        }
    }

    override fun onResume() {
        super.onResume()

        // wasRestartedForConfigChange skips the fetch; on any other resume the banks are fetched
        // again. Loading is set first, so the loading observer clears the panels before the result
        // arrives.
        if (!wasRestartedForConfigChange) {
            viewModel.setLoading(true)
            viewModel.fetchBanks()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The chosen bank goes into the payment state before the account count is checked, so it
        // is stored even when the bank has no accounts and the branch below only logs.
        chooseYourBankAdapter = BankListAdapter(imageLoadingService) { bank ->
            viewModel.paymentState.updateState<MobilePayment> { copy(bank = bank) }
            // A single account is selected directly; several go through the account menu
            when (bank.accounts.size) {
                0 -> Timber.i("No accounts found")
                1 -> bank.accounts.single().let { viewModel.onBankAccountSelected(it) }
                else -> viewModel.sendNavigation(ChooseYourBankViewModel.Destination.BANK_ACCOUNT_MENU)
            }
        }
        // Recycler view
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = chooseYourBankAdapter

            // The first argument turns on a divider above the first row. The inset is the 16
            // spacing dimension, with its pixel value truncated to an int.
            addItemDecoration(
                ListDividerDecoration(requireContext(), showFirstDivider = true, false, dividerInset =
                resources.getDimension(R.dimen.hmrc_spacing_16).toInt()
                )
            )
        }

        // The event is tracked before the payment state moves to choosing another account.
        binding.secondaryButton.setOnClickListener {
            viewModel.tracker.onProceedAsPsp()
            viewModel.paymentState.onChooseOtherAccount()
        }

        // Retry runs the same loading-then-fetch steps as onResume. The second button leaves the
        // screen instead.
        binding.statusView.setOnPrimaryButtonClickedListener {
            viewModel.setLoading(true)
            viewModel.fetchBanks()
        }
        binding.statusView.setOnSecondaryButtonClickedListener {
            findNavController().popBackStack()
        }

        // Observers
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BankSuccessState -> {
                    // The list is replaced as a whole, so a refetch never duplicates banks, and
                    // notifyDataSetChanged redraws every row.
                    chooseYourBankAdapter.banks.apply {
                        clear()
                        addAll(state.banks)
                    }
                    chooseYourBankAdapter.notifyDataSetChanged()

                    binding.scrollView.isVisible = true
                }
                is ShutteredBankState -> {
                    // The shutter case and the error case show the same status panel. Shutter text
                    // comes from the state as strings, while error text is looked up from string
                    // resource ids.
                    val shutterDetails = state.state
                    binding.apply {
                        scrollView.isVisible = false
                        getBankFullScreenError.isVisible = false

                        content.scrollView.isVisible = true

                        content.statusView.apply {
                            setTitle(shutterDetails.title)
                            setBody(shutterDetails.message)
                        }
                    }
                }
                is BankErrorState -> {
                    val errorDisplay = state.errorType

                    binding.apply {
                        getBankFullScreenError.isVisible = false
                        scrollView.isVisible = false

                        content.scrollView.isVisible = true

                        content.statusView.apply {
                            setTitle(getString(errorDisplay.titleRes))
                            setBody(getString(errorDisplay.messageRes))
                        }
                    }
                }
                is BankListErrorState -> {
                    // The list could not be fetched: only the full-screen error panel shows; the
                    // list and the status view stay hidden.
                    binding.getBankFullScreenError.isVisible = true
                    binding.scrollView.isVisible = false

                    binding.content.scrollView.isVisible = false
                }
            }
        }

        viewModel.navigation.observe(viewLifecycleOwner) {
            (it.take() as ChooseYourBankViewModel.Destination?)?.also {
                // The Destination cast on take() is null when take() yields nothing, and in that
                // case no navigation happens.
                findNavController().navigate(it.destinationId,null, null)
            }
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            (event.take() as SuccessDisplay?)?.let { display ->
                binding.scrollView.isVisible = true
                // The bank list is shown again behind the dialog.
                showNavigationMessageDialog(findNavController(), display.state, true) {}
            }
        }

        // Every loading value that is not null, whether true or false, hides all three panels, and
        // the next view state then decides which panel appears. The toolbar progress shows only
        // while the value is true.
        viewModel.loading.observe(viewLifecycleOwner) {
            (it.take() as Boolean?)?.also { isLoading ->
                (requireActivity() as MainActivity).toolbarWithProgressForTests.progress.visibility =
                    if (isLoading) View.VISIBLE else View.GONE

                binding.content.scrollView.isVisible = false
                binding.getBankFullScreenError.isVisible = false
                binding.scrollView.isVisible = false
            }
        }
    }
}
