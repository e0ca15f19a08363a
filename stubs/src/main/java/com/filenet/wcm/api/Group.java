/*
 * Stand-in for the Content Engine Java API's Group (FileNet, not served by any registry): a group
 * of users, known by its name.
 */
package com.filenet.wcm.api;

public class Group {

	private final String name;

	Group(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String toString() {
		return name;
	}
}
