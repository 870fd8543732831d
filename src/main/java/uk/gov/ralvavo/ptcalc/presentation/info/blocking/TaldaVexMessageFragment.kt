/*
 * Shows the same message layout and view model as InAppTaldaVexMessageFragment. Instead of a back
 * callback built from the fragment, it registers a BlockingBackCallback created with true.
 * onViewCreated records the display first, then observes links, linkEvents and dismissEvents
 * through TaldaVexObserver instances told apart by 0, 1 and 2. Here the number comes before the
 * fragment.
 */
package uk.gov.ralvavo.ptcalc.presentation.info.blocking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.taldavex.BlockingBackCallback
import app.taldavex.TaldaVexObserver
import app.taldavex.TaldaVexViewModel
import app.taldavex.TaldaVexViewModelFactory
import app.di.AppNavigator
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.databinding.FragmentTaldaVexMessageBinding

/**
 * Full-screen blocking message; its behaviour comes from TaldaVexViewModel.
 */
@AndroidEntryPoint
class TaldaVexMessageFragment : Hilt_TaldaVexMessageFragment() {

    @Inject lateinit var viewModelFactory: TaldaVexViewModelFactory

    @Inject lateinit var viewModelFactoryHolder: AppNavigator

    /**
     * The view model is created lazily on first access through viewModelFactory and lives as long
     * as this fragment.
     */
    val viewModel by
            viewModels<TaldaVexViewModel> { viewModelFactory }

    var binding: FragmentTaldaVexMessageBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTaldaVexMessageBinding.inflate(inflater, container, false)
        // Setting the view lifecycle owner lets LiveData in the layout update while the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewModel) {
            trackDisplayed()
            // Because the callback is tied to viewLifecycleOwner, it is removed with the view and
            // does not stack up when the view is recreated.
            requireActivity()
                .onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, BlockingBackCallback(true))
            links.observe(viewLifecycleOwner, TaldaVexObserver(0, this@TaldaVexMessageFragment))
            linkEvents.observe(viewLifecycleOwner, TaldaVexObserver(1, this@TaldaVexMessageFragment))
            dismissEvents.observe(viewLifecycleOwner, TaldaVexObserver(2, this@TaldaVexMessageFragment))
        }
    }

    companion object
}
