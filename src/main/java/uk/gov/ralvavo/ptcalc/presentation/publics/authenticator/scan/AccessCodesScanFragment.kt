/*
 * Runs the camera QR scanner for adding authenticator access codes and turns its results into
 * navigation, snackbars and dialogs. The fragment holds no scan logic of its own. Decoded barcodes
 * and permission outcomes go to AccessCodesScanViewModel, and the fragment observes its OneShot
 * events to request the camera, resume or pause decoding, show feedback and open the edit screen.
 * onResume and a permission grant post RESUME and onPause sets PAUSE, so decoding follows the
 * foreground. Each screen change branches on the host: MainActivity uses the navigation graph,
 * while any other activity gets its own toolbar, dialogs and fragment transactions through
 * AppNavigator.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan

import analytics.AnalyticsTracker
import android.Manifest.permission.CAMERA
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.analytics.GtmScreenTracker
import app.analytics6.ExtendedAnalyticsLogger
import app.di.AppNavigator
import app.throttle.DialogFactory
import com.google.android.material.snackbar.Snackbar
import com.journeyapps.barcodescanner.BarcodeCallback
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import javax.inject.Inject
import app.databinding.ScanBarcodeBinding
import navext.showNavigationMessage
import permission.request.PermissionCallback
import permission.request.PermissionRequester
import screen.prepareStartActivityScreen
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R.string
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.manualentry.AccessCodeManualEntryFragment
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AccessCodesScanViewModel.ScanDialog
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AccessCodesScanViewModel.ScanViewStatus
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AccessCodesScanViewModel.SnackbarType
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AuthenticatorQRCode
import app.events2.OneShot

@AndroidEntryPoint
class AccessCodesScanFragment : Hilt_AccessCodesScanFragment() {

    @Inject
    lateinit var viewModelFactory: AccessCodesScanViewModelFactory

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * The view model comes from the injected factory, so viewModelFactory must be set before
     * viewModel is first read; Hilt injects it during onAttach, ahead of the view callbacks that
     * use it.
     */
    private val viewModel: AccessCodesScanViewModel by viewModels { viewModelFactory }

    private var binding: ScanBarcodeBinding by autoCleared()

    /**
     * Kept so onDestroy can dismiss the dialog this fragment created; it is set only when the host
     * is not MainActivity.
     */
    private var messageDialog: DialogFragment? = null

    /** Each decoded barcode goes to the view model. */
    private val barcodeCallback = BarcodeCallback { result -> viewModel.onBarcodeScanned(result) }

    /** Granted: scanning starts; refused: the screen says the camera is needed. */
    private val cameraPermissionCallback = object : PermissionCallback {
        override fun onResult(isFirstRequest: Boolean) {
            // isFirstRequest is ignored, so first and repeat grants are handled alike: RESUME is
            // set directly and the scanStatus observer turns it into resume plus continuous
            // decoding.
            viewModel.scanStatusMutable.value = OneShot(ScanViewStatus.RESUME)
        }

        override fun onDenied() {
            viewModel.onCameraPermissionDenied()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScanBarcodeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside MainActivity the activity's own toolbar serves, so the layout's toolbar is
        // hidden; elsewhere it becomes the support action bar with an up arrow, which
        // onOptionsItemSelected handles.
        if (activity is MainActivity) {
            binding.toolbarLayout.toolbar.visibility = View.GONE
        } else {
            val activity = baseActivity

            activity.setSupportActionBar(binding.toolbarLayout.toolbar)

            activity.supportActionBar?.setTitle(string.authenticator_scan_title)

            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

            setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_LANG_TOGGLE_ON_SIGNED_OUT)
        }

        // The host activity must implement PermissionRequester or this cast throws; only a
        // non-null take() result triggers the request.
        viewModel.cameraPermissionRequest.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                (activity as PermissionRequester)
                    .requestPermissions(cameraPermissions, cameraPermissionCallback)
            }
        }

        viewModel.scanStatus.observe(viewLifecycleOwner) { event ->
            when (event.take()) {
                ScanViewStatus.RESUME -> {
                    binding.barcodeView.resume()
                    binding.barcodeView.decodeContinuous(barcodeCallback)
                }

                ScanViewStatus.PAUSE -> {
                    binding.barcodeView.pause()
                    binding.barcodeView.barcodeView.stopDecoding()
                }

                else -> { /*no OP*/
                }
            }
        }
        // Waits one second before acting on a scanned code, so the success snackbar shown in the
        // meantime stays visible for a moment. A screen left within that second (back, a turn)
        // opens nothing.
        viewModel.accessCode.observe(viewLifecycleOwner) { event ->
            (event.take() as AuthenticatorQRCode?)?.let { accessCode ->
                binding.root.postDelayed({ if (isAdded) showAccessCodeEdit(accessCode) }, 1_000)
            }
        }
        viewModel.snackbarType.observe(viewLifecycleOwner) { event ->
            (event.take() as SnackbarType?)?.let { type ->

                val statusData = when (type) {
                    // With no else branch this when expression must cover every SnackbarType, so a
                    // new type will not compile until it is mapped here; errors stay up longer
                    // (LENGTH_LONG) than successes (LENGTH_SHORT).
                    SnackbarType.SCAN_ERROR -> Pair(string.authenticator_scan_error_description, Snackbar.LENGTH_LONG)
                    SnackbarType.SCAN_SUCCESS -> Pair(string.authenticator_scan_success_description, Snackbar.LENGTH_SHORT)
                }
                val text = getString(statusData.first)
                val duration = statusData.second
                Snackbar.make(binding.coordinatorLayout, text, duration).show()
            }
        }
        viewModel.dialogEvent.observe(viewLifecycleOwner) { event ->
            (event.take() as ScanDialog?)?.let {
                if (activity is MainActivity) {
                    // Under MainActivity the message goes through the navigation controller with
                    // an empty callback, and messageDialog stays unset on this path.
                    findNavController().showNavigationMessage(it.state) {}
                } else {
                    messageDialog = DialogFactory.create(it.state, requireContext())
                    // Once the state is saved a dialog can no longer be added.
                    if (!parentFragmentManager.isStateSaved) messageDialog?.show(parentFragmentManager, "dialog")
                }
            }
        }
        // Hides the scanner's built-in status text, so feedback comes only from this screen's own
        // views and snackbars.
        binding.barcodeView.statusView.visibility = View.GONE
        binding.noCodeButton.setOnClickListener { showManualEntry() }
    }

    override fun onDestroy() {
        // DialogFragment.dismiss commits a fragment transaction, and that throws once the state is
        // saved, so the dialog is left alone in that case.
        if (!isStateSaved) messageDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Both casts assume the injected clients are these concrete types; any other implementation
     * would throw ClassCastException here.
     */
    override fun onInitialScreenView() {
        with(viewModel.analytics) {
            (analyticsClient as GtmScreenTracker).setScreenName("access codes scan qr code")
            (eventAnalyticsClient as ExtendedAnalyticsLogger).logScreenView("access codes scan")
        }
    }

    override fun onResume() {
        // postValue hands RESUME to the main thread for later delivery, so the observer starts the
        // camera after this callback has run rather than inside it.
        viewModel.scanStatusMutable.postValue(OneShot(ScanViewStatus.RESUME))
        super.onResume()

        if (activity !is MainActivity) prepareStartActivityScreen(this)
    }

    override fun onPause() {
        // Sets PAUSE before super.onPause() so the camera decoder is stopped whenever the screen
        // leaves the foreground; its observer stops the status holder and the barcode view.
        viewModel.scanStatusMutable.value = OneShot(ScanViewStatus.PAUSE)
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The up arrow is handled only off MainActivity, where this fragment installed the
            // toolbar; leaving this way is logged as a failed scan before the fragment is popped.
            item.itemId == android.R.id.home && activity !is MainActivity -> {
                with(viewModel.analytics) {
                    AnalyticsTracker.trackEvent(analyticsClient, category, "qr scan", "fail")
                }
                navigator.popFragmentSafely(this@AccessCodesScanFragment)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back is logged as a failed scan the same way as the up arrow, and the parent's handling then
     * decides the return value.
     */
    override fun onBackPressed(): Boolean {
        with(viewModel.analytics) {
            AnalyticsTracker.trackEvent(analyticsClient, category, "qr scan", "fail")
        }
        return super.onBackPressed()
    }

    /**
     * Opens the edit screen for the scanned key, named "issuer (account)" when the code names an account
     * (a '+' in the account name is a space).
     */
    private fun showAccessCodeEdit(accessCode: AuthenticatorQRCode) {
        // Example: issuer "Bank" with account name " jo+smith " gives "Bank (jo smith)"; a blank
        // account name gives an empty name whatever the issuer.
        val name = if (accessCode.accountName.isBlank()) {
            ""
        } else {
            "${accessCode.issuer} (${accessCode.accountName.trim().replace("+", " ")})"
        }
        if (activity is MainActivity) {
            // A null account is passed with the scanned secret and the built name; the same three
            // values go to navigator.showAccessCodeEdit on other hosts.
            val arguments = bundleOf("account" to null, "accountKey" to accessCode.secret, "accountNameAndIssuer" to name)
            findNavController().navigate(R.id.action_accessCodesScanFragment_to_accessCodeEditFragment, arguments)
        } else {
            navigator.showAccessCodeEdit(null, accessCode.secret, name, parentFragmentManager)
        }
    }

    /**
     * No QR code: the key is typed in instead. Inside MainActivity the graph's action opens the manual entry
     * screen; other hosts commit it by hand, reusing one already under its tag.
     */
    private fun showManualEntry() {
        if (activity is MainActivity) {
            findNavController().navigate(R.id.action_accessCodesScanFragment_to_accessCodeManualEntryFragment)
        } else {
            // An instance already registered under the tag is committed again instead of a new
            // one, so repeated taps keep one manual entry fragment.
            val fragment = parentFragmentManager.findFragmentByTag("authenticator_manual_entry") ?: AccessCodeManualEntryFragment()
            navigator.commitFragment(parentFragmentManager, fragment, "authenticator_manual_entry", false)
        }
    }

    private companion object {

        /**
         * Only the camera permission is requested; the cameraPermissionRequest observer passes
         * this array.
         */
        val cameraPermissions = arrayOf(CAMERA)
    }
}
