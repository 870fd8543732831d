/*
 * Hosts the tax credits renewal flow. On first creation it reads a TaxCreditsRenewalState from the
 * launching intent and shows the matching screen: the details fragment, the declaration through
 * the navigator, or the shuttered fragment given the state's value. The view model's event and the
 * back key both lead to handleBackNavigation, which unlocks the login guard and finishes the
 * activity. The activity also keeps its own Hilt component manager.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.App
import app.di.AppNavigator
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseActivity
import uk.gov.ralvavo.ptcalc.presentation.login.LoginGuard
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsRenewalButtonViewModel.TaxCreditsRenewalState
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsRenewalButtonViewModel.TaxCreditsRenewalState.Declaration
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsRenewalButtonViewModel.TaxCreditsRenewalState.Detail
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsRenewalButtonViewModel.TaxCreditsRenewalState.Shuttered
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.TaxCreditsRenewalDetailsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.shuttered.TaxCreditsRenewalShutteredFragment

class TaxCreditsRenewalsActivity : BaseActivity(), GeneratedComponentManagerHolder {

    /**
     * Resolved lazily on first access, so viewModelFactory must already be injected by then.
     */
    private val viewModel: TaxCreditsRenewalsViewModel by viewModels { viewModelFactory }
    @Inject lateinit var navigator: AppNavigator
    @Inject lateinit var loginGuard: LoginGuard
    @Inject lateinit var viewModelFactory: TaxCreditsRenewalsViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the first viewModel access below, because the
        // navigator, login guard and factory are all lateinit.
        App.get(this).component().inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tax_credits_renewals)

        // Any emitted event, whatever its value, closes the activity without checking the back
        // stack.
        viewModel.event.observe(this, Observer { handleBackNavigation(skipConfirmation = true) })

        val intent = intent
        // Skipped on recreation, since the fragment manager restores the fragments that were
        // already committed.
        if (savedInstanceState == null) {
            val state = intent?.getParcelableExtra<TaxCreditsRenewalState>(EXTRA_RENEWAL_STATE)
            // A missing extra gives null, which matches no branch and leaves the container empty.
            when (state) {
                is Detail -> navigator.commitFragment(
                    supportFragmentManager,
                    TaxCreditsRenewalDetailsFragment(),
                    TAG_RENEWAL_DETAIL
                )
                is Declaration -> navigator.showTaxCreditsRenewalDeclaration(supportFragmentManager)
                is Shuttered -> {
                    navigator.commitFragment(
                        supportFragmentManager,
                        TaxCreditsRenewalShutteredFragment().apply {
                            // state is smart-cast to Shuttered here, so its inner state value
                            // becomes the fragment argument.
                            arguments = bundleOf(ARG_SHUTTERED_STATE to state.state)
                        },
                        TAG_RENEWAL_DECLARATION
                    )
                }
            }
        }
    }

    override fun onActivityReady() {
    }

    /** The activity's component, which the program's (Hilt) dialogs shown over the renewal are made from. */
    private val activityComponentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): ActivityComponentManager = activityComponentManager

    override fun generatedComponent(): Any = activityComponentManager.generatedComponent()

    override fun onStart() {
        super.onStart()

        // Runs on every start, handing activityUserMonitor to the view model.
        viewModel.onViewVisible(activityUserMonitor)
    }

    /**
     * Press back to un-stack the fragment. The first fragment is special.
     */
    override fun onBackPressed() {
        // When false comes back, the default handling runs, which pops one fragment if the back
        // stack has any entries.
        if(!handleBackNavigation()){
            super.onBackPressed()
        }
    }

    /**
     * @return true if the activity was finished, false to let the default back handling run.
     */
    fun handleBackNavigation( skipConfirmation: Boolean = false ): Boolean =
        if(supportFragmentManager.backStackEntryCount == 1 ||
                skipConfirmation) {
            // With a back-stack count of exactly 1, or when skipConfirmation is set, the guard is
            // unlocked before finishing. True is then returned so onBackPressed does nothing more.
            loginGuard.unlock()
            finish()
            true
        } else {
            false
        }

    companion object {
        /**
         * Intent extra key for the parcelable state read in onCreate.
         */
        private const val EXTRA_RENEWAL_STATE = "renewal_state"
        private const val TAG_RENEWAL_DETAIL = "tax_credits_renewal_detail"
        private const val TAG_RENEWAL_DECLARATION = "tax_credits_renewal_declaration"
        /**
         * Bundle key under which the shuttered fragment receives the state's value.
         */
        private const val ARG_SHUTTERED_STATE = "ARG_SHUTTERED_STATE"
    }
}
