/*
 * Shows the open-source acknowledgements screen by placing the about-libraries LibsSupportFragment
 * inside this fragment's own layout container. onCreateView inflates the binding, then
 * onViewCreated sets up the toolbar according to the host activity and adds the library list as a
 * child fragment. When the host is StartActivity, this fragment owns the action bar, handles Up by
 * popping itself through the navigator, and reapplies the start-screen setup on every resume.
 * Under any other host its toolbar is hidden and Up falls back to the default handling. Analytics
 * records the screen under a fixed name.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.di.AppNavigator
import app.analytics.GtmScreenTracker
import screen.prepareStartActivityScreen
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.FragmentAcknowledgementsBinding
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.common.AutoClearedValue
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment

@AndroidEntryPoint
class AcknowledgementsFragment : Hilt_AcknowledgementsFragment() {
    private val viewModel: AcknowledgementsViewModel by viewModels { viewModelFactory }
    /**
     * The binding is held through AutoClearedValue(this), so it must be assigned in onCreateView
     * before onViewCreated reads it.
     */
    private var binding: FragmentAcknowledgementsBinding by AutoClearedValue(this)

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var viewModelFactory: AcknowledgementsViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAcknowledgementsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        (viewModel.analyticsClient as GtmScreenTracker).setScreenName("acknowledgements")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // Up is handled here only under StartActivity, where this fragment installed the
            // toolbar, and the navigator's result is returned as the handled flag.
            item.itemId == android.R.id.home && activity is StartActivity -> {
                navigator.popFragmentSafely(this)
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        if (activity is StartActivity) {
            prepareStartActivityScreen(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (activity !is StartActivity) {
            binding.toolbar.toolbar.isVisible = false
        } else {
            baseActivity.setSupportActionBar(binding.toolbar.toolbar)
            baseActivity.supportActionBar?.setTitle(uk.gov.ralvavo.ptcalc.common.R.string.support_info_acknowledgements_title)
            baseActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_LANG_TOGGLE_ON_SIGNED_OUT)
        }

        // A new library list is built on each view creation, with a default LibsBuilder passed in
        // its arguments under the key "data".
        val fragment = LibsSupportFragment().apply {
            arguments = Bundle().apply {
                putSerializable("data", LibsBuilder())
            }
        }

        childFragmentManager.beginTransaction().apply {
            // replace rather than add, so a recreated view swaps out any list already in the
            // container instead of stacking a second one.
            replace(R.id.acknowledgements_fragment_container, fragment, "open_source_notices")
            commitAllowingStateLoss()
        }
    }

    companion object {
        /** The screen as the signed-out settings open it (outside the navigation graph). */
        fun newInstance() = AcknowledgementsFragment()
    }
}
