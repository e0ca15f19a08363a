package br.com.ralnoro.filenet.content.driver;

import com.filenet.wcm.api.ObjectFactory;
import com.filenet.wcm.api.Session;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Logger;

public class FileNetDriver implements Driver {

	static {
		// Registra o driver no DriverManager, que o carrega por META-INF/services/java.sql.Driver.
		try {
			DriverManager.registerDriver(new FileNetDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/* (non-Javadoc)
	 * @see java.sql.Driver#getMajorVersion()
	 */
	public int getMajorVersion() {
		return 1;
	}

	/* (non-Javadoc)
	 * @see java.sql.Driver#getMinorVersion()
	 */
	public int getMinorVersion() {
		return 0;
	}

	/* (non-Javadoc)
	 * @see java.sql.Driver#jdbcCompliant()
	 */
	public boolean jdbcCompliant() {
		return false;
	}

	/* (non-Javadoc)
	 * @see java.sql.Driver#acceptsURL(java.lang.String)
	 */
	public boolean acceptsURL(String url) throws SQLException {
		// Accepted when there are at least four ';'-separated parts; a null URL throws
		// NullPointerException from the tokenizer.
		StringTokenizer st = new StringTokenizer(url, ";");
		if (st.countTokens() >= 4) {
			return true;
		} else {
			return false;
		}
	}

	/* (non-Javadoc)
	 * @see java.sql.Driver#connect(java.lang.String, java.util.Properties)
	 */
	public Connection connect(String url, Properties info) throws SQLException {
		Connection con = null;
		try {
			if (this.acceptsURL(url)) {
				// Parts are read by position as server, object store, user and password. The key
				// before each '=' is ignored, and a value stops at its next '='. A part with no
				// '=' throws, ending in SQLException below.
				StringTokenizer st = new StringTokenizer(url, ";", false);

				// Get Server URL
				StringTokenizer st2 = new StringTokenizer(st.nextToken(), "=", false);
				st2.nextToken();
				String server = st2.nextToken();

				// Get ObjectStore name
				st2 = new StringTokenizer(st.nextToken(), "=", false);
				st2.nextToken();
				String objectStore = st2.nextToken();

				// Get username
				st2 = new StringTokenizer(st.nextToken(), "=", false);
				st2.nextToken();
				String user = st2.nextToken();

				// Get password
				st2 = new StringTokenizer(st.nextToken(), "=", false);
				st2.nextToken();
				String pwd = st2.nextToken();

				// create a session and set the driver configuration
				Session session = ObjectFactory.getSession(objectStore, Session.DEFAULT, user, pwd);
				// The properties resource is resolved relative to this class's package.
				InputStream in = FileNetDriver.class.getResourceAsStream("sas-filenet-driver.properties");
				session.setConfiguration(in);
				// A missing resource gives null here, and close() on it fails, so connect fails.
				in.close();

				// set the specific FileNet URL's
				session.setRemoteServerUrl(
					new StringBuffer(server)
					.append("/ApplicationEngine/xcmisasoap.dll").toString()
					);
				session.setRemoteServerDownloadUrl(
					new StringBuffer(server)
					.append("/ApplicationEngine/doccontent.dll").toString()
					);
				session.setRemoteServerUploadUrl(
					new StringBuffer(server)
					.append("/ApplicationEngine/doccontent.dll").toString()
					);

				// finaly, verifies the connection with FileNet Server
				session.verify();
				
				// creates a connection associated with the new session
				con = new FileNetConnection(session, objectStore);
			}
		} catch (Exception e) {
			// Exceptions become SQLException with only their message.
			throw new SQLException(e.getMessage());
		}
		return con;
	}

	/* (non-Javadoc)
	 * @see java.sql.Driver#getPropertyInfo(java.lang.String, java.util.Properties)
	 */
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
			throws SQLException {
		return null;
	}

	/* (non-Javadoc)
	 * @see java.sql.Driver#getParentLogger()
	 */
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		return null;
	}

}
