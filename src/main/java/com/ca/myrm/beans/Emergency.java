/*
 * Holds one emergency alert read from or written to an XML element named Emergency by the Simple
 * XML framework. The framework fills the five annotated private fields directly, and the getters
 * and setters only pass values through with no checks.
 */
package com.ca.myrm.beans;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Emergency")
public class Emergency {

	public String getPushNotificationMessage() {
		return pushNotificationMessage;
	}

	public void setPushNotificationMessage(final String pushNotificationMessage) {
		this.pushNotificationMessage = pushNotificationMessage;
	}

	public String getAlertHeader() {
		return alertHeader;
	}

	public void setAlertHeader(final String alertHeader) {
		this.alertHeader = alertHeader;
	}

	public String getAlertBody() {
		return alertBody;
	}

	public void setAlertBody(final String alertBody) {
		this.alertBody = alertBody;
	}

	public String getAlertPosted() {
		return alertPosted;
	}

	public void setAlertPosted(final String alertPosted) {
		this.alertPosted = alertPosted;
	}

	public String getAlertExpires() {
		return alertExpires;
	}

	public void setAlertExpires(final String alertExpires) {
		this.alertExpires = alertExpires;
	}

	/**
	 * Every element is optional, so a missing child leaves its field null instead of failing the
	 * read. The posted and expires times stay as unparsed text.
	 */
	@Element(name = "pushNotificationMessage", required = false)
	private String pushNotificationMessage;

	@Element(name = "alertHeader", required = false)
	private String alertHeader;

	@Element(name = "alertBody", required = false)
	private String alertBody;

	@Element(name = "alertPosted", required = false)
	private String alertPosted;

	@Element(name = "alertExpires", required = false)
	private String alertExpires;
}
