package io.realm;

/**
 * Field accessors of LoginCredentialsRealmObject that a managed proxy overrides.
 */
public interface uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_LoginCredentialsRealmObjectRealmProxyInterface {
    String realmGet$userId();

    void realmSet$userId(String userId);
}
