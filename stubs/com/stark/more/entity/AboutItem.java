/* Stand-in for the maker's framework (com.stark.more.entity.AboutItem, not served): one titled row of an about list. */
package com.stark.more.entity;

public class AboutItem {

    private final String title;

    public AboutItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
