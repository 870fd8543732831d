/*
 * Backs the screen that names a newly added access code or renames a stored one. The constructor
 * picks the screen type from whether an existing account was passed, and it publishes a title, a
 * starting name and a cleared error through LiveData. The screen then keeps enteredName up to date
 * as the user types. saveOrSetError checks that name and either publishes an error, or writes the
 * account to the store and posts a one-shot event carrying the screen type.
 */
package app.accesscode2;

import uk.gov.ralvavo.ptcalc.common.R;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.NoWhenBranchMatchedException;

import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeAccount;
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit.AccessCodeEditViewModel$EditScreenType;
import app.accesscode.AccessCodeAccountFactory;
import app.events2.OneShot;
import app.util.CompatHelpers;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AccessCodeInputValidator;

public final class AccessCodeEditViewModel extends ViewModel {
    /**
     * Null when adding a new code; a non-null account selects CHANGE and is renamed in place on
     * save.
     */
    public final AccessCodeAccount account;
    /**
     * Used only when account is null, to build the new account on save.
     */
    public final String accountKey;

    public final AccessCodeAnalytics analytics;
    public final AccessCodeInputValidator validator;
    public final AccessCodeStore accessCodeAccountRepository;
    public final AccessCodeEditViewModel$EditScreenType screenType;
    public final MutableLiveData<Integer> mutableTitle = new MutableLiveData<>();
    /**
     * title, accountName, errorState and saveEnabled are the same objects as their mutable twins,
     * exposed under a second name.
     */
    public final LiveData<Integer> title = mutableTitle;

    public final MutableLiveData<String> mutableAccountName;
    public final MutableLiveData<String> accountName;
    /** The name as the user has typed it (the screen's text watcher reports each change). */
    public String enteredName;

    public final MutableLiveData<AccessCodeEditErrorState> mutableErrorState;
    public final MutableLiveData<AccessCodeEditErrorState> errorState;

    /** Once saved: the screen type, whose titleRes the screen announces before it leaves. */
    public final MutableLiveData<OneShot> mutableSaveEnabled;
    public final MutableLiveData<OneShot> saveEnabled;

    public AccessCodeEditViewModel(AccessCodeAccount accessCodeAccount, String accountKey, String accountNameAndIssuer, AccessCodeAnalytics accessCodeAnalytics, AccessCodeInputValidator accessCodeValidator, AccessCodeStore accessCodeAccountRepository) {
        this.account = accessCodeAccount;
        this.accountKey = accountKey;

        this.analytics = accessCodeAnalytics;
        this.validator = accessCodeValidator;
        this.accessCodeAccountRepository = accessCodeAccountRepository;
        MutableLiveData<String> mutableAccountName = new MutableLiveData<>();
        this.mutableAccountName = mutableAccountName;
        this.accountName = mutableAccountName;
        MutableLiveData<AccessCodeEditErrorState> mutableErrorState = new MutableLiveData<>();

        this.mutableErrorState = mutableErrorState;
        this.errorState = mutableErrorState;
        MutableLiveData<OneShot> mutableSaveEnabled = new MutableLiveData<>();
        this.mutableSaveEnabled = mutableSaveEnabled;
        this.saveEnabled = mutableSaveEnabled;
        AccessCodeEditViewModel$EditScreenType accessCodeEditViewModel$EditScreenType = accessCodeAccount != null ? AccessCodeEditViewModel$EditScreenType.CHANGE : AccessCodeEditViewModel$EditScreenType.CREATE;
        this.screenType = accessCodeEditViewModel$EditScreenType;
        int ordinal = accessCodeEditViewModel$EditScreenType.ordinal();
        int titleRes = R.string.access_codes_edit_change_title;
        // Ordinal 0 gets the add-name title, ordinal 1 keeps the change title, and any other
        // ordinal throws NoWhenBranchMatchedException.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            titleRes = R.string.access_codes_scan_add_account_name_title;
        }
        mutableTitle.setValue(titleRes);
        AccessCodeAccount existingAccount = this.account;
        // Names that are too long or contain unsupported characters are cleared
        if (accountNameAndIssuer != null) {
            // For example, a 51-character offer, or one with a character outside letters, digits,
            // whitespace, brackets, apostrophe and hyphen, becomes empty.
            if (accountNameAndIssuer.length() > 50 || !CompatHelpers.regexMatches("[0-9A-Za-z()'\\s-]*", accountNameAndIssuer)) {
                accountNameAndIssuer = "";
            }
        }
        // A stored account's own name wins over the offered one, even an offer that passed the
        // checks; a null stored name leaves the offer in place.
        if (existingAccount != null) {
            String existingName = existingAccount.getAccountName();
            if (existingName != null) {
                accountNameAndIssuer = existingName;
            }
        }
        this.accountName.setValue(accountNameAndIssuer);
        // Seeds enteredName so that saving without typing uses the shown name.
        this.enteredName = accountNameAndIssuer;
        // Starts with no error so the field is not flagged before the first save.
        this.mutableErrorState.setValue(new AccessCodeEditErrorState(null, false));
    }

    /**
     * Saves the typed name when it keeps the name rule (renaming the account, or storing a new one for the
     * scanned key), then posts the screen type once; otherwise shows the rule's message.
     */
    public final void saveOrSetError() {
        String name = enteredName != null ? enteredName : "";
        // The name rule the constructor keeps an offered name by (brackets, apostrophe and hyphen too): a scanned
        // code's offered "Issuer (account)" is saved as offered.
        Integer error = null;
        // Length is tested first, so a 60-character name with disallowed characters reports only
        // the length message; an empty name passes both tests.
        if (name.length() > 50) error = R.string.accesscodes_new_issue_validation_error_name_length;
        else if (!CompatHelpers.regexMatches("[0-9A-Za-z()'\\s-]*", name)) error = R.string.accesscodes_new_issue_validation_error_name_allowed_chars;
        if (error != null) {
            // On error nothing is saved and no event is posted; the user can edit the name and
            // call again.
            mutableErrorState.setValue(new AccessCodeEditErrorState(error, true));
            return;
        }
        mutableErrorState.setValue(new AccessCodeEditErrorState(null, false));
        AccessCodeAccount saved;
        if (account != null) {
            // Mutates the account object handed in, then saves that same instance.
            account.setAccountName(name);
            saved = account;
        } else {
            saved = AccessCodeAccountFactory.createAccount(accountKey, name);
        }
        accessCodeAccountRepository.saveAccount(saved);
        // A fresh OneShot on each save, so each successful save gives observers a new value.
        mutableSaveEnabled.setValue(new OneShot(screenType));
    }
}
