/*
 * Shows a tax calculation result either as three swipeable tabs (yearly, then four-weekly or
 * monthly, then weekly) or as an error panel. On view creation it reads the calculation held by an
 * activity-scoped view model, builds the tabs through that view model, reapplies any stored tab
 * selection, and sets a loaded or error state on the view model's event channel. An observer on
 * the view model's tabs then wires the pager and tab strip, or shows the error content. Under
 * StartActivity it runs as signed out, with its own up handling and a hidden keyboard; otherwise
 * it ties the toolbar to MainActivity's nav controller and restores that activity's toolbar when
 * the view is destroyed.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result

import app.analytics.GtmScreenTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.di.AppNavigator
import app.databinding.TabbedContentBinding
import app.events2.OneShot
import overview.TabPageChangeListener
import overview.TabsError
import overview.TabsLoaded
import overview.TabsPagerAdapter
import overview.TaxCalculatorResultsOverviewViewModel
import uk.gov.ralvavo.ptcalc.app.data.taxcalculator.TaxCalculation
import uk.gov.ralvavo.calculator.model.PayPeriod
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import extensions.autoCleared

@AndroidEntryPoint
class TaxCalculatorResultsOverviewFragment : Hilt_TaxCalculatorResultsOverviewFragment() {
  @Inject lateinit var viewModelFactory: TaxCalculatorResultsOverviewViewModel.Factory
  /**
   * Scoped to the host activity, so selectedTabIndex and the held calculation outlive this
   * fragment's view and are still there when the view is recreated.
   */
  val viewModel: TaxCalculatorResultsOverviewViewModel by activityViewModels {
    viewModelFactory
  }

  @Inject lateinit var reviewManager: ReviewManager
  @Inject lateinit var navigator: AppNavigator
  private var binding: TabbedContentBinding by autoCleared()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = TabbedContentBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()

    // Any host other than StartActivity is cast to MainActivity. The action bar is pointed back at
    // the activity's own toolbar because onViewCreated swapped in this fragment's toolbar.
    if (activity !is StartActivity) {
      val activity = requireActivity() as MainActivity

      activity.setSupportActionBar(activity.toolbarWithProgressForTests.toolbar)
      activity.removeServiceBindingVersionDeprecated()
    }
  }

  override fun onInitialScreenView() {
    // Clearing the stored index on the first screen view means a fresh visit does not reuse an old
    // selection. Only an index kept for a recreated view is reapplied further down.
    viewModel.selectedTabIndex = null
    (viewModel.dependencies.tracker as GtmScreenTracker).setScreenName("tax calc results")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val activity = baseActivity

    activity.setSupportActionBar(binding.toolbarBinding.toolbar)

    activity.supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      // This call resolves to the fragment, not the ActionBar receiver, so the home button reaches
      // onOptionsItemSelected.
      setHasOptionsMenu(true)

      setTitle(viewModel.toolbarTitle)
    }

    if (this.activity !is StartActivity) {
      val activity = requireActivity() as MainActivity

      NavigationUI.setupActionBarWithNavController(
        activity,
        findNavController()
      )
    } else {
      setToolbarMenuState(ToolbarMenuState.SHOW_LANG_TOGGLE_ON_SIGNED_OUT)
    }

    // This must be set before the null check below, which uses it to choose the recorded exception
    // message.
    viewModel.signedOut = this.activity is StartActivity

    // Event tracking
    viewModel.onScreenView()

    val taxCalculation =
      viewModel.taxCalculationHolder.value
    val taxCalculatorResponse = taxCalculation?.response

    val tabs = viewModel.eventChannel

    // If the calculation or its response is missing, an exception is recorded and TabsError is set
    // instead of building tabs.
    if (taxCalculation == null || taxCalculatorResponse == null) {
      if (viewModel.signedOut) {
        viewModel.dependencies.recorder
          .recordException { IllegalStateException("Signed out TaxCalculatorResult is null.") }
      } else {
        viewModel.dependencies.recorder
          .recordException { IllegalStateException("Signed in TaxCalculatorResult is null.") }
      }

      tabs.value = TabsError
    } else {
      val yearlyTab =
        viewModel.createTab(
          R.string.tax_calculator_result_tab_yearly,
          taxCalculation.payPeriod,
          taxCalculatorResponse,
          taxCalculatorResponse.yearly
        )

      // The middle tab is four-weekly only for FOUR_WEEKLY. Every other pay period gets the
      // monthly tab, so the list always holds exactly three tabs.
      val secondAmountGroup = if (taxCalculation.payPeriod == PayPeriod.FOUR_WEEKLY) {
        viewModel.createTab(
          R.string.tax_calculator_result_tab_four_weekly,
          taxCalculation.payPeriod,
          taxCalculatorResponse,
          taxCalculatorResponse.fourWeekly
        )
      } else {
        viewModel.createTab(
          R.string.tax_calculator_result_tab_monthly,
          taxCalculation.payPeriod,
          taxCalculatorResponse,
          taxCalculatorResponse.monthly
        )
      }

      val weeklyTab =
        viewModel.createTab(
          R.string.tax_calculator_result_tab_weekly,
          taxCalculation.payPeriod,
          taxCalculatorResponse,
          taxCalculatorResponse.weekly
        )

      val tabList = listOf(yearlyTab, secondAmountGroup, weeklyTab)

      // For example, a stored index of 2 marks only the weekly tab selected. With no stored index,
      // each tab keeps whatever selected value createTab gave it.
      viewModel.selectedTabIndex?.let { tabIndex ->
        tabList.forEachIndexed { index, tab ->
          tab.selected = tabIndex == index
        }
      }

      tabs.value = TabsLoaded(tabList)
    }

    viewModel.tabs.observe(viewLifecycleOwner) { tabsViewState ->
      when (tabsViewState) {
        is TabsLoaded -> {
          val tabsList = tabsViewState.tabs

          binding.apply {
            val tabsTitleList = tabsList.map {
              getString(it.titleRes)
            }

            val tabsPagerAdapter = TabsPagerAdapter(
              tabsList,
              tabsTitleList,
              childFragmentManager
            )

            viewPager.adapter = tabsPagerAdapter
            viewPager.addOnPageChangeListener(
              TabPageChangeListener(this@TaxCalculatorResultsOverviewFragment)
            )

            // With three pages, a limit of 2 keeps every page alive from any position.
            viewPager.offscreenPageLimit = 2

            binding.tabLayout.setupWithViewPager(binding.viewPager)

            // indexOfFirst gives -1 when no tab is marked selected. In that case no tab is
            // selected explicitly, and the strip follows the pager's current page.
            val initialTabIndex = tabsList.indexOfFirst { it.selected }

            if (initialTabIndex != -1) {
              binding.tabLayout.getTabAt(initialTabIndex)?.select()
            }
          }
        }

        is TabsError -> {
          binding.apply {
            errorContent.visibility = View.VISIBLE
            viewPager.visibility = View.GONE
            tabLayout.visibility = View.GONE
          }
        }
      }
    }

    // Prompt for rating
    viewModel.reviewInfo.observe(viewLifecycleOwner) { reviewEvent ->
      (reviewEvent as OneShot).take()?.let { reviewInfo ->
        viewLifecycleOwner.lifecycleScope.launch {
          // The coroutine runs in the view's lifecycle scope and waits until the view is resumed,
          // so the review flow never starts from a stopped screen. It is cancelled if the view is
          // destroyed first.
          withResumed {
            reviewManager.launchReviewFlow(requireActivity(), reviewInfo as ReviewInfo)
          }
        }
      }
    }
  }

  /**
   * Up is handled per host: signed out, the navigator pops this fragment; signed in, the nav
   * controller navigates up. Other items go to the superclass.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
    if (activity is StartActivity) {
      navigator.popFragmentSafely(this)
    } else {
      findNavController().navigateUp()
    }
  } else {
    super.onOptionsItemSelected(item)
  }

  override fun onResume() {
    super.onResume()

    // Only for the signed-out host is the soft keyboard forced hidden, and this is redone on every
    // resume.
    if (activity is StartActivity) {
      requireActivity().getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
      )
    }
  }

  companion object {
    fun newInstance() = TaxCalculatorResultsOverviewFragment()
  }
}
