/*
 * Shows the expanded form of an info message that arrives as a navigation argument. The view model
 * turns that item into content: the action bar title, an optional title and body text, and a list
 * of buttons that are built at runtime. A button click goes back to the view model, which replies
 * through four observed event streams. These streams lead to a browser link, an in-app link, a URI
 * handed to the main activity's view model, or a new item that opens another copy of this screen.
 * Each event is read with take() and acted on only when that returns a value.
 */
package uk.gov.ralvavo.ptcalc.presentation.info.expanded

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import app.nav.directions.ActionGlobalExpandedInfoMessageFragment
import app.events2.OneShot
import app.infomessages.InfoMessageViewModelFactory
import javax.inject.Inject
import app.info.ExpandedInfoMessageFragmentArgs
import extensions.autoCleared as viewBinding
import uk.gov.ralvavo.components.R as ComponentsR
import uk.gov.ralvavo.components.atom.button.Button
import uk.gov.ralvavo.components.atom.button.PrimaryButton
import uk.gov.ralvavo.components.atom.button.SecondaryButton
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.components.extensions.setMargins
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.databinding.FragmentExpandedInfoMessageBinding
import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageViewModel
import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageViewModel.Item.Button.Style.LINK
import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageViewModel.Item.Button.Style.PRIMARY
import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageViewModel.Item.Button.Style.SECONDARY
import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageViewModel.Item.Button.Type.DEFAULT
import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageViewModel.Item.Button.Type.SSO
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity

@AndroidEntryPoint
class ExpandedInfoMessageFragment : Hilt_ExpandedInfoMessageFragment() {

    @Inject lateinit var browserService: UrlLauncher

    @Inject
    lateinit var viewModelFactory: InfoMessageViewModelFactory

    /**
     * The delegate is lazy, so the factory is first read in onViewCreated, after Hilt has injected
     * it.
     */
    private val viewModel by viewModels<InfoMessageViewModel> { viewModelFactory }

    private var binding by viewBinding<FragmentExpandedInfoMessageBinding>()

    private val args by navArgs<ExpandedInfoMessageFragmentArgs>()

    override fun onInitialScreenView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentExpandedInfoMessageBinding.inflate(inflater, container, false)
        // Ties data-bound observers in the layout to the view's lifecycle, not the fragment's, so
        // they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val item = args.item

        val expandedContent = viewModel.getExpandedContent(item)

        (requireActivity() as MainActivity).supportActionBar?.title = expandedContent.title

        // Title and body are only made visible when present; when they are null, the layout's own
        // visibility is kept.
        expandedContent.titleText?.let {
            binding.titleText.isVisible = true
            binding.titleText.text = it
        }

        expandedContent.bodyText?.let {
            binding.bodyText.isVisible = true
            binding.bodyText.text = it
        }

        // Now fill in buttons.
        val parent = binding.container

        val topMarginSmall =
            this.requireContext().resources.getDimensionPixelSize(ComponentsR.dimen.hmrc_spacing_8)

        val sideMarginStandard =
            this.requireContext().resources.getDimensionPixelSize(ComponentsR.dimen.hmrc_spacing_16)

        // A null button list adds no buttons, and the container stays as inflated.
        expandedContent.buttons?.forEachIndexed { index, buttonItem ->
            val buttonView: Button = when (buttonItem.style) {
                PRIMARY -> PrimaryButton(requireContext()).apply {
                    // Only the first button gets a top margin. A primary button's bottom margin is
                    // dropped when a secondary follows. For example, with [PRIMARY, SECONDARY] the
                    // primary gets top 8-spacing and bottom 0, and the secondary gets no margins
                    // set here.
                    val topMargin = if (index == 0) topMarginSmall else 0
                    setMargins(sideMarginStandard, topMargin, sideMarginStandard, if (expandedContent.buttons?.getOrNull(index + 1)?.style == SECONDARY) 0 else topMarginSmall)
                }
                // LINK has no view of its own and is drawn as a secondary button with
                // start-aligned text.
                SECONDARY, LINK -> SecondaryButton(requireContext()).apply { gravity = Gravity.START or Gravity.CENTER_VERTICAL }
            }

            // Gives each button a distinct runtime id from its position: index 2 becomes 30002.
            buttonView.id = index + 30000
            buttonView.text = buttonItem.text
            // Only SSO and DEFAULT buttons announce that a double tap opens the browser.
            if (buttonItem.type == SSO || buttonItem.type == DEFAULT) {
                buttonView.setAccessibilityMessage(buttonView.context.getString(CommonR.string.accessibility_double_tap_open_in_browser))
            }

            // Passes both the screen's item and the tapped button, so the view model can tell
            // which message the action belongs to.
            buttonView.setOnClickListener { viewModel.onButtonClick(item, buttonItem) }

            parent.addView(buttonView)
        }

        // Plain links are parsed to a Uri before launch. In-app links below are passed as the raw
        // value.
        viewModel.normalLinks.observe(viewLifecycleOwner) { event ->
            event.take()?.let { browserService.launchUrl(requireActivity(), Uri.parse(it)) }
        }

        viewModel.inAppLinks.observe(viewLifecycleOwner) { event ->
            event.take()?.let { browserService.launchAppUrl(requireActivity(), it) }
        }

        viewModel.newScreenLinks.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                // If the fragment is not attached to a MainActivity, the URI is dropped.
                if (activity is MainActivity) {
                    (activity as MainActivity).mainViewModel.uriState.value = OneShot(it)
                }
            }
        }

        // Further items are opened by navigating to this same screen again, which stacks a new
        // copy on top.
        viewModel.items.observe(viewLifecycleOwner) { event ->
            event.take()?.let {
                findNavController().navigate(
                    ActionGlobalExpandedInfoMessageFragment(it)
                )
            }
        }
    }
}
