/*
 * Converts authenticator accounts to and from AuthenticatorAccountRealmObject for the
 * RealmObjectRepository base class. The base class is given the Realm class token and the
 * RealmProvider.
 */
package uk.gov.ralvavo.ptcalc.app.data;


import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthenticatorAccountRealmObject;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmObjectRepository;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.RealmProvider;

public class RealmAuthenticatorAccountRepository extends RealmObjectRepository<AuthenticatorAccount, AuthenticatorAccountRealmObject> implements AuthenticatorAccountRepository {

    public RealmAuthenticatorAccountRepository(RealmProvider realmProvider) {
        super(AuthenticatorAccountRealmObject.class, realmProvider);
    }

    @Override
    public AuthenticatorAccount toEntity(AuthenticatorAccountRealmObject accountRealmObject) {
        // Constructor arguments go in the order secret, account name, id.
        return new AuthenticatorAccount(accountRealmObject.getSecret(), accountRealmObject.getAccountName(), accountRealmObject.getId());
    }

    @Override
    public AuthenticatorAccountRealmObject toRealmObject(AuthenticatorAccount account) {
        // Sets the same three fields toEntity reads, account name, secret and id, on a new object
        // each call.
        AuthenticatorAccountRealmObject authenticatorAccountRealmObject = new AuthenticatorAccountRealmObject();
        authenticatorAccountRealmObject.setAccountName(account.accountName);
        authenticatorAccountRealmObject.setSecret(account.secret);
        authenticatorAccountRealmObject.setId(account.id);
        return authenticatorAccountRealmObject;
    }
}
