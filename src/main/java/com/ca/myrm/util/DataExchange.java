package com.ca.myrm.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the data the portal serves
 *
 */
public class DataExchange {

	/**
	 * Method to get the body of the given url; throws when the connection
	 * fails or the portal does not answer with a 2xx status
	 * 
	 * @param url
	 * @return
	 */
	public String exchange(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			int status = connection.getResponseCode();
			if (status < 200 || status > 299) {
				throw new IOException("Status " + status + " for " + url);
			}
			StringBuilder body = new StringBuilder();
			BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			try {
				String line;
				while ((line = reader.readLine()) != null) {
					body.append(line).append('\n');
				}
			} finally {
				reader.close();
			}
			return body.toString();
		} finally {
			connection.disconnect();
		}
	}
}
