/*
 * Shows the profile menu and sends each of its three rows to a fixed destination through generated
 * directions actions. It also turns a one-shot UiEvent from the view model into navigation to the
 * blocked provider details screen. On the initial screen view it records a screen name and a
 * screen-view log through the view model's analytics holder. It then posts a new UiEvent to
 * mutableEvents, and the observer set in onViewCreated reacts to it. viewModelFactory must be
 * injected before viewModel is first read, or the lateinit access throws.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.analytics.GtmScreenTracker
import app.analytics6.ExtendedAnalyticsLogger
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.databinding.FragmentProfileNavigationMenuBinding
import uk.gov.ralvavo.ptcalc.presentation.common.App
import extensions.autoCleared
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseFragment
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent

class ProfileNavigationMenuFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ProfileNavigationMenuViewModelFactory

    private val viewModel: ProfileNavigationMenuViewModel by viewModels { viewModelFactory }

    private var binding by autoCleared<FragmentProfileNavigationMenuBinding>()

    /**
     * Holds the last UiEvent instance acted on. LiveData hands its latest value to each new
     * observer, so without this a recreated view would navigate again for the same event.
     */
    private var lastHandledEvent: Any? = null

    override fun injectDependencies() {
        App.from(requireActivity()).appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProfileNavigationMenuBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onInitialScreenView() {
        // These casts require the injected clients to be exactly these concrete types; any other
        // implementation makes them throw ClassCastException.
        viewModel.analytics.apply {
            (analyticsClient as GtmScreenTracker).setScreenName("profile")
            (eventAnalyticsClient as ExtendedAnalyticsLogger).logScreenView("screenview_profile")
        }
        // Setting value directly must happen on the main thread. Each call builds a new UiEvent
        // instance, so the identity check in the observer lets it navigate exactly once.
        viewModel.mutableEvents.value = UiEvent(Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            // The destination comes from the generated action in the navigation graph, not from
            // the row's view id.
            toolbarMenuPanelRowItem.setOnClickListener {
                findNavController().navigate(
                        ProfileNavigationMenuFragmentDirections
                                .actionProfileNavigationFragmentToProviderDetailsFragment())
            }

            finalMenuRowItem.setOnClickListener {
                findNavController().navigate(
                        ProfileNavigationMenuFragmentDirections
                                .actionProfileNavigationMenuFragmentToCalculationsFragment())
            }

            logoutMenuItem.setOnClickListener {
                findNavController().navigate(
                        ProfileNavigationMenuFragmentDirections
                                .actionProfileNavigationMenuFragmentToPensionPotsFragment())
            }
        }

        // Observed with viewLifecycleOwner so a recreated view does not stack observers; any
        // emitted value triggers navigation once, and the payload is ignored.
        viewModel.events.observe(viewLifecycleOwner, Observer {
            // Null is skipped, and === compares instances. So a redelivered event is ignored,
            // while a new UiEvent still navigates even if its contents are equal.
            if (it == null || it === lastHandledEvent) return@Observer
            lastHandledEvent = it
            findNavController().navigate(ProfileNavigationMenuFragmentDirections
                    .actionProfileNavigationFragmentToBlockedProviderDetailsFragment())
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
