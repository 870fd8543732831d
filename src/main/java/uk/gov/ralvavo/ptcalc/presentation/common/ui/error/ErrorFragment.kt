/*
 * Shows an error screen built from display items that the view model emits, filling a status
 * view's title, body, icon, tint and message text. The view model comes from an injected factory,
 * and the binding is tied to the fragment's view. When an item carries a button, pressing it
 * either clears session data and opens the login screen, or finishes the activity. Back presses
 * are swallowed unless the current item allows going back.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.databinding.FragmentErrorBinding
import app.util3.AppHelper
import extensions.autoCleared

@AndroidEntryPoint
class ErrorFragment : Hilt_ErrorFragment() {

    @Inject
    internal lateinit var viewModelFactory: ErrorViewModelFactory
    private val viewModel: ErrorViewModel by viewModels { viewModelFactory }
    /**
     * Set in onCreateView, so onViewCreated and the observer below can read it only after
     * inflation.
     */
    private var binding: FragmentErrorBinding by autoCleared()

    override fun onInitialScreenView() {}

    // Back navigation is only handled normally when the current error item allows it
    override fun onBackPressed(): Boolean =
        if (viewModel.currentItem?.canGoBack == true) super.onBackPressed()
        else true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed; each
        // emission is cast to ErrorDisplayItem, so any other type throws ClassCastException.
        viewModel.events.observe(viewLifecycleOwner) { data ->
            val errorData = data as ErrorDisplayItem

            // The title is optional, so a null title leaves the status view's title unchanged,
            // while the body resource is always applied.
            errorData.title?.let { binding.statusView.title = getString(it) }
            binding.statusView.body = getString(errorData.body)
            binding.statusView.icon = errorData.icon
            binding.statusView.iconTintColor = errorData.iconTintColor

            errorData.button?.let {
                binding.statusView.primaryButtonText = getString(it.label)
                // Each branch yields a lambda rather than running it, so nothing happens until the
                // primary button is pressed.
                val onClick = when (it.action) {
                    ErrorItemButtonAction.RETURN_TO_LOGIN -> {
                        {
                            // Session data is cleared before the login screen starts.
                            viewModel.sessionData.clearAll()
                            AppHelper.startLoginScreen(
                                requireActivity(),
                            )
                        }
                    }
                    ErrorItemButtonAction.CLOSE_APP -> { {
                        baseActivity.finish()
                    } }
                }
                binding.statusView.setOnPrimaryButtonClickedListener(onClick)
            }

            // The message is raw text, not a string resource.
            binding.messageText.text = errorData.message
        }
    }
}
