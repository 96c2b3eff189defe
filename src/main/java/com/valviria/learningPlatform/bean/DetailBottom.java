/*
 * Pairs two NextData links, next and pre, each set and read on its own and null until its setter
 * runs.
 */
package com.valviria.learningPlatform.bean;

public class DetailBottom {

    private NextData next;
    private NextData pre;

    public NextData getNext() {
        return next;
    }

    public NextData getPre() {
        return pre;
    }

    public void setNext(NextData next) {
        this.next = next;
    }

    public void setPre(NextData pre) {
        this.pre = pre;
    }
}
