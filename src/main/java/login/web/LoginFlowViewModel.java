/*
 * Holds what the sign-in flow works with (page parser, automator, settings and stub sign-in URL
 * source) together with two live-data streams, navigation and dialog. Each public stream is the
 * same object as its mutable field, so a value set on mutableNavigation or mutableDialog reaches
 * every observer of navigation or dialog. Both streams start with no value.
 */
package login.web;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginPageParser;
import uk.gov.ralvavo.ptcalc.presentation.login.web.automation.GGAutomator;
import placeholder.LoginFlowCallbacks;

import app.settings.SettingsProvider;

import auth.StubSignInUrl;

public final class LoginFlowViewModel extends ViewModel implements LoginFlowCallbacks {
    public final LoginPageParser loginPageDelegate;
    public final GGAutomator ggAutomator;

    public final SettingsProvider environmentRepository;
    public final StubSignInUrl authLoginStubUrlFactory;
    public final MutableLiveData mutableNavigation;
    public final MutableLiveData navigation;
    public final MutableLiveData mutableDialog;
    public final MutableLiveData dialog;

    /**
     * LoginFlowViewModelFactory builds this from its providers, in this parameter order.
     */
    public LoginFlowViewModel(final LoginPageParser loginPageDelegate, final GGAutomator ggAutomator, final SettingsProvider settingsProvider, final StubSignInUrl stubSignInUrl) {
        super();
        this.loginPageDelegate = loginPageDelegate;
        this.ggAutomator = ggAutomator;
        this.environmentRepository = settingsProvider;
        this.authLoginStubUrlFactory = stubSignInUrl;
        this.mutableNavigation = new MutableLiveData();
        this.navigation = this.mutableNavigation;
        this.mutableDialog = new MutableLiveData();
        this.dialog = this.mutableDialog;
    }
}
