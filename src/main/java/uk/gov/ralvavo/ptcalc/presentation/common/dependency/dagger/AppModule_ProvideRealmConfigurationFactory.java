package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.inject.Provider;

import timber.log.Timber;

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AppRealmModule;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.DatabaseMigration;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmEncryptionKey;

/**
 * Assembles the encrypted Realm database configuration. It resolves the migration, key and schema
 * module from their providers and initialises Realm with the application held by the module. It
 * then names the database file and obtains a stored encryption key, creating and saving one on
 * first use. Finally it applies the schema version, migration and module, and builds the
 * configuration.
 */
public final class AppModule_ProvideRealmConfigurationFactory implements Provider {

  public final AppModule module;
  public final javax.inject.Provider<DatabaseMigration> databaseMigration;
  public final javax.inject.Provider<RealmEncryptionKey> realmEncryptionKey;
  public final javax.inject.Provider<AppRealmModule> appRealmModule;

  public AppModule_ProvideRealmConfigurationFactory(AppModule module,
      javax.inject.Provider<DatabaseMigration> databaseMigration,
      javax.inject.Provider<RealmEncryptionKey> realmEncryptionKey,
      javax.inject.Provider<AppRealmModule> appRealmModule) {
    this.module = module;
    this.databaseMigration = databaseMigration;
    this.realmEncryptionKey = realmEncryptionKey;
    this.appRealmModule = appRealmModule;
  }

  @Override
  public Object get() {
    DatabaseMigration migration = databaseMigration.get();
    RealmEncryptionKey key = realmEncryptionKey.get();
    AppRealmModule realmModule = appRealmModule.get();
    // Realm requires init with a Context before a RealmConfiguration.Builder is created, so this
    // call must precede the next lines.
    Realm.init(module.app);
    RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
    // A fixed file name means every configuration built here opens the same database file.
    builder.name("hmrc.encrypted.realm.v2");
    // load returns the saved key as an Object, cast to a byte array. A null result means no key
    // has been stored yet.
    byte[] encryptionKey = (byte[]) key.repository.load();
    // A key is produced only when none was loaded. On later calls the saved key is reused, so the
    // existing encrypted file can still be opened.
    if (encryptionKey == null) {
      try {
        encryptionKey = key.generate();
      } catch (NoSuchAlgorithmException | InvalidParameterException e) {
        // fall back to a plain random key when key generation is unavailable
        Timber.d(e, "Reverted to simple encryption key");
        SecureRandom random = new SecureRandom();
        // Sixty-four random bytes, the key length Realm requires for encryption.
        encryptionKey = new byte[64];
        random.nextBytes(encryptionKey);
      }
      // Saving runs on both the generated and the fallback path, so later get calls load this same
      // key instead of creating a new one.
      key.repository.save(encryptionKey);
    }
    builder.encryptionKey(encryptionKey);
    // schema version comes from an integer resource
    builder.schemaVersion(module.app.getResources().getInteger(2131361818));
    builder.migration(migration);
    // Restricts the schema to the classes declared in the injected realm module.
    builder.modules(realmModule);
    return builder.build();
  }
}
