package uk.gov.ralvavo.ptcalc.data;

// ***********************************************************
// The base abstract class for managing app data in a central
// point.  The class includes just the RecordID field.  
// ***********************************************************

public abstract class DataDistributionService {

  // *****************************
  // Standard Fields
  // *****************************
  private int _intRecordID;

  /**
   * Package-private, so only the data package can read or change the record id.
   */
  int RecordID() {
    return _intRecordID;
  }

  void RecordID(int ip_intValue) {
    _intRecordID = ip_intValue;
  }
}
