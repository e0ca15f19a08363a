package br.com.ralnoro.filenet.content.driver;

/**
 * FileNet Content Integrator JDBC Driver ResultSet MetaData
 */
public class FileNetMetaData {

	/**
	 * One column's description. index is the column number that FileNetResultSetMetaData matches
	 * against, not a list position; dataType is what its getColumnType() returns.
	 */
	private int index;
	private String name;
	private int dataType;
	private long maxLength;
	
	/**
	 * @param index
	 * @param name
	 * @param dataType
	 * @param maxLength
	 */
	public FileNetMetaData(int index, String name, int dataType, long maxLength) {
		this.index = index;
		this.name = name;
		this.dataType = dataType;
		this.maxLength = maxLength;
	}
	
	/**
	 * @return the dataType
	 */
	public int getDataType() {
		return this.dataType;
	}

	/**
	 * @return the index
	 */
	public int getIndex() {
		return this.index;
	}
	
	/**
	 * @return the name
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * @return the maxLength
	 */
	public long getMaxLength() {
		return this.maxLength;
	}
}
