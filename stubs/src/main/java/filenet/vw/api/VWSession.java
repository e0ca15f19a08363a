/*
 * Stand-in for the Process Engine Java API's VWSession (FileNet, not served by any registry): a
 * logon to the in-memory engine, which runs in this JVM whatever the router URL names.
 */
package filenet.vw.api;

import stubs.EngineData;

public class VWSession {

	private final int userId;
	private boolean loggedOn;

	/** Opens only for a user of the engine's data with the right password. */
	public VWSession(String user, String password, String routerUrl) throws VWException {
		String[] data = EngineData.logon(user, password);
		if (data == null) {
			throw new VWException("Logon failed for user " + user);
		}
		userId = Integer.parseInt(data[1]);
		loggedOn = true;
	}

	/** The engine, while the session is logged on. */
	ProcessEngine engine() throws VWException {
		if (!loggedOn) {
			throw new VWException("The session is logged off");
		}
		return ProcessEngine.get();
	}

	public int getCurrentUserSecId() throws VWException {
		engine();
		return userId;
	}

	public void logoff() throws VWException {
		engine();
		loggedOn = false;
	}

	public boolean isLoggedOn() {
		return loggedOn;
	}

	public VWQueue getQueue(String name) throws VWException {
		if (!engine().queues.containsKey(name)) {
			throw new VWException("Unknown queue: " + name);
		}
		return new VWQueue(this, name);
	}

	public VWRoster getRoster(String name) throws VWException {
		if (!engine().rosters.contains(name)) {
			throw new VWException("Unknown roster: " + name);
		}
		return new VWRoster(this, name);
	}

	/** The launch step of the workflow. */
	public VWStepElement createWorkflow(String name) throws VWException {
		ProcessEngine.Workflow workflow = engine().workflows.get(name);
		if (workflow == null) {
			throw new VWException("Unknown workflow: " + name);
		}
		return new VWStepElement(this, workflow, null);
	}

	/** Every queue's name, whatever the flags. */
	public String[] fetchQueueNames(int flags) throws VWException {
		return engine().queues.keySet().toArray(new String[0]);
	}

	public VWUserInfo fetchUserInfo(String name) throws VWException {
		convertUserNameToId(name);
		return new VWUserInfo(name);
	}

	public int convertUserNameToId(String name) throws VWException {
		engine();
		String[] data = EngineData.user(name);
		if (data == null) {
			throw new VWException("Unknown user: " + name);
		}
		return Integer.parseInt(data[1]);
	}
}
