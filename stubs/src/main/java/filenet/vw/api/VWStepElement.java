/*
 * Stand-in for the Process Engine Java API's VWStepElement (FileNet, not served by any registry):
 * the launch step of a workflow, or a step of a work item of the in-memory engine. Its parameters
 * are the workflow's fields and F_Subject.
 */
package filenet.vw.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class VWStepElement {

	private final VWSession session;
	private final ProcessEngine.Workflow workflow;
	/** Null for a launch step. */
	private final ProcessEngine.Item item;
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	VWStepElement(VWSession session, ProcessEngine.Workflow workflow, ProcessEngine.Item item) {
		this.session = session;
		this.workflow = workflow;
		this.item = item;
	}

	public boolean hasParameterName(String name) {
		return "F_Subject".equals(name) || workflow.fields.containsKey(name);
	}

	/** Keeps the value until doSave or doDispatch. */
	public void setParameterValue(String name, Object value, boolean compareType) throws VWException {
		if (!hasParameterName(name)) {
			throw new VWException("Unknown parameter: " + name);
		}
		values.put(name, value);
	}

	/** Locks the item for this session; another session's lock gives VWException. */
	public void doLock(boolean override) throws VWException {
		// Ignores override: another session's lock always refuses, where the real API can break
		// it.
		session.engine().lock(session, item);
	}

	/** Stores the values set, and releases the lock when unlock is true. */
	public void doSave(boolean unlock) throws VWException {
		session.engine().save(session, item, values, unlock, false);
	}

	/** Starts the workflow from a launch step; else stores the values and moves the item on. */
	public void doDispatch() throws VWException {
		if (item == null) {
			session.engine().launch(workflow, values);
		} else {
			session.engine().save(session, item, values, true, true);
		}
	}
}
