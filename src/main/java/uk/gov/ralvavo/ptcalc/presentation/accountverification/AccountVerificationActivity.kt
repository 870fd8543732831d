/*
 * Sends the user on from this screen to login, the main screen or identity verification, using a
 * single destination event from AccountVerificationViewModel. onCreate first builds the
 * dependencies from the App component, then inflates the layout and observes the destination.
 * navigateTo turns the destination into a Navigator intent, starts it and finishes this activity.
 */
package uk.gov.ralvavo.ptcalc.presentation.accountverification

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.ActivityAccountVerificationBinding
import uk.gov.ralvavo.ptcalc.presentation.common.App
import uk.gov.ralvavo.ptcalc.presentation.common.Navigator
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseActivity
import uk.gov.ralvavo.ptcalc.presentation.common.ui.usermonitor.ActivityUserMonitor

class AccountVerificationActivity : BaseActivity() {

    lateinit var navigator: Navigator
    lateinit var viewModelFactory: AccountVerificationViewModelFactory
    /**
     * The lazy delegate reads viewModelFactory only on first access, which happens in onCreate
     * after the factory has been assigned.
     */
    private val viewModel: AccountVerificationViewModel by viewModels { viewModelFactory }

    public override fun onCreate(savedInstanceState: Bundle?) {
        /* Inject dependencies. */
        val component = App.from(this).component
        // userMonitor and the factory are assigned before super.onCreate, so they are already set
        // while the base class runs its own onCreate.
        userMonitor = ActivityUserMonitor()
        component.prepare()
        navigator = component.navigator.get()
        viewModelFactory = AccountVerificationViewModelFactory(component.userRepository)


        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityAccountVerificationBinding>(
            this,
            R.layout.activity_account_verification
        )
        // The event is read through getContentIfNotHandled, so an event that has already been
        // handled yields null and causes no second navigation.
        viewModel.destination.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let(this::navigateTo)
        })
    }

    private fun navigateTo(destination: AccountVerificationViewModel.Destination) {
        // The when is exhaustive over the three enum values, so adding a Destination without a
        // branch here will not compile.
        val nextDestinationIntent = when (destination) {
            AccountVerificationViewModel.Destination.LOGIN -> navigator.toLogin
            AccountVerificationViewModel.Destination.MAIN -> navigator.toMain
            AccountVerificationViewModel.Destination.IDENTITY_VERIFICATION -> navigator.toIdentityVerification
        }
        startActivity(nextDestinationIntent)
        // Finishing removes this routing screen from the back stack, so Back does not return to
        // it.
        finish()
    }
}
