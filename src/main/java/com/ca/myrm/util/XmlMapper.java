package com.ca.myrm.util;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * Maps the XML the portal serves onto the annotated beans
 *
 */
public class XmlMapper {

	/**
	 * Method to read the xml into an instance of the given bean class; throws
	 * when the xml does not fit the bean
	 * 
	 * @param type
	 * @param xml
	 * @return
	 */
	public Object mapData(Class<?> type, String xml) throws Exception {
		Serializer serializer = new Persister();
		return serializer.read(type, xml);
	}
}
