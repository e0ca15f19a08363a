/*
 * Part of the stand-in for the FileNet Process Engine Java API: a plain engine in memory, in this
 * JVM, in place of the Process Engine server, which can't be had here. Its users, queues, rosters
 * and workflow definitions come from filenet-engine.properties; its work items are rows of an
 * in-memory H2 table, so that a query's filter runs as the where-clause it is.
 */
package filenet.vw.api;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.EngineData;

class ProcessEngine {

	private static final String[] SYSTEM_FIELDS = { "F_WobNum", "F_Subject", "F_StepName", "F_CurrentQueue" };
	/** A quoted literal, left alone, or a field compared with 'true' or 'false' (any case). */
	private static final Pattern BOOLEAN = Pattern.compile(
			"'(?:[^']|'')*'|\\b(\\w+)(\\s*(?:=|<>)\\s*)'(true|false)'", Pattern.CASE_INSENSITIVE);

	private static ProcessEngine instance;

	/** Queue names and descriptions. */
	final Map<String, String> queues = new TreeMap<String, String>();
	final Set<String> rosters = new HashSet<String>();
	final Map<String, Workflow> workflows = new HashMap<String, Workflow>();
	/** The upper-case names of the Boolean fields. */
	private final Set<String> booleans = new HashSet<String>();
	/** The session that locks each item, by F_WobNum. */
	private final Map<Object, VWSession> locks = new HashMap<Object, VWSession>();
	private final Connection db;

	static class Workflow {
		String name;
		String roster;
		/** Field names and types. */
		final Map<String, String> fields = new LinkedHashMap<String, String>();
		/** Queue and step name of each step, in order. */
		List<String[]> steps;
	}

	static class Item {
		long seq;
		Workflow workflow;
		int step;
		final Map<String, Object> fields = new HashMap<String, Object>();
	}

	static synchronized ProcessEngine get() throws VWException {
		if (instance == null) {
			instance = new ProcessEngine();
		}
		return instance;
	}

	private ProcessEngine() throws VWException {
		Properties data = EngineData.get();
		StringBuilder ddl = new StringBuilder("CREATE TABLE ITEMS (SEQ BIGINT AUTO_INCREMENT PRIMARY KEY,"
				+ " WORKFLOW VARCHAR(255), ROSTER VARCHAR(255), STEP INT");
		for (String field : SYSTEM_FIELDS) {
			ddl.append(", ").append(field).append(" VARCHAR(255)");
		}
		Set<String> columns = new HashSet<String>();
		for (String key : data.stringPropertyNames()) {
			String value = data.getProperty(key);
			if (key.startsWith("queue.")) {
				queues.put(key.substring(6), value);
			} else if (key.startsWith("roster.")) {
				rosters.add(key.substring(7));
			} else if (key.startsWith("workflow.") && key.endsWith(".fields")) {
				Workflow workflow = new Workflow();
				workflow.name = key.substring(9, key.length() - 7);
				workflow.roster = data.getProperty("workflow." + workflow.name + ".roster");
				workflow.steps = EngineData.pairs(data.getProperty("workflow." + workflow.name + ".steps"));
				for (String[] field : EngineData.pairs(value)) {
					workflow.fields.put(field[0], field[1]);
					if ("Boolean".equals(field[1])) {
						booleans.add(field[0].toUpperCase());
					}
					if (columns.add(field[0].toUpperCase())) {
						ddl.append(", ").append(field[0]).append(' ').append(EngineData.sqlType(field[1]));
					}
				}
				workflows.put(workflow.name, workflow);
			}
		}
		try {
			db = EngineData.database();
			db.createStatement().execute(ddl.append(')').toString());
		} catch (SQLException e) {
			throw new VWException(e.getMessage());
		}
	}

