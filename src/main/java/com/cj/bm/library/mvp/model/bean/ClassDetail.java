/*
 * Gson bean for one child's homework state within a class, filled from the class status and class
 * detail replies. The flags are strings and not booleans, so tests must compare them to "1" or
 * "0".
 */
package com.cj.bm.library.mvp.model.bean;

/**
 * One child's state for a homework of a class: workType "0" daily or "1" weekly, baseBackUp1
 * submitted "1"/"0", baseBackUp2 reviewed "1"/"0", baseBackUp3 the child, baseBackUp5 the grade.
 */
public class ClassDetail {
    private String workType;
    private String baseBackUp1;
    private String baseBackUp2;
    /**
     * Never filled in here; it is only set from the server reply, so it may be null if the reply
     * leaves it out.
     */
    private BaseBackUp3Bean baseBackUp3;
    private String baseBackUp5;

    public String getWorkType() {
        return workType;
    }

    public String getBaseBackUp1() {
        return baseBackUp1;
    }

    public String getBaseBackUp2() {
        return baseBackUp2;
    }

    public BaseBackUp3Bean getBaseBackUp3() {
        return baseBackUp3;
    }

    public String getBaseBackUp5() {
        return baseBackUp5;
    }

    /**
     * Also used by itself as the payload of the star request, holding that child's name and
     * picture url.
     */
    public static class BaseBackUp3Bean {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
