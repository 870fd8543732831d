package io.realm;

/**
 * Field accessors of TaxCreditsRenewalLibraryRealmObject that a managed proxy overrides.
 */
public interface uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalLibraryRealmObjectRealmProxyInterface {
    String realmGet$javascriptCode();

    void realmSet$javascriptCode(String javascriptCode);
}
