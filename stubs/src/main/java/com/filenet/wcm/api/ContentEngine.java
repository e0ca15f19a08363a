/*
 * Part of the stand-in for the FileNet Content Engine Java API: a plain engine in memory, in this
 * JVM, in place of the Content Engine server, which can't be had here. Its object stores and
 * document classes come from filenet-engine.properties; each document's properties are also a row
 * of an in-memory H2 table (one schema a store, one table a class), so that a search's SQL runs
 * as it is written.
 */
package com.filenet.wcm.api;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import stubs.EngineData;

class ContentEngine {

	/** A quoted literal, left alone, or a date such as 20040315T120000Z (UTC). */
	private static final Pattern DATE = Pattern.compile("'(?:[^']|'')*'|\\b(\\d{8}T\\d{6})Z\\b");

	private static ContentEngine instance;

	private final Map<String, ObjectStore> stores = new HashMap<String, ObjectStore>();
	/** Column names as the data file writes them, by their upper case. */
	private final Map<String, String> names = new HashMap<String, String>();
	private final Connection db;

	static synchronized ContentEngine get() {
		if (instance == null) {
			instance = new ContentEngine();
		}
		return instance;
	}

	private ContentEngine() {
		Properties data = EngineData.get();
		for (String name : new String[] { "Id", "MimeType", "IsReserved" }) {
			names.put(name.toUpperCase(), name);
		}
		try {
			db = EngineData.database();
			Statement ddl = db.createStatement();
			for (String key : data.stringPropertyNames()) {
				if (key.startsWith("objectstore.")) {
					ObjectStore store = new ObjectStore(key.substring(12));
					ddl.execute("CREATE SCHEMA " + store.name);
					for (String classId : data.getProperty(key).split(",")) {
						StringBuilder table = new StringBuilder("CREATE TABLE ").append(store.name).append('.')
								.append(classId.trim()).append(" (Id VARCHAR(64) PRIMARY KEY, MimeType VARCHAR(255), IsReserved BOOLEAN");
						Map<String, String> properties = new HashMap<String, String>();
						for (String[] property : EngineData.pairs(data.getProperty("documentclass." + classId.trim()))) {
							properties.put(property[0], property[1]);
							names.put(property[0].toUpperCase(), property[0]);
							table.append(", ").append(property[0]).append(' ').append(EngineData.sqlType(property[1]));
						}
						ddl.execute(table.append(')').toString());
						store.classes.put(classId.trim(), properties);
					}
					stores.put(store.name, store);
				}
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	ObjectStore store(String name) {
		ObjectStore store = stores.get(name);
		if (store == null) {
			throw new IllegalArgumentException("Unknown object store: " + name);
		}
		return store;
	}

	/** Writes the document's row anew. */
	synchronized void index(ObjectStore store, Document document) {
		unindex(store, document);
		StringBuilder columns = new StringBuilder("Id, MimeType, IsReserved");
		StringBuilder marks = new StringBuilder("?, ?, ?");
		for (String name : document.properties.keySet()) {
			columns.append(", ").append(name);
			marks.append(", ?");
		}
		try {
			PreparedStatement insert = db.prepareStatement("INSERT INTO " + store.name + "." + document.getClassId()
					+ " (" + columns + ") VALUES (" + marks + ")");
			insert.setString(1, document.getId());
			insert.setString(2, document.mimeType);
			insert.setBoolean(3, document.reserved);
			int i = 3;
			for (Object value : document.properties.values()) {
				insert.setObject(++i, EngineData.toSql(value));
			}
			insert.executeUpdate();
			insert.close();
		} catch (SQLException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

	synchronized void unindex(ObjectStore store, Document document) {
		try {
			PreparedStatement delete = db.prepareStatement("DELETE FROM " + store.name + "." + document.getClassId() + " WHERE Id = ?");
			delete.setString(1, document.getId());
			delete.executeUpdate();
			delete.close();
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs the request's SELECT on its object store and answers an ADO persisted recordset. */
	synchronized String search(String request) {
		try {
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(request))).getDocumentElement();
			ObjectStore store = store(((Element) root.getElementsByTagName("objectstore").item(0)).getAttribute("id"));
			String sql = root.getElementsByTagName("querystatement").item(0).getTextContent();
			String max = ((Element) root.getElementsByTagName("options").item(0)).getAttribute("maxrecords");
			Statement query = db.createStatement();
			query.execute("SET SCHEMA " + store.name);
			query.setMaxRows(max.length() == 0 ? 0 : Integer.parseInt(max));
			ResultSet rs = query.executeQuery(dates(sql));
			ResultSetMetaData md = rs.getMetaData();
			StringBuilder xml = new StringBuilder("<xml xmlns:s=\"uuid:BDC6E3F0-6DA3-11d1-A2A3-00AA00C14882\"")
					.append(" xmlns:dt=\"uuid:C2F41010-65B3-11d1-A29F-00AA00C14882\"")
					.append(" xmlns:rs=\"urn:schemas-microsoft-com:rowset\" xmlns:z=\"#RowsetSchema\">\n")
					.append("<s:Schema id=\"RowsetSchema\">\n<s:ElementType name=\"row\" content=\"eltOnly\">\n");
			String[] columns = new String[md.getColumnCount() + 1];
			for (int i = 1; i < columns.length; i++) {
				String label = md.getColumnLabel(i);
				columns[i] = names.containsKey(label.toUpperCase()) ? names.get(label.toUpperCase()) : label;
				String type = type(md.getColumnType(i));
				xml.append("<s:AttributeType name=\"").append(columns[i]).append("\" rs:number=\"").append(i)
						.append("\"><s:datatype dt:type=\"").append(type).append('"');
				if (type.equals("string")) {
					xml.append(" dt:maxLength=\"").append(md.getPrecision(i)).append('"');
				}
				xml.append("/></s:AttributeType>\n");
			}
			xml.append("</s:ElementType>\n</s:Schema>\n<rs:data>\n");
			SimpleDateFormat dateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
			while (rs.next()) {
				xml.append("<z:row");
				for (int i = 1; i < columns.length; i++) {
					Object value = EngineData.fromSql(rs.getObject(i));
					if (value != null) {
						String text = value instanceof Date ? dateTime.format((Date) value) : String.valueOf(value);
						xml.append(' ').append(columns[i]).append("=\"").append(text.replace("&", "&amp;")
								.replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")).append('"');
					}
				}
				xml.append("/>\n");
			}
			query.close();
			return xml.append("</rs:data>\n</xml>").toString();
		} catch (SQLException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		} catch (Exception e) {
			throw new IllegalArgumentException("Invalid search request: " + e.getMessage(), e);
		}
	}

	/** The recordset type of a column type. */
	private static String type(int sqlType) {
		switch (sqlType) {
		case Types.BOOLEAN:
			return "boolean";
		case Types.TIMESTAMP:
		case Types.DATE:
			return "dateTime";
		case Types.DOUBLE:
		case Types.FLOAT:
		case Types.REAL:
		case Types.DECIMAL:
		case Types.NUMERIC:
			return "float";
		case Types.INTEGER:
		case Types.SMALLINT:
		case Types.TINYINT:
		case Types.BIGINT:
			return "int";
		default:
			return "string";
		}
	}

	/** The SQL with each date such as 20040315T120000Z written as a timestamp literal. */
	private static String dates(String sql) throws ParseException {
		SimpleDateFormat utc = new SimpleDateFormat("yyyyMMdd'T'HHmmss");
		utc.setTimeZone(TimeZone.getTimeZone("UTC"));
		SimpleDateFormat local = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Matcher m = DATE.matcher(sql);
		StringBuffer out = new StringBuffer();
		while (m.find()) {
			String literal = m.group(1) == null ? m.group() : "TIMESTAMP '" + local.format(utc.parse(m.group(1))) + "'";
			m.appendReplacement(out, Matcher.quoteReplacement(literal));
		}
		return m.appendTail(out).toString();
	}
}
