/*
 * Exercises the JDBC driver through DriverManager. A class-level setup imports three Contrato
 * documents into a fresh folder. Each test then runs SQL against those documents and checks logon,
 * column types and typed getters, cursor movement, and how PreparedStatement parameters turn into
 * literals. The helper consulta fixes the client filter and ORDER BY Numero, so rows always arrive
 * as Numero 1, 2, 3. All tests share the documents imported once and only read them.
 */
package br.com.ralnoro.filenet.content.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.ralnoro.filenet.content.impl.FileNetContent;
import br.com.ralnoro.filenet.content.util.Contrato;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The JDBC driver against the Content Engine stand-in: three Contrato documents of the client
 * "Driver", numbered 1 to 3; only the first has Valor, Assinado and DataAssinatura.
 */
public class FileNetDriverTest {

	/**
	 * Semicolon-separated key=value connection string. conecta builds a wrong-password variant
	 * from it with String.replace, which replaces every occurrence of the password text.
	 */
	private static final String URL = "server=http://localhost:8080;objectstore=Documentos;user=ana;password=ana123";
	/**
	 * Signing date of document 1. getTime, getTimestamp and getDate are compared to its
	 * milliseconds, and parametrosViramLiterais binds it again as a Timestamp.
	 */
	private static final Date DATA = new Date(1600000000000L);

	@BeforeClass
	public static void documentos() throws Exception {
		FileNetContent content = FileNetContent.getInstance();
		content.efetuaLogon("ana", "ana123");
		// Folder under the root that receives all three imports. It is created once, because
		// @BeforeClass runs once per class.
		content.criarPasta("Driver", "/");
		for (int i = 1; i <= 3; i++) {
			// Document 1's client holds an apostrophe and an ampersand, so every query must write
			// it with a doubled quote: 'O''Neil & Cia'.
			Contrato contrato = new Contrato(i == 1 ? "O'Neil & Cia" : "Driver", new Integer(i));
			// Only document 1 gets Valor, Assinado and DataAssinatura.
			// Contrato.converteParaDocumento skips null fields, so documents 2 and 3 read those
			// columns back as SQL NULL.
			if (i == 1) {
				contrato.valor = new Double(1.5);
				contrato.assinado = Boolean.TRUE;
				contrato.dataAssinatura = DATA;
			}
			contrato.setArquivo("contrato.txt", new byte[0]);
			// true is the flag that FileNetContentTest shows importing without leaving the
			// document reserved.
			content.importarDocumento(contrato, "/Driver", true);
		}
	}

	/**
	 * Opens a new connection and ANDs the caller's condition after the fixed client filter. The
	 * parentheses keep the OR from absorbing that condition.
	 */
	private static ResultSet consulta(String where) throws SQLException {
		return DriverManager.getConnection(URL).prepareStatement(
				"SELECT Numero, Cliente, Valor, Assinado, DataAssinatura FROM Contrato"
						+ " WHERE (Cliente = 'Driver' OR Cliente = 'O''Neil & Cia') AND " + where
						+ " ORDER BY Numero").executeQuery();
	}

	@Test
	public void conecta() throws Exception {
		// Relies on the driver already being registered with DriverManager; nothing here loads it.
		Connection con = DriverManager.getConnection(URL);
		assertTrue(con instanceof FileNetConnection);
		assertEquals("Documentos", ((FileNetConnection) con).getObjectStore());
		FileNetDriver driver = new FileNetDriver();
		try {
			// A wrong password makes connect throw an SQLException whose message starts with Logon
			// failed, rather than return null.
			driver.connect(URL.replace("ana123", "errada"), null);
			fail();
		} catch (SQLException e) {
			assertTrue(e.getMessage().startsWith("Logon failed"));
		}
		// A URL without the password key is not accepted, and connect returns null for it, as JDBC
		// requires for URLs a driver does not handle.
		assertFalse(driver.acceptsURL("server=x;objectstore=Documentos;user=ana"));
		assertNull(driver.connect("server=x;objectstore=Documentos;user=ana", null));
	}

	@Test
	public void leTiposValoresENulos() throws Exception {
		// Keeps documents 1 and 2. Both rows also pass the not-equal term.
		ResultSet rs = consulta("Numero <= 2 AND Cliente <> 'Outro'");
		ResultSetMetaData md = rs.getMetaData();
		assertEquals(5, md.getColumnCount());
		// Expected types follow the Contrato field types: Integer, String, Double, Boolean and
		// Date map to INTEGER, VARCHAR, DOUBLE, BOOLEAN and TIMESTAMP.
		int[] tipos = { Types.INTEGER, Types.VARCHAR, Types.DOUBLE, Types.BOOLEAN, Types.TIMESTAMP };
		for (int i = 0; i < tipos.length; i++) {
			assertEquals(tipos[i], md.getColumnType(i + 1));
		}
		assertEquals("DataAssinatura", md.getColumnName(5));
		assertTrue(rs.next());
		assertEquals(1, rs.getInt("Numero"));
		assertEquals(1L, rs.getLong(1));
		assertEquals("O'Neil & Cia", rs.getString("Cliente"));
		assertEquals(1.5, rs.getDouble("Valor"), 0);
		// compareTo is used because BigDecimal.equals also compares scale, so 1.5 and 1.50 would
		// differ.
		assertEquals(0, new BigDecimal("1.5").compareTo(rs.getBigDecimal(3)));
		assertEquals(1.5f, rs.getFloat("Valor"), 0);
		assertEquals(DATA.getTime(), rs.getTime("DataAssinatura").getTime());
		assertTrue(rs.getBoolean("Assinado"));
		assertEquals(new Timestamp(DATA.getTime()), rs.getTimestamp("DataAssinatura"));
		assertEquals(DATA.getTime(), rs.getDate(5).getTime());
		assertEquals(Boolean.TRUE, rs.getObject(4));
		// Row 2 has no Valor, Assinado or DataAssinatura. getObject gives null and sets wasNull,
		// while primitive getters give 0 and false.
		assertTrue(rs.next());
		assertNull(rs.getObject("Valor"));
		assertTrue(rs.wasNull());
		assertEquals(0, rs.getDouble(3), 0);
		assertFalse(rs.getBoolean(4));
		assertNull(rs.getTimestamp(5));
		assertEquals(new Integer(2), rs.getObject(1));
		// wasNull reflects only the last read, so after reading Numero it is false again.
		assertFalse(rs.wasNull());
		assertFalse(rs.next());
		try {
			// An unknown label throws instead of returning an index.
			rs.findColumn("Nada");
			fail();
		} catch (SQLException e) {
			assertTrue(e.getMessage().startsWith("Coluna n\u00e3o encontrada"));
		}
	}

