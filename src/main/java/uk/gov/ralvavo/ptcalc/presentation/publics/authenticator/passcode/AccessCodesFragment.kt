/*
 * Shows the user's saved access codes as a list under a shared countdown bar, or a setup screen
 * with add and help buttons when none are stored. AccessCodesListViewModel holds the list, the
 * selected row and one-shot LiveData events, and AccessCodeCountdownViewModel drives the countdown
 * and its periodic refreshes. User actions such as swiping a row, opening its options or answering
 * a dialog set the selected account and post events. The observers registered in onViewCreated
 * turn those events into adapter changes, screens or messages. Navigation and dialogs take one
 * path when hosted by MainActivity (navigation controller) and another in other activities
 * (fragment transactions through AppNavigator). Delete dialogs use request code 0 when started
 * from the options menu and 1 when started by a swipe.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.MenuItemCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import menu.MenuPanelContent
import accesscode.AccessCodeAdapter
import accesscode.AccessCodeCountdownViewModel
import accesscode.AccessCodeCountdownViewModelFactory
import accesscode.AccessCodeInteractionCallback
import accesscode.AccessCodeViewState
import accesscode.CountdownViewState
import accesscode.DialogStateWrapper
import accesscode.AccessCodesListViewModel
import androidx.core.os.bundleOf
import app.analytics.GtmScreenTracker
import app.databinding.ProgressBindingBase as FragmentAccessCodesBinding
import app.text.TextResource
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeAccount
import extensions.autoCleared
import extensions.hideKeyboard
import browser.UrlLauncher
import dialog.DialogResultListener
import navext.showNavigationMessage
import app.events2.OneShot
import app.throttle.DialogFactory
import app.itemtouch.ElevatedSwipeCallback
import app.di.AppNavigator
import uk.gov.ralvavo.components.atom.button.SecondaryButton
import uk.gov.ralvavo.components.organism.information.InformationMessageButton
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.AccessCodesHelpFragment
import accesscode.AccessCodesListViewModel.Destination
import accesscode.AccessCodesListViewModel.ViewState
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AccessCodesScanAboutFragment

/**
 * Acts as the adapter's row callback, the options menu's navigation callback and the result
 * listener for dialogs shown outside MainActivity, so every row, menu and dialog result comes back
 * into this class.
 */
@AndroidEntryPoint
public class AccessCodesFragment : Hilt_AccessCodesFragment(), AccessCodeInteractionCallback, AccessCodesNavigationCallback, DialogResultListener {

    /**
     * Fragment-scoped, so the list, the selected account and pending events outlive view
     * recreation.
     */
    private val viewModel: AccessCodesListViewModel by viewModels()
    /**
     * Built by the injected factory. It is fragment-scoped like the list model, which is why
     * onDestroyView must stop its refresh task by hand.
     */
    private val countdownViewModel: AccessCodeCountdownViewModel by viewModels { countdownViewModelFactory }

    private var binding: FragmentAccessCodesBinding by autoCleared()

    /**
     * Created once per fragment instance and reused across views, so its items survive a view
     * rebuild. The content descriptions tell accessibility services what a click and a long click
     * on a row do.
     */
    private val adapter = AccessCodeAdapter(
        this,
        true,
        MenuPanelContent(
            R.string.access_code_item_click_content_description,
            R.string.access_code_item_long_click_content_description
        )
    )

    /**
     * Marks the running refresh task as stopped and drops it before the view goes away. Without
     * this, the task would keep posting countdown and refresh values after the view is gone. Each
     * new view starts its own countdown in the list branch of onViewCreated.
     */
    override fun onDestroyView() {
        with(countdownViewModel) {
            refreshTask?.stopped = true
            refreshTask = null
        }
        // Stops this fragment contributing the access-codes menu while it has no view.
        setHasOptionsMenu(false)
        super.onDestroyView()
    }

