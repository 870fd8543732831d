package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan

import A9.GtmScreenTracker
import Be.CameraPermissionCallback
import Be.ScanController
import Be.ViewModelFactory2
import E1.TaggedDispatcher
import I4.Preconditions
import N9.PermissionRequester
import P3.autoCleared
import Zd.ScreenClickListener
import a9.logEvent
import a9.showDialogSafely
import android.Manifest.permission.CAMERA
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.di.AppNavigator
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import h.LambdaAction
import javax.inject.Inject
import app.databinding.ScanBarcodeBinding
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R.string
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.MessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AccessCodesScanViewModel.ScanViewStatus
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AccessCodesScanViewModel.SnackbarType
import vc.showDialog
import app.events2.OneShot

@AndroidEntryPoint
class AccessCodesScanFragment : Hilt_AccessCodesScanFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory2

    @Inject
    lateinit var navigator: AppNavigator

    private val viewModel: ScanController by viewModels { viewModelFactory }

    /**
     * Cleared when the view is destroyed, so it must only be read between onCreateView and
     * onDestroyView.
     */
    private var binding: ScanBarcodeBinding by autoCleared()

    private var messageDialog: DialogFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScanBarcodeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside MainActivity the host supplies the toolbar and navigation, so the fragment's own
        // toolbar is hidden; otherwise this fragment installs it as the action bar with an up
        // arrow.
        if (activity is MainActivity) {
            binding.toolbarLayout.toolbar.visibility = View.GONE
        } else {
            val activity = baseActivity

            activity.setSupportActionBar(binding.toolbarLayout.toolbar)

            activity.supportActionBar?.setTitle(string.authenticator_scan_title)

            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

            setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_LANG_TOGGLE_ON_SIGNED_OUT)
        }

        // Each event is consumed once, so a configuration change or re-observe does not request
        // the camera permission again; the activity must implement PermissionRequester or the cast
        // throws.
        viewModel.cameraPermissionRequest.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                (activity as PermissionRequester)
                    .requestPermissions(cameraPermissions, CameraPermissionCallback(this))
            }
        }

        viewModel.scanStatus.observe(viewLifecycleOwner) { event ->
            when (event.getContentIfNotHandled()) {
                ScanViewStatus.RESUME -> {
                    binding.barcodeView.y.d()
                    binding.barcodeView.a(TaggedDispatcher(1, this@AccessCodesScanFragment))
                }

                ScanViewStatus.PAUSE -> {
                    binding.barcodeView.y.c()
                    binding.barcodeView.barcodeView.j()
                }

                else -> { /*no OP*/
                }
            }
        }
        // Waits one second before acting on a scanned code, so the success snackbar shown in the
        // meantime stays visible for a moment.
        viewModel.accessCode.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { accessCode ->
                binding.root.postDelayed(LambdaAction(28, accessCode, this), 1_000)
            }
        }
        viewModel.snackbarType.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { type ->

                val statusData = when (type) {
                    // Errors stay on screen longer than success messages.
                    SnackbarType.ERROR -> Pair(string.authenticator_scan_error_description, Snackbar.LENGTH_LONG)
                    SnackbarType.SUCCESS -> Pair(string.authenticator_scan_success_description, Snackbar.LENGTH_SHORT)
                }
                val text = getString(statusData.first)
                val duration = statusData.second
                Snackbar.make(binding.coordinatorLayout, text, duration).show()
            }
        }
        viewModel.dialogEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // MainActivity shows dialogs through the navigation graph; other hosts get a
                // MessageDialogFragment that is kept so it can be dismissed when this fragment is
                // destroyed.
                if (activity is MainActivity) {
                    findNavController().showDialog(it.state)
                } else {
                    messageDialog = MessageDialogFragment.create(it.state, requireContext())
                    showDialogSafely(messageDialog as MessageDialogFragment, parentFragmentManager, "dialog")
                }
            }
        }
        binding.barcodeView.statusView.visibility = View.GONE
        binding.noCodeButton.setOnClickListener(ScreenClickListener(13, this))
    }

    override fun onDestroy() {
        // Dismisses a dialog still showing from this fragment so it does not outlive it; this is
        // null under MainActivity, where no dialog is kept.
        messageDialog?.dismiss()
        super.onDestroy()
    }

    override fun onInitialScreenView() {
        with(viewModel.analytics) {
            (gtm as GtmScreenTracker).logImpression("access codes scan qr code")
            tracker.trackScreen("access codes scan")
        }
    }

    override fun onResume() {
        // Posts RESUME before super.onResume() so the barcode view restarts each time the screen
        // returns; post delivers it on the main thread after this method returns.
        viewModel.scanStatusMutable.post(OneShot(ScanViewStatus.RESUME))
        super.onResume()

        if (activity !is MainActivity) Preconditions.checkFragment(this)
    }

    override fun onPause() {
        // Posts PAUSE before super.onPause() so the camera decoder is stopped whenever the screen
        // leaves the foreground; its observer stops the status holder and the barcode view.
        viewModel.scanStatusMutable.post(OneShot(ScanViewStatus.PAUSE))
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The up arrow is only handled here when this fragment owns the toolbar; leaving
            // counts as a failed scan in analytics.
            item.itemId == android.R.id.home && activity !is MainActivity -> {
                with(viewModel.analytics) {
                    logEvent(gtm, eventContext, "qr scan", "fail")
                }
                navigator.popFragmentSafely(this@AccessCodesScanFragment)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed(): Boolean {
        // Back also logs the scan as failed before the default back handling runs.
        with(viewModel.analytics) {
            logEvent(gtm, eventContext, "qr scan", "fail")
        }
        return super.onBackPressed()
    }

    private companion object {

        val cameraPermissions = arrayOf(CAMERA)
    }
}
