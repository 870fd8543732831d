/*
 * Shows the tax credits renewal shuttered screen. injectDependencies builds the view model
 * factory, and the viewModels producer then puts the ShutteredState argument into that factory
 * before the view model is made. Injection must therefore run before viewModel is first read. The
 * layout binds to the view model's state.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.shuttered

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.FragmentTaxCreditsRenewalShutteredBinding
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState
import uk.gov.ralvavo.ptcalc.presentation.common.App
import extensions.autoCleared
import uk.gov.ralvavo.ptcalc.presentation.common.ui.UpNavigationFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsRenewalsActivity

class TaxCreditsRenewalShutteredFragment : UpNavigationFragment() {

    override fun injectDependencies() {
        val component = App.app(requireActivity()).appComponent()
        upNavigator = component.navigator.get()
        // The factory receives the analytics provider rather than an instance, so the analytics
        // object is fetched only when the view model is created.
        viewModelFactory = TaxCreditsRenewalShutteredViewModelFactory(component.taxCreditsRenewalDeclarationAnalytics)
    }

    private val viewModel by viewModels<TaxCreditsRenewalShutteredViewModel> {
        // The argument is required: if there are no arguments, or no ShutteredState under this
        // key, the !! throws.
        viewModelFactory.shutteredState = arguments?.getParcelable<ShutteredState>(ARG_SHUTTERED_STATE)!!
        viewModelFactory
    }
    lateinit var viewModelFactory: TaxCreditsRenewalShutteredViewModelFactory

    private var binding by autoCleared<FragmentTaxCreditsRenewalShutteredBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTaxCreditsRenewalShutteredBinding.inflate(inflater, container, false).apply {
            // With the view lifecycle owner set, the layout's bindings follow the view model's
            // LiveData only while the view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@TaxCreditsRenewalShutteredFragment.viewModel
        }

        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.analytics.screenview_your_declarations_shutter_TCRenewal()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.shuttering_title)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The host activity decides first through handleBackNavigation(false), and the base handling
     * runs only if the activity declines. The press is always reported as handled. The cast throws
     * if any other activity hosts this fragment.
     */
    override fun onBackPressed(): Boolean {
        val activity = requireActivity() as TaxCreditsRenewalsActivity
        if (!activity.handleBackNavigation(false)) {
            super.onBackPressed()
        }
        return true
    }

    companion object {
        private const val ARG_SHUTTERED_STATE = "ARG_SHUTTERED_STATE"
    }
}
