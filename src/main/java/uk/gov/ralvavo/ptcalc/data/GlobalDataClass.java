/*
 * Maps tblGlobal to GlobalDataDistributionService objects. The table has an autoincrement _id key
 * and one text column, ActiveDepartment. The generated statement is "Create Table if not exists
 * tblGlobal(_id integer primary key autoincrement, ActiveDepartment Text );". Read turns each
 * cursor row into an object. PopulateContentValues does the reverse for ActiveDepartment and also
 * passes the object's id to the base class, where an update uses it.
 */
package uk.gov.ralvavo.ptcalc.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

class GlobalDataClass extends DataClass {

  // ***********************************************************
  // Module Level Constants
  // ***********************************************************
  final String _cstrDatabaseTableName = "tblGlobal";
  final String _cstrActiveDepartment = "ActiveDepartment";

  // ***********************************************************   
  // Constructors
  // ***********************************************************     
  GlobalDataClass(SQLiteDatabase ip_objSQLiteDatabase) {
    super(ip_objSQLiteDatabase);
  }

  // ***********************************************************
  // Class Protected Methods
  // ***********************************************************
  @Override
  protected String DatabaseTableName() {
    return _cstrDatabaseTableName;
  }

  @Override
  protected String CreateDatabaseTableSQL() {

    StringBuilder objStringBuilder = new StringBuilder();

    // "if not exists" means that running this statement when the table is already present does
    // nothing instead of failing.
    objStringBuilder.append("Create Table if not exists ");
    objStringBuilder.append(_cstrDatabaseTableName);
    objStringBuilder.append("(");
    objStringBuilder.append(RecordIDFieldName + " integer primary key autoincrement, ");
    objStringBuilder.append(_cstrActiveDepartment + " Text ");
    objStringBuilder.append(");");

    final String strSQL = objStringBuilder.toString();

    return strSQL;
  }

  protected ArrayList<DataDistributionService> Read(Cursor ip_objCursor) {
    int intIndex;

    ArrayList<DataDistributionService> objDataDistributionServices = new ArrayList<DataDistributionService>();

    // The do-while handles the current row before it advances, so it relies on
    // DataClass.ReadDataRecords having moved the cursor to the first row.
    do {
      // ***********************************************************
      // RecordID Field
      // ***********************************************************
      intIndex = ip_objCursor.getColumnIndex(RecordIDFieldName);

      final GlobalDataDistributionService objGlobalDataDistributionService = new GlobalDataDistributionService(
          ip_objCursor.getInt(intIndex));

      // ***********************************************************
      // Other Fields
      // ***********************************************************
      intIndex = ip_objCursor.getColumnIndex(_cstrActiveDepartment);
      // Cursor.getString returns null for a NULL column value, so ActiveDepartment can be null
      // here.
      objGlobalDataDistributionService.ActiveDepartment(ip_objCursor.getString(intIndex));

      objDataDistributionServices.add(objGlobalDataDistributionService);

    } while (ip_objCursor.moveToNext());

    return objDataDistributionServices;
  }

  @Override
  protected ContentValues PopulateContentValues(DataDistributionService ip_objDataDistributionService) {
    final ContentValues objContentValues = new ContentValues();

    // The cast throws ClassCastException for any other DataDistributionService subclass. The id
    // goes to the base class and not into the values, so inserts get an autoincremented _id and
    // updates never change the key.
    final GlobalDataDistributionService objGlobalDataDistributionService = (GlobalDataDistributionService) ip_objDataDistributionService;

    // ***********************************************************
    // RecordID Field
    // ***********************************************************
    RecordID(objGlobalDataDistributionService.RecordID());

    // ***********************************************************
    // Other Fields
    // ***********************************************************  
    objContentValues.put(_cstrActiveDepartment, objGlobalDataDistributionService.ActiveDepartment());

    return objContentValues;

  }

}
