/*
 * Shows a searchable list of tracker links and keeps it in step with the view model's LiveData
 * streams. Item clicks and search text go to the view model. List, filter, error, loading,
 * navigation and URL events come back as LiveData and update the list, the toolbar, the dialogs or
 * the browser. The search item appears only while filterState is true, both when the menu is built
 * and on later changes. A one-shot event is acted on only when take() returns a non-null value.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.belravel

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment.ToolbarMenuState
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import dialogs.showNavigationMessageDialog
import javax.inject.Inject
import app.analytics.GtmScreenTracker
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState
import androidx.navigation.fragment.findNavController
import app.belravel.BelraVelAdapter
import app.belravel.BelraVelViewModelFactory
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.databinding.FragmentBelraVelBinding
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import extensions.hideKeyboard

@AndroidEntryPoint
internal class BelraVelFragment : Hilt_BelraVelFragment(), SearchView.OnQueryTextListener {
    /**
     * The factory lambda runs on first access, so viewModel must not be read before
     * viewModelFactory has been injected.
     */
    private val viewModel: BelraVelViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: BelraVelViewModelFactory

    @Inject
    lateinit var browserService: UrlLauncher

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        // The item is kept so the filterState observer can toggle it later; until the menu is
        // built it is null and that toggle does nothing.
        searchMenuItem = menu.findItem(R.id.search)
        (searchMenuItem?.actionView as SearchView).maxWidth = Int.MAX_VALUE
        (searchMenuItem?.actionView as SearchView).apply {
            queryHint = getString(CommonR.string.form_tracker_search_hint)
            setOnQueryTextListener(this@BelraVelFragment)
        }.run {
            // The run block receives the SearchView from apply, so a saved non-blank query is put
            // back into it after the menu is rebuilt.
            val query = viewModel.query
            if (query.isNullOrBlank().not()) {
                // The action view is expanded before the text is set so the restored query shows
                // in the open search field; false means the query is not submitted.
                searchMenuItem!!.expandActionView()
                this.setQuery(query, false)
                this.clearFocus()
            }
        }

        // A null filterState counts as not true, so the item stays hidden.
        searchMenuItem?.isVisible = viewModel.filterState.value == true
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Returning false leaves submission to the SearchView's default handling, since filtering
        // already runs on each text change.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        viewModel.query = newText
        // Empty text clears the filter, so deleting "ab" down to "" calls filter(null) rather than
        // filter("").
        if (newText.isNotEmpty()) {
            viewModel.filter(newText)
        } else {
            viewModel.filter(null)
        }
        return true
    }

    private var searchMenuItem: MenuItem? = null
    private var binding: FragmentBelraVelBinding by autoCleared()
    private var belraVelAdapter: BelraVelAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBelraVelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The options menu is turned off with the view and turned on again in onViewCreated, so
        // menu callbacks only run while a view exists.
        setHasOptionsMenu(false)
    }

    override fun onInitialScreenView() {
        with(viewModel.repository) {
            (analyticsClient as GtmScreenTracker).setScreenName("form tracker list")
            eventAnalyticsClient.logScreenView("form tracker list")
        }
    }

    override fun onStop() {
        super.onStop()
        binding.recyclerView.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setToolbarMenuState(ToolbarMenuState.SHOW_CUSTOM_ICON)
        // Each row click passes its item straight to onTrackerLinkClick.
        belraVelAdapter = BelraVelAdapter {
            viewModel.onTrackerLinkClick(it)
        }.also {
            binding.recyclerView.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                adapter = it
            }
        }
        with(viewModel) {
            trackerState.observe(viewLifecycleOwner) {
                changeToolbarProgressState(it)
            }
            loading.observe(viewLifecycleOwner) {
                // A loading event with a value restarts the flow at StartActivity.
                it.take()?.run {
                    StartActivity.start(requireActivity())
                }
            }
            filteredList.observe(viewLifecycleOwner) {
                belraVelAdapter?.apply {
                    // The standard title is used unless Welsh content is preferred; the whole list
                    // is replaced and redrawn.
                    val shouldShowStandardTitle = viewModel.localisationPreferences.shouldShowContentInWelsh().not()
                    items = it
                    notifyDataSetChanged()
                    showInitialTitle = shouldShowStandardTitle
                }
            }
            filterState.observe(viewLifecycleOwner) {
                // This does nothing until onCreateOptionsMenu has stored the item.
                searchMenuItem?.isVisible = it
            }
            error.observe(viewLifecycleOwner) { model ->
                binding.apply {
                    // An error swaps the list for a status view inside the scroll view, built from
                    // the error model's title, body and icon.
                    recyclerView.visibility = GONE
                    statusView.apply {
                        setTitle(model.title.toText(requireContext()))
                        setBody(model.body1.toText(requireContext()))
                        setIcon(model.icon)
                        setBodyGravity(Gravity.START)
                    }
                    scrollView.visibility = VISIBLE
                }
            }
            navigate.observe(viewLifecycleOwner) {
                // The event value is cast to DialogState, so any other type throws.
                it.take()?.let { state ->
                    showNavigationMessageDialog(findNavController(), state as DialogState, true) {}
                }
            }
            refresh.observe(viewLifecycleOwner) {
                // The refresh event carries a URL string, which opens through the injected
                // UrlLauncher.
                it.take()?.let { url ->
                    browserService.openUrl(requireContext(), url as String)
                }
            }
        }
    }

    /**
     * The host must be MainActivity, or the cast throws; true shows the toolbar progress bar and
     * false removes it from the layout.
     */
    private fun changeToolbarProgressState(visible: Boolean) {
        (requireActivity() as MainActivity).toolbarWithProgressForTests.progress.visibility =
            if (visible) VISIBLE else GONE
    }
}
