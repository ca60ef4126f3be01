/*
 * greenDAO entity for one notification stored on the phone: a title, a content body, a time kept
 * as text and the number of the user it belongs to. Rows are meant to be read back filtered by
 * userNumber, which keeps one user's notifications from showing for another on the same phone.
 */
package com.cj.bm.library.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A notification kept on the phone for the user whose number it carries.
 */
@Entity
public class NotificationDao {
    /**
     * Leaving id null on insert lets the database assign the next value.
     */
    @Id(autoincrement = true)
    private Long id;
    private String title;
    private String content;
    /**
     * Kept as a plain string, so sorting on it follows text order and not time order.
     */
    private String time;
    private String userNumber;

    public NotificationDao(Long id, String title, String content, String time, String userNumber) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.time = time;
        this.userNumber = userNumber;
    }

    public NotificationDao() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUserNumber() {
        return this.userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }
}
