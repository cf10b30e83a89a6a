/*
 * Only the content is readable; the title field has no getter.
 */
package com.prinevia.dept.bean;

/**
 * An article of getByArticleId: its HTML content.
 */
public class ContentDetailBean {
    private String title;
    private String content;

    public String getContent() {
        return content;
    }
}
