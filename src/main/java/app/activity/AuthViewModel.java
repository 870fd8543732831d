package app.activity;

import android.content.Intent;

import app.events2.OneShot;
import app.session.SessionState;

import app.storage.EncryptedSettingsHolder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import auth.HttpError;
import auth.OfflineError;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;

import app.clock.SystemClock2;

import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.RetrieveV2AuthTokenCommand;

/**
 * Holds the authentication dependencies and three live data values.
 */
public final class AuthViewModel extends ViewModel {
    public final AnalyticsDependencies dependencies;
    public final SystemClock2 timeProvider;
    public final SessionState dataSource;
    public final EncryptedSettingsHolder lastLoginRepository;
    public final RetrieveV2AuthTokenCommand authentication;
    public final MutableLiveData<OneShot> firstMutable;
    public final MutableLiveData<OneShot> first;
    public final MutableLiveData<Unit> secondMutable;
    public final MutableLiveData<Unit> second;
    public final MutableLiveData<OneShot> thirdMutable;
    public final MutableLiveData<OneShot> third;

    public AuthViewModel(SessionState deepLinkManager, RetrieveV2AuthTokenCommand retrieveV2AuthTokenCommand, AnalyticsDependencies analyticsDependencies, EncryptedSettingsHolder lastLoginRepository, SystemClock2 timeProvider) {
        this.dataSource = deepLinkManager;
        this.authentication = retrieveV2AuthTokenCommand;
        this.dependencies = analyticsDependencies;
        this.lastLoginRepository = lastLoginRepository;
        this.timeProvider = timeProvider;
        // Each mutable field and its public counterpart are the same object, so writes through one
        // are seen through the other.
        MutableLiveData<OneShot> liveData = new MutableLiveData<>();
        this.firstMutable = liveData;
        this.first = liveData;
        MutableLiveData<Unit> liveData2 = new MutableLiveData<>();
        this.secondMutable = liveData2;
        this.second = liveData2;
        MutableLiveData<OneShot> liveData3 = new MutableLiveData<>();
        this.thirdMutable = liveData3;
        this.third = liveData3;
    }

    /**
     * The AppAuth sign-in's answer, which AppNavigator has the browser send back here (action ACTION_RETURN_AUTH_CODE).
     * Its authorization code is exchanged for tokens by the v2 token command: success stamps the time the user was set
     * (the reminders read it) and hands the intent back to open PIN creation (first); a refused or failed exchange, or
     * an AppAuth error, shows the sign-in error with its code (third); an answer with neither goes to the public home
     * (second).
     */
    public final void handleAuthToken(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        AuthorizationResponse response = AuthorizationResponse.fromIntent(intent);
        String code = response != null ? response.authorizationCode : null;
        if (code == null) {
            AuthorizationException error = AuthorizationException.fromIntent(intent);
            if (error == null) {
                this.secondMutable.setValue(Unit.INSTANCE);
            } else {
                signInFailed(error.code, error.errorDescription != null ? error.errorDescription : error.error);
            }
            return;
        }
        // A code exchange sends no refresh token.
        Deferred<Object> answer = BuildersKt.async(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> this.authentication.execute(code, "", continuation));
        answer.invokeOnCompletion(failure -> {
            if (failure == null) {
                onTokenAnswer(answer.getCompleted(), intent);
            }
            return Unit.INSTANCE;
        });
    }

    private void onTokenAnswer(Object result, Intent intent) {
        // The token command answers its success with the OfflineError object.
        if (result instanceof OfflineError) {
            this.lastLoginRepository.encryptedPreferences.encryptedPreferences.edit()
                    .putLong("key_user_id_last_set_timestamp", this.timeProvider.currentDate().getTime()).apply();
            this.firstMutable.setValue(new OneShot(intent));
        } else if (result instanceof HttpError) {
            signInFailed(((HttpError) result).code, result.toString());
        } else {
            AuthorizationException networkError = AuthorizationException.GeneralErrors.NETWORK_ERROR;
            signInFailed(networkError.code, networkError.errorDescription);
        }
    }

    private void signInFailed(int code, String text) {
        this.dependencies.signInError(String.valueOf(code), text);
        this.thirdMutable.setValue(new OneShot(Integer.valueOf(code)));
    }
}
