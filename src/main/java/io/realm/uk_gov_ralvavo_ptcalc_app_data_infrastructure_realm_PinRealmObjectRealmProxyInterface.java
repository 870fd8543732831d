package io.realm;

/**
 * Field accessors of PinRealmObject that a managed proxy overrides.
 */
public interface uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_PinRealmObjectRealmProxyInterface {
    String realmGet$value();

    void realmSet$value(String value);

    byte[] realmGet$salt();

    void realmSet$salt(byte[] salt);
}