	/** Up to size items after the one numbered after, whose column holds value and that match the filter. */
	synchronized List<Item> fetch(String column, String value, String filter, long after, int size)
			throws VWException {
		String where = filter == null || filter.trim().length() == 0 ? "" : " AND (" + booleans(filter) + ")";
		List<Item> items = new ArrayList<Item>();
		try {
			PreparedStatement ps = db.prepareStatement("SELECT * FROM ITEMS WHERE " + column
					+ " = ? AND SEQ > ?" + where + " ORDER BY SEQ LIMIT ?");
			ps.setString(1, value);
			ps.setLong(2, after);
			ps.setInt(3, size);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				Item item = new Item();
				item.seq = rs.getLong("SEQ");
				item.workflow = workflows.get(rs.getString("WORKFLOW"));
				item.step = rs.getInt("STEP");
				for (String field : SYSTEM_FIELDS) {
					item.fields.put(field, rs.getObject(field));
				}
				for (String field : item.workflow.fields.keySet()) {
					item.fields.put(field, EngineData.fromSql(rs.getObject(field)));
				}
				items.add(item);
			}
			ps.close();
		} catch (SQLException e) {
			throw new VWException(e.getMessage());
		}
		return items;
	}

	/** The filter with a Boolean field's 'true' or 'false' written as TRUE or FALSE. */
	private String booleans(String filter) {
		Matcher m = BOOLEAN.matcher(filter);
		StringBuffer out = new StringBuffer();
		while (m.find()) {
			String term = m.group(1) == null || !booleans.contains(m.group(1).toUpperCase()) ? m.group()
					: m.group(1) + m.group(2) + m.group(3).toUpperCase();
			m.appendReplacement(out, Matcher.quoteReplacement(term));
		}
		return m.appendTail(out).toString();
	}

	synchronized int count(String queue) throws VWException {
		return fetch("F_CurrentQueue", queue, null, 0, Integer.MAX_VALUE).size();
	}

	/** Creates a work item in the workflow's first step, holding the values. */
	synchronized void launch(Workflow workflow, Map<String, Object> values) throws VWException {
		Map<String, Object> row = new LinkedHashMap<String, Object>(values);
		if (row.get("F_Subject") == null) {
			row.put("F_Subject", workflow.name);
		}
		row.put("F_WobNum", UUID.randomUUID().toString().replace("-", "").toUpperCase());
		row.put("WORKFLOW", workflow.name);
		row.put("ROSTER", workflow.roster);
		moveTo(row, workflow, 0);
		StringBuilder marks = new StringBuilder("?");
		for (int i = 1; i < row.size(); i++) {
			marks.append(", ?");
		}
		write("INSERT INTO ITEMS (" + String.join(", ", row.keySet()) + ") VALUES (" + marks + ")", row);
	}

	private static void moveTo(Map<String, Object> row, Workflow workflow, int step) {
		row.put("STEP", step);
		row.put("F_CurrentQueue", workflow.steps.get(step)[0]);
		row.put("F_StepName", workflow.steps.get(step)[1]);
	}

	synchronized void lock(VWSession session, Item item) throws VWException {
		checkLock(session, item);
		locks.put(item.fields.get("F_WobNum"), session);
	}

	private void checkLock(VWSession session, Item item) throws VWException {
		VWSession owner = locks.get(item.fields.get("F_WobNum"));
		if (owner != null && owner != session) {
			throw new VWException("Work item " + item.fields.get("F_WobNum") + " is locked by another session");
		}
	}

	/** Stores the values; a dispatch also moves the item to its next step, or ends it after the last. */
	synchronized void save(VWSession session, Item item, Map<String, Object> values, boolean unlock,
			boolean dispatch) throws VWException {
		checkLock(session, item);
		if (dispatch && item.step + 1 >= item.workflow.steps.size()) {
			delete(session, item);
			return;
		}
		Map<String, Object> row = new LinkedHashMap<String, Object>(values);
		if (dispatch) {
			moveTo(row, item.workflow, item.step + 1);
		}
		StringBuilder sql = new StringBuilder("UPDATE ITEMS SET SEQ = SEQ");
		for (String column : row.keySet()) {
			sql.append(", ").append(column).append(" = ?");
		}
		row.put("F_WobNum", item.fields.get("F_WobNum"));
		if (write(sql.append(" WHERE F_WobNum = ?").toString(), row) == 0) {
			throw new VWException("Work item not found: " + item.fields.get("F_WobNum"));
		}
		if (unlock) {
			locks.remove(item.fields.get("F_WobNum"));
		}
	}

	synchronized void delete(VWSession session, Item item) throws VWException {
		checkLock(session, item);
		Map<String, Object> row = new HashMap<String, Object>();
		row.put("F_WobNum", item.fields.get("F_WobNum"));
		write("DELETE FROM ITEMS WHERE F_WobNum = ?", row);
		locks.remove(item.fields.get("F_WobNum"));
	}

	private int write(String sql, Map<String, Object> row) throws VWException {
		try {
			PreparedStatement ps = db.prepareStatement(sql);
			int i = 0;
			for (Object value : row.values()) {
				ps.setObject(++i, EngineData.toSql(value));
			}
			int count = ps.executeUpdate();
			ps.close();
			return count;
		} catch (SQLException e) {
			throw new VWException(e.getMessage());
		}
	}
}
