/*
 * Stand-in for the Process Engine Java API's VWUserInfo (FileNet, not served by any registry): a
 * user known to the in-memory engine.
 */
package filenet.vw.api;

public class VWUserInfo {

	private final String name;

	VWUserInfo(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
