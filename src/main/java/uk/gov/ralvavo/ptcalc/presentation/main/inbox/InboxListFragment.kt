/*
 * Shows the inbox message list and keeps its views in step with the view model's viewState
 * LiveData. Text typed into the toolbar SearchView goes to viewModel.filterMessages, and the
 * filtered result comes back as a SuccessInboxState that refills the adapter. Shuttered and error
 * states show the error status view and hide the list, while success shows either the list or an
 * empty-inbox panel that may offer paperless sign-up. The search menu item's visibility is set
 * both when the menu is prepared and on each state change, through the searchMenuItem reference.
 * Separate one-shot events start StartActivity on logout and move to the message detail screen.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.inbox

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment.ToolbarMenuState
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.analytics.GtmScreenTracker
import app.inbox.InboxAdapter
import app.inbox.InboxDividerDecoration
import app.inbox.InboxViewModel
import app.inbox.InboxViewModelFactory
import app.inbox.EmptyInboxState
import app.inbox.ErrorInboxState
import app.inbox.ShutteredInboxState
import app.inbox.SuccessInboxState
import extensions.autoCleared
import uk.gov.ralvavo.components.R as ComponentsR
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.common.domain.UserPreferenceEmailStatus
import app.account.model.User
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination
import uk.gov.ralvavo.ptcalc.databinding.FragmentInboxListBinding
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity

@AndroidEntryPoint
class InboxListFragment : Hilt_InboxListFragment(),
    SearchView.OnQueryTextListener,
    InboxListListener {

    /**
     * Assigned in onPrepareOptionsMenu and null until then, so a state arriving earlier skips the
     * safe-call visibility updates, and onPrepareOptionsMenu then derives visibility from the
     * current state instead.
     */
    private var searchMenuItem: MenuItem? = null

    @Inject
    lateinit var viewModelFactory: InboxViewModelFactory

    /**
     * Created on first access through the injected factory, so it must not be read before
     * injection has set viewModelFactory.
     */
    val viewModel: InboxViewModel by viewModels { viewModelFactory }

    /**
     * Returning false leaves submit to the SearchView's default handling, because filtering
     * already runs on every text change.
     */
    override fun onQueryTextSubmit(queryText: String): Boolean = false

    /**
     * An empty query clears the filter by passing null, so deleting the last character of "tax"
     * sends null rather than "".
     */
    override fun onQueryTextChange(currentSearchText: String): Boolean {
        if (currentSearchText.isNotEmpty()) {
            viewModel.filterMessages(currentSearchText)
        } else {
            viewModel.filterMessages(null)
        }
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        // Listen for search text changes on the menu's SearchView
        val searchView = menu.findItem(R.id.search).actionView as SearchView
        searchView.setOnQueryTextListener(this)
        // Combining the no-suggestions flag with the visible-password variation stops many
        // keyboards from offering predictive text while keeping the query readable.
        searchView.inputType =
            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        super.onCreateOptionsMenu(menu, inflater)
    }

    private var binding: FragmentInboxListBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Later uses in onViewCreated and in every observer read this binding, so it has to be
        // assigned here first.
        binding = FragmentInboxListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Withdraws the options menu with the view; onViewCreated turns it on again when a new
        // view is built.
        setHasOptionsMenu(false)
        super.onDestroyView()
    }

    override fun onInitialScreenView() {
        // The view state is reset before the load is requested, so the load begins from the reset
        // state.
        viewModel.resetViewState()
        viewModel.loadNewInboxMessages()
        (viewModel.analytics.analyticsClient as GtmScreenTracker).setScreenName("messages list")
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        searchMenuItem = menu.findItem(R.id.search)
        val searchView = searchMenuItem?.actionView as SearchView
        // Integer.MAX_VALUE lets the expanded SearchView fill the toolbar width rather than its
        // default maximum.
        searchView.maxWidth = Integer.MAX_VALUE
        // Search is offered only for SuccessInboxState; a null value, before any state arrives,
        // hides it.
        searchMenuItem?.isVisible = viewModel.viewState.value is SuccessInboxState
        super.onPrepareOptionsMenu(menu)
    }

    private lateinit var inboxMessageAdapter: InboxAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setToolbarMenuState(ToolbarMenuState.SHOW_CUSTOM_ICON)
        // The fragment passes itself as the adapter's InboxListListener.
        inboxMessageAdapter = InboxAdapter(this);

        val b = binding
        val ctx = requireContext()

        val dividerItemDecoration = InboxDividerDecoration(ctx)
        b.inboxMessageListRecyclerView.addItemDecoration(dividerItemDecoration)
        b.inboxMessageListRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = inboxMessageAdapter
        }

        // StartActivity starts only when take() yields a non-null value.
        viewModel.logoutEvent.observe(viewLifecycleOwner) { event ->
            if (event.take() != null) {
                StartActivity.start(requireActivity())
            }
        }

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            val toolbarProgress =
                (requireActivity() as MainActivity).toolbarWithProgressForTests.progress
            // The toolbar progress indicator is visible for EmptyInboxState and hidden for every
            // other state.
            toolbarProgress.visibility =
                if (state is EmptyInboxState) View.VISIBLE else View.GONE

            // States other than the three handled below leave the views unchanged.
            when (state) {
                is ShutteredInboxState -> {
                    val shutteredState = state.shutteredState
                    with(binding.errorStatusView) {
                        setTitle(shutteredState.title)
                        setBody(shutteredState.message)
                        visibility = View.VISIBLE
                    }
                    binding.noMessagesContent.visibility = View.GONE
                    binding.inboxMessageListRecyclerView.visibility = View.GONE
                    // Search is hidden while shuttered and again on error, so no query can be
                    // typed over the error view.
                    searchMenuItem?.isVisible = false
                }

                is ErrorInboxState -> {
                    with(binding.errorStatusView) {
                        setTitle(getString(CommonR.string.inbox_message_load_error_title))
                        setBody(getString(CommonR.string.inbox_message_load_error_message))
                        visibility = View.VISIBLE
                    }
                    binding.noMessagesContent.visibility = View.GONE
                    binding.inboxMessageListRecyclerView.visibility = View.GONE
                    searchMenuItem?.isVisible = false
                }

                is SuccessInboxState -> {
                    val messages = state.messages
                    inboxMessageAdapter.items = messages
                    // notifyDataSetChanged redraws every row, whatever changed in the list.
                    inboxMessageAdapter.notifyDataSetChanged()
                    val hasMessages = inboxMessageAdapter.items.isNotEmpty()

                    if (!hasMessages) {
                        // Show the empty inbox state, offering paperless unless shuttered or already set up with a working email
                        val shuttered = viewModel.shutteredRepository.value != null
                        val userSettings = (viewModel.userSource.state as User?)?.settings
                        // Worked cases: not shuttered with null settings gives true because
                        // emailVerified != true; verified with status BOUNCED gives true; verified
                        // with any status other than PENDING or BOUNCED gives false; a non-null
                        // shutteredRepository value forces false.
                        val paperlessAvailable = userSettings.let { settings ->
                            ((settings?.emailVerified != true)
                                    || (settings?.emailStatus == UserPreferenceEmailStatus.PENDING)
                                    || (settings?.emailStatus == UserPreferenceEmailStatus.BOUNCED))
                        }.let { !shuttered && it }

                        // When paperless is offered, the panel shows a blue icon, the paperless
                        // title, body and button; otherwise it shows a grey icon and the
                        // no-messages label, with null body and button text.
                        with(binding.noMessagesStatusView) {
                            setIcon(R.drawable.ic_inbox_empty)
                            setIconTintColor(
                                if (paperlessAvailable) ComponentsR.color.hmrc_blue else ComponentsR.color.hmrc_grey_1
                            )
                            setTitle(
                                getString(
                                    if (paperlessAvailable) CommonR.string.inbox_enable_paperless_title else CommonR.string.inbox_message_no_messages_label
                                )
                            )

                            setBody(
                                if (paperlessAvailable) getString(CommonR.string.inbox_enable_paperless_message)
                                else null
                            )
                            setSecondaryButtonText(
                                if (paperlessAvailable) getString(CommonR.string.inbox_enable_paperless_button)
                                else null
                            )
                        }
                    }
                    // Exactly one of the empty panel and the list is visible, chosen by
                    // hasMessages.
                    binding.noMessagesContent.visibility =
                        if (hasMessages) View.GONE else View.VISIBLE
                    binding.inboxMessageListRecyclerView.visibility =
                        if (hasMessages) View.VISIBLE else View.GONE
                    binding.errorStatusView.visibility = View.GONE
                    // Search stays visible even when the filtered list is empty, so a query that
                    // matched nothing can still be edited.
                    searchMenuItem?.isVisible = true
                }

                else -> Unit
            }
        }

        // Each non-null take() triggers one navigation to the message detail screen.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                findNavController().navigate(R.id.action_inboxListFragment_to_inboxMessageFragment)
            }
        }

        // The secondary button has text only when paperless is offered, and a click opens the
        // paperless settings deep link URI.
        binding.noMessagesStatusView.setOnSecondaryButtonClickedListener {
            findNavController().navigate(
                DeepLinkDestination.PAPERLESS_SETTINGS.deepLinkUri
            )
        }
    }
}
