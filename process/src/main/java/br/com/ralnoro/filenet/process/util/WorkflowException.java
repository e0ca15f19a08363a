/*
 * Checked exception for workflow failures. The message-and-cause form joins both messages with " -
 * ", so getMessage starts with the given message.
 */
package br.com.ralnoro.filenet.process.util;

public class WorkflowException extends Exception {

	public WorkflowException() {
	}

	public WorkflowException(String message) {
		super(message);
	}

	public WorkflowException(Throwable throwable) {
		super(throwable);
	}

	public WorkflowException(String message, Throwable throwable) {
		super(new StringBuffer(String.valueOf(message)).append(" - ").append(
				throwable.getMessage()).toString(), throwable);
	}

}
