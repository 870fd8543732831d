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
import delegates.autoCleared
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import app.di.AppNavigator
import text.TextResource
import uk.gov.ralvavo.ptcalc.databinding.FragmentSupportInformationBinding
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import util.Preconditions
import viewmodel.SupportInfoViewModel
import viewmodel.SupportInfoViewModelFactory

@AndroidEntryPoint
class SupportInformationFragment : LocalisedFragment() {
    private val viewModel: SupportInfoViewModel by viewModels { viewModelFactory }
    private var binding: FragmentSupportInformationBinding by autoCleared()

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var viewModelFactory: SupportInfoViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSupportInformationBinding.inflate(inflater, container, false)
        // The binding needs a lifecycle owner to observe LiveData; tying it to the view lifecycle
        // stops updates after the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.analytics.tracker.setScreenName("about the app")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // Up pops this fragment only inside StartActivity; other hosts fall through to the
            // default handling.
            item.itemId == android.R.id.home && activity is StartActivity -> {
                navigator.popFragmentSafely(this)
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        if (activity is StartActivity) {
            Preconditions.notifyScreenView(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Outside StartActivity the toolbar is hidden and no action bar is set, so the title and
        // Up arrow only appear in StartActivity.
        if (activity !is StartActivity) {
            binding.toolbarBinding.toolbar.isVisible = false
        } else {
            baseActivity.setSupportActionBar(binding.toolbarBinding.toolbar)
            baseActivity.supportActionBar?.setTitle(uk.gov.ralvavo.ptcalc.common.R.string.about_page_title)
            baseActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            toolbarMenuState = LocalisedFragment.ToolbarMenuState.SHOW_LANG_TOGGLE_ON_SIGNED_OUT
        }

        binding.seeAcknowledgments.setOnClickListener {
            navigator.navigateToAcknowledgementFragment(this)
        }

        // Runs again on every supportInfo emission and rewrites all fields, so each value shown
        // always comes from one snapshot.
        viewModel.supportInfo.observe(viewLifecycleOwner) {
            // Version name and code are passed as two format arguments, in that order, to the
            // string resource.
            binding.appVersionText.text = TextResource(
                uk.gov.ralvavo.ptcalc.common.R.string.support_info_app_version,
                listOf(it.versionName, it.versionCode)
            ).resolve(requireContext())
            binding.operatingSystemText.text = TextResource(
                uk.gov.ralvavo.ptcalc.common.R.string.support_info_android_version,
                it.androidVersion
            ).resolve(requireContext())
            binding.deviceText.text = it.deviceModel
            binding.journeyText.text = it.journeyId
            // The quoted ' at ' is literal text, giving the day, full month name and year, then
            // "at" and a 24-hour time with the zone. A formatter is built on each emission so it
            // follows the current default locale.
            binding.dateTimeText.text = SimpleDateFormat("d MMMM yyyy' at 'HH:mm:ss z", Locale.getDefault()).format(it.timestamp)
        }

        // Only shown up to API 32; newer versions give their own feedback
        viewModel.messageEvent.observe(viewLifecycleOwner) { event ->
            event.take()?.also {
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
}
