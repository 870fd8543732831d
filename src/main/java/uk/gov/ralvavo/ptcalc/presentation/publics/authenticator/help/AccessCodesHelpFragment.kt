package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help

import A9.GtmScreenTracker
import I4.b_2
import P3.autoCleared
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.di.AppNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.databinding.FragmentAccessCodesHelpBinding
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail.AccessCodesHelpDetailFragment
import ve.AccessCodesHelpViewModel
import ve.AccessCodesHelpViewModelFactory

/**
 * Help screen for access codes that runs in two hosts: inside MainActivity it uses the Navigation
 * graph and the activity's toolbar, elsewhere it manages its own toolbar and fragment
 * transactions.
 */
@AndroidEntryPoint
class AccessCodesHelpFragment : Hilt_AccessCodesHelpFragment() {

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var viewModelFactory: AccessCodesHelpViewModelFactory

    private val viewModel: AccessCodesHelpViewModel by viewModels { viewModelFactory }

    /**
     * autoCleared ties the binding to the view lifecycle, so it must only be read between
     * onCreateView and view destruction, never from a callback that outlives the view.
     */
    private var binding: FragmentAccessCodesHelpBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccessCodesHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        val screenTracking = viewModel.screenTracking
        (screenTracking.gtmTracker as GtmScreenTracker).trackScreen("access codes help")
        screenTracking.analyticsClient.trackScreen("access codes help")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Inside MainActivity the navigation component handles Up; in other hosts the fragment
        // pops itself through the navigator.
        android.R.id.home -> if (activity is MainActivity) {
            super.onOptionsItemSelected(item)
        } else {
            navigator.popFragmentSafely(this)
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Only applies in non-MainActivity hosts, matching the self-managed toolbar set up in
        // onViewCreated.
        if (activity !is MainActivity) {
            b_2.d(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MainActivity supplies its own toolbar, so the layout's toolbar is hidden to avoid
        // showing two.
        if (activity is MainActivity) {
            binding.headerLayout.toolbar.isVisible = false
        } else {
            with(baseActivity) {
                setSupportActionBar(binding.headerLayout.toolbar)
                supportActionBar?.title = viewModel.toolbarTitle
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
            setToolbarMenuState(
                LocalisedFragment.ToolbarMenuState.SHOW_LANG_TOGGLE_ON_SIGNED_OUT
            )
        }

        // Both sections share one visibility flag, so they always appear or disappear together.
        viewModel.isSectionVisible.observe(viewLifecycleOwner, Observer { value ->
            binding.apply {
                sectionEdit.apply {
                    isVisible = value
                }
                sectionNotWorking.apply {
                    isVisible = value
                }
            }
        })
        viewModel.detailNavigation.observe(viewLifecycleOwner, Observer { event ->
            event.take()?.let {
                if (activity is MainActivity) {
                    findNavController()
                        .navigate(R.id.action_accessCodesHelpFragment_to_accessCodesHelpDetailFragment)
                } else {
                    // add = false replaces the current fragment rather than stacking the detail
                    // screen on top.
                    navigator.commitFragment(
                        fragmentManager = parentFragmentManager,
                        newInstance = AccessCodesHelpDetailFragment(),
                        tag = "access_codes_help_detail",
                        add = false
                    )
                }
            }
        })

        // Every button leads to the same detail action; they differ only in layout position.
        binding.apply {
            thirdButton.setOnClickListener {
                viewModel.onLearnMoreSelected()
            }
            fourthButton.setOnClickListener {
                viewModel.onLearnMoreSelected()
            }
            firstButton.setOnClickListener {
                viewModel.onLearnMoreSelected()
            }
            fifthButton.setOnClickListener {
                viewModel.onLearnMoreSelected()
            }
            secondButton.setOnClickListener {
                viewModel.onLearnMoreSelected()
            }
        }
    }

    companion object
}
