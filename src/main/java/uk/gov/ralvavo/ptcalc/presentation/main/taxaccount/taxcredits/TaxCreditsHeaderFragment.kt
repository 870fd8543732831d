/*
 * Shows a special-circumstance panel with a title, a body and an optional button that opens a URL
 * in the browser. It also tracks the panel on resume. The header LiveData fills the panel's texts
 * and button, and a click hands the message's action to the view model. A separate message
 * LiveData carries OneShot values, and any String it yields is launched through UrlLauncher.
 * Tracking in onResume is skipped when wasRestartedForConfigChange is true.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import browser.UrlLauncher
import extensions.autoCleared
import app.events2.OneShot
import javax.inject.Inject
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import app.databinding.ViewModelBaseBinding as FragmentTaxCreditsHeaderBinding

class TaxCreditsHeaderFragment : Hilt_TaxCreditsHeaderFragment() {

    @Inject
    lateinit var browserService: UrlLauncher

    @Inject
    lateinit var viewModelFactory: TaxCreditsHeaderViewModelFactory
    private val viewModel: TaxCreditsHeaderViewModel by viewModels { viewModelFactory }
    private var binding: FragmentTaxCreditsHeaderBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTaxCreditsHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() = Unit

    override fun onResume() {
        super.onResume()
        if (!wasRestartedForConfigChange) {
            viewModel.apply {
                // The first resume only sets the flag; later resumes track again
                if (hasSpecialCircumstance) {
                    trackSpecialCircumstance()
                } else {
                    hasSpecialCircumstance = true
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.header.observe(viewLifecycleOwner) { message ->
            binding.viewModel.apply {
                // A null header only hides the container; the fields below are set only for a
                // non-null message, so older text stays in hidden views.
                specialCircumstanceContainer.isVisible = message != null
                if (message != null) {
                    warningView.text = message.title.resolve(requireContext())
                    bodyText.text = message.message.resolve(requireContext())

                    val action = message.action

                    // The spacer and the button are shown in opposite cases: the spacer when there
                    // is no action, the button when there is one.
                    viewNoActionBottomSpacing.isVisible = action == null

                    // This is null when there is no action, so the button gets null text but is
                    // hidden on the next lines.
                    val buttonText = action?.text?.resolve(requireContext())

                    messageButton.text = buttonText
                    messageButton.isVisible = action != null
                    messageButton.setAccessibilityMessage(
                        messageButton.context.getString(CommonR.string.accessibility_double_tap_open_in_browser)
                    )
                    // The listener captures this emission's action, which may be null, and passes
                    // it to onActionClick unchanged.
                    messageButton.setOnClickListener {
                        viewModel.onActionClick(action)
                    }
                }
            }
        }

        // The result of take() is cast to an optional String; when it is null nothing is launched,
        // otherwise the string is opened as an app URL.
        viewModel.message.observe(viewLifecycleOwner) {
            (it.take() as String?)?.also { message ->
                browserService.launchAppUrl(requireContext(), message)
            }
        }
    }
}
