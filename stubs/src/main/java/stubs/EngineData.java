/*
 * Part of the stand-ins in stubs/ for the FileNet Java APIs: reads filenet-engine.properties, the
 * data of the in-memory engines that stand in for the Process Engine and the Content Engine, and
 * opens the in-memory H2 databases in which they keep their items.
 */
package stubs;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

public final class EngineData {

	public static final String FILE = "filenet-engine.properties";

	private static Properties data;

	private EngineData() {
	}

	/** The engines' data, read from the classpath on the first call. */
	public static synchronized Properties get() {
		if (data == null) {
			InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(FILE);
			if (in == null) {
				throw new IllegalStateException(FILE + " not found on the classpath");
			}
			data = new Properties();
			try {
				data.load(in);
				in.close();
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return data;
	}

	/** The user's password, numeric id and groups, or null for an unknown user. */
	public static String[] user(String login) {
		String line = get().getProperty("user." + login);
		return line == null ? null : line.split(";", -1);
	}

	/** The user's data when the password is right, else null. */
	public static String[] logon(String login, String password) {
		String[] user = user(login);
		return user != null && user[0].equals(password) ? user : null;
	}

	/** "a:b,c:d" as the pairs {a, b} and {c, d}. */
	public static List<String[]> pairs(String line) {
		List<String[]> pairs = new ArrayList<String[]>();
		if (line != null) {
			for (String pair : line.split(",")) {
				pairs.add(pair.trim().split(":"));
			}
		}
		return pairs;
	}

	/** The column type of a data file type. */
	public static String sqlType(String type) {
		if ("Integer".equals(type)) {
			return "INTEGER";
		} else if ("Double".equals(type)) {
			return "DOUBLE PRECISION";
		} else if ("Boolean".equals(type)) {
			return "BOOLEAN";
		} else if ("Date".equals(type)) {
			return "TIMESTAMP";
		}
		return "VARCHAR(255)";
	}

	/** A new private in-memory database. */
	public static Connection database() throws SQLException {
		return DriverManager.getConnection("jdbc:h2:mem:");
	}

	/** A value as the database takes it. */
	public static Object toSql(Object value) {
		return value instanceof Date ? new Timestamp(((Date) value).getTime()) : value;
	}

	/** A value read from the database as the APIs hand it on. */
	public static Object fromSql(Object value) {
		return value instanceof Timestamp ? new Date(((Timestamp) value).getTime()) : value;
	}
}