    /**
     * Decides the first state from the repository: any stored account selects HAS_ACCESS_CODES,
     * otherwise EMPTY. The emptyState observer in onViewCreated then builds the matching layout.
     * For 3 stored accounts, the count "3" goes to the action log, the parameter event and the
     * audit details.
     */
    override fun onInitialScreenView() {
        with(viewModel) {
            val hasAccessCodes = accessCodeAccountRepository.loadAccounts().isNotEmpty()

            if (hasAccessCodes) {
                emptyStateMutable.value = ViewState.HAS_ACCESS_CODES
                // Reloads the accounts only to count them. The count is sent as a string in every
                // analytics call below.
                val accessCodesCount = accessCodeAccountRepository.loadAccounts().size

                analytics.analyticsClient.logAction(
                    "hmrc authenticator",
                    "view access codes",
                    "$accessCodesCount"
                )
                analytics.eventAnalyticsClient.logParamEvent(
                    "access_codes_count",
                    mutableMapOf("accesscodes_count" to "$accessCodesCount")
                )
                val dimensions = mutableMapOf("accessCodes" to "$accessCodesCount")
                analytics.auditClient.logEventWithDetails(dimensions, "HmrcAuthenticator", "access codes")
                analytics.eventAnalyticsClient.logNavigation("access codes list", "access codes")
            } else {
                // The setup screen is reported as a screen view rather than an action, and the
                // analytics client must be a GtmScreenTracker for the cast to succeed.
                emptyStateMutable.value = ViewState.EMPTY
                (analytics.analyticsClient as GtmScreenTracker).setScreenName("access codes setup")
                analytics.eventAnalyticsClient.logScreenView("access codes setup")
            }

        }
    }

