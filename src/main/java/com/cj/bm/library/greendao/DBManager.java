/*
 * Wraps the greenDAO database for search history and notification records behind a single shared
 * instance. Each method opens a readable or writable SQLiteDatabase through DaoMasterHelper. It
 * then builds a fresh DaoMaster and session on it and uses the entity's DAO for one operation.
 * Because every call gets a new session, cached entities are never shared between calls.
 */
package com.cj.bm.library.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DBManager
{
  /**
   * File name of the database; changing it makes the helper open a different, empty database.
   */
  private static final String dbName = "notification_db";
  /**
   * Cached by getInstance.
   */
  private static DBManager mInstance;
  private Context context;
  private DaoMasterHelper openHelper;
  
  /**
   * Calling this directly bypasses the shared instance and creates a second helper on the same
   * file.
   */
  public DBManager(Context context)
  {
    this.context = context;
    this.openHelper = new DaoMasterHelper(context, dbName, null);
  }
  
  /**
   * Double-checked locking: the first caller's context is kept, and contexts passed in later calls
   * are ignored.
   */
  public static DBManager getInstance(Context context)
  {
    if (mInstance == null) {
      synchronized (DBManager.class)
      {
        if (mInstance == null) {
          mInstance = new DBManager(context);
        }
      }
    }
    return mInstance;
  }
  
  /**
   * Re-creates the helper if it was cleared, so callers always get an open database.
   */
  private SQLiteDatabase getReadableDatabase()
  {
    if (this.openHelper == null) {
      this.openHelper = new DaoMasterHelper(this.context, dbName, null);
    }
    return this.openHelper.getReadableDatabase();
  }
  
  private SQLiteDatabase getWritableDatabase()
  {
    if (this.openHelper == null) {
      this.openHelper = new DaoMasterHelper(this.context, dbName, null);
    }
    return this.openHelper.getWritableDatabase();
  }
  
  /**
   * Removes every search history row in one call.
   */
  public void deleteSearchHistoryList()
  {
    DaoMaster daoMaster = new DaoMaster(getReadableDatabase());
    SearchHistoryDao searchHistoryDao = daoMaster.newSession().getSearchHistoryDao();
    searchHistoryDao.deleteAll();
  }
  
  /**
   * Removes the row matching the entity's key.
   */
  public void deleteUser(NotificationDao user)
  {
    NotificationDaoDao notificationDaoDao = new DaoMaster(getWritableDatabase()).newSession().getNotificationDaoDao();
    notificationDaoDao.delete(user);
  }
  
  public void insertSearchHistory(SearchHistory searchHistory)
  {
    SearchHistoryDao searchHistoryDao = new DaoMaster(getWritableDatabase()).newSession().getSearchHistoryDao();
    searchHistoryDao.insert(searchHistory);
  }
  
  public void insertUser(NotificationDao user)
  {
    NotificationDaoDao notificationDaoDao = new DaoMaster(getWritableDatabase()).newSession().getNotificationDaoDao();
    notificationDaoDao.insert(user);
  }
  
  /**
   * Null or empty input returns at once without opening the database. Otherwise all rows are
   * written in one transaction.
   */
  public void insertUserList(List<NotificationDao> users)
  {
    if (users == null || users.isEmpty()) {
      return;
    }
    NotificationDaoDao notificationDaoDao = new DaoMaster(getWritableDatabase()).newSession().getNotificationDaoDao();
    notificationDaoDao.insertInTx(users);
  }
  
  /**
   * Sorted by descending Id, so the row with the highest Id comes first.
   */
  public List<SearchHistory> querySearchHistoryList()
  {
    SearchHistoryDao searchHistoryDao = new DaoMaster(getReadableDatabase()).newSession().getSearchHistoryDao();
    QueryBuilder<SearchHistory> queryBuilder = searchHistoryDao.queryBuilder();
    queryBuilder.orderDesc(SearchHistoryDao.Properties.Id);
    return queryBuilder.list();
  }
  
  /**
   * Returns every notification row with no ordering applied.
   */
  public List<NotificationDao> queryUserList()
  {
    NotificationDaoDao notificationDaoDao = new DaoMaster(getReadableDatabase()).newSession().getNotificationDaoDao();
    return notificationDaoDao.queryBuilder().list();
  }
  
  /**
   * Overwrites the stored row that has the entity's key.
   */
  public void updateUser(NotificationDao user)
  {
    NotificationDaoDao notificationDaoDao = new DaoMaster(getWritableDatabase()).newSession().getNotificationDaoDao();
    notificationDaoDao.update(user);
  }
}
