/*
 * Stand-in for the Process Engine Java API's VWException (FileNet, not served by any registry):
 * the checked exception of every engine call.
 */
package filenet.vw.api;

public class VWException extends Exception {

	private static final long serialVersionUID = 1L;

	public VWException(String message) {
		super(message);
	}
}
