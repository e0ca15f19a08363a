/*
 * Stand-in for the Content Engine Java API's ObjectFactory (FileNet, not served by any registry):
 * the way in to the in-memory engine that stands in for the Content Engine.
 */
package com.filenet.wcm.api;

public class ObjectFactory {

	/** A session of the user; verify checks the password. */
	public static Session getSession(String appId, int credTag, String user, String password) {
		return new Session(user, password);
	}

	public static Search getSearch(Session session) {
		return new Search(session);
	}

	public static Property getProperty(String name) {
		return new Property(name, null);
	}

	/** The named object store, for a session whose user and password are right. */
	public static ObjectStore getObjectStore(String name, Session session) {
		session.verify();
		return ContentEngine.get().store(name);
	}
}
