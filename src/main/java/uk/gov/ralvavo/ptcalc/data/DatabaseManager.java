package uk.gov.ralvavo.ptcalc.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

// ***********************************************************
// This SQLite database manager class handles all of the app 
// data interactions.  Public methods include:
//    o ReadDatabaseRecords method - to return data from the tables 
//    o UpdateDataRecord method - to update data in the tables
//    o closeDatabase method - to close the open database
//
// Database structure:
//   o All table names are prefaced with tbl
//   o DataClass is an abstract class that contains the framework 
//     database functions; GlobalDataClass extends it with the
//     specifics of tblGlobal.
// ***********************************************************
public class DatabaseManager extends SQLiteOpenHelper {

  // Database Fields
  private SQLiteDatabase _objSQLiteDatabase = getWritableDatabase();

  // ***********************************************************
  // Constructors
  // ***********************************************************
  public DatabaseManager(Context ip_objContext, SQLiteDatabase.CursorFactory ip_objCursorFactory) {
    // The database name is "PTCalc" at version 1; raising the version calls onUpgrade, which does
    // nothing.
    super(ip_objContext, "PTCalc", ip_objCursorFactory, 1);
  }

  /**
   * Only Global has a data class; any other value gives null, which the callers treat as "no
   * action".
   */
  private DataClass CreateDataClass(DataValues ip_enumDataValue) {
    DataClass objDataClass = null;

    switch (ip_enumDataValue) {

    case Global:
      objDataClass = new GlobalDataClass(_objSQLiteDatabase);
      break;
    }

    return objDataClass;

  }

  /**
   * The result is null when no data class matches, and an empty list when the table has no rows.
   */
  public ArrayList<DataDistributionService> ReadDatabaseRecords(DataValues ip_enumDataValue) {

    ArrayList<DataDistributionService> objDataDistributionServices = null;

    DataClass objDataClass = CreateDataClass(ip_enumDataValue);

    if (objDataClass != null) objDataDistributionServices = objDataClass.ReadDataRecords();

    return objDataDistributionServices;

  }

  public void UpdateDataRecord(DataValues ip_enumDataValue, DataDistributionService ip_objDataDistributionService) {
    DataClass objDataClass = CreateDataClass(ip_enumDataValue);

    if (objDataClass != null) objDataClass.UpdateDataRecord(ip_objDataDistributionService);
  }

  public void closeDatabase() {
    // After this the field stays closed, so reads or updates through this manager will then fail.
    if (_objSQLiteDatabase.isOpen()) _objSQLiteDatabase.close();

  }

  // ***********************************************************
  // Database Internal Methods
  // ***********************************************************

  @Override
  public void onCreate(SQLiteDatabase ip_objSQLiteDatabase) {

    // onCreate runs once, when the database file is first made: it creates tblGlobal with a single
    // row whose ActiveDepartment is empty.
    GlobalDataClass objGlobalDataClass = new GlobalDataClass(ip_objSQLiteDatabase);

    objGlobalDataClass.CreateDatabaseTable();

    // Record id 0 is never written, because _id is left out of the ContentValues and SQLite
    // assigns it, starting at 1.
    GlobalDataDistributionService objGlobalDataDistributionService = new GlobalDataDistributionService(0);

    objGlobalDataDistributionService.ActiveDepartment("");

    objGlobalDataClass.CreateDataRecord(objGlobalDataDistributionService);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  // ***********************************************************
  // Database Enums
  // ***********************************************************
  public enum DataValues {
    Global
  }

}
