/*
 * Declares a getter and setter for each of the six persisted fields. The proxy implements them
 * against a table row, and its static helpers also cast plain model instances to this type, so one
 * code path can read and write fields on managed and unmanaged objects alike.
 */
package io.realm;

import java.util.Date;

/**
 * Field accessors of TaxCreditsRenewalModelDataRealmObject that a managed proxy overrides.
 */
public interface uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalModelDataRealmObjectRealmProxyInterface {
    String realmGet$id();

    void realmSet$id(String id);

    byte[] realmGet$salt();

    void realmSet$salt(byte[] salt);

    String realmGet$modelData();

    void realmSet$modelData(String modelData);

    Date realmGet$savedDate();

    void realmSet$savedDate(Date savedDate);

    Date realmGet$submissionDate();

    void realmSet$submissionDate(Date submissionDate);

    Boolean realmGet$changeOfCircumstanceMade();

    void realmSet$changeOfCircumstanceMade(Boolean changeOfCircumstanceMade);
}
