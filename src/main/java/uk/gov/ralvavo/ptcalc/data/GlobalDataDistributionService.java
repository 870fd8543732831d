/*
 * Holds one tblGlobal row in memory: the record id, stored in the base class, and the active
 * department text that GlobalDataClass reads and writes.
 */
package uk.gov.ralvavo.ptcalc.data;

// ***********************************************************
// This class manages tblGlobal records.  The class includes
// Fields specific to tblGlobal.   
// ***********************************************************
public class GlobalDataDistributionService extends DataDistributionService {

  // ***********************************************************   
  // Constructors
  // ***********************************************************   
  public GlobalDataDistributionService(int ip_intRecordID) {
    // Storing the id here lets PopulateContentValues pass it to DataClass for the update's WHERE
    // clause.
    RecordID(ip_intRecordID);
  }

  // *****************************
  // Property Fields
  // *****************************      
  String _strActiveDepartment;

  public String ActiveDepartment() {
    return _strActiveDepartment;
  }

  public void ActiveDepartment(String ip_strValue) {
    _strActiveDepartment = ip_strValue;
  }

}
