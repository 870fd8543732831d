/*
 * Shows a push-message access code whose text comes from PushMessageAccessCodeViewModel. The view
 * model is built lazily from the injected factory. onViewCreated sets up a close-style toolbar and
 * three observers: one for the displayed code, one for a clipboard-copied event and one for an
 * exit event. The secondary button, the toolbar home item and back each call
 * applySignedOutLanguage. The exit event is what unbinds services from MainActivity and pops this
 * screen.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.mfa

import accesscode.PushMessageAccessCodeViewModelFactory
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import javax.inject.Inject
import com.google.android.material.snackbar.Snackbar
import uk.gov.ralvavo.components.R as ComponentsR
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import app.databinding.AccessCodeBinding2
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity

@AndroidEntryPoint
class PushMessageAccessCodeFragment : Hilt_PushMessageAccessCodeFragment() {

    /**
     * Hilt field-injects this through the generated base class. The lazy viewModel below reads it,
     * so it must be set before viewModel is first accessed.
     */
    @Inject
    lateinit var viewModelFactory: PushMessageAccessCodeViewModelFactory

    private var binding: AccessCodeBinding2 by autoCleared()
    private val viewModel by viewModels<PushMessageAccessCodeViewModel> { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // lifecycleOwner is tied to the view lifecycle, so LiveData bound in the layout stops
        // updating once the view is destroyed, even if the fragment lives on.
        binding = AccessCodeBinding2.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if any other activity hosts this fragment.
        val mainActivity = requireActivity() as MainActivity
        mainActivity.setSupportActionBar(binding.transparentToolbar.toolbar)
        mainActivity.supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            // mutate() gives this drawable its own state, so the tint doesn't change other users
            // of ic_close. If the lookup yields null, the indicator falls back to the theme
            // default.
            val drawable = ResourcesCompat.getDrawable(mainActivity.resources, R.drawable.ic_close, null)?.mutate()?.apply {
                setTint(ContextCompat.getColor(requireContext(), ComponentsR.color.hmrc_black))
            }
            setHomeAsUpIndicator(drawable)
            setHomeActionContentDescription(CommonR.string.accessibility_navigation_close)
        }
        setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_TRANSPARENT_TOOLBAR_ON_SIGNED_OUT)
        binding.secondaryButton.setOnClickListener { viewModel.applySignedOutLanguage() }
        viewModel.exposedState.observe(viewLifecycleOwner) {
            binding.titleText.run {
                text = it.accessCode
                contentDescription = it.accessCodeContentDescription
            }
        }
        // Android 13 and later show their own confirmation when the clipboard changes. The
        // snackbar therefore appears only up to API 32 (S_V2), and only when
        // getContentIfNotHandled returns content.
        viewModel.copiedToClipboardEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                Snackbar.make(binding.rightLayout, CommonR.string.general_copiedtoclipboard, Snackbar.LENGTH_SHORT).show()
            }
        }
        viewModel.events.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                // Both service calls on MainActivity run before navigateUp, while this fragment is
                // still attached and requireActivity can succeed.
                val activity = requireActivity() as MainActivity
                activity.unbindNotificationService()
                activity.removeServiceBindingVersionDeprecated()
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Reaching the repository through the view model creates the view model if that hasn't
     * happened yet.
     */
    override fun onInitialScreenView() {
        val analytics = viewModel.repository
        analytics.screenTracker.trackScreen("push message access code")
        analytics.eventTracker.trackEvent("AccessCodes", "pushMessageAccessCodeScreenShown")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the close item as handled. Any other item goes to the superclass.
        return if (item.itemId == android.R.id.home) {
            viewModel.applySignedOutLanguage()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Back is consumed here and routed to the same call as the close and secondary buttons.
     * Whether the screen then closes depends on what the view model emits on events.
     */
    override fun onBackPressed(): Boolean {
        viewModel.applySignedOutLanguage()
        return true
    }
}
