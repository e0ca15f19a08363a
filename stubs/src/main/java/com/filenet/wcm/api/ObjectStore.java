/*
 * Stand-in for the Content Engine Java API's ObjectStore (FileNet, not served by any registry): an
 * object store of the in-memory engine, with its folder tree and its documents.
 */
package com.filenet.wcm.api;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ObjectStore {

	final String name;
	/** Property names and types of each document class that the store holds. */
	final Map<String, Map<String, String>> classes = new HashMap<String, Map<String, String>>();
	final Map<String, Document> documents = new HashMap<String, Document>();
	private final Folder root = new Folder("", null);

	ObjectStore(String name) {
		this.name = name;
	}

	/** The folder of a path such as /a/b; the root is /. */
	public synchronized Folder getFolder(String path) {
		Folder folder = root;
		for (String part : path.split("/")) {
			if (part.length() > 0) {
				folder = folder.subFolders.get(part);
				if (folder == null) {
					throw new IllegalArgumentException("Folder not found: " + path);
				}
			}
		}
		return folder;
	}

	public synchronized Document getDocument(String id) {
		Document document = documents.get(id);
		if (document == null) {
			throw new IllegalArgumentException("Document not found: " + id);
		}
		return document;
	}

	/** A new document of the class, with the properties, reserved until it is checked in. */
	public synchronized Document createDocument(String classId, Collection<?> properties) {
		if (!classes.containsKey(classId)) {
			throw new IllegalArgumentException("Unknown document class: " + classId);
		}
		Document document = new Document(this, "{" + UUID.randomUUID().toString().toUpperCase() + "}", classId);
		document.setProperties(properties);
		documents.put(document.getId(), document);
		return document;
	}
}
