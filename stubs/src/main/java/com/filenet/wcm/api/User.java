/*
 * Stand-in for the Content Engine Java API's User (FileNet, not served by any registry): a user of
 * the in-memory engine's data file.
 */
package com.filenet.wcm.api;

public class User {

	private final String groups;

	User(String groups) {
		this.groups = groups;
	}

	/** The groups the user belongs to. */
	public Groups getParentGroups() {
		Groups parents = new Groups();
		for (String name : groups.split(",")) {
			if (name.trim().length() > 0) {
				parents.add(new Group(name.trim()));
			}
		}
		return parents;
	}
}
