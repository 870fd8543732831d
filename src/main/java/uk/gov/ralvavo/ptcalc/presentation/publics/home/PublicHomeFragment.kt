/*
 * Sets up the signed-out home screen: it inflates the footer binding, makes its toolbar the
 * activity's action bar and sends four buttons to one click listener that tells them apart by
 * index. Two boolean extras on the launching intent decide whether showDialogMain is called on the
 * view model. The view model's navigation stream opens either the access codes screen or the
 * more-options fragment. Its events stream clears both extras and shows a forbidden-error alert.
 * Both observers use the view lifecycle, so they stop when the view is destroyed.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import javax.inject.Inject
import app.di.AppNavigator
import app.analytics2.AnalyticsViewModel
import app.analytics2.AnalyticsViewModelFactory
import app.analytics2.PublicHomeClickListener
import app.analytics.GtmScreenTracker
import app.databinding.ActionFooterBinding
import app.events2.OneShot
import androidx.core.view.ViewCompat
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.publics.options.PublicMoreOptionsFragment

@AndroidEntryPoint
class PublicHomeFragment : Hilt_PublicHomeFragment() {
    @Inject
    lateinit var viewModelFactory: AnalyticsViewModelFactory
    /**
     * Created lazily on first access, so the injected factory must already be set; Hilt does this
     * when the fragment attaches.
     */
    val viewModel: AnalyticsViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var navigator: AppNavigator

    var binding: ActionFooterBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActionFooterBinding.inflate(inflater, container, false)
        // Lets binding expressions that observe LiveData update only while the view exists.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    /**
     * The analytics client must be a GtmScreenTracker, or this cast throws.
     */
    override fun onInitialScreenView() {
        (viewModel.dependencies.analyticsClient as GtmScreenTracker).setScreenName("public homepage")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the activity decides whether a fetch is still needed.
        baseActivity.getInstallReferrerIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding's toolbar replaces the activity's action bar, with the up arrow hidden.
        with(baseActivity) {
            setSupportActionBar(binding.rowLayout.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
        setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_TRANSPARENT_TOOLBAR_ON_SIGNED_OUT)

        // Screen readers announce the icon view as a heading.
        ViewCompat.setAccessibilityHeading(binding.iconView, true)

        val viewModel = viewModel
        val coldStart = requireActivity().intent.getBooleanExtra("uk.gov.ralvavo.ptcalc.presentation.publics.UNAUTHORIZED_REQUEST_EXTRA", false)
        val coldStartForbidden = requireActivity().intent.getBooleanExtra("uk.gov.ralvavo.ptcalc.presentation.publics.FORBIDDEN_REQUEST_EXTRA", false)
        // If either extra is true the dialog is requested; if both are false or absent, nothing is
        // shown.
        if (coldStart || coldStartForbidden) {
            viewModel.showDialogMain()
        }
        viewModel.navigation.observe(viewLifecycleOwner, Observer<Any?> {
            // A null take() returns early, so an event already taken is ignored.
            val event = ((it as OneShot).take() ?: return@Observer)
            when (event) {
                AnalyticsViewModel.Destination.ACCESS_CODES -> {
                    navigator.showAccessCodes(parentFragmentManager)
                }
                AnalyticsViewModel.Destination.MORE_OPTIONS -> {
                    // The options screen is committed on the activity's fragment manager, not the
                    // parent one used for the access codes screen.
                    navigator.commitFragment(requireActivity().supportFragmentManager,
                        PublicMoreOptionsFragment(), "options")
                }
            }
        })

        viewModel.events.observe(viewLifecycleOwner, Observer<Any?> {
            if ((it as OneShot).take() != null) {
                // Both extras are reset so that when the view is created again, the stale intent
                // does not trigger showDialogMain a second time.
                requireActivity().intent.putExtra("uk.gov.ralvavo.ptcalc.presentation.publics.UNAUTHORIZED_REQUEST_EXTRA", false)
                requireActivity().intent.putExtra("uk.gov.ralvavo.ptcalc.presentation.publics.FORBIDDEN_REQUEST_EXTRA", false)
                MaterialAlertDialogBuilder(requireActivity(), 0).apply {
                    setTitle(R.string.error_forbidden_heading)
                    setMessage(R.string.error_forbidden_body_android)
                    // A null listener means Close only dismisses the alert.
                    setPositiveButton(R.string.general_close, null)
                }.create().show()
            }
        })

        // The index selects which click action the listener performs
        binding.submitButton.setOnClickListener(PublicHomeClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(PublicHomeClickListener(this, 1))
        binding.primaryButton.setOnClickListener(PublicHomeClickListener(this, 2))
        binding.cancelButton.setOnClickListener(PublicHomeClickListener(this, 3))
    }

    companion object
}