    /**
     * Inflates the shared progress layout. Setting the view lifecycle owner lets any data binding
     * expressions in it follow the view's lifecycle rather than the fragment's.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccessCodesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Sets up the toolbar for the host, then registers every LiveData observer on the view
     * lifecycle. Observers are therefore dropped with the view and registered again if the view is
     * rebuilt.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside MainActivity the activity supplies the toolbar, so the layout's own one is
        // hidden. Elsewhere the layout toolbar becomes the action bar, with an up arrow and the
        // title from the view model.
        if (activity is MainActivity) {
            binding.includedBinding.toolbar.visibility = View.GONE
            setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_CUSTOM_ICON)
        } else {
            baseActivity.let {
                it.setSupportActionBar(binding.includedBinding.toolbar)
                it.supportActionBar?.apply {
                    setTitle(viewModel.titleRes)
                    setDisplayHomeAsUpEnabled(true)
                }
            }
            setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_LANG_TOGGLE_ON_SIGNED_OUT)
        }

        with(viewModel) {
            emptyState.observe(viewLifecycleOwner) { value -> val viewState = value as ViewState?

                when (viewState) {
                    // Empty state: the setup scroll view replaces the list. Add goes to the
                    // scan-about screen and the secondary button goes to help.
                    ViewState.EMPTY -> {
                        binding.apply {
                            scrollView.visibility = View.VISIBLE
                            rootLayout.visibility = View.GONE

                            primaryButton.setOnClickListener {
                                viewModel.navigationMutable.value = OneShot(Destination.ABOUT)
                            }

                            secondaryButton.setOnClickListener {
                                viewModel.onHelpClicked()
                            }
                        }
                    }
                    // List state. The progress bar starts at COUNTER_MAX, and every countdown tick
                    // then overwrites progress with the remaining seconds.
                    ViewState.HAS_ACCESS_CODES -> {
                        binding.apply {
                            scrollView.visibility = View.GONE
                            rootLayout.visibility = View.VISIBLE

                            with(progressBar) {
                                setProgress(COUNTER_MAX)
                                setMax(COUNTER_MAX)
                            }

                            // Shows the information card only when the view model enables
                            // access-code messaging. Its button posts the served manage-account
                            // URL, if one is loaded, as an openUrl event.
                            if (accessCodeMessagingEnabled) {
                                infoCard.apply {
                                    visibility = View.VISIBLE
                                    setHeadlineButtons(listOf(
                                        InformationMessageButton.ActionButton(
                                            SecondaryButton(requireContext()).apply {
                                                text = context?.getString(CommonR.string.access_codes_deprecation_how_you_get_access_codes)
                                                // R8's AccessCodesClickListener case 0: the served page for managing
                                                // the Government Gateway ID, through the openUrl observer below.
                                                setOnClickListener { viewModel.statusUrlsRepository.value?.manageGovGatewayIdUrl?.let { viewModel.openUrlMutable.value = OneShot(it) } }
                                            }
                                        )
                                    ))
                                }
                            }

                            recyclerView.apply {
                                layoutManager = LinearLayoutManager(context)
                                adapter = this@AccessCodesFragment.adapter
                                (this.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

                                // Swipe to delete: records the swiped row as the selected account,
                                // posts its id on accessibilityMutable and asks for the delete
                                // dialog with request code 1. Swiping stays disabled until the
                                // dialog's positive or option callback turns it back on, so only
                                // one row can be pending at a time.
                                swipeHelper = ElevatedSwipeCallback { index ->
                                    viewModel.selectedAccountId = (this@AccessCodesFragment.adapter.items[index] as AccessCodeViewState).id
                                    viewModel.selectedViewState = viewModel.getSelectedAccountItem()
                                    viewModel.accessibilityMutable.value = OneShot(viewModel.selectedAccountId!!)
                                    viewModel.showDeleteDialog(1)
                                    swipeHelper.swipeEnabled = false
                                }

                                // swipeHelper is only assigned here. Callbacks that touch it
                                // therefore expect the list state to have been shown at least
                                // once.
                                ItemTouchHelper(swipeHelper).attachToRecyclerView(binding.recyclerView)
                            }

                            // Gives the spacer a plain accessibility delegate. The countdown
                            // observer below keeps rewriting the spacer's content description with
                            // the countdown message.
                            ViewCompat.setAccessibilityDelegate(spacerView, object : AccessibilityDelegateCompat() {})

                            countdownViewModel.apply {
                                // Starts the countdown before observing it, once each time the
                                // list state is shown.
                                startCountdown()
                                countdown.observe(viewLifecycleOwner) { value -> val state = value as CountdownViewState

                                    state.seconds?.let { seconds ->
                                        binding.progressBar.apply {
                                            progress = seconds
                                        }
                                    }

                                    state.contentDescription?.let { message ->
                                        binding.spacerView.apply {
                                            contentDescription = message.format(requireContext())
                                        }
                                    }
                                }

                                // On each refresh, the time is stored on the list model and the
                                // current items are posted again. The filter keeps out the row
                                // selected for deletion, so a swiped row waiting on its dialog
                                // does not reappear. For example, with rows A, B and C and B
                                // selected, A and C are posted.
                                refreshed.observe(viewLifecycleOwner) { value -> val refreshTime = value as Long
                                    viewModel.timestamp = refreshTime
                                    val sorted = (viewModel.getAccessCodeItems() as List<AccessCodeViewState>).filter { it.id != viewModel.getUpdatedSelectedViewState()?.id }

                                    viewModel.accessCodesMutable.value = sorted
                                }
                            }
                        }
                    }
                    else -> Unit
                }

                // Rebuilds the options menu so onCreateOptionsMenu can show or hide the help and
                // add items for the new state.
                baseActivity.invalidateOptionsMenu()
            }

            // Each OneShot is taken once, so a destination is not handled again after rotation. In
            // MainActivity, a destination with a nav action id goes through the nav controller.
            // Every other case uses the fragment manager branches below.
            navigation.observe(viewLifecycleOwner) { value -> val destinationEvent = value as OneShot
                (destinationEvent.take() as Destination?)?.let { target ->
                    val navActionId = target.navActionId
                    if (activity is MainActivity && navActionId != null) {
                        findNavController().navigate(navActionId, null, null)
                    } else {
                        when (target) {
                            Destination.ABOUT -> {
                                // Reuses an existing scan-about fragment found by tag before
                                // creating a new one. The same is done for help below.
                                val aboutFragment = parentFragmentManager.findFragmentByTag(
                                    "access_codes_scan_about"
                                ) as? AccessCodesScanAboutFragment ?: AccessCodesScanAboutFragment()
                                navigator.commitFragment(
                                    parentFragmentManager,
                                    aboutFragment,
                                    "access_codes_scan_about",
                                    false
                                )
                            }
                            Destination.ACCESS_CODE_OPTIONS -> {
                                AccessCodeOptionsMenuFragment().apply {
                                    // The options sheet reports back to this fragment as its
                                    // target, reaching onOptionSelected(OptionButtonType).
                                    setTargetFragment(this@AccessCodesFragment, 0)
                                    show(this@AccessCodesFragment.parentFragmentManager, "accessCodeOptions")
                                }
                            }
                            Destination.BACK_TO_EMPTY_STATE -> {
                                // Clears the whole parent back stack, then asks the navigator to
                                // pop everything it tracks, returning to the screen below the
                                // list.
                                parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

                                navigator.popAllBackStack(parentFragmentManager)
                            }
                            Destination.HELP -> {
                                val helpFragment = parentFragmentManager.findFragmentByTag(
                                    "access_codes_help"
                                ) as? AccessCodesHelpFragment ?: AccessCodesHelpFragment()
                                navigator.commitFragment(
                                    parentFragmentManager,
                                    helpFragment,
                                    "access_codes_help",
                                    false
                                )
                            }
                            else -> Unit
                        }
                    }
                }
            }

            // Opens the edit screen for the account to rename. The account key and name-and-issuer
            // are null in both paths.
            rename.observe(viewLifecycleOwner) { value -> val accountEvent = value as OneShot
                (accountEvent.take() as AccessCodeAccount?)?.let {
                    if (activity is MainActivity) {
                        val action = bundleOf("account" to it, "accountKey" to null, "accountNameAndIssuer" to null)
                        findNavController().navigate(R.id.action_accessCodesFragment_to_accessCodesEditFragment, action)
                    } else {
                        navigator.showAccessCodeEdit(
                            it,
                            null,
                            null,
                            parentFragmentManager
                        )
                    }
                }
            }

            // A change in the set or order of ids replaces the adapter's items and redraws
            // everything. When the ids are unchanged, the rows are updated in place and the
            // refresh is announced. For example, ids [A,B] after [A,B] update in place, but [A,C]
            // after [A,B] rebuilds the list.
            accessCodes.observe(viewLifecycleOwner) { value -> val accessCodes = value as List<AccessCodeViewState>
                if (adapter.items.isNullOrEmpty() || (adapter.items as List<AccessCodeViewState>).map { it.id } != accessCodes.map { it.id }) {
                    adapter.items = accessCodes.toMutableList()
                    adapter.notifyDataSetChanged()
                } else {
                    accessCodes.forEach { accessCode ->
                        adapter.updateViewState(accessCode)
                    }
                    binding.root.announceForAccessibility(getString(countdownViewModel.refreshedMessageRes))
                }
            }

            // Removes the row with the posted id from the adapter. If the model then has no items
            // and no selected row, it moves back to the empty state.
            accessibilityAnnouncement.observe(viewLifecycleOwner) { value -> val removedEvent = value as OneShot
                (removedEvent.take() as String?)?.let { accessCodeId ->
                    val index = (adapter.items as List<AccessCodeViewState>).indexOfFirst {
                        it.id == accessCodeId
                    }
                    adapter.items.removeAt(index)
                    adapter.notifyItemRemoved(index)
                    if (viewModel.getAccessCodeItems().isEmpty() && viewModel.getUpdatedSelectedViewState() == null) {
                        viewModel.navigationMutable.value = OneShot(Destination.BACK_TO_EMPTY_STATE)
                    }
                }
            }

            // Inserts a row at the given position. onOptionSelected(1) uses this to put a
            // cancelled swipe back where it was.
            refresh.observe(viewLifecycleOwner) { value -> val insertedEvent = value as OneShot
                (insertedEvent.take() as Pair<AccessCodeViewState, Int>?)?.let { (accessCodeItem, index) ->
                    adapter.items.add(index, accessCodeItem)
                    adapter.notifyItemInserted(index)
                }
            }

            codeCopied.observe(viewLifecycleOwner) { value -> val clipBoardCopy = value as OneShot
                clipBoardCopy.take()?.let {
                    // Only up to API 32 (S_V2), because Android 13 and later show their own
                    // clipboard confirmation.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                        Snackbar
                            .make(binding.rootLayout, getString(R.string.general_copiedtoclipboard), Snackbar.LENGTH_LONG)
                            .show()
                    }
                }
            }

            // The error event also carries success messages, such as the delete confirmation
            // posted by onPositiveClicked.
            error.observe(viewLifecycleOwner) { value -> val message = value as OneShot
                (message.take() as Int?)?.let { resId ->
                    Snackbar
                        .make(binding.rootLayout, getString(resId), Snackbar.LENGTH_LONG)
                        .show()
                }
            }

            // Both paths end in onPositiveClicked or onOptionSelected with the dialog's id as the
            // request code. In MainActivity, a negative answer and a cancel are handled the same
            // way.
            dialog.observe(viewLifecycleOwner) { value -> val state = value as OneShot
                (state.take() as DialogStateWrapper?)?.let { dialogStateWrapper ->
                    val dialogState = dialogStateWrapper.dialogState
                    if (activity is MainActivity) {
                        findNavController().showNavigationMessage(dialogState) { dialogAction ->
                            when (dialogAction) {
                                is NavigationMessageDialogFragment.DialogAction.PositiveButtonClicked ->
                                    onPositiveClicked(dialogAction.dialogId)
                                is NavigationMessageDialogFragment.DialogAction.NegativeButtonClicked ->
                                    onOptionSelected(dialogAction.dialogId)
                                is NavigationMessageDialogFragment.DialogAction.Cancelled ->
                                    onOptionSelected(dialogAction.dialogId)
                                else -> Unit
                            }
                        }
                    } else {
                        // Outside MainActivity, the dialog's target is this fragment. Its request
                        // code is the "id" argument from this fragment's arguments, and its result
                        // arrives through the DialogResultListener methods.
                        // commitAllowingStateLoss still adds it if the state was already saved.
                        DialogFactory.create(dialogState, requireContext()).apply {
                            setTargetFragment(this@AccessCodesFragment, requireArguments().getInt("id"))
                            this@AccessCodesFragment.parentFragmentManager.beginTransaction().add(this, "dialog").commitAllowingStateLoss()
                        }
                    }
                }
            }

            openUrl.observe(viewLifecycleOwner) { value -> val urlEvent = value as OneShot
                (urlEvent.take() as String?)?.let {
                    browserService.launchAppUrl(requireActivity(), it)
                }
            }
        }
    }

    /**
     * Request code 0 is a delete confirmed from the options menu. It deletes the selected account,
     * shows the confirmation, posts the id on accessibilityMutable and clears the selection.
     */
    override fun onPositiveClicked(requestCode: Int) {
        when (requestCode) {
            0 -> with(viewModel) {
                val accessCodeId = getSelectedAccountItem().id
                accessCodeAccountRepository.deleteAccount(accessCodeId)
                errorMutable.value = OneShot(R.string.access_code_delete_confirmation_deleted)
                selectedAccountId?.let { accessibilityMutable.value = OneShot(it) }
                selectedAccountId = null
            }
            // Request code 1 is a delete confirmed after a swipe. It turns swiping back on and
            // deletes the pending row from the repository. When no items remain, it moves to the
            // empty state.
            1 -> {
                swipeHelper.swipeEnabled = true
                with(viewModel) {
                    getUpdatedSelectedViewState()?.let { accessCodeAccountRepository.deleteAccount(it.id) }
                    errorMutable.value = OneShot(R.string.access_code_delete_confirmation_deleted)
                    selectedAccountId = null
                    selectedViewState = null
                    if (getAccessCodeItems().isEmpty() && getUpdatedSelectedViewState() == null) {
                        navigationMutable.value = OneShot(Destination.BACK_TO_EMPTY_STATE)
                    }
                }
            }
        }
    }

