package br.com.ralnoro.filenet.content.driver;

import com.filenet.wcm.api.ObjectFactory;
import com.filenet.wcm.api.Search;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Only executeQuery, the result and connection getters, getMetaData, close and the setters of
 * String, byte, short, int, long, float, double, BigDecimal, boolean, Date, Timestamp, Object and
 * null do any work: each of those setters keeps its value, which the request puts in place of its
 * '?' marker as a SQL literal; a marker with no value reaches the server as written. The other
 * getters report 0, false or null.
 */
public class FileNetPreparedStatement implements PreparedStatement {

	/**
	 * All three fields are nulled by close(); a later executeQuery then fails on the null
	 * connection.
	 */
	private FileNetConnection connection = null;
	private String xml = null;
	private ResultSet resultSet = null;
	private String sql = null;
	/**
	 * The SQL literal of each parameter's value, by its Integer index.
	 */
	private Map parametros = new HashMap();
	
	/**
	 * @param con
	 */
	public FileNetPreparedStatement(Connection con) {
		// The cast means only a FileNetConnection is usable; any other Connection throws
		// ClassCastException. This form leaves xml null until executeQuery(String) supplies a
		// query.
		this.connection = (FileNetConnection) con;
	}

	/**
	 * @param con
	 * @param sql
	 */
	public FileNetPreparedStatement(Connection con, String sql) {
		this.connection = (FileNetConnection) con;
		prepareXML(sql);
	}

	/*
	 * Prepares the XML to send to FileNet server for query execution
	 */
	private void prepareXML(String sql) {
		this.sql = sql;
		// The store name is copied into the text now, so the request keeps it even if the
		// connection is closed later.
		String objectStore = this.connection.getObjectStore();
		StringBuffer xml = new StringBuffer();
		xml.append("<request>");
		xml.append("<objectstores mergeoption=\"union\">");
		xml.append(new StringBuffer("<objectstore id=\"").append(objectStore).append("\"/>").toString());
		xml.append("</objectstores>");
		// sql, with the parameters' values, is written as XML text, so that '<', '>' and '&' reach
		// the server unchanged.
		xml.append(new StringBuffer("<querystatement>").append(escapaXML(comParametros(sql))).append("</querystatement>").toString());
		// Fixed cap of 500 records per request; setMaxRows() and setFetchSize() keep nothing and
		// cannot change it.
		xml.append("<options maxrecords=\"500\"/>");
		xml.append("</request>");
		// Replaces any earlier request, which is how executeQuery(String) changes what a later
		// executeQuery() runs.
		this.xml = xml.toString();
	}

