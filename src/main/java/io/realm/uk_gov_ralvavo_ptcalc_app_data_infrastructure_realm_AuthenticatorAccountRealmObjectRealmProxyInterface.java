package io.realm;

/**
 * Field accessors of AuthenticatorAccountRealmObject that a managed proxy overrides.
 */
public interface uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthenticatorAccountRealmObjectRealmProxyInterface {
    String realmGet$id();

    void realmSet$id(String id);

    String realmGet$secret();

    void realmSet$secret(String secret);

    String realmGet$accountName();

    void realmSet$accountName(String accountName);
}
