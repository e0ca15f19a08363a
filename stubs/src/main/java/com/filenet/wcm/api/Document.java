/*
 * Stand-in for the Content Engine Java API's Document (FileNet, not served by any registry): a
 * document of an object store of the in-memory engine, with its properties, content and folders.
 */
package com.filenet.wcm.api;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class Document {

	private final ObjectStore store;
	private final String id;
	private final String classId;
	final Map<String, Object> properties = new LinkedHashMap<String, Object>();
	private byte[] content = new byte[0];
	private String filename;
	String mimeType;
	boolean reserved = true;
	final Set<Folder> folders = new LinkedHashSet<Folder>();

	Document(ObjectStore store, String id, String classId) {
		this.store = store;
		this.id = id;
		this.classId = classId;
	}

	public String getId() {
		return id;
	}

	public String getClassId() {
		return classId;
	}

	public String getFilename() {
		return filename;
	}

	public InputStream getContent() {
		return new ByteArrayInputStream(content);
	}

	/** The properties that hold a value. */
	public Collection<Property> getProperties() {
		Collection<Property> list = new ArrayList<Property>();
		for (Map.Entry<String, Object> property : properties.entrySet()) {
			if (property.getValue() != null) {
				list.add(new Property(property.getKey(), property.getValue()));
			}
		}
		return list;
	}

	/** Stores the values of the properties, each of which the document's class must have. */
	public void setProperties(Collection<?> values) {
		Map<String, String> names = store.classes.get(classId);
		for (Object value : values) {
			Property property = (Property) value;
			if (!names.containsKey(property.getName())) {
				throw new IllegalArgumentException("Class " + classId + " has no property " + property.getName());
			}
			properties.put(property.getName(), property.getValue());
		}
		ContentEngine.get().index(store, this);
	}

	/** Stores the content, read to its end, with its file name and MIME type. */
	public void setContent(InputStream in, String filename, String mimeType) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			byte[] buffer = new byte[8192];
			for (int n; in != null && (n = in.read(buffer)) > 0;) {
				bytes.write(buffer, 0, n);
			}
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		this.content = bytes.toByteArray();
		this.filename = filename;
		this.mimeType = mimeType;
		ContentEngine.get().index(store, this);
	}

	/** Checks the document in: it is no longer reserved. */
	public void checkin() {
		reserved = false;
		ContentEngine.get().index(store, this);
	}

	public Collection<Folder> getFoldersFiledIn() {
		return new ArrayList<Folder>(folders);
	}

	public void delete() {
		for (Folder folder : getFoldersFiledIn()) {
			folder.unfile(this);
		}
		synchronized (store) {
			store.documents.remove(id);
		}
		ContentEngine.get().unindex(store, this);
	}
}