    /**
     * A negative answer is treated like any other non-positive choice for the same request code.
     */
    override fun onNegativeClicked(requestCode: Int) = onOptionSelected(requestCode)

    /**
     * Selects the tapped row and opens its options sheet. Swiping stays off until an option is
     * chosen.
     */
    override fun onCodeCopied(accessCodeId: String) {
        viewModel.selectedAccountId = accessCodeId
        viewModel.navigationMutable.value = OneShot(Destination.ACCESS_CODE_OPTIONS)
        swipeHelper.swipeEnabled = false
    }

    /**
     * Handles declined or cancelled dialogs. Code 0 only clears the selection. Code 1 turns
     * swiping back on and reinserts the swiped row at its index in the model's list, then clears
     * the selection. For example, a row at index 2 is posted as (row, 2) to the refresh observer.
     */
    override fun onOptionSelected(requestCode: Int) {
        when (requestCode) {
            0 -> viewModel.selectedAccountId = null

            1 -> {
                swipeHelper.swipeEnabled = true
                // put the swiped item back where it was
                viewModel.getUpdatedSelectedViewState()?.let { selected ->
                    val index = (viewModel.getAccessCodeItems() as List<AccessCodeViewState>).indexOfFirst {
                        it.id == selected.id
                    }
                    viewModel.refreshMutable.value = OneShot(selected to index)
                }
                viewModel.selectedAccountId = null
                viewModel.selectedViewState = null
            }
        }
    }

