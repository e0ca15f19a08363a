/*
 * Stand-in for the Process Engine Java API's VWWorkObject (FileNet, not served by any registry):
 * a work item of the in-memory engine, with the fields it had when it was fetched.
 */
package filenet.vw.api;

public class VWWorkObject {

	private final VWSession session;
	private final ProcessEngine.Item item;

	VWWorkObject(VWSession session, ProcessEngine.Item item) {
		this.session = session;
		this.item = item;
	}

	/** True for the item's workflow fields and F_WobNum, F_Subject, F_StepName, F_CurrentQueue. */
	public boolean hasFieldName(String name) {
		return item.fields.containsKey(name);
	}

	public Object getFieldValue(String name) throws VWException {
		if (!hasFieldName(name)) {
			throw new VWException("Unknown field: " + name);
		}
		return item.fields.get(name);
	}

	public String getCurrentQueueName() {
		return (String) item.fields.get("F_CurrentQueue");
	}

	public String getStepName() {
		return (String) item.fields.get("F_StepName");
	}

	/** Removes the item; the flags change nothing here. */
	public void doDelete(boolean save, boolean unlock) throws VWException {
		session.engine().delete(session, item);
	}
}
