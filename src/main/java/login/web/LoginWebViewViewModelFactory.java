/*
 * Builds LoginWebViewViewModel for the lifecycle library from thirteen injected providers, one per
 * constructor argument. The constructor rejects any null provider. create asks each provider for
 * its value in turn, rejects a null result, casts it to the type the view model expects and passes
 * all thirteen in the view model's parameter order. A wrong type throws ClassCastException, and a
 * null value stops creation at the first empty provider, before any view model exists.
 */
package login.web;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import android.webkit.CookieManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;



import app.settings.SettingsProvider;

import uk.gov.ralvavo.ptcalc.presentation.common.util.AssetsUtil;
import app.clock.SystemClock2;
import uk.gov.ralvavo.ptcalc.app.common.util.html.HtmlParserImpl;
import app.storage.EncryptedSettingsHolder;
import app.storage.EncryptedPrefsGateway;

import auth.MobileTokenAuthorizeUrl;

import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore;
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.RetrieveAuthTokenCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.twofactorauthentication.AuthenticateUserAgentCommand;
import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginPageParser;

public final class LoginWebViewViewModelFactory
  implements ViewModelProvider.Factory
{
  /**
   * Some providers have names that differ from the view model field they feed; create notes the
   * mapping where it casts them.
   */
  public final Provider analytics;
  public final Provider assetsUtil;
  public final Provider htmlParser;
  public final Provider lastLoginRepository;
  public final Provider loginPageParser;
  public final Provider loginUrlFactory;
  public final Provider retrieveAuthTokenCommand;
  public final Provider securityConsoleCookieRepository;
  public final Provider systemTime;
  public final Provider environmentRepository;
  public final Provider accessCodeAccountRepository;
  public final Provider userAgentCommand;
  public final Provider cookieManager;
  
  /**
   * The parameter order matches LoginWebViewViewModel's constructor, so create's call passes the
   * values straight through.
   */
  public LoginWebViewViewModelFactory(Provider analytics, Provider accessCodeAccountRepository, Provider loginPageParser, Provider userAgentCommand, Provider environmentRepository, Provider retrieveAuthTokenCommand, Provider loginUrlFactory, Provider htmlParser, Provider assetsUtil, Provider cookieManager, Provider securityConsoleCookieRepository, Provider lastLoginRepository, Provider systemTime)
  {
    // A null provider fails here, named in the message, instead of later inside create.
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    Intrinsics.checkNotNullParameter(accessCodeAccountRepository, "accessCodeAccountRepository");
    Intrinsics.checkNotNullParameter(loginPageParser, "loginPageParser");
    Intrinsics.checkNotNullParameter(userAgentCommand, "userAgentCommand");
    Intrinsics.checkNotNullParameter(environmentRepository, "environmentRepository");
    Intrinsics.checkNotNullParameter(retrieveAuthTokenCommand, "retrieveAuthTokenCommand");
    Intrinsics.checkNotNullParameter(loginUrlFactory, "loginUrlFactory");
    Intrinsics.checkNotNullParameter(htmlParser, "htmlParser");
    Intrinsics.checkNotNullParameter(assetsUtil, "assetsUtil");
    Intrinsics.checkNotNullParameter(cookieManager, "cookieManager");
    Intrinsics.checkNotNullParameter(securityConsoleCookieRepository, "securityConsoleCookieRepository");
    Intrinsics.checkNotNullParameter(lastLoginRepository, "lastLoginRepository");
    Intrinsics.checkNotNullParameter(systemTime, "systemTime");
    this.analytics = analytics;
    this.accessCodeAccountRepository = accessCodeAccountRepository;
    this.loginPageParser = loginPageParser;
    this.userAgentCommand = userAgentCommand;
    this.environmentRepository = environmentRepository;
    this.retrieveAuthTokenCommand = retrieveAuthTokenCommand;
    this.loginUrlFactory = loginUrlFactory;
    this.htmlParser = htmlParser;
    this.assetsUtil = assetsUtil;
    this.cookieManager = cookieManager;
    this.securityConsoleCookieRepository = securityConsoleCookieRepository;
    this.lastLoginRepository = lastLoginRepository;
    this.systemTime = systemTime;
  }
  
  @Override
  public final ViewModel create(Class modelClass)
  {
    // Each provider is asked again on every create call; whether that gives a new object depends
    // on how the provider is bound.
    Object analytics = this.analytics.get();
    // Each get(...) check throws when a provider returns null, so the providers after it are not
    // asked.
    Intrinsics.checkNotNullExpressionValue(analytics, "get(...)");
    // The analytics bundle carries its three loggers, each already checked non-null.
    AnalyticsClients analyticsClients = (AnalyticsClients)analytics;
    Object accessCodeAccountRepository = this.accessCodeAccountRepository.get();
    Intrinsics.checkNotNullExpressionValue(accessCodeAccountRepository, "get(...)");
    // Becomes the view model's accessCodeRepository, which submitPendingAccessCode uses to save
    // the account.
    AccessCodeStore accessCodeStore = (AccessCodeStore)accessCodeAccountRepository;
    Object loginPageParser = this.loginPageParser.get();
    Intrinsics.checkNotNullExpressionValue(loginPageParser, "get(...)");
    // Fills loginPageDelegate on the view model.
    LoginPageParser loginPageDelegate = (LoginPageParser)loginPageParser;
    Object userAgentCommand = this.userAgentCommand.get();
    Intrinsics.checkNotNullExpressionValue(userAgentCommand, "get(...)");
    // The user-agent command fills the view model's twoFactorRepository field.
    AuthenticateUserAgentCommand authenticateUserAgentCommand = (AuthenticateUserAgentCommand)userAgentCommand;
    Object environmentRepository = this.environmentRepository.get();
    Intrinsics.checkNotNullExpressionValue(environmentRepository, "get(...)");
    // Settings source; CookieValueCallback kind 0 calls getDefaultSettings on it before restoring
    // the cookie.
    SettingsProvider settingsProvider = (SettingsProvider)environmentRepository;
    Object retrieveAuthTokenCommand = this.retrieveAuthTokenCommand.get();
    Intrinsics.checkNotNullExpressionValue(retrieveAuthTokenCommand, "get(...)");
    // Becomes the view model's authenticationRepository.
    RetrieveAuthTokenCommand retrieveAuthTokenCommand1 = (RetrieveAuthTokenCommand)retrieveAuthTokenCommand;
    Object loginUrlFactory = this.loginUrlFactory.get();
    Intrinsics.checkNotNullExpressionValue(loginUrlFactory, "get(...)");
    // Feeds loginUrlFactory, whose value clearCookies reads when it reloads.
    MobileTokenAuthorizeUrl mobileTokenAuthorizeUrl = (MobileTokenAuthorizeUrl)loginUrlFactory;
    Object htmlParser = this.htmlParser.get();
    Intrinsics.checkNotNullExpressionValue(htmlParser, "get(...)");
    // Passed on as htmlParser.
    HtmlParserImpl documentSelector = (HtmlParserImpl)htmlParser;
    Object assetsUtil = this.assetsUtil.get();
    Intrinsics.checkNotNullExpressionValue(assetsUtil, "get(...)");
    // Passed on as assetsUtil.
    AssetsUtil assetReader = (AssetsUtil)assetsUtil;
    Object cookieManager = this.cookieManager.get();
    Intrinsics.checkNotNullExpressionValue(cookieManager, "get(...)");
    // The cookie store that clearCookies and CookieValueCallback write to.
    CookieManager cookieManager1 = (CookieManager)cookieManager;
    Object securityConsoleCookieRepository = this.securityConsoleCookieRepository.get();
    Intrinsics.checkNotNullExpressionValue(securityConsoleCookieRepository, "get(...)");
    // Encrypted store that clearCookies and CookieValueCallback read for the saved cookie.
    EncryptedPrefsGateway securityConsoleCookieRepository1 = (EncryptedPrefsGateway)securityConsoleCookieRepository;
    Object lastLoginRepository = this.lastLoginRepository.get();
    Intrinsics.checkNotNullExpressionValue(lastLoginRepository, "get(...)");
    // Becomes lastLoginRepository.
    EncryptedSettingsHolder encryptedSettingsHolder = (EncryptedSettingsHolder)lastLoginRepository;
    Object systemTime = this.systemTime.get();
    Intrinsics.checkNotNullExpressionValue(systemTime, "get(...)");
    // The clock is cast inline as the last argument, and all thirteen values go in the view
    // model's parameter order.
    return new LoginWebViewViewModel(analyticsClients, accessCodeStore, loginPageDelegate, authenticateUserAgentCommand, settingsProvider, retrieveAuthTokenCommand1, mobileTokenAuthorizeUrl, documentSelector, assetReader, cookieManager1, securityConsoleCookieRepository1, encryptedSettingsHolder, (SystemClock2)systemTime);
  }
}
