package uk.gov.ralvavo.ptcalc.app.data;

import io.realm.RealmObject;

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.Entity;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmObjectRepository;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmProvider;

/**
 * Realm-backed store for AuthenticatorAccount. It maps each domain entity to and from
 * AuthenticatorAccountRealmObject.
 */
public class RealmAuthenticatorAccountRepository extends RealmObjectRepository<AuthenticatorAccount, AuthenticatorAccountRealmObject> implements AuthenticatorAccountRepository {

    public RealmAuthenticatorAccountRepository(RealmProvider realmProvider) {
        super(AuthenticatorAccountRealmObject.class, realmProvider);
    }

    @Override
    public Entity toEntity(RealmObject realmObject) {
        final AuthenticatorAccountRealmObject accountRealmObject = (AuthenticatorAccountRealmObject)realmObject;
        // Arguments go in the order secret, account name, id; this must match the
        // AuthenticatorAccount constructor.
        return new AuthenticatorAccount(accountRealmObject.getSecret(), accountRealmObject.getAccountName(), accountRealmObject.getId());
    }

    @Override
    public RealmObject toRealmObject(Entity entity) {
        AuthenticatorAccount account = (AuthenticatorAccount)entity;
        AuthenticatorAccountRealmObject authenticatorAccountRealmObject = new AuthenticatorAccountRealmObject();
        authenticatorAccountRealmObject.setAccountName(account.accountName);
        authenticatorAccountRealmObject.setSecret(account.secret);
        authenticatorAccountRealmObject.setId(account.id);
        return authenticatorAccountRealmObject;
    }
}
