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
import accessibility.MenuPanelContent
import accesscode.AccessCodeAdapter
import accesscode.AccessCodeCountdownViewModel
import accesscode.AccessCodeCountdownViewModelFactory
import accesscode.AccessCodeInteractionCallback
import accesscode.AccessCodesListViewModel
import app.analytics.GtmScreenTracker
import autoclear.autoCleared
import browser.UrlLauncher
import dialog.DialogResultListener
import dialogs.showDialogForResult
import app.events2.OneShot
import extensions.logEvent
import extensions.logNonFatal
import extensions.showAllowingStateLoss
import app.throttle.DialogFactory
import app.itemtouch.ElevatedSwipeCallback
import app.keyboard.KeyboardListener
import livedata.emitEvent
import app.di.AppNavigator
import text.TextResource
import uk.gov.ralvavo.components.atom.button.SecondaryButton
import uk.gov.ralvavo.components.organism.information.InformationMessageButton
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.databinding.FragmentAccessCodesBinding
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.AccessCodesHelpFragment
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.AccessCodesViewModel.Destination
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.AccessCodesViewModel.ViewState
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AccessCodesScanAboutFragment

@AndroidEntryPoint
public class AccessCodesFragment : Hilt_AccessCodesFragment(), AccessCodeInteractionCallback, AccessCodesNavigationCallback, DialogResultListener {

    private val viewModel: AccessCodesListViewModel by viewModels()
    private val countdownViewModel: AccessCodeCountdownViewModel by viewModels { countdownViewModelFactory }

    private var binding: FragmentAccessCodesBinding by autoCleared()

    private val adapter = AccessCodeAdapter(
        accessCodeInteractionCallback = this,
        interactive = true,
        contentDescriptions = MenuPanelContent(
            clickResId = CommonR.string.access_code_item_click_content_description,
            longClickResId = CommonR.string.access_code_item_long_click_content_description
        )
    )

    override fun onDestroyView() {
        // The timer is marked cancelled and released together with the view, so it stops pushing
        // updates into a binding that has been cleared.
        with(countdownViewModel) {
            countdownTimer?.cancelled = true
            countdownTimer = null
        }
        // Turns off the options menu contribution while the view is gone. onCreateOptionsMenu
        // reads viewState to decide which items to show.
        setHasOptionsMenu(false)
        super.onDestroyView()
    }

