/*
 * Bundles the services that login uses: an auth login builder, the access-code account store, a
 * throttle repository and the analytics pair. All four are fixed at construction.
 */
package app.login;

import app.auth.AuthLoginBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.throttle.AuthThrottle;

import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore;

public final class LoginDependencies {
   public final AuthLoginBuilder appAuth;
   public final AccessCodeStore accessCodeAccountRepository;
   public final AuthThrottle throttleRepository;
   public final AnalyticsClients analyticsClients;

   public LoginDependencies(AuthLoginBuilder appAuth, AccessCodeStore accessCodeAccountRepository, AuthThrottle throttleRepository, AnalyticsClients analyticsClients) {
      // The first three are checked for null and throw before any field is set. analyticsClients
      // is stored as given, without a check.
      Intrinsics.checkNotNullParameter(appAuth, "appAuth");
      Intrinsics.checkNotNullParameter(accessCodeAccountRepository, "accessCodeAccountRepository");
      Intrinsics.checkNotNullParameter(throttleRepository, "throttleRepository");
      this.appAuth = appAuth;
      this.accessCodeAccountRepository = accessCodeAccountRepository;
      this.throttleRepository = throttleRepository;
      this.analyticsClients = analyticsClients;
   }
}
