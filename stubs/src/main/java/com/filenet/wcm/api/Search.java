/*
 * Stand-in for the Content Engine Java API's Search (FileNet, not served by any registry): runs a
 * search request on the in-memory engine.
 */
package com.filenet.wcm.api;

public class Search {

	private final Session session;

	Search(Session session) {
		this.session = session;
	}

	/**
	 * Runs the SELECT of a request such as
	 * {@code <request><objectstores mergeoption="union"><objectstore id="..."/></objectstores>
	 * <querystatement>SQL</querystatement><options maxrecords="500"/></request>} and answers the
	 * rows as an ADO persisted recordset.
	 */
	public String executeXML(String request) {
		session.verify();
		return ContentEngine.get().search(request);
	}
}
