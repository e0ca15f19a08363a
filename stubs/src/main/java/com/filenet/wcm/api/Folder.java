/*
 * Stand-in for the Content Engine Java API's Folder (FileNet, not served by any registry): a
 * folder of an object store of the in-memory engine.
 */
package com.filenet.wcm.api;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class Folder {

	private final String name;
	private Folder parent;
	final Map<String, Folder> subFolders = new TreeMap<String, Folder>();
	final Set<Document> contents = new LinkedHashSet<Document>();

	Folder(String name, Folder parent) {
		this.name = name;
		this.parent = parent;
	}

	public String getName() {
		return name;
	}

	public synchronized Folder addSubFolder(String name) {
		if (subFolders.containsKey(name)) {
			throw new IllegalArgumentException("Folder already exists: " + name);
		}
		Folder folder = new Folder(name, this);
		subFolders.put(name, folder);
		return folder;
	}

	/** Deletes an empty folder other than the root. */
	public void delete() {
		if (parent == null || !subFolders.isEmpty() || !contents.isEmpty()) {
			throw new IllegalStateException("Folder can't be deleted: " + name);
		}
		parent.subFolders.remove(name);
	}

	/** Moves the folder, with what it holds, under the destination. */
	public void move(Folder destination) {
		for (Folder folder = destination; folder != null; folder = folder.parent) {
			if (folder == this) {
				throw new IllegalArgumentException("A folder can't be moved under itself: " + name);
			}
		}
		if (destination.subFolders.containsKey(name)) {
			throw new IllegalArgumentException("Folder already exists: " + name);
		}
		parent.subFolders.remove(name);
		destination.subFolders.put(name, this);
		parent = destination;
	}

	public void file(Document document) {
		contents.add(document);
		document.folders.add(this);
	}

	public void unfile(Document document) {
		contents.remove(document);
		document.folders.remove(this);
	}
}
