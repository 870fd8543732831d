/*
 * Builds AccessCodeEditViewModel from three injected providers plus three per-screen values that
 * the caller must assign to the public fields before create runs. create ignores the requested
 * class and always returns an AccessCodeEditViewModel. It takes a new instance from each provider
 * on every call.
 */
package app.accesscode2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeAccount;
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AccessCodeInputValidator;

public final class AccessCodeEditViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Unset fields reach the view model as null, so a null account means the add-name screen.
     */
    public AccessCodeAccount account;
    public String accountKey;
    public String accountNameAndIssuer;
    public final Provider analytics;
    public final Provider validator;
    public final Provider accessCodeAccountRepository;

    public AccessCodeEditViewModelFactory(Provider analytics, Provider validator, Provider accessCodeAccountRepository) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(validator, "validator");
        Intrinsics.checkNotNullParameter(accessCodeAccountRepository, "accessCodeAccountRepository");
        this.analytics = analytics;
        this.validator = validator;
        this.accessCodeAccountRepository = accessCodeAccountRepository;
    }

    @Override
    public final ViewModel create(Class cls) {
        AccessCodeAccount accessCodeAccount = this.account;
        String str = this.accountKey;
        String str2 = this.accountNameAndIssuer;
        Object obj = this.analytics.get();
        // Fails at once if a provider yields null, instead of passing null into the view model.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        AccessCodeAnalytics accessCodeAnalytics = (AccessCodeAnalytics) obj;
        Object obj2 = this.validator.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        AccessCodeInputValidator accessCodeValidator = (AccessCodeInputValidator) obj2;
        Object obj3 = this.accessCodeAccountRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        // The fields are read only here, so assignments made after create do not reach a view
        // model already built.
        return new AccessCodeEditViewModel(accessCodeAccount, str, str2, accessCodeAnalytics, accessCodeValidator, (AccessCodeStore) obj3);
    }
}
