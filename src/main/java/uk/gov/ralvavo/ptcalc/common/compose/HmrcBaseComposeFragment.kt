/*
 * Base fragment that inflates a layout holding one ComposeView and fills it with the subclass's
 * Content. On each resume it asks the fragment-scoped LocalisationViewModel to refresh the
 * language. Both lifecycle methods are final, so subclasses supply only Content.
 */
package uk.gov.ralvavo.ptcalc.common.compose

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import localisation.LocalisationViewModel
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.common.databinding.FragmentHmrcBaseComposeBinding

abstract class HmrcBaseComposeFragment : Fragment(R.layout.fragment_hmrc_base_compose) {

  val viewModel by viewModels<LocalisationViewModel>()

  @Composable
  abstract fun Content()

  final override fun onResume() {
    super.onResume()
    viewModel.refreshLanguage(false)
  }

  final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    with(FragmentHmrcBaseComposeBinding.bind(view)) {
      // The composition is tied to the view's lifecycle, so it is disposed when the view is
      // destroyed.
      composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      composeView.setContent {
        Content()
      }
    }
  }
}
