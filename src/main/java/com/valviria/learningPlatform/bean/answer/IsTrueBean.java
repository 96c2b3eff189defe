/*
 * Holds one boolean flag, is_true, read through isIs_true and written through setIs_true.
 */
package com.valviria.learningPlatform.bean.answer;

public class IsTrueBean {

    private boolean is_true;

    public boolean isIs_true() {
        return is_true;
    }

    public void setIs_true(boolean is_true) {
        this.is_true = is_true;
    }
}
