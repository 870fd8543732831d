/*
 * Lists account transactions using two view-model streams. The state stream decides which of the
 * empty, error or list views is visible and fills the adapter. The navigation stream delivers
 * one-shot destinations. The help menu item sets a screen name and pushes HELP into
 * mutableNavigation, and the navigation observer acts on it. The options menu is enabled in
 * onViewCreated and disabled again in onDestroyView.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.transactions

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.accounts.AccountsViewModelFactory
import app.accounts.TransactionListAdapter
import app.analytics.GtmScreenTracker
import app.databinding.TransactionsBinding
import app.accounts.ErrorState
import transactions.EmptyState
import app.accounts.HasTransactionsState
import transactions.LoadingState
import app.events2.OneShot
import app.ui.adapter.ListDividerDecoration
import uk.gov.ralvavo.ptcalc.R
import app.util3.AppHelper
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import extensions.autoCleared

@AndroidEntryPoint
class TransactionFragment : Hilt_TransactionFragment() {

  @Inject
  lateinit var viewModelFactory: AccountsViewModelFactory
  val viewModel: TransactionsViewModel by viewModels(factoryProducer = { viewModelFactory })
  private var binding: TransactionsBinding by autoCleared()
  /**
   * The adapter is created with the fragment, not the view, so it is reused across recreated
   * RecyclerViews; it is detached from the list when the view is destroyed.
   */
  private val adapter = TransactionListAdapter()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = TransactionsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Paired with setHasOptionsMenu(true) in onViewCreated, so the help item is offered only while
    // a view exists.
    setHasOptionsMenu(false)
  }

  override fun onInitialScreenView() {
    (viewModel.compatClient.analyticsClient as GtmScreenTracker).setScreenName("hts account transactions")
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.transactions_help, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    android.R.id.home -> {
      findNavController().navigateUp()
      true
    }

    // Help does not navigate here. It records a screen name and emits HELP as a OneShot, which the
    // navigation observer below turns into a navigate call.
    R.id.action_help -> {
      viewModel.run {
        (compatClient.analyticsClient as GtmScreenTracker).setScreenName("hts transactions help")
        mutableNavigation.value = OneShot(TransactionsViewModel.Destination.HELP)
      }
      true
    }

    else -> super.onOptionsItemSelected(item)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setHasOptionsMenu(true)
    setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_CUSTOM_ICON)
    val listView = binding.recyclerView
    // Once the view lifecycle ends, the RecyclerView stops referencing the fragment-scoped
    // adapter.
    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
      if (event == Lifecycle.Event.ON_DESTROY) listView.adapter = null
    })

    // Each state shows at most one of the empty, list and error views; a loading state hides all
    // three. The host activity's toolbar progress shows only while loading, and this cast requires
    // the host to be MainActivity.
    viewModel.state.observe(viewLifecycleOwner, Observer { state ->
      (requireActivity() as MainActivity).toolbarWithProgressForTests.progress.isVisible = state is LoadingState

      binding.run {
        emptyView.isVisible = state is EmptyState
        recyclerView.isVisible = state is HasTransactionsState
        errorView.also { errorView ->
          errorView.isVisible = state is ErrorState
          // The text is set only for an ErrorState; for other states the old text stays in place
          // while the view is hidden.
          if (state is ErrorState) {
            errorView.setTitle(state.title.toText(requireContext()))
            errorView.setBody(state.body.toText(requireContext()))
          }
        }

        // The layout manager and adapter are set again on every HasTransactionsState emission;
        // the divider is added only once.
        if (state is HasTransactionsState) {
          recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TransactionFragment.adapter
            if (itemDecorationCount == 0) addItemDecoration(ListDividerDecoration(requireContext()))

            // The items are replaced as a whole. For example, a state with 3 transactions arriving
            // after one with 5 leaves exactly 3 items, and notifyDataSetChanged then redraws the
            // whole list.
            this@TransactionFragment.adapter.run {
              currentBalance = state.currentBalance
              headerSubtitle = state.closedAccountHeaderText
              items.run {
                clear()
                addAll(state.transactions)
              }
              footerSubtitle = state.footerText
              notifyDataSetChanged()
            }
          }

          binding.recyclerView.isVisible = true
        }
      }
    })

    // Each event is read through take() and cast to a Destination, and a null result does nothing.
    // LOGIN starts the login screen through AppHelper instead of the nav graph. Any other
    // destination navigates only if its navigationId is non-null.
    viewModel.navigation.observe(viewLifecycleOwner, Observer { destinationEvent ->
      (destinationEvent.take() as TransactionsViewModel.Destination?)?.let { destination ->
        if (destination == TransactionsViewModel.Destination.LOGIN) {
          AppHelper.startLoginScreen(requireActivity())
        } else {
          destination.navigationId?.run { findNavController().navigate(this) }
        }
      }
    })
  }
}
