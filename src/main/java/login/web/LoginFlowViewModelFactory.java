/*
 * Builds LoginFlowViewModel for the lifecycle library from four injected providers, asking each
 * provider again on every create call. The constructor rejects null providers; create pulls each
 * dependency and passes all four in the view model's parameter order.
 */
package login.web;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;


import app.settings.SettingsProvider;

import auth.StubSignInUrl;

import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginPageParser;
import uk.gov.ralvavo.ptcalc.presentation.login.web.automation.GGAutomator;


import javax.inject.Provider;

public final class LoginFlowViewModelFactory implements ViewModelProvider.Factory {

    public final Provider authLoginStubUrlFactory;
    public final Provider environmentRepository;
    public final Provider ggAutomator;
    public final Provider loginPageParser;

    /**
     * The parameter names are generic; the check labels give their roles in order: page parser,
     * automator, settings source and stub URL source.
     */
    public LoginFlowViewModelFactory(final Provider objectFactory, final Provider repository, final Provider repository2, final Provider serviceFactory) {
        Intrinsics.checkNotNullParameter(objectFactory, "loginPageParser");
        Intrinsics.checkNotNullParameter(repository, "ggAutomator");
        Intrinsics.checkNotNullParameter(repository2, "environmentRepository");
        Intrinsics.checkNotNullParameter(serviceFactory, "authLoginStubUrlFactory");
        this.loginPageParser = objectFactory;
        this.ggAutomator = repository;
        this.environmentRepository = repository2;
        this.authLoginStubUrlFactory = serviceFactory;
    }

    @Override
    public ViewModel create(final Class clazz) {
        final LoginPageParser loginPageDelegate = (LoginPageParser) this.loginPageParser.get();
        final GGAutomator ggAutomator = (GGAutomator) this.ggAutomator.get();
        final SettingsProvider settingsProvider = (SettingsProvider) this.environmentRepository.get();
        // A null settings value stops creation here, before the view model is built.
        Intrinsics.checkNotNullExpressionValue(settingsProvider, "get(...)");
        return new LoginFlowViewModel(
                loginPageDelegate,
                ggAutomator,
                settingsProvider,
                (StubSignInUrl) this.authLoginStubUrlFactory.get());
    }
}
