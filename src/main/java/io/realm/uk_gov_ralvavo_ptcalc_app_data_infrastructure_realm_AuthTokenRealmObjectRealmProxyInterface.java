/*
 * Lists the realmGet$/realmSet$ accessors for the access token, refresh token and expiration date
 * that the managed proxy implements against its row.
 */
package io.realm;

import java.util.Date;

/**
 * Field accessors of AuthTokenRealmObject that a managed proxy overrides.
 */
public interface uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_AuthTokenRealmObjectRealmProxyInterface {
    String realmGet$accessToken();

    void realmSet$accessToken(String accessToken);

    String realmGet$refreshToken();

    void realmSet$refreshToken(String refreshToken);

    Date realmGet$expirationDate();

    void realmSet$expirationDate(Date expirationDate);
}
