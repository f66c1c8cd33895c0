package com.ca.myrm.beans;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Transient;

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
    @ElementList(inline = true, name = "item")
    private List<Item> rrsItemList;
    @Transient
    private String image;

    public List<Item> getRrsItemList() {
        return rrsItemList;
    }

    public void setRrsItemList(final List<Item> rrsItemList) {
        this.rrsItemList = rrsItemList;
    }
}
