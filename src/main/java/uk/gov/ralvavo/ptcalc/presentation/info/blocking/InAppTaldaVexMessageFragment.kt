/*
 * Shows a TaldaVex message screen whose layout is data bound to a fragment-scoped
 * TaldaVexViewModel. onCreateView inflates the binding and attaches the view model. onViewCreated
 * then records the display and adds a back-press callback built with this fragment. It also
 * observes links, linkEvents and dismissEvents through InAppTaldaVexObserver instances, told apart
 * by the numbers 0, 1 and 2. Each registration is tied to viewLifecycleOwner, so it ends with the
 * view rather than the fragment.
 */
package uk.gov.ralvavo.ptcalc.presentation.info.blocking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.taldavex.TaldaVexViewModel
import app.taldavex.TaldaVexViewModelFactory
import app.taldavex.InAppTaldaVexObserver
import browser.UrlLauncher
import callbacks.InAppTaldaVexBackCallback
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.databinding.FragmentTaldaVexMessageBinding

@AndroidEntryPoint
class InAppTaldaVexMessageFragment : Hilt_InAppTaldaVexMessageFragment() {

    @Inject lateinit var viewModelFactory: TaldaVexViewModelFactory

    @Inject lateinit var viewModelFactoryHolder: UrlLauncher

    /**
     * The view model is created lazily on first access through viewModelFactory, so it must not be
     * read before injection has run.
     */
    val viewModel by
            viewModels<TaldaVexViewModel> { viewModelFactory }

    var binding: FragmentTaldaVexMessageBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTaldaVexMessageBinding
            .inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewModel) {
            trackDisplayed()
            requireActivity()
                .onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, InAppTaldaVexBackCallback(this@InAppTaldaVexMessageFragment))
            links.observe(viewLifecycleOwner, InAppTaldaVexObserver(this@InAppTaldaVexMessageFragment, 0))
            linkEvents.observe(viewLifecycleOwner, InAppTaldaVexObserver(this@InAppTaldaVexMessageFragment, 1))
            dismissEvents.observe(viewLifecycleOwner, InAppTaldaVexObserver(this@InAppTaldaVexMessageFragment, 2))
        }
    }
}
