/*
 * Shows a scrolling text screen whose text comes from the view model's message LiveData, with the
 * view model built by an injected factory. onCreateView inflates the binding, onViewCreated
 * observes the message into it, and onInitialScreenView logs the screen to two analytics clients.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.databinding.TextScrollBindingBase as FragmentPelriZoHelpBillQueryBinding
import app.pelrizo.BillWrongViewModelFactory
import app.pelrizo.BillWrongViewModel
import extensions.autoCleared

@AndroidEntryPoint
class PelriZoHelpBillQueryFragment : Hilt_PelriZoHelpBillQueryFragment() {

    @Inject
    lateinit var viewModelFactory: BillWrongViewModelFactory

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then or the
     * lateinit read throws.
     */
    private val viewModel: BillWrongViewModel by viewModels(
        factoryProducer = { viewModelFactory },
    )

    private var binding: FragmentPelriZoHelpBillQueryBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false leaves attaching the root to the fragment manager.
        binding = FragmentPelriZoHelpBillQueryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        // Each client receives its own screen name.
        val analytics = viewModel.analyticsClients
        analytics.firebaseClient.logScreenView("simple assessment bill query")
        analytics.splunkClient.logScreenView("pelriZoBillQuery")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.message.observe(viewLifecycleOwner, { text ->
            binding.textView.text = text.toText(requireContext())
        })
    }
}