    /**
     * Forwards the row callback to copyCode with the given account id.
     */
    override fun onAccountRenamed(accessCodeId: String) {
        viewModel.copyCode(accessCodeId)
    }

    /**
     * Reads a row's description aloud, resolved against the current context.
     */
    override fun announceCode(accessCodeContentDesc: TextResource) {
        binding.root.announceForAccessibility(accessCodeContentDesc.toText(requireContext()))
    }

    /**
     * Branches on the enum ordinal, so reordering OptionButtonType changes which action runs. In
     * order, the options are: delete (dialog with request code 0), copy the selected code, rename
     * (looks up the account and posts it on renameMutable), and a fourth that only clears the
     * selection. Swiping is turned back on first for every choice.
     */
    fun onOptionSelected(type: AccessCodeOptionsMenuFragment.OptionButtonType) {
        swipeHelper.swipeEnabled = true
        when (type.ordinal) {
            0 -> viewModel.showDeleteDialog(0)
            1 -> viewModel.copyCode(null)
            2 -> with(viewModel) {
                val accessCodeId = getSelectedAccountItem().id
                val account = accessCodeAccountRepository.findAccount(accessCodeId)
                renameMutable.value = OneShot(account)
                selectedAccountId = null
            }
            3 -> viewModel.selectedAccountId = null
        }
    }

