/*
 * Stand-in for the Content Engine Java API's Session (FileNet, not served by any registry): a
 * user's session with the in-memory engine, which runs in this JVM whatever the server URLs name.
 */
package com.filenet.wcm.api;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import stubs.EngineData;

public class Session {

	public static final int DEFAULT = 0;

	private final String user;
	private final String password;
	private final Properties configuration = new Properties();

	Session(String user, String password) {
		this.user = user;
		this.password = password;
	}

	/** Reads the session's settings, a properties stream. */
	public void setConfiguration(InputStream in) {
		try {
			configuration.load(in);
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/** The engine runs in this JVM, so the server's addresses are not used. */
	public void setRemoteServerUrl(String url) {
	}

	public void setRemoteServerUploadUrl(String url) {
	}

	public void setRemoteServerDownloadUrl(String url) {
	}

	/** The session's user; a wrong password or an unknown user gives SecurityException. */
	public User verify() {
		String[] data = EngineData.logon(user, password);
		if (data == null) {
			throw new SecurityException("Logon failed for user " + user);
		}
		return new User(data[2]);
	}
}
