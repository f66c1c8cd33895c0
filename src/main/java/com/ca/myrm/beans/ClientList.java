/*
 * Holds the Municipality elements directly under a ClientList root; the list is required, so XML
 * without any fails to map.
 */
package com.ca.myrm.beans;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ClientList")
public class ClientList {

    public List<Municipality> getMunicipality() {
        return municipality;
    }

    @ElementList(inline = true, name = "Municipality")
    private List<Municipality> municipality;
}
