/*
 * Login screen fragment that builds its presenter by hand from the application component, inflates
 * its layout, and picks an authentication branch from whether a PIN is stored. The presenter's UI
 * queue is activated and its view reference attached when the view is created; both are undone
 * when the view is destroyed, so the queue's active flag follows the view's lifetime. The
 * presenter and navigator are lateinit, so any method here that reads them throws if
 * injectDependencies has not run first.
 */
package uk.gov.ralvavo.ptcalc.presentation.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.analytics.infrastructure.GoogleAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.common.util.concurrency.threadqueue.UiThreadQueue
import uk.gov.ralvavo.ptcalc.databinding.FragmentLoginBinding
import uk.gov.ralvavo.ptcalc.presentation.common.App
import uk.gov.ralvavo.ptcalc.presentation.common.AutoClearedValue
import uk.gov.ralvavo.ptcalc.presentation.common.Navigator
import uk.gov.ralvavo.ptcalc.presentation.common.ui.NavigationFragment

class LoginFragment : NavigationFragment(), LoginPresenter.View {

    companion object

    lateinit var presenter: LoginPresenter

    lateinit var navigator: Navigator

    /**
     * Assigned in onCreateView; read it only after that assignment.
     */
    private var binding by AutoClearedValue<FragmentLoginBinding>(this)

    override fun injectDependencies() {
        val applicationComponent = App.from(requireActivity()).applicationComponent
        // A new presenter and UI thread queue are created on each injection, while the repository,
        // analytics client and navigator come from the component's providers.
        presenter = LoginPresenter(
            pinRepository = applicationComponent.pinRepository.get(),
            uiThreadQueue = UiThreadQueue(),
            analytics = LoginAnalytics(analyticsClient = applicationComponent.analyticsClient.get())
        )
        navigator = applicationComponent.navigator.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        with(presenter) {
            // Mirrors onViewCreated: the queue is switched off and the view detached, so the
            // presenter keeps no reference to a destroyed view.
            uiThreadQueue.setActive(false)
            view = null
        }
    }

    override fun showLockScreen() {
        // Uses the activity's fragment manager rather than this fragment's child manager, so the
        // lock screen is shown at activity level.
        navigator.showLogin(requireActivity().supportFragmentManager)
    }

    override fun onInitialScreenView() {
        with(presenter) {
            // getStringExtra returns null when the launching intent has no "referrer" extra, and
            // that null is passed on as is. The cast requires the injected client to be a
            // GoogleAnalyticsClient; any other type throws ClassCastException.
            val referrer = requireActivity().intent.getStringExtra("referrer")
            (analytics.analyticsClient as GoogleAnalyticsClient).setReferrer(referrer)
        }
    }
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached and the queue activated before anything is posted below.
        presenter.view = this
        presenter.uiThreadQueue.setActive(true)
        with(presenter) {
            // Only a null PIN takes the not-authenticated branch. Any stored PIN, whatever its
            // value, takes the authenticated one.
            if (pinRepository.getPin() == null) {
                uiThreadQueue.post { setUserNotAuthenticated() }
            } else {
                uiThreadQueue.post { setUserAuthenticated() }
            }
        }
    }
}
