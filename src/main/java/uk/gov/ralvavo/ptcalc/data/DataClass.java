/*
 * Abstract base for data access to one SQLite table, using the database passed to the constructor.
 * Subclasses supply the table name, the create statement, the mapping from a record object to
 * ContentValues, and the mapping from cursor rows back to objects. This class runs the table
 * creation, the insert, the select of all rows and the update. An update depends on
 * PopulateContentValues calling RecordID to store the row id before the update's WHERE clause
 * reads it.
 */
package uk.gov.ralvavo.ptcalc.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

abstract class DataClass {

  // ***********************************************************
  // Module Level Constants
  // ***********************************************************
  final String RecordIDFieldName = "_id";

  // ***********************************************************
  // Private Fields
  // ***********************************************************
  private String _strRecordID;
  private SQLiteDatabase _objSQLiteDatabase;

  // ***********************************************************   
  // Constructors
  // ***********************************************************   
  DataClass(SQLiteDatabase ip_objSQLiteDatabase) {
    _objSQLiteDatabase = ip_objSQLiteDatabase;
  }

  // ***********************************************************
  // Class Internal Methods
  // ***********************************************************     
  void CreateDataRecord(DataDistributionService ip_objDataDistributionService) {

    // You will need to Override the PopulateContentValues() method for your entity class.
    ContentValues objContentValues = PopulateContentValues(ip_objDataDistributionService);

    _objSQLiteDatabase.insert(DatabaseTableName(), "", objContentValues);
  }

  void CreateDatabaseTable() {
    String strSQL = CreateDatabaseTableSQL();
    _objSQLiteDatabase.execSQL(strSQL);
  }

  ArrayList<DataDistributionService> ReadDataRecords() {

    ArrayList<DataDistributionService> objDataDistributionServices = new ArrayList<DataDistributionService>();

    String strSQL = "Select * from " + DatabaseTableName();

    Cursor objCursor = _objSQLiteDatabase.rawQuery(strSQL, null);

    if (objCursor != null) {
      // Read is only called when the cursor sits on a first row, so an empty table returns the
      // empty list created above instead of calling Read.
      if (objCursor.moveToFirst()) {
        objDataDistributionServices = Read(objCursor);
      }
    }

    // The cursor is closed only after Read has copied every row into objects, so the returned list
    // does not depend on it.
    if (objCursor != null) objCursor.close();

    return objDataDistributionServices;
  }

  void UpdateDataRecord(DataDistributionService ip_objDataDistributionService) {

    ContentValues objContentValues = PopulateContentValues(ip_objDataDistributionService);

    // _strRecordID was set by PopulateContentValues on the line above, so a record with id 3
    // updates only the row where _id = "3".
    _objSQLiteDatabase.update(DatabaseTableName(), objContentValues, "_id =?", new String[] { _strRecordID });
  }

  // ***********************************************************
  // Class Protected Methods
  // ***********************************************************
  // Stores the record id used by UpdateDataRecord
  protected void RecordID(int ip_intValue) {
    // The id is kept as a String because the update call takes its WHERE arguments as a String
    // array.
    _strRecordID = String.valueOf(ip_intValue);
  }

  /**
   * Implementations receive a cursor already on its first row and return one object per row.
   */
  protected abstract ArrayList<DataDistributionService> Read(Cursor ip_objCursor);

  protected abstract String CreateDatabaseTableSQL();

  protected abstract ContentValues PopulateContentValues(DataDistributionService ip_objDataDistributionService);

  protected abstract String DatabaseTableName();
}
