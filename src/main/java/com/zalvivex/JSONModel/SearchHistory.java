/*
 * A greenDAO entity: each row holds one search text saved for a user under a type, with plain
 * getters and setters over public fields.
 */
package com.zalvivex.JSONModel;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One saved search text of a user, kept per type (see SearchHistoryManager).
 */
@Entity
public class SearchHistory {

    /**
     * The key is a Long so it can be null, and a null id lets the database assign the next key
     * when the row is inserted.
     */
    @Id(autoincrement = true)
    public Long id;
    public String userId;
    public String type;
    public String text;

    /**
     * Takes every column, id included, so a stored row can be rebuilt whole.
     */
    public SearchHistory(Long id, String userId, String type, String text) {
        this.id = id;
        this.userId = userId;
        this.type = type;
        this.text = text;
    }

    public SearchHistory() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
