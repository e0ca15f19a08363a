/*
 * Checked exception carrying only a message; Propriedade.getInstanceConfig raises it when
 * configuration loading fails.
 */
package br.com.ralnoro.filenet.process.util;

public class PropriedadeException extends Exception {

	private static final long serialVersionUID = 1L;
	
	 public PropriedadeException(String msg) {
	        super(msg);
	    }

}
