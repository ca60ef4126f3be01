/*
 * greenDAO entity holding one search text, with an id the database assigns.
 */
package com.cj.bm.library.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One searched text.
 */
@Entity
public class SearchHistory {
    /**
     * A null id on insert lets the database pick the next number.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Nothing here prevents the same text from being stored twice.
     */
    private String content;

    public SearchHistory(Long id, String content) {
        this.id = id;
        this.content = content;
    }

    public SearchHistory() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
