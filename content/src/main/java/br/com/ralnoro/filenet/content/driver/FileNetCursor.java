package br.com.ralnoro.filenet.content.driver;

/**
 * FileNet Content Integrator JDBC Driver Cursor
 */
public class FileNetCursor {

	/**
	 * Position 0 is before the first row, 1 to length are rows, and length + 1 is after the last.
	 * With length 0, first() gives 1, which counts as both first and after last.
	 */
	private int position;
	private int length;

	/**
	 * @param length
	 */
	public FileNetCursor(int length) {

		// sets the cursor length
		this.setLength(length);

		// sets default position before the first
		this.setPosition(0);
	}

	/*
	 * Thread safe sets the cursor position
	 */
	private synchronized void setPosition(int pos) {
		this.position = pos;
	}

	/*
	 * Thread safe sets the cursor length
	 */
	private synchronized void setLength(int len) {
		this.length = len;
	}

	/*
	 * Gets the current cursor position
	 */
	public int current() {
		return this.position;
	}

	/** 
	 * Moves the cursor to next row returning its position or
	 * returns current position if it is already after the last
	 * @return position
	 */
	public int next() {

		// increments the cursor position
		if (this.position <= this.length) {
			// Stops at length + 1: with length 3, next() moves 3 to 4 and then stays at 4.
			this.setPosition(this.position + 1);
		}
		return this.position;
	}

	/**
	 * Moves the cursor to previous row returning its position or
	 * returns current position if has reached the first
	 * @return position
	 */
	public int previous() {

		// decrements the cursor position
		if (this.position > 0) {
			// Never goes below 0, the before-first position.
			this.setPosition(this.position - 1);
		}
		return this.position;
	}

	/**
	 * Moves the cursor to first row returning its position
	 * @return position
	 */
	public int first() {

		// sets position to first
		this.setPosition(1);
		return this.position;
	}

	/**
	 * Moves the cursor to last row returning its position
	 * @return position
	 */
	public int last() {

		// sets position to last
		this.setPosition(this.length);
		return this.position;
	}

	/**
	 * Moves the cursor to before first row returning its position
	 * @return position
	 */
	public int beforeFirst() {

		// sets position to before first
		this.setPosition(0);
		return this.position;
	}

	/**
	 * Moves the cursor to after last row returning its position
	 * @return position
	 */
	public int afterLast() {

		// sets position to after last
		this.setPosition(this.length + 1);
		return this.position;
	}

	/**
	 * Gets the current position and
	 * returns indicating if cursor is at first position
	 * @return true or false
	 */
	public boolean isFirst() {
		if (this.position == 1) {
			return true;

		} else {
			return false;
		}
	}

	/**
	 * Gets the current position and
	 * returns indicating if cursor is at last position
	 * @return true or false
	 */
	public boolean isLast() {
		if ((this.length > 0) && (this.position == this.length)) {
			return true;

		} else {
			return false;
		}
	}

	/**
	 * Gets the current position and
	 * returns indicating if cursor is before first position
	 * @return true or false
	 */
	public boolean isBeforeFirst() {
		if (this.position == 0) {
			return true;

		} else {
			return false;
		}
	}

	/**
	 * Gets the current position and
	 * returns indicating if cursor is after last position
	 * @return true or false
	 */
	public boolean isAfterLast() {
		if (this.position > this.length) {
			return true;

		} else {
			return false;
		}
	}

	/**
	 * Moves the cursor to absolute row returning its position;
	 * a negative value is counted back from the length, and
	 * the position is left unchanged if beyond size
	 * @param pos the new row position
	 * @return position
	 */
	public int absolute(int pos) {

		// checks limits
		if (Math.abs(pos) <= this.length) {
			// With length 5, absolute(-1) gives 5 and absolute(-5) gives 1. absolute(6) or
			// absolute(-6) leaves the position unchanged.
			if (pos >= 0) {

				// positive seek
				this.setPosition(pos);

			} else {

				// negative seek from last
				this.setPosition(this.length + pos + 1);
			}
		}
		return this.position;
	}

	/**
	 * Moves the cursor to relative row returning its position;
	 * the position is left unchanged if the target is out of range
	 * @param pos the number of relative rows
	 * @return position
	 */
	public int relative(int pos) {

		// checks cursor relative position
		int p = this.position + pos;
		// The target must lie in 0 to length, so relative() never reaches the after-last position.
		// At 4 of 5, relative(2) is refused and 4 is returned.
		if ((p >= 0) && (p <= this.length)) {
			this.setPosition(this.position + pos);
		}
		return this.position;
	}
}
