package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import io.realm.RealmConfiguration;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmProvider;

/**
 * Wraps the RealmConfiguration from its provider in a new RealmProvider on each get call. Any work
 * that provider does, such as key loading, happens before this wrapping.
 */
public final class AppModule_ProvideRealmProviderFactory implements Provider {

  public final AppModule module;
  public final javax.inject.Provider<RealmConfiguration> realmConfiguration;

  public AppModule_ProvideRealmProviderFactory(AppModule module,
      javax.inject.Provider<RealmConfiguration> realmConfiguration) {
    this.module = module;
    this.realmConfiguration = realmConfiguration;
  }

  @Override
  public Object get() {
    RealmConfiguration configuration = realmConfiguration.get();
    // Null-check of the module, which runs after the configuration has already been built.
    Objects.requireNonNull(module);
    return new RealmProvider(configuration);
  }
}
