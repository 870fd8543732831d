/*
 * Shows a downloaded PDF inside the app and lets the user share it. The view model is built from
 * the navigation arguments through the injected factory, and onViewCreated starts observing its
 * state before calling load. While loading, the activity's progress bar shows and the content
 * container is hidden. On success the PDF stream is copied into a cache file, shown in the PDF
 * view, and the save menu item is enabled. On a network error a status view with a retry button
 * appears instead. The save item turns the cached file into a content URI, registers the share
 * callback with the view model, and opens the share sheet.
 */
package uk.gov.ralvavo.ptcalc.presentation.pdf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.PdfViewerBinding
import app.pdf.InAppPdfViewFragmentArgs
import app.pdf.InAppPdfViewModelFactory
import app.pdf.InitialPdfState
import app.pdf.NetworkErrorState
import app.pdf.SuccessState
import extensions.autoCleared
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import app.clipboard.ShareIntents
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import timber.log.Timber

@AndroidEntryPoint(LocalisedFragment::class)
class InAppPdfViewFragment : Hilt_InAppPdfViewFragment() {

    @Inject
    lateinit var viewModelFactory: InAppPdfViewModelFactory

    @Inject
    lateinit var shareService: ShareIntents

    private val navArgs by navArgs<InAppPdfViewFragmentArgs>()

    /**
     * The factory is given the navigation arguments just before viewModels uses it. This block
     * runs only when the view model is first created for this fragment, so later argument changes
     * do not reach it.
     */
    private val viewModel: InAppPdfViewViewModel by viewModels {
        viewModelFactory.apply {
            url = navArgs.url
            filename = navArgs.pdfFileName
            eventListener = navArgs.eventListener
        }
    }

    private var binding: PdfViewerBinding by autoCleared()

    /**
     * Holds the last cached copy of the PDF, which is read by the save action and by
     * onDestroyView.
     */
    private var pdfFile: File? = null
    /**
     * Controls whether the save item is visible when onCreateOptionsMenu runs.
     */
    private var pdfLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PdfViewerBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarMenuState(LocalisedFragment.ToolbarMenuState.SHOW_CUSTOM_ICON)
        hideLanguageSwitcher()
        setHasOptionsMenu(true)

        // Every state change resets pdfLoaded and rebuilds the menu, so the save item stays hidden
        // until the success branch sets the flag back to true and rebuilds the menu again.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val isLoading = state is InitialPdfState
            (requireActivity() as MainActivity).toolbarWithProgressForTests.progress.setVisibility(
                if (isLoading) View.VISIBLE else View.GONE
            )
            binding.container.setVisibility(if (isLoading) View.GONE else View.VISIBLE)
            pdfLoaded = false
            requireActivity().invalidateOptionsMenu()
            when (state) {
                InitialPdfState.INSTANCE -> Unit
                is NetworkErrorState -> showError(state.journeyId)
                is SuccessState -> {
                    val cacheDir = File(context?.cacheDir, "")
                    // The file name comes from the navigation argument through PdfData. An
                    // existing file with that name is overwritten, because FileOutputStream
                    // truncates it.
                    val outFile = File(cacheDir, state.pdfData.filename)
                    Timber.d("PDF written to %s", outFile)
                    // Copy the downloaded PDF into the cache so PDFView and the share intent can read it
                    state.pdfData.inputStream.use { _ -> FileOutputStream(outFile).use { output ->
                        val buffer = ByteArray(8192)
                        // Copies the stream in 8192-byte chunks and stops at the first read that
                        // returns zero or less. For example, a 20000-byte stream is written as
                        // 8192, 8192 and 3616 bytes.
                        while (true) {
                            val read = state.pdfData.inputStream.read(buffer)
                            if (read <= 0) {
                                output.flush()
                                break
                            }
                            output.write(buffer, 0, read)
                        }
                    } }
                    pdfFile = outFile
                    binding.inAppPdfView.setVisibility(View.VISIBLE)
                    binding.pdfError.setVisibility(View.GONE)
                    // The view loads the file only after the copy has finished and both streams
                    // are closed.
                    binding.inAppPdfView.fromFile(pdfFile).load()
                    pdfLoaded = true
                    requireActivity().invalidateOptionsMenu()
                }
            }
        }
        viewModel.load()
    }

    /**
     * Retry calls load again, which first emits InitialPdfState, so the progress bar shows again.
     * The text shown is the journey id taken from the error state.
     */
    private fun showError(message: String) {
        binding.inAppPdfView.setVisibility(View.GONE)
        binding.pdfError.setVisibility(View.VISIBLE)
        binding.statusView.apply {
            setOnSecondaryButtonClickedListener { viewModel.load() }
            setInfoText(message)
        }
        pdfLoaded = false
        requireActivity().invalidateOptionsMenu()
    }

    override fun onInitialScreenView() = Unit

    /**
     * Runs again after each invalidateOptionsMenu, so the save item's visibility follows pdfLoaded
     * at that moment.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_in_app_pdf_view, menu)
        menu.findItem(R.id.action_save).isVisible = pdfLoaded
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = true
        when (item.itemId) {
            R.id.action_save -> {
                // If nothing has been cached yet, the tap does nothing but is still reported as
                // handled. The authority is the app's package name plus ".fileprovider", and it
                // must match a FileProvider the app has configured.
                pdfFile?.let { file ->
                    val fileUri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.fileprovider", file)
                    // The share callback is registered before the share sheet is started.
                    viewModel.onPdfShared()
                    shareService.sharePdf(requireActivity(), fileUri)
                }
            }
            else -> handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // This only marks the file for deletion when the process exits, and does not delete it
            // now. A SecurityException is logged and ignored.
            pdfFile?.deleteOnExit()
        } catch (ignored: SecurityException) {
            Timber.e(ignored)
        }
    }
}
