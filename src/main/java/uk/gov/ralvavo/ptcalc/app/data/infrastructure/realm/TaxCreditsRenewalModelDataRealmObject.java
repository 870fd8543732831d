/*
 * Holds one saved renewal record as a Realm object: an id, a salt, a model-data string, saved and
 * submission dates, and a change-of-circumstance flag. Each public getter and setter goes through
 * the matching realmGet$/realmSet$ method, so a Realm proxy subclass can override those to use the
 * database. On an unmanaged instance they only touch the plain fields.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm;

import androidx.annotation.Keep;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalModelDataRealmObjectRealmProxyInterface;

import java.util.Date;

@Keep
public class TaxCreditsRenewalModelDataRealmObject extends RealmObject
    implements uk_gov_ralvavo_ptcalc_app_data_infrastructure_realm_TaxCreditsRenewalModelDataRealmObjectRealmProxyInterface {
  private String id;

  private byte[] salt;

  private String modelData;

  private Date savedDate;

  private Date submissionDate;

  /**
   * This field is a boxed Boolean, so a record can hold no value here. The public setter takes a
   * primitive boolean, so it never stores null itself.
   */
  private Boolean changeOfCircumstanceMade;

  public TaxCreditsRenewalModelDataRealmObject() {
    // Managed proxies need their object context set up on construction
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String getId() {
    return realmGet$id();
  }

  public String getModelData() {
    return realmGet$modelData();
  }

  public byte[] getSalt() {
    return realmGet$salt();
  }

  /**
   * On an unmanaged instance this returns the stored Date reference itself, so changing that Date
   * changes the record.
   */
  public Date getSavedDate() {
    return realmGet$savedDate();
  }

  public Date getSubmissionDate() {
    return realmGet$submissionDate();
  }

  /**
   * This unboxes the Boolean from realmGet$changeOfCircumstanceMade(). On a record whose flag was
   * never set, it throws NullPointerException instead of returning false.
   */
  public boolean isChangeOfCircumstanceMade() {
    return realmGet$changeOfCircumstanceMade();
  }

  /**
   * The primitive argument is autoboxed before it reaches realmSet$changeOfCircumstanceMade.
   */
  public void setChangeOfCircumstanceMade(boolean changeOfCircumstanceMade) {
    realmSet$changeOfCircumstanceMade(changeOfCircumstanceMade);
  }

  public void setId(String id) {
    realmSet$id(id);
  }

  public void setModelData(String data) {
    realmSet$modelData(data);
  }

  public void setSalt(byte[] salt) {
    realmSet$salt(salt);
  }

  public void setSavedDate(Date savedDate) {
    realmSet$savedDate(savedDate);
  }

  public void setSubmissionDate(Date date) {
    realmSet$submissionDate(date);
  }

  @Override
  public Boolean realmGet$changeOfCircumstanceMade() {
    return changeOfCircumstanceMade;
  }

  @Override
  public String realmGet$id() {
    return id;
  }

  @Override
  public String realmGet$modelData() {
    return modelData;
  }

  @Override
  public byte[] realmGet$salt() {
    return salt;
  }

  @Override
  public Date realmGet$savedDate() {
    return savedDate;
  }

  @Override
  public Date realmGet$submissionDate() {
    return submissionDate;
  }

  public void realmSet$changeOfCircumstanceMade(Boolean changeOfCircumstanceMade) {
    this.changeOfCircumstanceMade = changeOfCircumstanceMade;
  }

  public void realmSet$id(String id) {
    this.id = id;
  }

  public void realmSet$modelData(String modelData) {
    this.modelData = modelData;
  }

  public void realmSet$salt(byte[] salt) {
    this.salt = salt;
  }

  public void realmSet$savedDate(Date savedDate) {
    this.savedDate = savedDate;
  }

  public void realmSet$submissionDate(Date submissionDate) {
    this.submissionDate = submissionDate;
  }
}
