/*
 * Shows a fixed service-unavailable title and body in a status view and logs the same two strings
 * as a displayed error. injectDependencies builds the view model factory from the app component.
 * On first access to viewModel, the factory is given the screen name from the ARG_SCREEN_NAME
 * argument, and then it creates the view model. onInitialScreenView logs through the view model's
 * analytics under that screen name.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error.inline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.FragmentServiceUnavailableErrorBinding
import uk.gov.ralvavo.ptcalc.presentation.common.App
import uk.gov.ralvavo.ptcalc.presentation.common.AutoClearedValue
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseFragment

/**
 * Shows the service unavailable status and reports it as an error screen.
 */
class ServiceUnavailableErrorFragment : BaseFragment() {

    /**
     * viewModelFactory is lateinit, so injectDependencies must have run before viewModel is first
     * read, or that read throws.
     */
    private val viewModel: ServiceUnavailableErrorViewModel by viewModels(
            factoryProducer = { viewModelFactory.apply {
                // A missing argument gives an empty screen name rather than null.
                screenName = requireArguments().getString(ARG_SCREEN_NAME, "")
            }
            }
    )

    private var binding: FragmentServiceUnavailableErrorBinding by AutoClearedValue(this)

    protected lateinit var viewModelFactory: ServiceUnavailableErrorViewModelFactory

    override fun injectDependencies() {
        val component = App.get(requireContext()).component
        // A Provider is passed on, so the analytics object is only fetched when the factory
        // creates the view model.
        viewModelFactory = ServiceUnavailableErrorViewModelFactory(component.errorAnalyticsProvider)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_unavailable_error, container, false)
        binding.vm = viewModel
        // With a lifecycle owner set, the binding can observe LiveData for as long as the view
        // lives.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onInitialScreenView() {
        // These resource strings must match the ones set on the status view below, so the log
        // reports what the user sees.
        viewModel.analytics.logDisplayError(viewModel.screenName, getString(R.string.error_service_unavailable_title), getString(R.string.error_service_unavailable_body))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val statusView = binding.statusView
        statusView.setTitle(getString(R.string.error_service_unavailable_title))
        statusView.setBody(getString(R.string.error_service_unavailable_body))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Callers put the screen name into the fragment arguments under this key.
         */
        const val ARG_SCREEN_NAME = "ARG_SCREEN_NAME"
    }

}
