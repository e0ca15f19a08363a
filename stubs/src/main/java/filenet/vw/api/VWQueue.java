/*
 * Stand-in for the Process Engine Java API's VWQueue (FileNet, not served by any registry): a
 * queue of the in-memory engine.
 */
package filenet.vw.api;

public class VWQueue {

	private final VWSession session;
	private final String name;
	private int bufferSize = 50;

	VWQueue(VWSession session, String name) {
		this.session = session;
		this.name = name;
	}

	/** The queue's items that match the filter, a where-clause; only filter and fetchType count. */
	public VWQueueQuery createQuery(String index, Object[] firstValues, Object[] lastValues,
			int queryFlags, String filter, Object[] substitutionVars, int fetchType) throws VWException {
		session.engine();
		// The real API also applies index, bounds and substitution values.
		return new VWQueueQuery(session, name, filter, fetchType, bufferSize);
	}

	/** How many items each fetch of a query brings; a query still goes through every match. */
	public void setBufferSize(int size) {
		bufferSize = Math.max(1, size);
	}

	public int fetchCount() throws VWException {
		return session.engine().count(name);
	}

	public VWQueueDefinition fetchQueueDefinition() throws VWException {
		return new VWQueueDefinition(session.engine().queues.get(name));
	}
}
