/*
 * Stand-in for the Process Engine Java API's VWQueueQuery (FileNet, not served by any registry):
 * the items of a queue that match a query, read from the in-memory engine.
 */
package filenet.vw.api;

public class VWQueueQuery extends ItemCursor {

	VWQueueQuery(VWSession session, String queue, String filter, int fetchType, int bufferSize) {
		super(session, "F_CurrentQueue", queue, filter, fetchType, bufferSize);
	}
}
