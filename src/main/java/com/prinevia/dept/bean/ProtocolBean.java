/*
 * Only the content is readable; the title has no getter.
 */
package com.prinevia.dept.bean;

/**
 * An agreement of getProtocol: its HTML content.
 */
public class ProtocolBean {
    private String title;
    private String content;

    public String getContent() {
        return content;
    }
}
