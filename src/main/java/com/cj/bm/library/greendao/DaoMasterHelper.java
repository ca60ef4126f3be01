/*
 * Opens the greenDAO database and carries out schema upgrades. Only an upgrade from version 4
 * changes anything: it creates any missing tables and adds the user_number column to
 * Notification_Dao. Upgrades from any other version leave the schema untouched.
 */
package com.cj.bm.library.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.Database;

public class DaoMasterHelper
  extends DaoMaster.OpenHelper
{
  public DaoMasterHelper(Context context, String name)
  {
    super(context, name);
  }
  
  public DaoMasterHelper(Context context, String name, SQLiteDatabase.CursorFactory factory)
  {
    super(context, name, factory);
  }
  
  @Override
  public void onUpgrade(Database db, int oldVersion, int newVersion)
  {
    Log.i("greenDAO", "DaoMasterHelper Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
    switch (oldVersion)
    {
    case 4: 
      // Passing true creates only the tables that do not exist yet, so existing tables keep their
      // rows.
      DaoMaster.createAllTables(db, true);
      db.execSQL("ALTER TABLE Notification_Dao ADD 'user_number' TEXT");
      break;
    default: 
      break;
    }
  }
}
