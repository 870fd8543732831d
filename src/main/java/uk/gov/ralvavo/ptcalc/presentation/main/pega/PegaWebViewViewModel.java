/*
 * Backs a web view screen. The constructor builds the form's start address from the loaded
 * environment and the origin read from saved state, and stores it as pegaUrl. loadPegaUrlSession
 * clears cookies once a stored expiry minute has passed, stores a new expiry and then passes the
 * URL on. updateLabels reads four strings in the requested language and pushes them into LiveData
 * for observers.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.pega;

import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository;

import app.pega.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;

import app.environment.EnvironmentHolder;

import app.locale.DeviceProtectedContextProvider;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.webkit.CookieManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;

import java.util.Locale;

public final class PegaWebViewViewModel extends ViewModel {

    /**
     * Where the Pega web view was opened from: the texts it shows. updateLabels reads CHILD_BENEFIT's in the page's language:
     * the title for the toolbar, the other three for the bottom navigation's tabs (money, messages, profile: the screen's
     * observers).
     */
    public enum Origin {
        CHILD_BENEFIT(R.string.pega_child_benefit_title, R.string.bottom_navigation_money, R.string.bottom_navigation_communication, R.string.profile_title),
        MAKE_A_CLAIM(R.string.pega_make_a_claim_title, R.string.pega_make_a_claim_subtitle, R.string.pega_make_a_claim_button, R.string.pega_make_a_claim_footer);

        public final int titleRes;
        public final int subtitleRes;
        public final int buttonLabelRes;
        public final int footerRes;

        Origin(int titleRes, int subtitleRes, int buttonLabelRes, int footerRes) {
            this.titleRes = titleRes;
            this.subtitleRes = subtitleRes;
            this.buttonLabelRes = buttonLabelRes;
            this.footerRes = footerRes;
        }
    }

    public final EnvironmentRepository environmentRepository;
    /**
     * Always the CHILD_BENEFIT title resource, whatever origin was saved.
     */
    public final int originId;
    public final EnvironmentHolder appConfig;
    public final PreferenceStore sessionExpiryTracker;
    public final SsoSessionCommand ssoSessionCommand;
    public final DeviceProtectedContextProvider urlBuilder;
    /**
     * mutableState and state are the same LiveData instance under two names. The title, subtitle,
     * button label and footer pairs below follow the same pattern.
     */
    public final MutableLiveData mutableState;
    public final MutableLiveData<String> state;
    public final MutableLiveData mutableTitle;
    public final MutableLiveData<String> title;
    public final MutableLiveData mutableSubtitle;
    public final MutableLiveData<String> subtitle;
    public final MutableLiveData mutableButtonLabel;
    public final MutableLiveData<String> buttonLabel;
    public final MutableLiveData mutableFooter;
    public final MutableLiveData<String> footer;
    /** The form's first page: the claim form on the environment's web base URL, with the origin's route. */
    public final String pegaUrl;

    public PegaWebViewViewModel(EnvironmentHolder appConfig, SsoSessionCommand ssoSessionCommand, EnvironmentRepository environmentRepository, DeviceProtectedContextProvider urlBuilder, PreferenceStore sessionExpiryTracker, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(ssoSessionCommand, "ssoSessionCommand");
        Intrinsics.checkNotNullParameter(environmentRepository, "environmentRepository");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.appConfig = appConfig;
        this.ssoSessionCommand = ssoSessionCommand;
        this.environmentRepository = environmentRepository;
        this.urlBuilder = urlBuilder;
        this.sessionExpiryTracker = sessionExpiryTracker;
        MutableLiveData stateChannel = new MutableLiveData();
        this.mutableState = stateChannel;
        this.state = stateChannel;
        Object savedOrigin;
        // If get throws ClassCastException, the stale key is removed and the origin is treated as
        // absent.
        try {
            savedOrigin = savedStateHandle.get("origin");
        } catch (ClassCastException unused) {
            savedStateHandle.remove("origin");
            savedOrigin = null;
        }
        // A missing origin leaves null, which takes the non-MAKE_A_CLAIM branch below.
        Origin origin = (Origin) savedOrigin;
        MutableLiveData titleChannel = new MutableLiveData();
        this.mutableTitle = titleChannel;
        this.title = titleChannel;
        MutableLiveData subtitleChannel = new MutableLiveData();
        this.mutableSubtitle = subtitleChannel;
        this.subtitle = subtitleChannel;
        MutableLiveData buttonLabelChannel = new MutableLiveData();
        this.mutableButtonLabel = buttonLabelChannel;
        this.buttonLabel = buttonLabelChannel;
        MutableLiveData footerChannel = new MutableLiveData();
        this.mutableFooter = footerChannel;
        this.footer = footerChannel;
        this.originId = Origin.CHILD_BENEFIT.titleRes;
        String route = "";
        // Only MAKE_A_CLAIM keeps the route empty. CHILD_BENEFIT and a null origin both get
        // change-of-bank.
        if (origin != Origin.MAKE_A_CLAIM) {
            route = "change-of-bank";
        }
        // The environment is loaded before getEnvironment reads it. HttpUrl.get throws
        // IllegalArgumentException when the base is not a valid http or https URL.
        appConfig.environmentRepository.load();
        HttpUrl.Builder builder = HttpUrl.get(appConfig.environmentRepository.getEnvironment().getWebBaseUrl()).newBuilder();
        // addPathSegments splits on slashes, so the route segment lands after the make_a_claim
        // segment.
        builder.addPathSegments("child-benefit/make_a_claim/");
        builder.addPathSegments(route);
        this.pegaUrl = builder.build().toString();
    }

    public final void loadPegaUrlSession(String url) {
        PreferenceStore preferenceStore = this.sessionExpiryTracker;
        SharedPreferences sharedPreferences = preferenceStore.preferences;
        long millisPerMinute = 60000;
        // Cookies are cleared once the stored expiry minute has passed; the expiry is then pushed 13 minutes ahead.
        if ((preferenceStore.storage.currentDate().getTime() / millisPerMinute) - (sharedPreferences.getLong("pegaWebViewExpiryTimestamp", 0L) / millisPerMinute) > 0) {
            // With a null callback, removeAllCookies returns without reporting when the removal
            // finishes.
            CookieManager.getInstance().removeAllCookies(null);
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The new expiry is 780,000 ms after a fresh read of the current time. apply writes to
        // disk asynchronously.
        editor.putLong("pegaWebViewExpiryTimestamp", preferenceStore.storage.currentDate().getTime() + 780000);
        editor.apply();
        // The URL is passed on only after the new expiry has been stored.
        PegaWebViewViewModelLoadPegaUrlSessionKt.loadPegaUrlSession(this, url);
    }

    public final void updateLabels(String locale) {
        // The copied configuration keeps every device setting except the locale. The strings are
        // read through a context built from it, and the app's own resources keep their locale.
        Configuration configuration = new Configuration(this.urlBuilder.context.getResources().getConfiguration());
        // new Locale(locale) treats the whole argument as a language code.
        configuration.setLocale(new Locale(locale));
        Context context = this.urlBuilder.context.createConfigurationContext(configuration);
        // LiveData.setValue must be called on the main thread, so updateLabels must be called
        // there too.
        this.mutableTitle.setValue(context.getString(Origin.CHILD_BENEFIT.titleRes));
        this.mutableSubtitle.setValue(context.getString(Origin.CHILD_BENEFIT.subtitleRes));
        this.mutableButtonLabel.setValue(context.getString(Origin.CHILD_BENEFIT.buttonLabelRes));
        this.mutableFooter.setValue(context.getString(Origin.CHILD_BENEFIT.footerRes));
    }
}
