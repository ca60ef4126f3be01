/*
 * Checks DBManager's notification and search-history tables: inserting, listing in order,
 * updating, deleting and clearing them, and upgrading a hand-made version 4 database. The counts
 * assume each Robolectric test starts with no database file.
 */
package com.cj.bm.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.cj.bm.library.base.JApplication;
import com.cj.bm.library.greendao.DBManager;
import com.cj.bm.library.greendao.NotificationDao;
import com.cj.bm.library.greendao.SearchHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {
    private final JApplication app = JApplication.getApplication();

    @Test
    public void notificationsAreInsertedListedUpdatedAndDeleted() {
        DBManager db = new DBManager(app);
        // Rows are built with a null id so the store assigns one on insert.
        db.insertUser(new NotificationDao(null, "作业", "今日作业已发布", "2017-07-14", "138"));
        db.insertUserList(Arrays.asList(new NotificationDao(null, "借阅", "到期提醒", "2017-07-15", "139"),
                new NotificationDao(null, "班级", "新同学", "2017-07-16", "139")));
        // An empty list must be accepted without adding rows, so the count stays at three.
        db.insertUserList(Collections.<NotificationDao>emptyList());
        List<NotificationDao> all = db.queryUserList();
        assertEquals(3, all.size());
        // The query lists rows in insertion order, so the first is the "今日作业已发布" row.
        NotificationDao first = all.get(0);
        first.setContent("已修改");
        db.updateUser(first);
        // This removes the 借阅 row, which leaves the updated first row and the 班级 row.
        db.deleteUser(all.get(1));
        all = db.queryUserList();
        assertEquals(2, all.size());
        assertEquals("已修改", all.get(0).getContent());
        // Updating the content must keep the other columns, such as the user number "138".
        assertEquals("138", all.get(0).getUserNumber());
        assertEquals("新同学", all.get(1).getContent());
    }

    @Test
    public void searchHistoryIsNewestFirstAndCleared() {
        DBManager db = new DBManager(app);
        db.insertSearchHistory(new SearchHistory(null, "西游记"));
        db.insertSearchHistory(new SearchHistory(null, "三国演义"));
        List<SearchHistory> history = db.querySearchHistoryList();
        // Newest first: the row inserted later is listed first.
        assertEquals("三国演义", history.get(0).getContent());
        assertEquals("西游记", history.get(1).getContent());
        db.deleteSearchHistoryList();
        assertTrue(db.querySearchHistoryList().isEmpty());
    }

    @Test
    public void versionFourDatabaseIsUpgradedKeepingRows() {
        // Creates notification_db by hand at version 4 with a NOTIFICATION_DAO table that lacks
        // the user number column and has no search-history table, so getInstance has to upgrade
        // it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("notification_db"), null);
        old.execSQL("CREATE TABLE NOTIFICATION_DAO (_id INTEGER PRIMARY KEY AUTOINCREMENT, TITLE TEXT, CONTENT TEXT, TIME TEXT)");
        old.execSQL("INSERT INTO NOTIFICATION_DAO (TITLE, CONTENT, TIME) VALUES ('旧', '旧通知', '2017-01-01')");
        old.setVersion(4);
        old.close();
        DBManager db = DBManager.getInstance(app);
        NotificationDao kept = db.queryUserList().get(0);
        assertEquals("旧通知", kept.getContent());
        // Old rows come through the upgrade with a null user number.
        assertNull(kept.getUserNumber());
        // Writing the new column and using the search-history table show that both exist after the
        // upgrade.
        kept.setUserNumber("138");
        db.updateUser(kept);
        db.insertSearchHistory(new SearchHistory(null, "新"));
        assertEquals("138", db.queryUserList().get(0).getUserNumber());
        assertEquals(1, db.querySearchHistoryList().size());
    }
}
