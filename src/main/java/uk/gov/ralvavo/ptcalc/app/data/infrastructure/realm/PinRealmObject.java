/*
 * Holds a PIN value string and a salt byte array as a Realm object. The public getters and setters
 * go through the realmGet$/realmSet$ methods, so a Realm proxy subclass can override those to read
 * and write the database. An unmanaged instance just keeps the values in its own fields.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm;

import androidx.annotation.Keep;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_PinRealmObjectRealmProxyInterface;

@Keep
public class PinRealmObject extends RealmObject
    implements uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_PinRealmObjectRealmProxyInterface {
  private String value;

  private byte[] salt;

  public PinRealmObject() {
    // Managed proxies need their object context set up on construction
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * On an unmanaged instance this returns the stored array itself, so changing its bytes changes
   * the salt held by the object.
   */
  public byte[] getSalt() {
    return realmGet$salt();
  }

  public String getValue() {
    return realmGet$value();
  }

  public void setSalt(byte[] salt) {
    realmSet$salt(salt);
  }

  public void setValue(String value) {
    realmSet$value(value);
  }

  @Override
  public byte[] realmGet$salt() {
    return salt;
  }

  @Override
  public String realmGet$value() {
    return value;
  }

  public void realmSet$salt(byte[] salt) {
    this.salt = salt;
  }

  public void realmSet$value(String value) {
    this.value = value;
  }
}
