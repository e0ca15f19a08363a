/*
 * Stand-in for the Process Engine Java API's VWQueueDefinition (FileNet, not served by any
 * registry): a queue's definition, as the in-memory engine's data file gives it.
 */
package filenet.vw.api;

public class VWQueueDefinition {

	private final String description;

	VWQueueDefinition(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
}
