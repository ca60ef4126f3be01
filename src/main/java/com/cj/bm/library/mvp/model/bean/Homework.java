/*
 * Gson bean for one homework: its id, sent back on submit, and its display name.
 */
package com.cj.bm.library.mvp.model.bean;

/**
 * One homework of a class.
 */
public class Homework {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