	/*
	 * Puts each parameter's literal in place of its '?' marker, outside quoted text
	 */
	private String comParametros(String sql) {
		StringBuffer sb = new StringBuffer();
		boolean literal = false;
		int indice = 0;
		for (int i = 0; i < sql.length(); i++) {
			char c = sql.charAt(i);
			if (c == '\'') {
				literal = !literal;
			}
			if ((c == '?') && !literal && this.parametros.containsKey(Integer.valueOf(++indice))) {
				sb.append(this.parametros.get(Integer.valueOf(indice)));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/*
	 * Escapes the text for the content of an XML element
	 */
	private static String escapaXML(String texto) {
		return texto.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/*
	 * Writes a value as a SQL literal: text quoted with ' doubled inside, numbers as they are,
	 * TRUE or FALSE, a date as 20040315T120000Z (UTC)
	 */
	private static String literal(Object x) {
		if (x == null) {
			return "NULL";
		} else if (x instanceof Boolean) {
			return ((Boolean) x).booleanValue() ? "TRUE" : "FALSE";
		} else if (x instanceof java.util.Date) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
			sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
			return sdf.format((java.util.Date) x);
		} else if (x instanceof Number) {
			return String.valueOf(x);
		}
		return new StringBuffer("'").append(String.valueOf(x).replace("'", "''")).append("'").toString();
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#executeUpdate()
	 */
	public int executeUpdate() throws SQLException {
		// Nothing is sent for updates: every executeUpdate form returns 0, and every execute form
		// returns false without contacting the server.
		return 0;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#addBatch()
	 */
	public void addBatch() throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#clearParameters()
	 */
	public void clearParameters() throws SQLException {
		this.parametros.clear();
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#execute()
	 */
	public boolean execute() throws SQLException {
		return false;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setByte(int, byte)
	 */
	public void setByte(int parameterIndex, byte x) throws SQLException {
		this.parametros.put(Integer.valueOf(parameterIndex), literal(Byte.valueOf(x)));
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setDouble(int, double)
	 */
	public void setDouble(int parameterIndex, double x) throws SQLException {
		this.parametros.put(Integer.valueOf(parameterIndex), literal(Double.valueOf(x)));
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setFloat(int, float)
	 */
	public void setFloat(int parameterIndex, float x) throws SQLException {
		this.parametros.put(Integer.valueOf(parameterIndex), literal(Float.valueOf(x)));
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setInt(int, int)
	 */
	public void setInt(int parameterIndex, int x) throws SQLException {
		this.parametros.put(Integer.valueOf(parameterIndex), literal(Integer.valueOf(x)));
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setNull(int, int)
	 */
	public void setNull(int parameterIndex, int sqlType) throws SQLException {
		this.parametros.put(Integer.valueOf(parameterIndex), literal(null));
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setLong(int, long)
	 */
	public void setLong(int parameterIndex, long x) throws SQLException {
		this.parametros.put(Integer.valueOf(parameterIndex), literal(Long.valueOf(x)));
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setShort(int, short)
	 */
	public void setShort(int parameterIndex, short x) throws SQLException {
		this.parametros.put(Integer.valueOf(parameterIndex), literal(Short.valueOf(x)));
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setBoolean(int, boolean)
	 */
	public void setBoolean(int parameterIndex, boolean x) throws SQLException {
		this.parametros.put(Integer.valueOf(parameterIndex), literal(Boolean.valueOf(x)));
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setBytes(int, byte[])
	 */
	public void setBytes(int parameterIndex, byte[] x) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setAsciiStream(int, java.io.InputStream, int)
	 */
	public void setAsciiStream(int parameterIndex, InputStream x, int length)
			throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setBinaryStream(int, java.io.InputStream, int)
	 */
	public void setBinaryStream(int parameterIndex, InputStream x, int length)
			throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setUnicodeStream(int, java.io.InputStream, int)
	 */
	public void setUnicodeStream(int parameterIndex, InputStream x, int length)
			throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setCharacterStream(int, java.io.Reader, int)
	 */
	public void setCharacterStream(int parameterIndex, Reader reader, int length)
			throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setObject(int, java.lang.Object)
	 */
	public void setObject(int parameterIndex, Object x) throws SQLException {
		this.parametros.put(Integer.valueOf(parameterIndex), literal(x));
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setObject(int, java.lang.Object, int)
	 */
	public void setObject(int parameterIndex, Object x, int targetSqlType)
			throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setObject(int, java.lang.Object, int, int)
	 */
	public void setObject(int parameterIndex, Object x, int targetSqlType,
			int scale) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setNull(int, int, java.lang.String)
	 */
	public void setNull(int paramIndex, int sqlType, String typeName)
			throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setString(int, java.lang.String)
	 */
	public void setString(int parameterIndex, String x) throws SQLException {
		this.parametros.put(Integer.valueOf(parameterIndex), literal(x));
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setBigDecimal(int, java.math.BigDecimal)
	 */
	public void setBigDecimal(int parameterIndex, BigDecimal x)
			throws SQLException {
		this.parametros.put(Integer.valueOf(parameterIndex), literal(x));
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setURL(int, java.net.URL)
	 */
	public void setURL(int parameterIndex, URL x) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setArray(int, java.sql.Array)
	 */
	public void setArray(int i, Array x) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setBlob(int, java.sql.Blob)
	 */
	public void setBlob(int i, Blob x) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setClob(int, java.sql.Clob)
	 */
	public void setClob(int i, Clob x) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setDate(int, java.sql.Date)
	 */
	public void setDate(int parameterIndex, Date x) throws SQLException {
		this.parametros.put(Integer.valueOf(parameterIndex), literal(x));
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#getParameterMetaData()
	 */
	public ParameterMetaData getParameterMetaData() throws SQLException {
		// No parameter metadata is built.
		return null;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setRef(int, java.sql.Ref)
	 */
	public void setRef(int i, Ref x) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#executeQuery()
	 */
	public ResultSet executeQuery() throws SQLException {

		// Rebuilds the request with the parameters' current values.
		if (this.sql != null) {
			prepareXML(this.sql);
		}
		try {
			// A new Search is taken from the connection's session on every call. The server's XML
			// reply is handed whole to FileNetResultSet along with this statement.
			Search searchObject = ObjectFactory.getSearch(this.connection.getFileNetSession());
			String xml = searchObject.executeXML(this.xml);
			ResultSet rs = new FileNetResultSet(this, xml);
			// Kept so getResultSet() and getMetaData() refer to the latest query; the previous
			// result set is replaced, not closed.
			this.resultSet = rs;
			return rs;

		} catch (Error e) {
			// Only Errors are turned into SQLException here. Runtime exceptions, such as the
			// NullPointerException after close(), pass through unchanged.
			throw new SQLException(e.getMessage());
		}
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#getMetaData()
	 */
	public ResultSetMetaData getMetaData() throws SQLException {
		ResultSetMetaData rsmd = null;
		if (this.resultSet != null) {
			// Before any executeQuery this is null rather than an exception.
			rsmd = this.resultSet.getMetaData();
		}
		return rsmd;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setTime(int, java.sql.Time)
	 */
	public void setTime(int parameterIndex, Time x) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setTimestamp(int, java.sql.Timestamp)
	 */
	public void setTimestamp(int parameterIndex, Timestamp x)
			throws SQLException {
		this.parametros.put(Integer.valueOf(parameterIndex), literal(x));
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setDate(int, java.sql.Date, java.util.Calendar)
	 */
	public void setDate(int parameterIndex, Date x, Calendar cal)
			throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setTime(int, java.sql.Time, java.util.Calendar)
	 */
	public void setTime(int parameterIndex, Time x, Calendar cal)
			throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setTimestamp(int, java.sql.Timestamp, java.util.Calendar)
	 */
	public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal)
			throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#getFetchDirection()
	 */
	public int getFetchDirection() throws SQLException {
		// This and the getters below report 0 because their setters keep nothing.
		return 0;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#getFetchSize()
	 */
	public int getFetchSize() throws SQLException {
		return 0;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#getMaxFieldSize()
	 */
	public int getMaxFieldSize() throws SQLException {
		return 0;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#getMaxRows()
	 */
	public int getMaxRows() throws SQLException {
		return 0;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#getQueryTimeout()
	 */
	public int getQueryTimeout() throws SQLException {
		return 0;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#getResultSetConcurrency()
	 */
	public int getResultSetConcurrency() throws SQLException {
		return 0;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#getResultSetHoldability()
	 */
	public int getResultSetHoldability() throws SQLException {
		return 0;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#getResultSetType()
	 */
	public int getResultSetType() throws SQLException {
		return 0;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#getUpdateCount()
	 */
	public int getUpdateCount() throws SQLException {
		return 0;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#cancel()
	 */
	public void cancel() throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#clearBatch()
	 */
	public void clearBatch() throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#clearWarnings()
	 */
	public void clearWarnings() throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#close()
	 */
	public void close() throws SQLException {
		// The current result set is only dropped, not closed; getResultSet() and getConnection()
		// return null afterwards.
		this.connection = null;
		this.xml = null;
		this.resultSet = null;
		this.sql = null;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#getMoreResults()
	 */
	public boolean getMoreResults() throws SQLException {
		return false;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#executeBatch()
	 */
	public int[] executeBatch() throws SQLException {
		// addBatch() stores nothing, so there is no batch to run, and null is returned, not an
		// empty array.
		return null;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setFetchDirection(int)
	 */
	public void setFetchDirection(int direction) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setFetchSize(int)
	 */
	public void setFetchSize(int rows) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setMaxFieldSize(int)
	 */
	public void setMaxFieldSize(int max) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setMaxRows(int)
	 */
	public void setMaxRows(int max) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setQueryTimeout(int)
	 */
	public void setQueryTimeout(int seconds) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#getMoreResults(int)
	 */
	public boolean getMoreResults(int current) throws SQLException {
		return false;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setEscapeProcessing(boolean)
	 */
	public void setEscapeProcessing(boolean enable) throws SQLException {
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#executeUpdate(java.lang.String)
	 */
	public int executeUpdate(String sql) throws SQLException {
		return 0;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#addBatch(java.lang.String)
	 */
	public void addBatch(String sql) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setCursorName(java.lang.String)
	 */
	public void setCursorName(String name) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#execute(java.lang.String)
	 */
	public boolean execute(String sql) throws SQLException {

		return false;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#executeUpdate(java.lang.String, int)
	 */
	public int executeUpdate(String sql, int autoGeneratedKeys)
			throws SQLException {

		return 0;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#execute(java.lang.String, int)
	 */
	public boolean execute(String sql, int autoGeneratedKeys)
			throws SQLException {

		return false;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#executeUpdate(java.lang.String, int[])
	 */
	public int executeUpdate(String sql, int[] columnIndexes)
			throws SQLException {

		return 0;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#execute(java.lang.String, int[])
	 */
	public boolean execute(String sql, int[] columnIndexes) throws SQLException {

		return false;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#getConnection()
	 */
	public Connection getConnection() throws SQLException {
		return this.connection;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#getGeneratedKeys()
	 */
	public ResultSet getGeneratedKeys() throws SQLException {
		return null;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#getResultSet()
	 */
	public ResultSet getResultSet() throws SQLException {
		// The result of the latest executeQuery, or null before one or after close().
		return this.resultSet;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#getWarnings()
	 */
	public SQLWarning getWarnings() throws SQLException {
		return null;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#executeUpdate(java.lang.String, java.lang.String[])
	 */
	public int executeUpdate(String sql, String[] columnNames)
			throws SQLException {
		return 0;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#execute(java.lang.String, java.lang.String[])
	 */
	public boolean execute(String sql, String[] columnNames)
			throws SQLException {
		return false;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#executeQuery(java.lang.String)
	 */
	public ResultSet executeQuery(String sql) throws SQLException {
		
		// Changes the prepared request for good: a later executeQuery() without arguments runs
		// this sql again.
		prepareXML(sql);
		return executeQuery();
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setRowId(int, java.sql.RowId)
	 */
	public void setRowId(int parameterIndex, RowId x) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setNString(int, java.lang.String)
	 */
	public void setNString(int parameterIndex, String value) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setNCharacterStream(int, java.io.Reader, long)
	 */
	public void setNCharacterStream(int parameterIndex, Reader value, long length) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setNClob(int, java.sql.NClob)
	 */
	public void setNClob(int parameterIndex, NClob value) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setClob(int, java.io.Reader, long)
	 */
	public void setClob(int parameterIndex, Reader reader, long length) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setBlob(int, java.io.InputStream, long)
	 */
	public void setBlob(int parameterIndex, InputStream inputStream, long length) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setNClob(int, java.io.Reader, long)
	 */
	public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setSQLXML(int, java.sql.SQLXML)
	 */
	public void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setAsciiStream(int, java.io.InputStream, long)
	 */
	public void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setBinaryStream(int, java.io.InputStream, long)
	 */
	public void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setCharacterStream(int, java.io.Reader, long)
	 */
	public void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setAsciiStream(int, java.io.InputStream)
	 */
	public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setBinaryStream(int, java.io.InputStream)
	 */
	public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setCharacterStream(int, java.io.Reader)
	 */
	public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setNCharacterStream(int, java.io.Reader)
	 */
	public void setNCharacterStream(int parameterIndex, Reader value) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setClob(int, java.io.Reader)
	 */
	public void setClob(int parameterIndex, Reader reader) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setBlob(int, java.io.InputStream)
	 */
	public void setBlob(int parameterIndex, InputStream inputStream) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setNClob(int, java.io.Reader)
	 */
	public void setNClob(int parameterIndex, Reader reader) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#isClosed()
	 */
	public boolean isClosed() throws SQLException {
		return false;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#setPoolable(boolean)
	 */
	public void setPoolable(boolean poolable) throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#isPoolable()
	 */
	public boolean isPoolable() throws SQLException {
		return false;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#closeOnCompletion()
	 */
	public void closeOnCompletion() throws SQLException {

	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#isCloseOnCompletion()
	 */
	public boolean isCloseOnCompletion() throws SQLException {
		return false;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#unwrap(java.lang.Class)
	 */
	public <T> T unwrap(Class<T> iface) throws SQLException {
		return null;
	}

	/* (non-Javadoc)
	 * @see java.sql.PreparedStatement#isWrapperFor(java.lang.Class)
	 */
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return false;
	}

}
