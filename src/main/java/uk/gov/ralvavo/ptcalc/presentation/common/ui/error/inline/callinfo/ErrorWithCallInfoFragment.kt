/*
 * Shows an error screen that offers two phone numbers to call, one for callers in the UK and one
 * for callers outside it, plus a button that opens a call charges page in the browser. The
 * screen's texts come from resource ids held by an ErrorWithCallInfoState. That state is read from
 * the navigation arguments or, failing that, from the bundle that newInstance fills. onCreateView
 * must inflate the binding before onViewCreated writes the cards and buttons.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error.inline.callinfo

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import app.zalmero.CallButtonClickListener
import app.zalmero.ErrorWithCallInfoFragmentArgs
import extensions.autoCleared
import app.text.TextResource
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.databinding.LayoutErrorWithCallInfoBinding
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity

@AndroidEntryPoint
class ErrorWithCallInfoFragment : Hilt_ErrorWithCallInfoFragment() {

    @Inject
    lateinit var errorHandler: UrlLauncher

    private var binding by autoCleared<LayoutErrorWithCallInfoBinding>()
    private val argsDelegate by navArgs<ErrorWithCallInfoFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = LayoutErrorWithCallInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        // Intentionally empty
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar title is set only when the navigation state has a title. The cast assumes
        // the host is always MainActivity and throws otherwise.
        val maybeCallInfo = argsDelegate.getErrorType().callInfo()
        maybeCallInfo?.titleRes?.let { titleRes: Int ->
            (requireActivity() as MainActivity).toolbarWithProgressForTests.setTitle(titleRes)
        }
        // When the navigation arguments give no call info, the state stored under ARG_ERROR_TYPE
        // is used instead. If that value is missing or of another type, the cast throws.
        val callInfo =
            argsDelegate.getErrorType().callInfo() ?: requireArguments()[ARG_ERROR_TYPE] as ErrorWithCallInfoState
        // Only the language switcher depends on hasOutsideUk. The outside-UK card and secondary
        // button below are filled either way.
        if (!callInfo.hasOutsideUk) {
            hideLanguageSwitcher()
        }
        with(binding) {
            with(callInfo) {
                statusCard.title = getString(headingRes)
                // When a second body string exists, both strings fill the two slots of the
                // two-line placeholder. Otherwise body1 is shown alone.
                statusCard.body = if (body2Res != null) {
                    TextResource(
                        CommonR.string.placeholder_two_line_body_text,
                        listOf(getString(body1Res), getString(body2Res!!))
                    ).toText(requireContext())
                } else {
                    getString(body1Res)
                }
                statusCard.setBodyGravity(Gravity.START)
                primaryButton.text = TextResource(callButtonRes, callNumberRes).toText(requireContext())
                // the last argument selects which of the two numbers is dialled
                primaryButton.setOnClickListener(CallButtonClickListener(this@ErrorWithCallInfoFragment, callInfo, 0))
                primaryButton.setAccessibilityMessage(getString(CommonR.string.mci_error_dial_number_custom_click))
                iconButton.text = getString(learnButtonRes)
                // The call charges page opens outside the app, as the button's announcement says.
                iconButton.setOnClickListener {
                    errorHandler.openUrl(requireContext(), CALL_CHARGES_URL)
                }
                iconButton.setAccessibilityMessage(getString(CommonR.string.accessibility_opens_in_your_browser))
                // From here on, the outside-UK section gets its own heading, body and call button,
                // built the same way as the UK ones above.
                primaryCard.title = getString(outsideUkHeadingRes)
                titleView.text = getString(outsideUkBodyRes)
                secondaryButton.text =
                    TextResource(outsideUkCallButtonRes, outsideUkCallNumberRes).toText(requireContext())
                secondaryButton.setOnClickListener(
                    CallButtonClickListener(this@ErrorWithCallInfoFragment,
                        callInfo,
                        1
                    )
                )
                secondaryButton.setAccessibilityMessage(getString(CommonR.string.mci_error_dial_number_custom_click))
            }
        }
    }

    companion object {
        const val ARG_ERROR_TYPE = "ARG_ERROR_TYPE"

        // the fixed call charges page the app opens where no startup link is set
        private const val CALL_CHARGES_URL = "https://www.gov.uk/call-charges"

        /**
         * Creates the fragment without navigation, storing the state in the bundle that
         * onViewCreated falls back on. bundleOf throws if the state is not a type a Bundle can
         * hold.
         */
        fun newInstance(state: ErrorWithCallInfoState) =
            ErrorWithCallInfoFragment().apply { arguments = bundleOf(ARG_ERROR_TYPE to state) }
    }
}
