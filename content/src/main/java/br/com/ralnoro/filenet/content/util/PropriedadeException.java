/*
 * Checked exception, carrying only a message, for configuration loading failures.
 */
package br.com.ralnoro.filenet.content.util;

public class PropriedadeException extends Exception  {

	private static final long serialVersionUID = 1L;
	
	public PropriedadeException(String msg) {
		super(msg);
	}
	
}
