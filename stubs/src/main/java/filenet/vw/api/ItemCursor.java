/*
 * Part of the stand-in for the FileNet Process Engine Java API: the cursor behind VWQueueQuery and
 * VWRosterQuery, which reads the matching items from the in-memory engine a fetch at a time.
 */
package filenet.vw.api;

import java.util.LinkedList;
import java.util.List;

class ItemCursor {

	private final VWSession session;
	private final String column;
	private final String value;
	private final String filter;
	private final int fetchType;
	private final int bufferSize;
	private final LinkedList<ProcessEngine.Item> buffer = new LinkedList<ProcessEngine.Item>();
	private long last;
	private boolean end;

	ItemCursor(VWSession session, String column, String value, String filter, int fetchType, int bufferSize) {
		this.session = session;
		this.column = column;
		this.value = value;
		this.filter = filter;
		this.fetchType = fetchType;
		this.bufferSize = bufferSize;
	}

	public boolean hasNext() throws VWException {
		if (buffer.isEmpty() && !end) {
			List<ProcessEngine.Item> items = session.engine().fetch(column, value, filter, last, bufferSize);
			end = items.size() < bufferSize;
			if (!items.isEmpty()) {
				last = items.get(items.size() - 1).seq;
			}
			buffer.addAll(items);
		}
		return !buffer.isEmpty();
	}

	/** A VWStepElement for fetch type 5, else a VWWorkObject. */
	public Object next() throws VWException {
		if (!hasNext()) {
			throw new VWException("No more work items");
		}
		ProcessEngine.Item item = buffer.removeFirst();
		return fetchType == 5 ? (Object) new VWStepElement(session, item.workflow, item)
				: new VWWorkObject(session, item);
	}
}
