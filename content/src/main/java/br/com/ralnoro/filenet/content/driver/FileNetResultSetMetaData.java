/*
 * Answers JDBC column questions from a list of FileNetMetaData entries, each holding a column
 * number, name, data type and maximum length. Name-to-number, number-to-type and number-to-name
 * lookups each scan the list in order and stop at the first entry that matches. Column count is
 * the list size. Every other answer is a fixed 0, false or null, except the schema name, which is
 * one constant string.
 */
package br.com.ralnoro.filenet.content.driver;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

public class FileNetResultSetMetaData implements ResultSetMetaData {

	/**
	 * Entries are cast to FileNetMetaData on each lookup, so any other element type throws
	 * ClassCastException; a null list makes every lookup and getColumnCount throw
	 * NullPointerException.
	 */
	private List metadata;

	/**
	 * @param metadata
	 */
	public FileNetResultSetMetaData(List metadata) {

		// Only the reference is stored, so entries added to that list later are visible to
		// lookups.
		this.metadata = metadata;
	}

	/*
	 * Gets the index of the named column, or 0 if not found
	 */
	public int getColumnIndex(String column) throws SQLException {
		// Starts at 0 so an unknown name returns 0, a value that no 1-based JDBC column can have.
		int index = 0;
		Iterator it = this.metadata.iterator();
		while (it.hasNext()) {
			FileNetMetaData fnmd = (FileNetMetaData) it.next();
			// Matching is exact and case-sensitive; a null column name matches only an entry whose
			// name is null.
			if (column == null ? fnmd.getName() == null : column.equals(fnmd.getName())) {
				// Returns the entry's own index, not its list position. With entries (1, "Id") and
				// (3, "Title"), "Title" gives 3, and "title" gives 0.
				index = fnmd.getIndex();
				break;
			}
		}
		return index;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.ResultSetMetaData#getColumnCount()
	 */
	public int getColumnCount() throws SQLException {
		// Counts entries, not the highest index: with indexes 1 and 3, the count is 2, and column
		// 2 has no entry.
		return this.metadata.size();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.ResultSetMetaData#getColumnDisplaySize(int)
	 */
	public int getColumnDisplaySize(int column) throws SQLException {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.ResultSetMetaData#getColumnType(int)
	 */
	public int getColumnType(int column) throws SQLException {
		// Left at 0, which equals java.sql.Types.NULL, when no entry has this index.
		int type = 0;
		Iterator it = this.metadata.iterator();
		while (it.hasNext()) {
			FileNetMetaData fnmd = (FileNetMetaData) it.next();
			// Compares the entry's stored index, so a column number maps to its entry even if the
			// list is out of order. With duplicate indexes, the first entry wins.
			if (column == fnmd.getIndex()) {
				type = fnmd.getDataType();
				break;
			}
		}
		return type;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.ResultSetMetaData#getPrecision(int)
	 */
	public int getPrecision(int column) throws SQLException {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.ResultSetMetaData#getScale(int)
	 */
	public int getScale(int column) throws SQLException {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.ResultSetMetaData#isNullable(int)
	 */
	public int isNullable(int column) throws SQLException {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.ResultSetMetaData#isAutoIncrement(int)
	 */
	public boolean isAutoIncrement(int column) throws SQLException {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.ResultSetMetaData#isCaseSensitive(int)
	 */
	public boolean isCaseSensitive(int column) throws SQLException {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.ResultSetMetaData#isCurrency(int)
	 */
	public boolean isCurrency(int column) throws SQLException {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.ResultSetMetaData#isDefinitelyWritable(int)
	 */
	public boolean isDefinitelyWritable(int column) throws SQLException {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.ResultSetMetaData#isReadOnly(int)
	 */
	public boolean isReadOnly(int column) throws SQLException {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.ResultSetMetaData#isSearchable(int)
	 */
	public boolean isSearchable(int column) throws SQLException {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.ResultSetMetaData#isSigned(int)
	 */
	public boolean isSigned(int column) throws SQLException {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.ResultSetMetaData#isWritable(int)
	 */
	public boolean isWritable(int column) throws SQLException {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.ResultSetMetaData#getCatalogName(int)
	 */
	public String getCatalogName(int column) throws SQLException {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.ResultSetMetaData#getColumnClassName(int)
	 */
	public String getColumnClassName(int column) throws SQLException {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.ResultSetMetaData#getColumnLabel(int)
	 */
	public String getColumnLabel(int column) throws SQLException {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.ResultSetMetaData#getColumnName(int)
	 */
	public String getColumnName(int column) throws SQLException {
		// Stays null when no entry carries this column number, for example 0 or a number past the
		// last index.
		String name = null;
		Iterator it = this.metadata.iterator();
		while (it.hasNext()) {
			FileNetMetaData fnmd = (FileNetMetaData) it.next();
			if (column == fnmd.getIndex()) {
				name = fnmd.getName();
				break;
			}
		}
		return name;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.ResultSetMetaData#getColumnTypeName(int)
	 */
	public String getColumnTypeName(int column) throws SQLException {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.ResultSetMetaData#getSchemaName(int)
	 */
	public String getSchemaName(int column) throws SQLException {
		// Returned for any column number, even one with no entry.
		return "FileNet Schema";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.ResultSetMetaData#getTableName(int)
	 */
	public String getTableName(int column) throws SQLException {
		return null;
	}
	

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.ResultSetMetaData#unwrap(java.lang.Class)
	 */
	public <T> T unwrap(Class<T> iface) throws SQLException {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.sql.ResultSetMetaData#isWrapperFor(java.lang.Class)
	 */
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return false;
	}

}
