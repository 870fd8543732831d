/*
 * Shows a screen that asks whether to report another change of circumstances or to finish, and
 * turns the Continue tap into analytics plus a navigation event. The click handler writes into the
 * view model's public LiveData. Observers registered in onViewCreated read errorMessage,
 * navigationEvents and summary back, then mark the radio group, open the next screen through
 * upNavigator, or fill the message text. Screen orientation stays locked while the fragment is
 * started.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import javax.inject.Inject

import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.FragmentChangeMoreCircumstancesBinding
import uk.gov.ralvavo.ptcalc.presentation.common.App
import extensions.autoCleared
import uk.gov.ralvavo.ptcalc.presentation.common.ui.UpNavigationFragment
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance.ChangeMoreCircumstancesViewModel.Destination

class ChangeMoreCircumstancesFragment : UpNavigationFragment() {

    @Inject
    lateinit var viewModelFactory: ChangeMoreCircumstancesViewModelFactory
    /**
     * Created lazily and scoped to this fragment, since ownerProducer returns this. The factory
     * lambda reads viewModelFactory on first access, so injectDependencies must have assigned it
     * before then, or the lateinit read throws.
     */
    internal val viewModel: ChangeMoreCircumstancesViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )
    private var binding: FragmentChangeMoreCircumstancesBinding by autoCleared()

    /**
     * Fills upNavigator and viewModelFactory by hand from the app component reached through the
     * hosting activity. The navigation observer and the lazy viewModel read them later.
     */
    override fun injectDependencies() {
        val component = App.from(requireActivity()).component()
        upNavigator = component.navigator.get()
        viewModelFactory = ChangeMoreCircumstancesViewModelFactory(
            component.changeOfCircumstancesAnalytics,
            component.taxCreditsRenewalFlowRepository
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentChangeMoreCircumstancesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.analytics.trackScreenView()
    }

    override fun onStart() {
        super.onStart()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    /**
     * Resets to UNSPECIFIED before super.onStop, so the lock set in onStart and onViewCreated ends
     * when the fragment stops.
     */
    override fun onStop() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED

        actionBar?.setTitle(viewModel.titleRes)

        with(viewModel) {

            with(binding) {

                // Exit logs trackExit and requests the renewal web view. Report logs the extra
                // change and emits CHANGE_OF_CIRCUMSTANCES. -1 puts a string resource id into the
                // error LiveData. Any other row id matches no branch, and the tap does nothing.
                continueButton.setOnClickListener {
                    when (optionGroup.selectedRow) {
                        R.id.exitOption -> {
                            viewModel.analytics.trackExit()
                            viewModel.navigateToTaxCreditsWeb()
                        }
                        R.id.reportRadioButton -> {
                            analytics.addChangeOfCircumstances()
                            mutableNavigation.value =
                                UiEvent(Destination.CHANGE_OF_CIRCUMSTANCES)
                        }
                        // No option selected
                        -1 -> {
                            mutableErrorMessage.value =
                                R.string.reportCircumstancesErrorMessage
                        }
                    }
                }
            }

            // Tied to viewLifecycleOwner, so this observer is removed with the view. A recreated
            // view receives the last value again, so a shown error reappears.
            errorMessage.observe(
                viewLifecycleOwner, { message ->
                    binding.optionGroup.setError(getString(message))
                }
            )


            // LiveData replays the last event to an observer registered for a new view, which is
            // why events already flagged hasContentBeenHandled are skipped. A null content does
            // nothing.
            navigationEvents.observe(
                viewLifecycleOwner, { navigation ->
                    if (navigation.hasContentBeenHandled) return@observe
                    when (navigation.content) {
                        null -> {
                            // do nothing
                        }
                        // The listener holds this fragment, so the change screen can later route
                        // back through this view model.
                        Destination.CHANGE_OF_CIRCUMSTANCES ->
                            upNavigator.showChangeOfCircumstances(parentFragmentManager,
                                ChangeMoreCircumstancesFragmentShowChangeOfCircumstancesListener(
                                    this@ChangeMoreCircumstancesFragment
                                )
                            )
                        Destination.TAX_CREDITS_RENEWAL_WEB -> {
                                upNavigator.showTaxCreditsRenewalWebView(parentFragmentManager)
                        }
                    }
                }
            )

            with(binding.messageText) {
                // Fires only if the view model built a summary when it was created.
                // LinkMovementMethod makes links in the formatted HTML respond to taps.
                summary.observe(
                    viewLifecycleOwner,
                    {
                        text = it.formatHtml(requireContext())
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                )

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
