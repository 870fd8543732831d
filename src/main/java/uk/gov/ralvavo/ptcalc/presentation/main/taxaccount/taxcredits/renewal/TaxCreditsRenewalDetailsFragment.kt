/*
 * The screen where the user types a tax credits renewal reference number, driven by a presenter
 * that `injectDependencies` builds. `onViewCreated` attaches the presenter, reads the current
 * user, and either reuses a view model restored from Icepick state or has the factory create one.
 * It then posts a runnable to the main thread. `onAttached` binds the view model to the layout and
 * limits the field to 15 digits. A text watcher keeps the model in sync, shows length or validity
 * errors and regroups the digits with dashes. The button submits a declaration built from the user
 * and the validated reference. `onDestroyView` dismisses the progress dialog and detaches the
 * presenter.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import extensions.hideKeyboard

import icepick.Icepick
import icepick.State

import java.util.Objects

import mainthread.MainThreadRunner

import uk.gov.ralvavo.ptcalc.R
import app.analytics.FirebaseEventTracker
import app.analytics.GtmScreenTracker
import errorscreen.ErrorScreenFactory
import uk.gov.ralvavo.ptcalc.databinding.FragmentTaxCreditsRenewalDetailsBinding
import uk.gov.ralvavo.ptcalc.domain.tax.taxcredits.renewal.referencenumber.RenewalReferenceNumber
import uk.gov.ralvavo.ptcalc.domain.user.User
import uk.gov.ralvavo.ptcalc.presentation.common.App
import uk.gov.ralvavo.ptcalc.presentation.common.AutoClearedValue
import uk.gov.ralvavo.ptcalc.presentation.common.ui.UpNavigationFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.ErrorMessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.FormattedString
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsRenewalsActivity
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclaration

import unnamed.ConstraintApplyRunnable
import unnamed.PresenterAction

internal class TaxCreditsRenewalDetailsFragment() : UpNavigationFragment(), TaxCreditsRenewalDetailsPresenter.TaxCreditsRenewalDetailsView {
    lateinit var errorScreenFactory: ErrorScreenFactory
    /**
     * Assigned in `onCreateView` and read by `onStop`, `onAttached` and the watcher, so none of
     * those may run before the view is inflated.
     */
    var binding: FragmentTaxCreditsRenewalDetailsBinding by AutoClearedValue<FragmentTaxCreditsRenewalDetailsBinding>(this)
    lateinit var presenter: TaxCreditsRenewalDetailsPresenter
    /**
     * A new dialog is created on every `onViewCreated`, so `showProgress`, `hideProgress` and
     * `onDestroyView` need it to have run at least once.
     */
    lateinit var progressDialog: ProgressDialog
    /**
     * Saved by Icepick in `onSaveInstanceState` and restored in `onViewCreated`. Null means no
     * earlier state, which sends `onViewCreated` down the fresh-start branches.
     */
    @State
    @JvmField
    var viewModel: TaxCreditsRenewalDetailsViewModel? = null

    /**
     * The activity gets the first chance to handle back. Only if it returns false is the parent
     * back stack popped. Returning true marks the press as consumed in both cases.
     */
    override fun onBackPressed(): Boolean {
        val activity = requireActivity() as TaxCreditsRenewalsActivity
        if (!activity.handleBackNavigation(false)) {
            upNavigator.popBackStack(getParentFragmentManager())
        }
        return true
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_tax_credits_renewal_details, viewGroup, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        progressDialog.dismiss()
        presenter.detach()
    }

    /**
     * The casts require the injected clients to be `GtmScreenTracker` and `FirebaseEventTracker`;
     * any other implementation throws `ClassCastException` here.
     */
    override fun onInitialScreenView() {
        (presenter.analytics.analyticsClient as GtmScreenTracker).logScreen("tcr enter renewal ref manual")
        (presenter.analytics.eventAnalyticsClient as FirebaseEventTracker).logEvent("screenview_tcr_enter_renewal_ref_manual")
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        Icepick.saveInstanceState(this, bundle)
    }

    override fun onStop() {
        super.onStop()
        binding.renewalReferenceNumberInput.hideKeyboard()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Must come before `viewModel` is read on the next lines, or a restored model would be
        // missed and a new one created.
        Icepick.restoreInstanceState(this, bundle)
        supportActionBar.setTitle(getString(R.string.tax_credits_renewal_details_title))
        val progressDialog2 = ProgressDialog(getActivity())
        progressDialog2.setCancelable(false)
        this.progressDialog = progressDialog2
        val taxCreditsRenewalDetailsViewModel = viewModel
        presenter.attach(this)
        // `presenter.user` is set here and nowhere else in this class. The button handler
        // dereferences it with `!!`.
        val request = presenter.userRepository.value
        val currentUser = request as User?
        presenter.user = currentUser
        // There are three cases. With a restored model it is reused. With no model and no user, a
        // `PresenterAction` is posted. With no model but a user, the factory creates a fresh model
        // before the runnable is posted.
        if (taxCreditsRenewalDetailsViewModel == null) {
            if (currentUser == null) {
                presenter.uiThreadQueue.runOnMainThread(PresenterAction(15, this))
            } else {
                val factory = presenter.taxCreditsRenewalDetailsFactory
                presenter.viewModel = factory.create()
                presenter.uiThreadQueue.runOnMainThread(ConstraintApplyRunnable(12, presenter, this))
            }
        } else {
            presenter.viewModel = taxCreditsRenewalDetailsViewModel
            presenter.uiThreadQueue.runOnMainThread(ConstraintApplyRunnable(13, presenter, this))
        }
    }

    override fun hideProgress() {
        progressDialog.dismiss()
    }

    override fun onAttached(taxCreditsRenewalDetailsViewModel: TaxCreditsRenewalDetailsViewModel) {
        viewModel = taxCreditsRenewalDetailsViewModel
        binding.viewModel = taxCreditsRenewalDetailsViewModel
        val editText = binding.renewalReferenceNumberInput.getEditText()
        // The filter counts only digits, so the inserted dashes never count toward the limit. For
        // example, with 14 digits shown, typing one more gives 15 and is kept, but a 16th is
        // refused.
        editText.setFilters(arrayOf<InputFilter>(object : InputFilter {
            // Rejects an edit that would leave more than 15 digits in the field
            override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
                // Splices the incoming text into the current text to get the field as it would
                // read after this edit.
                val obj = StringBuilder(dest.toString())
                    .replace(dstart, dend, source?.subSequence(start, end).toString())
                    .toString()
                val digits = obj.replace(Regex("[^0-9]"), "")
                // On refusal it returns the span being replaced, leaving the field unchanged. For
                // a plain insertion that span is empty, so nothing is added.
                return if (digits.length <= 15) source!!.subSequence(start, end) else dest.subSequence(dstart, dend).toString()
            }
        }))
        // The text is filled before the watcher is added, so this initial fill does not trigger
        // validation or reformatting.
        editText.setText(taxCreditsRenewalDetailsViewModel.referenceNumber)
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val str = editable.toString()
                // The model is updated and its two bound properties notified only when the text
                // really differs, which avoids redundant notifications.
                if (!Objects.equals(str, taxCreditsRenewalDetailsViewModel.referenceNumber)) {
                    taxCreditsRenewalDetailsViewModel.referenceNumber = str
                    taxCreditsRenewalDetailsViewModel.notifyPropertyChanged(52)
                    taxCreditsRenewalDetailsViewModel.notifyPropertyChanged(50)
                }
                val presenter2 = presenter
                // A missing parse or a digit count other than 15 shows the length error. For
                // example, "123-456" has 6 digits. Fifteen digits that fail `isValid` show the
                // invalid error, and a null result clears the error.
                val digits = RenewalReferenceNumber.parse(presenter2.viewModel.referenceNumber).digits
                val résultat = if (digits == null || digits.length != 15) {
                    FormattedString(R.string.tax_credits_renewal_error_details_ref_length, listOf(15.toString()))
                } else if (!presenter2.viewModel.isValid()) {
                    FormattedString(R.string.tax_credits_renewal_error_details_ref_invalid)
                } else {
                    null
                }
                val errorView = presenter2.view as TaxCreditsRenewalDetailsFragment
                errorView.binding.renewalReferenceNumberInput.setError(résultat?.resolve(errorView.requireContext()))
                val presenter3 = presenter
                val charSequence = editable.toString()
                // setText below triggers this watcher again; that nested call is skipped
                if (presenter3.isLoaded) {
                    presenter3.isLoaded = false
                    return
                }
                // The flag is set before `setText` so the nested call sees it. The nested call
                // still updates the model and error above before it resets the flag and returns.
                presenter3.isLoaded = true
                val obj = presenter3.view
                val digitsOnly = charSequence.replace(Regex("[^0-9]"), "")
                // Digits are grouped in threes with a dash after each full group except at the
                // end. For example, "1234567" becomes "123-456-7" and "123456" becomes "123-456".
                val formatted = digitsOnly.replace(Regex("(.{3})(?!$)"), "$1-")
                val formattedEditText = (obj as TaxCreditsRenewalDetailsFragment).binding.renewalReferenceNumberInput.getEditText()
                formattedEditText.setText(formatted)
                // Keeps the cursor at the end after the text is replaced.
                formattedEditText.setSelection(formatted.length)
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val presenter2 = presenter
                val taxCreditsRenewalDeclaration = TaxCreditsRenewalDeclaration()
                taxCreditsRenewalDeclaration.userId = presenter2.user!!.userId
                // Submits the view model's validated reference, not the raw dashed text from the
                // field.
                taxCreditsRenewalDeclaration.referenceNumber = presenter2.viewModel.validatedRenewalReferenceNumber.value
                presenter2.submitRenewal(taxCreditsRenewalDeclaration)
            }
        })
    }

    override fun showError(titleResId: Int, formattedString: FormattedString) {
        val applicationContext = getBaseActivity().getApplicationContext()
        val title = getString(titleResId)
        val msg = formattedString.resolve(requireContext())
        val dialog = ErrorMessageDialogFragment.buildWithDefaults(applicationContext, title, msg)
        dialog.show(getBaseActivity().supportFragmentManager, "TAG_ERROR")
    }

    override fun showProgress(messageResId: Int) {
        // Dismissing first lets repeated calls reuse the one dialog with a new message instead of
        // stacking dialogs.
        progressDialog.dismiss()
        progressDialog.setMessage(getString(messageResId))
        progressDialog.show()
    }

    /** The renewal's sign-in was refused (401): the error screen whose button restarts the sign-in. */
    fun showUnauthorizedError() {
        // The error screen's button runs `UnauthorizedErrorButtonListener`, which restarts to
        // login.
        upNavigator.showErrorScreen(baseActivity.supportFragmentManager,
            errorScreenFactory.timeoutScreen(getString(R.string.tax_credits_renewal_error_unauthorised_title)),
            UnauthorizedErrorButtonListener(this), null)
    }

    /**
     * `presenter` and `upNavigator` are set here from the app component. This must happen before
     * `onViewCreated`, which uses both.
     */
    override fun injectDependencies() {
        val function = App.from(requireActivity())
        val target = function.appComponent()
        upNavigator = target.getNavigator()
        presenter = TaxCreditsRenewalDetailsPresenter(TaxCreditsRenewalDetailsAnalytics(target.getAnalyticsClient(), target.getAuditClient(), target.getTaxCreditsRenewalFlowRepository(), target.getEventAnalyticsClient()), MainThreadRunner(), TaxCreditsRenewalDetailsFactory(), target.getUserRepository(), target.createStartTaxCreditsRenewalCommand())
        errorScreenFactory = target.createErrorScreenFactory()
    }

    public override fun onNavigateUp(): Boolean {
        // Up navigation takes the same path as the back button.
        onBackPressed()
        return true
    }

    companion object
}
