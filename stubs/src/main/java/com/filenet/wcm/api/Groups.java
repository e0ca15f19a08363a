/*
 * Stand-in for the Content Engine Java API's Groups (FileNet, not served by any registry): a
 * collection of groups.
 */
package com.filenet.wcm.api;

import java.util.ArrayList;

public class Groups extends ArrayList<Group> {

	private static final long serialVersionUID = 1L;
}