    /**
     * Outside MainActivity the soft keyboard is hidden each time the list comes back into view.
     */
    override fun onResume() {
        super.onResume()
        if (activity !is MainActivity) {
            requireView().hideKeyboard()
        }
    }

    /**
     * Sets content descriptions and tooltips on both items, and shows help and add only in the
     * list state. The empty state has its own buttons for these.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_access_codes, menu)

        val infoItem = menu.findItem(R.id.access_codes_help)
        val addItem = menu.findItem(R.id.add_access_code)

        MenuItemCompat.setContentDescription(infoItem, getString(CommonR.string.access_code_toolbar_menu_help_content_desc))
        MenuItemCompat.setTooltipText(infoItem, getString(CommonR.string.access_code_toolbar_menu_help_content_desc))
        MenuItemCompat.setContentDescription(addItem, getString(CommonR.string.access_code_toolbar_menu_add_content_desc))
        MenuItemCompat.setTooltipText(addItem, getString(CommonR.string.access_code_toolbar_menu_add_content_desc))

        infoItem.isVisible = viewModel.emptyState.value == ViewState.HAS_ACCESS_CODES
        addItem.isVisible = viewModel.emptyState.value == ViewState.HAS_ACCESS_CODES

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Outside MainActivity, up pops this fragment through the navigator. Help and add reuse the
     * same events as the empty-state buttons.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                if (activity !is MainActivity) {
                    navigator.popFragmentSafely(this)
                } else {
                    super.onOptionsItemSelected(item)
                }
            }

            R.id.access_codes_help -> {
                viewModel.onHelpClicked()
                true
            }

            R.id.add_access_code -> {
                viewModel.navigationMutable.value = OneShot(Destination.ABOUT)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    companion object {
        /**
         * Used as both the maximum and the starting progress of the countdown bar.
         */
        private const val COUNTER_MAX = 360
    }

    /**
     * Assigned when the list state builds the RecyclerView. Shared by the swipe callback, the
     * dialog callbacks and the options callbacks, which switch it off and on.
     */
    private lateinit var swipeHelper: ElevatedSwipeCallback

    /**
     * Field-injected by Hilt before the fragment is created. The countdown view model's factory is
     * therefore ready when that view model is first used.
     */
    @Inject
    lateinit var countdownViewModelFactory: AccessCodeCountdownViewModelFactory

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var browserService: UrlLauncher
}
