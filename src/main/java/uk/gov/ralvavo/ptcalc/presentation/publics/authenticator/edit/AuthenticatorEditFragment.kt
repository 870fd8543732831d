/*
 * Shows a form for editing an access-code account's name and issuer, and works under two hosts.
 * Inside MainActivity it reads its inputs from navigation arguments and hides its own toolbar.
 * Under any other activity it reads them from the plain argument bundle, installs its own toolbar
 * and handles the up button through the navigator. injectDependencies must set the navigator and
 * factory before the view model is first read. A text watcher on the name field is attached in
 * onResume and removed in onPause.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.f3_2
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import authenticatoredit.AuthenticatorEditFragmentArgs
import authenticatoredit.AuthenticatorEditObserver
import authenticatoredit.AuthenticatorEditViewModel
import contextext.isAccessibilityEnabled
import fragmentext.autoCleared
import fragmentext.setUpStandaloneScreen
import injection.injector
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeAccount
import uk.gov.ralvavo.ptcalc.databinding.FragmentAuthenticatorEditBinding
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.FragmentClickListener
import ui.Navigator
import viewext.showKeyboard
import viewmodelfactory.AuthenticatorEditViewModelFactory

class AuthenticatorEditFragment : BaseFragment() {

    lateinit var navigator: Navigator
    /**
     * Lateinit, so reading viewModel before injectDependencies has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: AuthenticatorEditViewModelFactory

    private var textWatcher: f3_2? = null

    var binding: FragmentAuthenticatorEditBinding by autoCleared()

    private val navArgs by navArgs<AuthenticatorEditFragmentArgs>()

    private val viewModel: AuthenticatorEditViewModel by viewModels {
        viewModelFactory.apply {
            // Inside MainActivity the arguments come from navigation, otherwise from the plain bundle
            if (isInMainActivity()) {
                account = navArgs.account
                accountKey = navArgs.accountKey
                accountNameAndIssuer = navArgs.accountNameAndIssuer
            } else {
                // requireArguments throws if no bundle was supplied, while missing keys only give
                // null values to the factory.
                account = requireArguments().getParcelable<AccessCodeAccount>(ARG_ACCOUNT)
                accountKey = requireArguments().getString(ARG_ACCOUNT_KEY)
                accountNameAndIssuer = requireArguments().getString(ARG_ACCOUNT_NAME_AND_ISSUER)
            }
        }
    }

    override fun injectDependencies() {

        requireActivity()
            .injector()
            .component()
            .run {
                navigator = navigatorProvider.get()
                viewModelFactory = AuthenticatorEditViewModelFactory(accessCodeRepository, analytics)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = FragmentAuthenticatorEditBinding.inflate(
            inflater, container, false
        )

        binding.apply {

            // Lets the bound layout observe the view model's LiveData for as long as the view
            // exists.
            lifecycleOwner = viewLifecycleOwner

            vm = viewModel
        }

        return binding.root
    }

    override fun onInitialScreenView() {

        with(viewModel) {

            analytics.trackScreenView(screenType)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when {
            // Returns false, leaving the item to other handlers, for any item other than home or
            // whenever MainActivity hosts the fragment. For example, home pressed under another
            // activity returns whatever navigateUp returns.
            item.itemId != android.R.id.home || isInMainActivity() -> false
            else -> navigator.navigateUp(this)
        }
    }

    override fun onPause() {
        super.onPause()

        // Removes the exact instance stored in onResume. The reference is kept and is replaced on
        // the next resume.
        textWatcher?.let {
            with(binding.etvAuthenticatorAccountName.editText) {
                removeTextChangedListener(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        with(binding.etvAuthenticatorAccountName.editText) {

            // A fresh watcher is made on every resume. Removing the previous one in onPause stops
            // listeners from piling up across pause and resume cycles.
            with(f3_2(this@AuthenticatorEditFragment, 4)) {

                addTextChangedListener(this)

                textWatcher = this
            }
        }

        // The standalone setup runs on every resume, not only once.
        if (!(isInMainActivity())) {
            setUpStandaloneScreen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isInMainActivity()) {

            // MainActivity provides its own toolbar
            binding.accessCodeEditToolbar.toolbar.visibility = View.GONE

        } else {

            with(baseActivity) {

                setSupportActionBar(binding.accessCodeEditToolbar.toolbar)

                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }

            setHasOptionsMenu(true)
        }

        // Each observer gets this fragment and its own index, and is tied to viewLifecycleOwner so
        // it stops when the view is destroyed.
        viewModel.accountNameAndIssuer.observe(viewLifecycleOwner, AuthenticatorEditObserver(this, 0))

        viewModel.accountNameAndIssuerError.observe(viewLifecycleOwner, AuthenticatorEditObserver(this, 1))

        viewModel.proceedButtonEnable.observe(viewLifecycleOwner, AuthenticatorEditObserver(this, 2))

        viewModel.setupError.observe(viewLifecycleOwner, AuthenticatorEditObserver(this, 3))

        binding.btnProceed.setOnClickListener(FragmentClickListener(this, 7))

        // When accessibility is enabled, the name field is neither focused nor given the keyboard
        // automatically.
        if (!requireContext().isAccessibilityEnabled()) {
            with(binding.etvAuthenticatorAccountName) {

                requestFocus()

                editText.showKeyboard()
            }
        }
    }

    private fun isInMainActivity(): Boolean {

        // Also false when the fragment is detached, because a null activity is not a MainActivity.
        return activity is MainActivity
    }

    companion object {

        /**
         * Bundle keys that a non-MainActivity host must use to pass the account, key and
         * name-and-issuer values.
         */
        const val ARG_ACCOUNT = "ARG_ACCOUNT"
        const val ARG_ACCOUNT_KEY = "ARG_ACCOUNT_KEY"
        const val ARG_ACCOUNT_NAME_AND_ISSUER = "ARG_ACCOUNT_NAME_AND_ISSUER"
    }
}