	@Test
	public void moveOCursor() throws Exception {
		ResultSet rs = consulta("Numero >= 1");
		assertTrue(rs.isBeforeFirst());
		assertFalse(rs.previous());
		// A negative absolute counts from the end: with three rows, -1 is row 3 and -3 is row 1.
		assertTrue(rs.absolute(-1));
		assertTrue(rs.isLast());
		assertEquals(3, rs.getInt(1));
		assertTrue(rs.absolute(-3));
		assertTrue(rs.isFirst());
		assertEquals(1, rs.getRow());
		// From row 1, relative(2) lands on row 3. relative(1) then goes past the end, returns
		// false and leaves getRow at 0.
		assertTrue(rs.relative(2));
		assertEquals(3, rs.getRow());
		assertFalse(rs.relative(1));
		assertTrue(rs.isAfterLast());
		assertEquals(0, rs.getRow());
		assertTrue(rs.previous());
		assertEquals(3, rs.getInt(1));
		// Positions 4 and -4 lie outside rows 1 to 3, so the cursor parks after the last or before
		// the first row.
		assertFalse(rs.absolute(4));
		assertTrue(rs.isAfterLast());
		assertFalse(rs.absolute(-4));
		assertTrue(rs.isBeforeFirst());
		assertTrue(rs.first());
		assertTrue(rs.last());
		// From row 3, relative(-5) would reach -2, so the cursor ends before the first row.
		assertFalse(rs.relative(-5));
		assertTrue(rs.isBeforeFirst());
		rs.afterLast();
		assertFalse(rs.next());
		// Reading a column while after the last row throws.
		try {
			rs.getString(1);
			fail();
		} catch (SQLException e) {
			assertTrue(e.getMessage().startsWith("O cursor"));
		}
		// executeQuery(String) runs the SQL passed to it, not the prepared text: the prepared
		// SELECT Id would return rows, yet this result is empty.
		ResultSet vazio = DriverManager.getConnection(URL).prepareStatement("SELECT Id FROM Contrato")
				.executeQuery("SELECT Numero FROM Contrato WHERE Cliente = 'Driver' AND Numero > 10");
		// With no rows, isBeforeFirst and isAfterLast are both false, as JDBC specifies.
		assertFalse(vazio.isBeforeFirst());
		assertFalse(vazio.first());
		assertFalse(vazio.next());
		assertFalse(vazio.isAfterLast());
	}

	@Test
	public void parametrosViramLiterais() throws Exception {
		// Seven parameters. The ? inside the quoted literal '?' is text, so the last ? is
		// parameter 7.
		PreparedStatement ps = DriverManager.getConnection(URL).prepareStatement("SELECT Numero FROM Contrato"
				+ " WHERE Cliente = ? AND Numero = ? AND Numero < ? AND Valor = ? AND Assinado = ?"
				+ " AND DataAssinatura = ? AND (Cliente <> '?' OR Numero = ?)");
		// The apostrophe must reach the query doubled for document 1 to match.
		ps.setString(1, "O'Neil & Cia");
		ps.setInt(2, 1);
		ps.setLong(3, 2);
		ps.setDouble(4, 1.5);
		ps.setBoolean(5, true);
		ps.setTimestamp(6, new Timestamp(DATA.getTime()));
		ps.setObject(7, new Integer(1));
		ResultSet rs = ps.executeQuery();
		assertTrue(rs.next());
		assertEquals(1, rs.getInt(1));
		// Rebinding one parameter keeps the others. Valor 2.5 matches nothing, and 1.5 matches
		// again.
		ps.setBigDecimal(4, new BigDecimal("2.5"));
		assertFalse(ps.executeQuery().next());
		ps.setBigDecimal(4, new BigDecimal("1.5"));
		assertTrue(ps.executeQuery().next());
		// Assinado false matches no row, and neither does a NULL parameter.
		ps.setBoolean(5, false);
		assertFalse(ps.executeQuery().next());
		ps.setNull(5, Types.BOOLEAN);
		assertFalse(ps.executeQuery().next());
	}
}
