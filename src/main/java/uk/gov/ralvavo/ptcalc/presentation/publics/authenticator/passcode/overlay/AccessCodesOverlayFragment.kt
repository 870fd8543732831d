/*
 * Shows a list of access codes in an overlay and keeps them current with a countdown that
 * periodically rebuilds them. The fragment shares an activity-scoped overlay view model, which
 * owns the codes, error, navigation, sync and dialog streams. It also holds its own countdown view
 * model, whose refreshed time step is written back into the shared model before the codes are
 * rebuilt. Observers registered in onViewCreated turn those streams into adapter updates, dialogs
 * and accessibility announcements. One-shot events are unwrapped with take, and a null result is
 * ignored.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay

import accesscode.AccessCodeAdapter
import accesscode.AccessCodeCountdownViewModel
import accesscode.AccessCodeCountdownViewModelFactory
import accesscode.AccessCodeInteractionCallback
import accesscode.AccessCodeViewState
import accesscode.CountdownViewState
import accesscodes.AccessCodesOverlayViewModel2
import accesscodes.AccessCodesOverlayViewModel2.Overlay
import accesscodes.DialogViewState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuItemCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.accesscodes.AccessCodesViewModel
import app.events2.OneShot
import app.text.TextResource
import app.throttle.DialogFactory
import extensions.autoCleared
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.databinding.FragmentAccessCodesOverlayBinding
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.AccessCodesSyncDialog

class AccessCodesOverlayFragment : Hilt_AccessCodesOverlayFragment(), AccessCodeInteractionCallback {

    /**
     * Scoped to the activity, so values set here, such as overlayState and selectedAccountId, are
     * seen by anything else using that activity's instance.
     */
    private val viewModel: AccessCodesOverlayViewModel2 by activityViewModels()
    @Inject lateinit var countdownViewModelFactory: AccessCodeCountdownViewModelFactory
    /**
     * Scoped to this fragment and built by the injected factory, so it must not be read before
     * field injection has run.
     */
    private val countdownViewModel: AccessCodeCountdownViewModel by viewModels { countdownViewModelFactory }
    private var binding by autoCleared<FragmentAccessCodesOverlayBinding>()
    /**
     * The fragment is the adapter's callback, so item actions arrive in onCodeCopied,
     * onAccountRenamed and announceCode. As a field, the adapter and its items outlive a recreated
     * view.
     */
    private val adapter = AccessCodeAdapter(this, false, null)

    /**
     * Records how many codes are in the overlay, then starts an automatic sync rather than a
     * user-triggered one.
     */
    override fun onInitialScreenView() {
        viewModel.analytics.trackAccessCodesScreenOverlayOpened(viewModel.buildAccessCodeItems().size)
        viewModel.syncCodes(/* autoSync = */ true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAccessCodesOverlayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Stops the running refresh task and drops it. Otherwise it would keep ticking after the
        // view is gone; onViewCreated calls startCountdown again for a new view.
        countdownViewModel.refreshTask?.stopped = true
        countdownViewModel.refreshTask = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_access_codes_overlay, menu)
        MenuItemCompat.setContentDescription(
            menu.findItem(R.id.action_sync),
            getString(CommonR.string.access_codes_overlay_sync_content_description),
        )
    }

    /**
     * The sync action starts a manual sync; every other item falls through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_sync -> {
                viewModel.syncCodes(/* autoSync = */ false)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationBar.title = getString(viewModel.titleRes)
        // A missing argument counts as false, so by default the toolbar shows a close icon. Only
        // ARG_SHOULD_ANNOUNCE_CLOSE changes its spoken label from home to close.
        if (arguments?.getBoolean(ARG_SHOULD_ALLOW_BACK, false) != true) {
            toolbar.setNavigationIcon(R.drawable.ic_close)
            if (arguments?.getBoolean(ARG_SHOULD_ANNOUNCE_CLOSE, false) == true) {
                toolbar.setNavigationContentDescription(CommonR.string.accessibility_navigation_close)
            } else {
                toolbar.setNavigationContentDescription(CommonR.string.accessibility_navigation_home)
            }
        }
        binding.scrollRoot.layoutManager = LinearLayoutManager(binding.scrollRoot.context)
        binding.scrollRoot.adapter = adapter
        // Disable change animations for updated items
        (binding.scrollRoot.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // Progress and max are both 360, so the bar starts full until the first countdown value
        // arrives.
        binding.progressBar.run {
            progress = 360
            max = 360
        }

        // The card is hidden only when ARG_IS_REGISTRATION is explicitly true.
        binding.card.isVisible = arguments?.getBoolean(ARG_IS_REGISTRATION, false) != true

        // The card's button swaps this overlay for the manual entry one (the web view shows it).
        binding.cancelButton.setOnClickListener {
            viewModel.overlayState = Overlay.MANUAL_ENTRY
            viewModel.mutableOverlay.value = OneShot(Overlay.MANUAL_ENTRY)
        }

        // Returns the insets untouched, replacing the header's default inset handling.
        ViewCompat.setOnApplyWindowInsetsListener(binding.header) { _, insets -> insets }

        countdownViewModel.startCountdown()

        viewModel.codes.observe(viewLifecycleOwner) { value ->
            @Suppress("UNCHECKED_CAST")
            val codes = value as List<AccessCodeViewState>
            // The list is replaced when it is empty or its size changed. Otherwise each item is
            // updated in place and a refresh is announced. For example, 3 shown and 3 emitted
            // updates the 3 rows and announces; 3 shown and 4 emitted replaces the list.
            if (adapter.items.isNullOrEmpty() || adapter.items.size != codes.size) {
                adapter.items = codes.toMutableList()
                adapter.notifyDataSetChanged()
            } else {
                codes.forEach { adapter.updateViewState(it) }
                binding.root.announceForAccessibility(getString(countdownViewModel.refreshedMessageRes))
            }
        }

        // A navigation event carries the id of a code whose row is removed from the adapter.
        viewModel.navigation.observe(viewLifecycleOwner) { value ->
            ((value as OneShot).take() as String?)?.let { accessCodeId ->
                val position = (adapter.items as List<AccessCodeViewState>).indexOfFirst { it.id == accessCodeId }
                adapter.items.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
        }

        // Any non-null error event opens the options menu sheet. onAccountRenamed raises one after
        // storing the selected account.
        viewModel.errors.observe(viewLifecycleOwner) {
            if ((it as OneShot).take() != null) {
                AccessCodesOverlayOptionsMenuFragment().show(
                    parentFragmentManager,
                    FRAGMENT_TAG_ACCESS_CODES_MENU,
                )
            }
        }

        // A sync result is turned into a dialog state through AccessCodesViewModel and shown as a
        // dialog.
        viewModel.syncEvent.observe(viewLifecycleOwner) { oneShot ->
            ((oneShot as OneShot).take() as AccessCodesSyncDialog?)?.let {
                val dialogFragment = DialogFactory.create(AccessCodesViewModel.syncDialog(it).dialogState, requireContext())
                dialogFragment.show(parentFragmentManager, FRAGMENT_TAG_NETWORK_DIALOG)
            }
        }

        viewModel.dialog.observe(viewLifecycleOwner) { oneShot ->
            ((oneShot as OneShot?)?.take() as DialogViewState?)?.let { dialog ->
                DialogFactory.create(dialog.dialogState, requireContext()).show(parentFragmentManager, FRAGMENT_TAG_DUPLICATED_CODE)
            }
        }

        // The countdown drives the progress bar and the header's spoken description.
        countdownViewModel.countdown.observe(viewLifecycleOwner) { value ->
            val state = value as CountdownViewState
            // A null seconds value leaves the bar at its last value rather than resetting it.
            state.seconds?.let { secondsRemaining ->
                binding.progressBar.progress = secondsRemaining
            }
            state.contentDescription?.let { message ->
                binding.header.contentDescription = message.format(requireContext())
            }
        }

        // The time step is stored before buildAccessCodeItems runs, so the rebuilt codes use it.
        // Writing mutableCodes then triggers the codes observer, which normally takes the in-place
        // update path.
        countdownViewModel.refreshed.observe(viewLifecycleOwner) {
            viewModel.timeStep = it as Long
            viewModel.mutableCodes.value = viewModel.buildAccessCodeItems().toMutableList()
        }
    }

    override fun onCodeCopied(accessCodeId: String) {
        // No action needed here
    }

    /**
     * Remembers which code's account was chosen, then fires an error event that the errors
     * observer turns into the options menu.
     */
    override fun onAccountRenamed(accessCodeId: String) {
        viewModel.selectedAccountId = accessCodeId
        viewModel.mutableErrors.value = OneShot(Unit)
    }

    /**
     * Reads out the description of a code supplied by the adapter.
     */
    override fun announceCode(accessCodeContentDesc: TextResource) {
        binding.root.announceForAccessibility(accessCodeContentDesc.toText(requireContext()))
    }

    companion object {
        /**
         * These argument keys are public so callers can fill the fragment's arguments bundle; the
         * tags below only name the fragments this class shows.
         */
        const val ARG_SHOULD_ALLOW_BACK = "ARG_SHOULD_ALLOW_BACK"
        const val ARG_SHOULD_ANNOUNCE_CLOSE = "ARG_SHOULD_ANNOUNCE_CLOSE"
        const val ARG_IS_REGISTRATION = "ARG_IS_REGISTRATION"
        private const val FRAGMENT_TAG_ACCESS_CODES_MENU = "accessCodesOverlayOptions"
        private const val FRAGMENT_TAG_NETWORK_DIALOG = "access_codes_overlay_sync_dialog"
        private const val FRAGMENT_TAG_DUPLICATED_CODE = "access_codes_overlay_code_error_dialog"
    }
}
