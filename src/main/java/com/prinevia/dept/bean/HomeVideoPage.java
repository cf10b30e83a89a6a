/*
 * firstPlayable scans the page in order and returns the first item with a web video link, skipping
 * null items.
 */
package com.prinevia.dept.bean;

import java.util.List;

/**
 * A page of getVideoList.
 */
public class HomeVideoPage {
    private List<Item> list;

    /** The first item whose video is a web (http or https) URL, or null. */
    public Item firstPlayable() {
        if (list == null) return null;
        for (Item item : list) {
            if (item != null && item.videoUrl != null && item.videoUrl.matches("(?i)^https?://.+")) {
                return item;
            }
        }
        return null;
    }

    public static class Item {
        public String videoUrl;
        public String coverUrl;
    }
}
