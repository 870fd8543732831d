/*
 * Builds an AuthDataWebService from the Retrofit instance resolved on each get call, after a null
 * check on the module.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.gov.ralvavo.ptcalc.app.ngcservice.AuthDataWebService;

public final class AppModule_ProvideAuthDataServiceFactory implements Provider {
  public final AppModule module;

  public final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideAuthDataServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Retrofit retrofit = retrofitProvider.get();
    Objects.requireNonNull(module);
    // Retrofit.create generates an implementation of the endpoints declared on the interface,
    // using this Retrofit's configuration. A null result throws NullPointerException with the
    // stated message.
    AuthDataWebService service = retrofit.create(AuthDataWebService.class);
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
