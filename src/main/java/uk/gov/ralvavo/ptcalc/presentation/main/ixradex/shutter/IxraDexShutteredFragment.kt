/*
 * Shows a shutter status screen. The view model's viewState supplies a title and description,
 * which the status view displays. The screen name sent to analytics depends on whether the view
 * model reports an account.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.shutter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.databinding.FragmentIxraDexShutteredBinding

@AndroidEntryPoint
class IxraDexShutteredFragment : Hilt_IxraDexShutteredFragment() {

  @Inject
  lateinit var viewModelFactory: IxraDexShutteredViewModelFactory
  /**
   * The view model comes from the injected factory, so viewModelFactory must be injected before
   * viewModel is first read.
   */
  private val viewModel: IxraDexShutteredViewModel by viewModels(factoryProducer = { viewModelFactory })
  private var binding: FragmentIxraDexShutteredBinding by autoCleared()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentIxraDexShutteredBinding.inflate(inflater, container, false)
    // Makes data-binding updates follow the view lifecycle rather than the fragment's.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onInitialScreenView() {
    viewModel.run {
      when {
        // With an account, a screen name and an event are both recorded under the same label.
        // Without one, only a different screen name is set and no event is tracked.
        hasIxraDexAccount -> analyticsContext.run {
          screenTracker.setScreenName("shutter hts")
          eventTracker.trackEvent("shutter hts")
        }
        else -> analyticsContext.screenTracker.setScreenName("hts account error")
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Observed with viewLifecycleOwner so updates stop once the view is destroyed; each emission
    // overwrites both the title and the body.
    viewModel.viewState.observe(viewLifecycleOwner, Observer { status ->
      binding.statusView.apply {
        setTitle(status.title)
        setBody(status.description)
      }
    })
  }
}
