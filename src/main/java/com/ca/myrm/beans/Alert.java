/*
 * Holds the Emergency elements under an Alert root; the list is optional, so an empty Alert maps
 * without error.
 */
package com.ca.myrm.beans;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Alert")
public class Alert {

	public List<Emergency> getEmergency() {
		return emergency;
	}

	@ElementList(inline = true, name = "Emergency", required = false)
	private List<Emergency> emergency;
}
