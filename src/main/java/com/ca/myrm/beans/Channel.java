/*
 * Binds an RSS channel element with the Simple XML framework, mapping only its repeated item
 * children into a list; the other channel fields are transient and never bound.
 */
package com.ca.myrm.beans;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Transient;

/**
 * strict = false lets parsing skip channel children that have no mapped field instead of failing.
 */
@Root(name = "channel", strict = false)
public class Channel {
    @Transient
    private String title;
    @Transient
    private String link;
    @Transient
    private String language;
    @Transient
    private String lastBuildDate;
    @Transient
    private String description;
    /**
     * Inline means each item element sits directly under channel, with no wrapping list element.
     */
    @ElementList(inline = true, name = "item")
    private List<Item> rssItemList;
    @Transient
    private String image;

    public List<Item> getRssItemList() {
        return rssItemList;
    }

    public void setRssItemList(final List<Item> rssItemList) {
        this.rssItemList = rssItemList;
    }
}
