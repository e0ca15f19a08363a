/*
 * Stand-in for the Process Engine Java API's VWRosterQuery (FileNet, not served by any registry):
 * the items of a roster that match a query, read from the in-memory engine.
 */
package filenet.vw.api;

public class VWRosterQuery extends ItemCursor {

	VWRosterQuery(VWSession session, String roster, String filter, int fetchType) {
		super(session, "ROSTER", roster, filter, fetchType, 50);
	}
}