    override fun onInitialScreenView() {
        with(viewModel) {
            // The repository is read twice, once here and once for the count, so the two values
            // can differ if codes change in between.
            val hasAccessCodes = accessCodeRepository.getAccessCodes().isNotEmpty()

            if (hasAccessCodes) {
                viewStateChannel.value = ViewState.HAS_ACCESS_CODES
                val accessCodesCount = accessCodeRepository.getAccessCodes().size

                analyticsTracker.analytics.logEvent(
                    eventCategory = "hmrc authenticator",
                    eventAction = "view access codes",
                    eventLabel = "$accessCodesCount"
                )
                analyticsTracker.firebaseAnalytics.logParamEvent(
                    "access_codes_count",
                    mutableMapOf("accesscodes_count" to "$accessCodesCount")
                )
                val dimensions = mutableMapOf("accessCodes" to "$accessCodesCount")
                analyticsTracker.crashlytics.logNonFatal("HmrcAuthenticator", dimensions = dimensions)
                analyticsTracker.firebaseAnalytics.logNavigation("access codes list", "access codes")
            } else {
                viewStateChannel.value = ViewState.EMPTY
                (analyticsTracker.analytics as GtmScreenTracker).setScreenName("access codes setup")
                analyticsTracker.firebaseAnalytics.logScreenExit("access codes setup")
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccessCodesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside MainActivity the navigation graph and the activity's own toolbar are used. In any
        // other host this fragment installs its toolbar as the action bar and uses fragment
        // transactions through the navigator.
        if (activity is MainActivity) {
            binding.includedBinding.toolbar.visibility = View.GONE
            setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_CUSTOM_ICON)
        } else {
            baseActivity.let {
                it.setSupportActionBar(binding.includedBinding.toolbar)
                it.supportActionBar?.apply {
                    setTitle(viewModel.title)
                    setDisplayHomeAsUpEnabled(true)
                }
            }
            setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_LANG_TOGGLE_ON_SIGNED_OUT)
        }

        with(viewModel) {
            viewState.observe(viewLifecycleOwner) { viewState ->

                when (viewState) {
                    ViewState.EMPTY -> {
                        binding.apply {
                            accessCodesEmptyContent.visibility = View.VISIBLE
                            accessCodesContent.visibility = View.GONE

                            primaryButton.setOnClickListener {
                                viewModel.destinationChannel.value = OneShot(Destination.ABOUT)
                            }

                            secondaryButton.setOnClickListener {
                                viewModel.navigateToHelp()
                            }
                        }
                    }
                    ViewState.HAS_ACCESS_CODES -> {
                        binding.apply {
                            accessCodesEmptyContent.visibility = View.GONE
                            accessCodesContent.visibility = View.VISIBLE

                            with(progressBar) {
                                // max is set after progress. If max is still smaller than
                                // COUNTER_MAX at that point, ProgressBar clamps the progress to
                                // the old max.
                                setProgress(COUNTER_MAX)
                                max = COUNTER_MAX
                            }

                            if (messagingEnabled) {
                                infoCard.apply {
                                    visibility = View.VISIBLE
                                    setHeadlineButtons(listOf(
                                        InformationMessageButton.ActionButton(
                                            SecondaryButton(requireContext()).apply {
                                                text = context?.getString(CommonR.string.access_codes_deprecation_how_you_get_access_codes)
                                                setOnClickListener { viewModel.navigateToHelp() }
                                            }
                                        )
                                    ))
                                }
                            }

                            recyclerView.apply {
                                layoutManager = LinearLayoutManager(context)
                                adapter = this@AccessCodesFragment.adapter
                                (this.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

                                // A swipe records the selected code and queues the confirmation
                                // dialog with request code 1. Swiping is disabled until
                                // onPositiveClicked or onOptionSelected handles code 1 and turns
                                // it back on, so a second swipe cannot replace the selection while
                                // the dialog is open.
                                swipeHelper = ElevatedSwipeCallback { index ->
                                    viewModel.selectedAccessCodeId = this@AccessCodesFragment.adapter.viewModels[index].accessCodeId
                                    viewModel.swipedAccessCode = viewModel.requireSelectedAccessCode()
                                    // selectedAccessCodeId was assigned on the line above, so the
                                    // non-null assertion holds here.
                                    viewModel.codeEvents.value = OneShot(viewModel.selectedAccessCodeId!!)
                                    viewModel.confirmDelete(1)
                                    swipeHelper.swipeEnabled = false
                                }

                                ItemTouchHelper(swipeHelper).attachToRecyclerView(binding.recyclerView)
                            }

                            // An empty accessibility delegate, so spacerView is still exposed. Its
                            // contentDescription is updated with each countdown message further
                            // down.
                            ViewCompat.setAccessibilityDelegate(spacerView, object : AccessibilityDelegateCompat() {})

                            countdownViewModel.apply {
                                // Starting the countdown runs again every time viewState emits
                                // HAS_ACCESS_CODES, and the observers below are added again on
                                // each emission as well.
                                start()
                                remainingTime.observe(viewLifecycleOwner) { state ->

                                    state.secondsRemaining?.let { seconds ->
                                        binding.progressBar.apply {
                                            progress = seconds
                                        }
                                    }

                                    state.countdownMessage?.let { message ->
                                        binding.spacerView.apply {
                                            contentDescription = message.resolve(requireContext())
                                        }
                                    }
                                }

                                refreshed.observe(viewLifecycleOwner) { refreshTime ->
                                    viewModel.lastRefreshTime = refreshTime
                                    // The selected (swiped) code is left out of the sorted list,
                                    // so a code waiting for delete confirmation does not come back
                                    // into the list on a timer refresh.
                                    val sorted = viewModel.getAccessCodeItems().filter { it.accessCodeId != viewModel.getSelectedAccessCode()?.accessCodeId }

                                    viewModel.sortedCodes.value = sorted
                                }
                            }
                        }
                    }
                    else -> Unit
                }

                // The menu items' visibility depends on viewState, so the menu is rebuilt after
                // every state change.
                baseActivity?.invalidateOptionsMenu()
            }

            destination.observe(viewLifecycleOwner) { destinationEvent ->
                destinationEvent.getContentIfNotHandled()?.let { target ->
                    val navActionId = target.navActionId
                    // A navActionId is only used inside MainActivity. Otherwise the target is
                    // handled with fragment transactions, and a destination that has no branch
                    // here does nothing.
                    if (activity is MainActivity && navActionId != null) {
                        findNavController().navigate(navActionId, null, null)
                    } else {
                        when (target) {
                            Destination.ABOUT -> {
                                // An existing fragment with this tag is reused, so repeated taps
                                // do not create duplicate instances.
                                val aboutFragment = parentFragmentManager.findFragmentByTag(
                                    "access_codes_scan_about"
                                ) as? AccessCodesScanAboutFragment ?: AccessCodesScanAboutFragment()
                                navigator.commitFragment(
                                    fm = parentFragmentManager,
                                    fragment = aboutFragment,
                                    tag = "access_codes_scan_about",
                                    popBackStack = false
                                )
                            }
                            Destination.ACCESS_CODE_OPTIONS -> {
                                AccessCodeOptionsMenuFragment().apply {
                                    setTargetFragment(this@AccessCodesFragment, 0)
                                    show(this@AccessCodesFragment.parentFragmentManager, "accessCodeOptions")
                                }
                            }
                            Destination.BACK_TO_EMPTY_STATE -> {
                                // Clears the whole back stack so the user ends up back at the
                                // empty-state screen.
                                parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

                                navigator.popAllBackStack(parentFragmentManager)
                            }
                            Destination.HELP -> {
                                val helpFragment = parentFragmentManager.findFragmentByTag(
                                    "access_codes_help"
                                ) as? AccessCodesHelpFragment ?: AccessCodesHelpFragment()
                                navigator.commitFragment(
                                    fm = parentFragmentManager,
                                    fragment = helpFragment,
                                    tag = "access_codes_help",
                                    popBackStack = false
                                )
                            }
                            else -> Unit
                        }
                    }
                }
            }

            accountToEdit.observe(viewLifecycleOwner) { accountEvent ->
                accountEvent.getContentIfNotHandled()?.let {
                    if (activity is MainActivity) {
                        val action =
                            AccessCodesFragmentDirections.actionAccessCodesMainFragmentToAccessCodeFragment(it)
                        findNavController().navigate(action)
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

            accessCodeList.observe(viewLifecycleOwner) { accessCodes ->
                if (adapter.viewModels.isNullOrEmpty() || adapter.viewModels.size != accessCodes.size) {
                    adapter.viewModels = accessCodes
                    adapter.notifyDataSetChanged()
                } else {
                    accessCodes.forEach { accessCode ->
                        adapter.updateViewState(accessCode)
                    }
                    binding.root.announceForAccessibility(getString(countdownViewModel.refreshedMessage))
                }
            }

            removedCodeId.observe(viewLifecycleOwner) { removedEvent ->
                removedEvent.getContentIfNotHandled()?.let { accessCodeId ->
                    val index = adapter.viewModels.indexOfFirst {
                        it.accessCodeId == accessCodeId
                    }
                    // Relies on the removed id still being in the adapter list; indexOfFirst
                    // returns -1 when it is not, and indexing with -1 throws.
                    adapter.viewModels.remove(adapter.viewModels[index])
                    adapter.notifyItemRemoved(index)
                    if (viewModel.getAccessCodeItems().isEmpty() && viewModel.getSelectedAccessCode() == null) {
                        viewModel.destinationChannel.value = OneShot(Destination.BACK_TO_EMPTY_STATE)
                    }
                }
            }

            insertedCode.observe(viewLifecycleOwner) { insertedEvent ->
                insertedEvent.getContentIfNotHandled()?.let { (accessCodeItem, index) ->
                    adapter.viewModels.add(index, accessCodeItem)
                    adapter.notifyItemInserted(index)
                }
            }

            copiedToClipboard.observe(viewLifecycleOwner) { clipBoardCopy ->
                clipBoardCopy.getContentIfNotHandled()?.let {
                    // The snackbar is only shown up to API 32. On later versions the system shows
                    // its own clipboard confirmation.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                        Snackbar
                            .make(binding.accessCodesContent, getString(CommonR.string.general_copiedtoclipboard), Snackbar.LENGTH_LONG)
                            .show()
                    }
                }
            }

            toastMessage.observe(viewLifecycleOwner) { message ->
                message.getContentIfNotHandled()?.let { resId ->
                    Snackbar
                        .make(binding.accessCodesContent, getString(resId), Snackbar.LENGTH_LONG)
                        .show()
                }
            }

            dialogState.observe(viewLifecycleOwner) { state ->
                state.getContentIfNotHandled()?.let { dialogStateWrapper ->
                    val dialogState = dialogStateWrapper.state
                    if (activity is MainActivity) {
                        findNavController().showDialogForResult(dialogState) { dialogAction ->
                            when (dialogAction) {
                                is NavigationMessageDialogFragment.DialogAction.PositiveButtonClicked ->
                                    onPositiveClicked(dialogAction.requestCode)
                                is NavigationMessageDialogFragment.DialogAction.NegativeButtonClicked ->
                                    onOptionSelected(dialogAction.requestCode)
                                is NavigationMessageDialogFragment.DialogAction.Cancelled ->
                                    onOptionSelected(dialogAction.requestCode)
                                else -> Unit
                            }
                        }
                    } else {
                        DialogFactory.create(dialogState, requireContext()).apply {
                            // The dialog result comes back through the target fragment with the
                            // "id" argument as its request code. requireArguments throws if this
                            // fragment has no arguments.
                            setTargetFragment(this@AccessCodesFragment, requireArguments().getInt("id"))
                            showAllowingStateLoss(this@AccessCodesFragment.parentFragmentManager, "dialog")
                        }
                    }
                }
            }

            browserUrl.observe(viewLifecycleOwner) { urlEvent ->
                urlEvent.getContentIfNotHandled()?.let {
                    browserService.launchBrowser(requireActivity(), it)
                }
            }
        }
    }

    /**
     * Request code 0 comes from the options menu delete (confirmDelete(0)), and 1 comes from a
     * swipe (confirmDelete(1)). Only the swipe path turns swiping back on and clears
     * swipedAccessCode.
     */
    override fun onPositiveClicked(requestCode: Int) {
        when (requestCode) {
            0 -> with(viewModel) {
                val accessCodeId = requireSelectedAccessCode().accessCodeId
                accessCodeRepository.deleteAccessCode(accessCodeId)
                toastMessageChannel.value = OneShot(CommonR.string.access_code_delete_confirmation_deleted)
                // The deleted id is emitted before the selection is cleared, because the cleared
                // value would be null.
                selectedAccessCodeId?.let { emitEvent(it, codeEvents) }
                selectedAccessCodeId = null
            }
            1 -> {
                swipeHelper.swipeEnabled = true
                with(viewModel) {
                    getSelectedAccessCode()?.let { accessCodeRepository.deleteAccessCode(it.accessCodeId) }
                    toastMessageChannel.value = OneShot(CommonR.string.access_code_delete_confirmation_deleted)
                    selectedAccessCodeId = null
                    swipedAccessCode = null
                    // When the last code has been deleted, the screen goes back to the empty
                    // state.
                    if (getAccessCodeItems().isEmpty() && getSelectedAccessCode() == null) {
                        destinationChannel.value = OneShot(Destination.BACK_TO_EMPTY_STATE)
                    }
                }
            }
        }
    }

    override fun onNegativeClicked(requestCode: Int) = onOptionSelected(requestCode)

    override fun onCodeCopied(accessCodeId: String) {
        viewModel.selectedAccessCodeId = accessCodeId
        viewModel.destinationChannel.value = OneShot(Destination.ACCESS_CODE_OPTIONS)
        swipeHelper.swipeEnabled = false
    }

    /**
     * Negative, cancelled and option-selected results all arrive here. For request code 1 the
     * swiped row has already left the adapter, so it is reinserted at its position in the list
     * items.
     */
    override fun onOptionSelected(requestCode: Int) {
        when (requestCode) {
            0 -> viewModel.selectedAccessCodeId = null

            1 -> {
                swipeHelper.swipeEnabled = true
                // put the swiped item back where it was
                viewModel.getSelectedAccessCode()?.let { selected ->
                    val index = viewModel.getAccessCodeItems().indexOfFirst {
                        it.accessCodeId == selected.accessCodeId
                    }
                    viewModel.insertedCodeChannel.value = OneShot(selected to index)
                }
                viewModel.selectedAccessCodeId = null
                viewModel.swipedAccessCode = null
            }
        }
    }

    override fun onAccountRenamed(accessCodeId: String) {
        viewModel.updateAccountName(accessCodeId)
    }

    override fun announceCode(accessCodeContentDesc: TextResource) {
        binding.root.announceForAccessibility(accessCodeContentDesc.resolve(requireContext()))
    }

    /**
     * The branches depend on the declaration order of OptionButtonType, because they use its
     * ordinal. Reordering the enum changes which action each button runs. Swiping is turned back
     * on because onCodeCopied turned it off when the menu opened.
     */
    fun onOptionButtonClicked(type: AccessCodeOptionsMenuFragment.OptionButtonType) {
        swipeHelper.swipeEnabled = true
        when (type.ordinal) {
            0 -> viewModel.confirmDelete(0)
            1 -> viewModel.updateAccountName(null)
            2 -> with(viewModel) {
                val accessCodeId = requireSelectedAccessCode().accessCodeId
                val account = accessCodeRepository.getAccessCode(accessCodeId)
                accountToEditChannel.value = OneShot(account)
                selectedAccessCodeId = null
            }
            3 -> viewModel.selectedAccessCodeId = null
        }
    }

    override fun onResume() {
        super.onResume()
        if (activity !is MainActivity) {
            KeyboardListener.hideKeyboard(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_access_codes, menu)

        val infoItem = menu.findItem(R.id.access_codes_help)
        val addItem = menu.findItem(R.id.add_access_code)

        MenuItemCompat.setContentDescription(infoItem, getString(CommonR.string.access_code_toolbar_menu_help_content_desc))
        MenuItemCompat.setTooltipText(infoItem, getString(CommonR.string.access_code_toolbar_menu_help_content_desc))
        MenuItemCompat.setContentDescription(addItem, getString(CommonR.string.access_code_toolbar_menu_add_content_desc))
        MenuItemCompat.setTooltipText(addItem, getString(CommonR.string.access_code_toolbar_menu_add_content_desc))

        // Help and add are only shown once there are codes. In the empty state the screen's own
        // buttons do those jobs.
        infoItem.isVisible = viewModel.viewState.value == ViewState.HAS_ACCESS_CODES
        addItem.isVisible = viewModel.viewState.value == ViewState.HAS_ACCESS_CODES

        super.onCreateOptionsMenu(menu, inflater)
    }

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
                viewModel.navigateToHelp()
                true
            }

            R.id.add_access_code -> {
                viewModel.destinationChannel.value = OneShot(Destination.ABOUT)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    companion object {
        /**
         * Used as both the max and the starting value of the countdown progress bar. Each update
         * sets the progress to the seconds remaining.
         */
        private const val COUNTER_MAX = 360
    }

    private lateinit var swipeHelper: ElevatedSwipeCallback

    @Inject
    internal lateinit var countdownViewModelFactory: AccessCodeCountdownViewModelFactory

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    internal lateinit var browserService: UrlLauncher
}
