/*
 * Checked exception for content operations; the message-and-cause form puts " - " and the cause's
 * message after the given text.
 */
package br.com.ralnoro.filenet.content.util;

public class ContentException extends Exception {

	public ContentException() {
	}

	public ContentException(String message) {
		super(message);
	}

	public ContentException(Throwable throwable) {
		super(throwable);
	}

	public ContentException(String message, Throwable throwable) {
		// The throwable must not be null, since its message is read here.
		super(new StringBuffer(String.valueOf(message)).append(" - ").append(
				throwable.getMessage()).toString(), throwable);
	}

}
