package uk.gov.ralvavo.ptcalc.presentation.main.pega;

import app.settings.SettingsProvider;

import support.Preconditions;

import app.pega.PreferenceStore;

import httpurl.HeadersBuilder;
import httpurl.HexDigits;

import timesync.NtpTimeSource;

import kotlinsupport.Intrinsics;

import app.environment.EnvironmentHolder;

import app.locale.DeviceProtectedContextProvider;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieManager;

import androidx.lifecycle.G_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;

import urlparse.UrlParser;

public final class PegaWebViewViewModel extends ViewModel {
    public final SettingsProvider environmentRepository;
    public final int originId;
    public final EnvironmentHolder appConfig;
    public final PreferenceStore sessionExpiryTracker;
    public final SsoSessionCommand ssoSessionCommand;
    public final DeviceProtectedContextProvider urlBuilder;
    public final G_2 mutableState;
    public final G_2 state;
    public final G_2 mutableTitle;
    public final G_2 title;
    public final G_2 mutableSubtitle;
    public final G_2 subtitle;
    public final G_2 mutableButtonLabel;
    public final G_2 buttonLabel;
    public final G_2 mutableFooter;
    public final G_2 footer;

    public PegaWebViewViewModel(EnvironmentHolder appConfig, SsoSessionCommand ssoSessionCommand, SettingsProvider environmentRepository, DeviceProtectedContextProvider urlBuilder, PreferenceStore sessionExpiryTracker, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(ssoSessionCommand, "ssoSessionCommand");
        Intrinsics.checkNotNullParameter(environmentRepository, "environmentRepository");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.appConfig = appConfig;
        this.ssoSessionCommand = ssoSessionCommand;
        this.environmentRepository = environmentRepository;
        this.urlBuilder = urlBuilder;
        this.sessionExpiryTracker = sessionExpiryTracker;
        // Each mutable channel and its public counterpart are the same object; writes through one
        // are seen through the other.
        G_2 stateChannel = new G_2();
        this.mutableState = stateChannel;
        this.state = stateChannel;
        Object savedOrigin;
        // A saved value of the wrong type is removed and treated as no origin, rather than failing
        // construction.
        try {
            savedOrigin = savedStateHandle.a.get("origin");
        } catch (ClassCastException unused) {
            savedStateHandle.c("origin");
            savedOrigin = null;
        }
        PegaWebViewViewModel$Origin origin = (PegaWebViewViewModel$Origin) savedOrigin;
        G_2 titleChannel = new G_2();
        this.mutableTitle = titleChannel;
        this.title = titleChannel;
        G_2 subtitleChannel = new G_2();
        this.mutableSubtitle = subtitleChannel;
        this.subtitle = subtitleChannel;
        G_2 buttonLabelChannel = new G_2();
        this.mutableButtonLabel = buttonLabelChannel;
        this.buttonLabel = buttonLabelChannel;
        G_2 footerChannel = new G_2();
        this.mutableFooter = footerChannel;
        this.footer = footerChannel;
        this.originId = PegaWebViewViewModel$Origin.CHILD_BENEFIT.titleRes;
        String route = "";
        // Any origin other than MAKE_A_CLAIM, including a missing one, adds the change-of-bank
        // route.
        if (origin != PegaWebViewViewModel$Origin.MAKE_A_CLAIM) {
            route = "change-of-bank";
        }
        appConfig.environmentRepository.load();
        char[] digits = HexDigits.digits;
        HeadersBuilder builder = UrlParser.parse("https://service.example/").newBuilder();
        // 27 is the length of the segment string, so the whole segment is pushed.
        builder.push(0, 27, "child-benefit/make_a_claim/", false);
        builder.push(0, route.length(), route, false);
        builder.build();
    }

    public final void loadPegaUrlSession(String url) {
        PreferenceStore preferenceStore = this.sessionExpiryTracker;
        SharedPreferences sharedPreferences = preferenceStore.preferences;
        NtpTimeSource timeSource = (NtpTimeSource) preferenceStore.storage;
        long millisPerMinute = 60000;
        // Cookies are cleared once the stored expiry minute has passed; the expiry is then pushed 13 minutes ahead.
        if ((timeSource.clock.currentDate().getTime() / millisPerMinute) - (sharedPreferences.getLong("pegaWebViewExpiryTimestamp", 0L) / millisPerMinute) > 0) {
            CookieManager.getInstance().removeAllCookies(null);
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // 780000 ms is 13 minutes from now, so each load extends the session window.
        editor.putLong("pegaWebViewExpiryTimestamp", timeSource.clock.currentDate().getTime() + 780000);
        editor.apply();
        Preconditions.launch(K_2.h(this), null, null, new PegaWebViewViewModel$loadPegaUrlSession$1(this, url, null), 3);
    }

    /**
     * Labels always come from the CHILD_BENEFIT origin, read in the context for the given locale.
     */
    public final void updateLabels(String locale) {
        Context context = this.urlBuilder.createLocalizedContext(locale);
        this.mutableTitle.g(context.getString(PegaWebViewViewModel$Origin.CHILD_BENEFIT.titleRes));
        this.mutableSubtitle.g(context.getString(PegaWebViewViewModel$Origin.CHILD_BENEFIT.subtitleRes));
        this.mutableButtonLabel.g(context.getString(PegaWebViewViewModel$Origin.CHILD_BENEFIT.buttonLabelRes));
        this.mutableFooter.g(context.getString(PegaWebViewViewModel$Origin.CHILD_BENEFIT.footerRes));
    }
}
