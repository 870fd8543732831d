/*
 * Shows one inbox message in a WebView and lets the user step to the previous or next message from
 * the toolbar. The view model drives the screen through LiveData observed in onViewCreated. Link
 * events open a browser, and loading toggles the host activity's toolbar progress bar. Error
 * events show a status view, navigate away or start login, and each message state is wrapped in a
 * cached HTML template and loaded. The toolbar arrows search the view model's receivable list for
 * the current message id, map the neighbour to a view state and ask the view model to load it.
 * Arrow enablement is applied both when the menu is created and when a message state arrives,
 * because either can happen first.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.inbox

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import browser.UrlLauncher
import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.enableDayNightMode
import extensions.autoCleared
import app.inbox.ActionToLoggedOutFullScreenError
import app.inbox.MessageViewModelFactory
import app.inbox.TemplateHolder
import app.inbox.TemplateLoader
import javax.inject.Inject
import app.settings.SettingsProvider
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R.string
import uk.gov.ralvavo.ptcalc.databinding.FragmentInboxMessageBinding
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment.ToolbarMenuState
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewJsLoader
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxMessageViewModel.ErrorType
import app.util3.AppHelper

class InboxMessageFragment : Hilt_InboxMessageFragment() {

    @Inject lateinit var viewModelFactory: MessageViewModelFactory

    /**
     * Created lazily from the injected factory, so it must not be read before injection has
     * happened.
     */
    val viewModel: InboxMessageViewModel by viewModels { viewModelFactory }

    @Inject lateinit var inboxMessageHtmlTemplate: TemplateLoader
    @Inject lateinit var webViewManager: WebViewJsLoader
    @Inject lateinit var environmentRepository: SettingsProvider
    @Inject lateinit var browserService: UrlLauncher

    /**
     * Kept so that later message states can refresh the arrow icons; it stays null until
     * onCreateOptionsMenu runs.
     */
    private var optionsMenu: Menu? = null

    private var binding: FragmentInboxMessageBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInboxMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, neither onCreateOptionsMenu nor onOptionsItemSelected is called for this
        // fragment.
        setHasOptionsMenu(true)
        setToolbarMenuState(ToolbarMenuState.SHOW_CUSTOM_ICON)

        viewModel.openLink.observe(this.viewLifecycleOwner) { oneShot ->
            oneShot.take()?.let {
                // The event payload is cast to String, so anything else posted to openLink would
                // throw here.
                browserService.launchAppUrl(requireActivity(), it as String)
            }
        }

        viewModel.loading.observe(this.viewLifecycleOwner) { isLoading ->
            (requireActivity() as MainActivity).toolbarWithProgressForTests.progress.visibility =
                    if (isLoading) View.VISIBLE else View.GONE
        }

        viewModel.errorMutable.observe(this.viewLifecycleOwner) { oneShot ->
            val error = oneShot.take()
            if (error != null) {
                when(error) {
                    // A generic error hides the message layout and shows the status view in its
                    // place.
                    ErrorType.GENERIC ->
                        with (binding) {
                            statusView.visibility = View.VISIBLE
                            rootLayout.visibility = View.GONE
                        }
                    ErrorType.UNAUTHORISED -> {
                        // The inbox title string is passed on to the logged-out error screen.
                        val action: NavDirections = ActionToLoggedOutFullScreenError(string.inbox_title)
                        findNavController().navigate(action)
                    }
                    ErrorType.USER_NOT_EXIST -> {
                        AppHelper.startLoginScreen(requireActivity())
                    }
                }
            }
        }
        viewModel.messageState.observe(viewLifecycleOwner) { messageState ->
            val baseUrl = messageState.baseUrl

            val accessibility = getString(string.accessibility_inbox_load_message_external_links_hint)

            val template = inboxMessageHtmlTemplate
            val messageContent = messageState.messageViewState.body
            // The parsed template is cached per file name
            val templateParts = TemplateLoader.cache.getOrPut("inbox_message_template.html") { TemplateHolder(template) }
            // The text before partialIndex is the header, and the page is built as header, then
            // message body, then the holder's suffix.
            val header = templateParts.template.substring(0, templateParts.partialIndex)
            // The night bits of uiMode come from the loader's context, not from this fragment; a
            // night configuration selects the dark crest image.
            val isNightMode = (templateParts.loader.assetsUtil.context.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            val crestUrl = if (isNightMode) "file:///android_asset/hmrc_crest_image_dark.png"
                    else "file:///android_asset/hmrc_crest_image.png"
            val messageData = header.replace("{{{APP_FONT_HERE}}}", "arial")
                    .replace("{{{HMRC_CREST_URL}}}", crestUrl) + messageContent + templateParts.suffix
            // The base URL from the state lets relative links in the message body resolve against
            // it.
            binding.body.webView.loadDataWithBaseURL(
                baseUrl,
                messageData, "text/html", "utf-8", null)
            binding.body.webView.webViewClient = InboxMessageWebViewClient(this, accessibility, activity, webViewManager, environmentRepository)
            binding.body.webView.enableDayNightMode()
            // If the menu is not created yet, onCreateOptionsMenu applies these flags when it
            // runs.
            optionsMenu?.let {
                updateNavigationIcons(it, messageState.isPreviousEnabled, messageState.isNextEnabled)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_previous -> {
                viewModel.viewState?.let { currentViewState ->
                    val list = viewModel.receivableList
                    // For ids [a,b,c] with current c, the scan stops at 2 and returns 1 (b). A
                    // current id that is absent runs the scan to size, giving the last index; a
                    // current first message stays at 0.
                    val pidx = if (list.messages.isNotEmpty()) {

                        val idx0 = 0
                        val id0 = list.getAt(idx0).id

                        if (id0 != currentViewState.id) {
                            // Current isn't first, so find the previous
                            var idx = idx0 + 1
                            while (idx < list.messages.size && list.getAt(idx).id != currentViewState.id) {
                                idx += 1
                            }
                            idx - 1
                        } else {
                            // Current is first, so return first
                            idx0
                        }
                    } else {
                        // List is empty, so return 0
                        0
                    }
                    val xxx = list.getAt(pidx)
                    val viewState = viewModel.inboxMessageMapper.toViewState(xxx)
                    // The mapped state is published on messageViewModel before loadMessage is
                    // asked to load it.
                    viewModel.messageViewModel.value = viewState
                    viewModel.loadMessage(viewState)
                }
                // Returning false reports the item as not consumed, even though navigation was
                // started.
                false
            }
            R.id.action_next -> {
                viewModel.viewState?.let { currentViewState ->
                    val list = viewModel.receivableList
                    // This mirrors the previous search from the end. For ids [a,b,c] with current
                    // a, the scan stops at 0 and returns 1 (b). An absent id runs the scan to -1,
                    // giving index 0; a current last message stays at the last index.
                    val nidx = if (list.messages.isNotEmpty()) {

                        val idx0 = list.messages.size - 1
                        val id0 = list.getAt(idx0).id

                        if (id0 != currentViewState.id) {
                            // Select the next one
                            var idx = idx0 - 1
                            while (idx >= 0 && list.getAt(idx).id != currentViewState.id) {
                                idx -= 1
                            }
                            idx + 1
                        } else {
                            // Current is last, so return last
                            idx0
                        }
                    } else {
                        // List is empty, so return the last index
                        list.messages.size - 1
                    }
                    val xxx = list.getAt(nidx)
                    val viewState = viewModel.inboxMessageMapper.toViewState(xxx)
                    viewModel.messageViewModel.value = viewState
                    viewModel.loadMessage(viewState)
                }
                false
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        optionsMenu = menu
        inflater.inflate(R.menu.menu_message_nav, menu)
        // Uses the latest message state if one exists; otherwise both arrows start disabled until
        // a state arrives.
        updateNavigationIcons(menu,
                viewModel.messageState.value?.isPreviousEnabled ?: false,
                viewModel.messageState.value?.isNextEnabled ?: false)

        super.onCreateOptionsMenu(menu, inflater)
    }

    companion object {

        fun updateNavigationIcons(menu: Menu, isPreviousEnabled: Boolean, isNextEnabled: Boolean) {
            // 255 is fully opaque; 90 dims a disabled arrow so it looks unavailable.
            val previousAlpha = if (isPreviousEnabled) 255 else 90
            val nextAlpha = if (isNextEnabled) 255 else 90

            menu.findItem(R.id.action_previous).isEnabled = isPreviousEnabled
            // The icon!! calls require both menu items to have icons, or this throws.
            menu.findItem(R.id.action_previous).icon!!.alpha = previousAlpha
            menu.findItem(R.id.action_next).isEnabled = isNextEnabled
            menu.findItem(R.id.action_next).icon!!.alpha = nextAlpha
        }
    }

}
