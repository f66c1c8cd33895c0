package com.ca.myrm.beans;

import org.simpleframework.xml.Root;

/**
 * An RSS item of a Channel; its contents are passed over.
 */
@Root(name = "item", strict = false)
public class Item {
}
