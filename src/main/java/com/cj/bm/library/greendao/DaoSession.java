/*
 * Holds one DAO each for notification and search history entities, bound to one database. Each DAO
 * gets its own copy of its config, so this session's identity cache is separate from other
 * sessions.
 */
package com.cj.bm.library.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession
  extends AbstractDaoSession
{
  private final NotificationDaoDao notificationDaoDao;
  private final DaoConfig notificationDaoDaoConfig;
  private final SearchHistoryDao searchHistoryDao;
  private final DaoConfig searchHistoryDaoConfig;
  
  /**
   * Configs are cloned and scoped before the DAOs are built, because each DAO keeps the config it
   * is given. The type decides how entities are cached.
   */
  public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap)
  {
    super(db);
    this.notificationDaoDaoConfig = daoConfigMap.get(NotificationDaoDao.class).clone();
    this.notificationDaoDaoConfig.initIdentityScope(type);
    this.searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
    this.searchHistoryDaoConfig.initIdentityScope(type);
    this.notificationDaoDao = new NotificationDaoDao(this.notificationDaoDaoConfig, this);
    this.searchHistoryDao = new SearchHistoryDao(this.searchHistoryDaoConfig, this);
    // Registering maps each entity class to its DAO, so the session's generic entity methods reach
    // the right table.
    registerDao(NotificationDao.class, this.notificationDaoDao);
    registerDao(SearchHistory.class, this.searchHistoryDao);
  }
  
  /**
   * Empties both identity caches, so later loads read fresh rows instead of cached objects.
   */
  public void clear()
  {
    this.notificationDaoDaoConfig.clearIdentityScope();
    this.searchHistoryDaoConfig.clearIdentityScope();
  }
  
  public NotificationDaoDao getNotificationDaoDao()
  {
    return this.notificationDaoDao;
  }
  
  public SearchHistoryDao getSearchHistoryDao()
  {
    return this.searchHistoryDao;
  }
}
