/*
 * Shows the support information screen: app version, Android version, device, journey id and a
 * timestamp, plus a link to the acknowledgements screen. The view model supplies these through
 * viewState, which is written into the binding each time it emits, and through a message event
 * that can become a Snackbar. Toolbar, Up and resume handling depend on the host the same way as
 * on the acknowledgements screen: only StartActivity gets an action bar and navigator-driven back,
 * and other hosts hide the toolbar. Both observers are tied to viewLifecycleOwner, so they stop
 * with the view and are registered again on the next onViewCreated.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.di.AppNavigator
import app.analytics.GtmScreenTracker
import app.databinding.SupportInfoBaseBinding
import app.text.TextResource
import screen.prepareStartActivityScreen
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.common.AutoClearedValue
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment

@AndroidEntryPoint
class SupportInformationFragment : Hilt_SupportInformationFragment() {
    private val viewModel: SupportInformationViewModel by viewModels { viewModelFactory }
    private var binding: SupportInfoBaseBinding by AutoClearedValue(this)

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var viewModelFactory: SupportInformationViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SupportInfoBaseBinding.inflate(inflater, container, false)
        // Gives the data binding the view's lifecycle rather than the fragment's, so anything the
        // layout observes stops when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onInitialScreenView() {
        (viewModel.supportInformationAnalytics.analyticsClient as GtmScreenTracker).setScreenName("about the app")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // Only under StartActivity does this fragment own the toolbar, so only there does Up
            // pop it through the navigator, whose result is returned as the handled flag.
            item.itemId == android.R.id.home && activity is StartActivity -> {
                navigator.popFragmentSafely(this)
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so coming back to this screen inside StartActivity
        // reapplies that activity's screen setup.
        if (activity is StartActivity) {
            prepareStartActivityScreen(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Under any host other than StartActivity, this toolbar is hidden and the action bar is
        // left to the host.
        if (activity !is StartActivity) {
            binding.toolbarBinding.toolbar.isVisible = false
        } else {
            baseActivity.setSupportActionBar(binding.toolbarBinding.toolbar)
            baseActivity.supportActionBar?.setTitle(uk.gov.ralvavo.ptcalc.common.R.string.about_page_title)
            baseActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_LANG_TOGGLE_ON_SIGNED_OUT)
        }

        // The navigator gets this fragment as the origin of the move to acknowledgements.
        binding.seeAcknowledgments.setOnClickListener {
            navigator.navigateToAcknowledgementFragment(this)
        }

        // Runs again on every viewState emission and rewrites all fields, so each value shown
        // always comes from one snapshot.
        viewModel.viewState.observe(viewLifecycleOwner) {
            // The version string is filled with two values, name then code, while the Android line
            // below passes androidVersion as a single argument.
            binding.appVersionText.text = TextResource(
                uk.gov.ralvavo.ptcalc.common.R.string.support_info_app_version,
                listOf(it.appVersion, it.appVersionCode),
                null
            ).toText(requireContext())
            binding.operatingSystemText.text = TextResource(
                uk.gov.ralvavo.ptcalc.common.R.string.support_info_android_version,
                it.androidVersion,
                null
            ).toText(requireContext())
            binding.deviceText.text = it.deviceName
            binding.journeyText.text = it.journeyId
            // The view model formats it: the day, full month name and year, then "at" and a
            // 24-hour time with the zone, in the default locale of the moment it was built.
            binding.dateTimeText.text = it.dateTime
        }

        // Only shown up to API 32; newer versions give their own feedback
        viewModel.message.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.also {
                // The event is unwrapped before the API check, so on API 33 and up
                // getContentIfNotHandled still runs but nothing is shown; getString treats the
                // content as a string resource id.
                if (Build.VERSION.SDK_INT <= 32) {
                    Snackbar.make(
                        binding.scrollContainer,
                        getString(it),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    companion object {
        /** The screen as the signed-out settings open it (outside the navigation graph). */
        fun newInstance() = SupportInformationFragment()
    }
}
