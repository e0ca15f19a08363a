/*
 * Stand-in for the Content Engine Java API's Property (FileNet, not served by any registry): a
 * named property value of a document.
 */
package com.filenet.wcm.api;

import java.util.Date;

public class Property {

	private final String name;
	private Object value;

	Property(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(boolean value) {
		this.value = Boolean.valueOf(value);
	}

	public void setValue(Date value) {
		this.value = value;
	}

	public void setValue(double value) {
		this.value = Double.valueOf(value);
	}

	public void setValue(int value) {
		this.value = Integer.valueOf(value);
	}

	public void setValue(String value) {
		this.value = value;
	}
}
