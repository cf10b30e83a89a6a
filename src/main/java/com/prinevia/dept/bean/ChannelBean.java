/*
 * Two flags are booleans that default to false, while newLink is an int that starts at 0 and is
 * read through getNewLink.
 */
package com.prinevia.dept.bean;

/**
 * The channel switches of channel(): stored as "isLink", "isNewLink" and "isOpen".
 */
public class ChannelBean {
    private boolean isLink;
    private int newLink;
    private boolean isOpen;

    public boolean isLink() {
        return isLink;
    }

    public int getNewLink() {
        return newLink;
    }

    public boolean isOpen() {
        return isOpen;
    }
}
