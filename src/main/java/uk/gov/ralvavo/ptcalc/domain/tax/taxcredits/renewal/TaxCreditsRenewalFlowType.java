/*
 * Lists renewal flows as pairs of a code and a joint flag, and finds a flow from those two values.
 */
package uk.gov.ralvavo.ptcalc.domain.tax.taxcredits.renewal;

public enum TaxCreditsRenewalFlowType {
  D_SINGLE("D", false),
  D2_SINGLE("D2", false),
  D_JOINT("D", true),
  D2_JOINT("D2", true),
  AUTO_RENEWAL_SINGLE("R", false),
  AUTO_RENEWAL_JOINT("R", true);

  public final String code;

  public final boolean joint;

  TaxCreditsRenewalFlowType(String code, boolean joint) {
    this.code = code;
    this.joint = joint;
  }

  public static TaxCreditsRenewalFlowType fromCodeAndJoint(String code, boolean joint) {
    for (TaxCreditsRenewalFlowType type : values()) {
      // Codes compare case-insensitively, so ("d2", true) gives D2_JOINT. A null code becomes
      // empty and matches no constant, so the method returns null, as it does for any unknown
      // pair.
      if (type.code.toLowerCase().equals((code != null ? code : "").toLowerCase()) && type.joint == joint) {
        return type;
      }
    }
    return null;
  }
}
