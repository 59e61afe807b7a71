/*
 * Posted on the default EventBus by Help's share callback once a share finishes.
 */
package com.belrotra.network.util;

/**
 * 分享结果的EventBus事件("share"为分享成功)
 */
public class EventSharBen {
    public String type;

    public EventSharBen(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
