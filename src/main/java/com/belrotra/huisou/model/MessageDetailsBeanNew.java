/*
 * Holds one message's title, content and created_at as plain strings, plus a status message. All
 * of them read null when unset.
 */
package com.belrotra.huisou.model;

public class MessageDetailsBeanNew {
    private String message;
    private String title;
    private String content;
    private String created_at;

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }
}
