package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.DatabaseMigration;

/**
 * Returns a new DatabaseMigration on each get call, after checking only that the module is
 * non-null.
 */
public final class AppModule_ProvideRealmMigrationFactory implements Provider {

  public final AppModule module;

  public AppModule_ProvideRealmMigrationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new DatabaseMigration();
  }
}
