/*
 * Drives FileNetContent through logon and group listing, folder create, move and delete, and
 * importing, downloading, updating, moving and deleting documents. It also covers searching by
 * example object or by SQL. One logon in the class setup serves every test, and
 * listarGruposUsuario shows the session is kept per thread. Each test creates its own root folder
 * and client names, so data left by other tests does not change its counts. The helpers importa,
 * reservado and falha wrap the repeated import, the reservation check and the expected
 * folder-delete failure.
 */
package br.com.ralnoro.filenet.content.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.ralnoro.filenet.content.util.ContentException;
import br.com.ralnoro.filenet.content.util.Contrato;

import com.filenet.wcm.api.Group;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs of FileNetContent against the Content Engine stand-in and its data file (user ana, groups
 * Gestores and Operadores; object store Documentos with the class Contrato).
 */
public class FileNetContentTest {

	/**
	 * Set by logon and used by every test and helper.
	 */
	private static FileNetContent content;

	@BeforeClass
	public static void logon() throws Exception {
		content = FileNetContent.getInstance();
		assertTrue(content.efetuaLogon("ana", "ana123"));
	}

	/**
	 * Imports a contract whose file is named contrato.pdf. colocarEmUso true leaves it unreserved
	 * and false leaves it reserved. The returned object carries the Id assigned on import.
	 */
	static Contrato importa(String cliente, Integer numero, String pasta, boolean colocarEmUso) throws Exception {
		Contrato contrato = new Contrato(cliente, numero);
		contrato.setArquivo("contrato.pdf", "conteudo".getBytes("UTF-8"));
		content.importarDocumento(contrato, pasta, colocarEmUso);
		return contrato;
	}

	/**
	 * Reads IsReserved through an SQL search by Id. The assert requires the document to exist.
	 */
	private static boolean reservado(Contrato contrato) throws Exception {
		ResultSet rs = content.pesquisarDocumentos(new StringBuffer("SELECT IsReserved FROM Contrato WHERE Id = '")
				.append(contrato.getId()).append("'"));
		assertTrue(rs.next());
		return rs.getBoolean(1);
	}

	/**
	 * Expects the folder delete to fail with a ContentException that wraps a cause. Tests use it
	 * for a folder that still has children or no longer exists.
	 */
	private static void falha(String pasta, String caminho) {
		try {
			content.excluirPasta(pasta, caminho);
			fail();
		} catch (ContentException e) {
			assertTrue(e.getMessage().startsWith("Erro ao excluir pasta"));
			assertNotNull(e.getCause());
		}
	}

	@Test
	public void logonComSenhaErradaFalha() throws Exception {
		try {
			// A wrong password throws a RuntimeException instead of returning false. The catch
			// logs on again so later tests keep a valid session.
			content.efetuaLogon("ana", "errada");
			fail();
		} catch (RuntimeException e) {
			assertTrue(content.efetuaLogon("ana", "ana123"));
		}
	}

	@Test
	public void listarGruposUsuario() throws Exception {
		// Another user's logon, in another thread, leaves this thread's session alone.
		final List logon = new ArrayList();
		// The other thread logs on as a second user and records either the result or the
		// exception. A failure there then shows in the list assertion instead of being lost with
		// the thread.
		Thread outro = new Thread() {
			public void run() {
				try {
					logon.add(Boolean.valueOf(FileNetContent.getInstance().efetuaLogon("bruno", "bruno123")));
				} catch (Exception e) {
					logon.add(e);
				}
			}
		};
		outro.start();
		// join guarantees the list is complete before it is checked.
		outro.join();
		assertEquals(Arrays.asList(new Object[] { Boolean.TRUE }), logon);
		List nomes = new ArrayList();
		// The groups listed are those of this thread's user, which proves the other thread's logon
		// did not replace this session.
		for (Iterator it = content.listarGruposUsuario().iterator(); it.hasNext();) {
			nomes.add(((Group) it.next()).getName());
		}
		assertEquals(Arrays.asList(new String[] { "Gestores", "Operadores" }), nomes);
	}

	@Test
	public void criarMoverEExcluirPastas() throws Exception {
		content.criarPasta("Pastas", "/");
		content.criarPasta("A", "/Pastas");
		content.criarPasta("B", "/Pastas");
		// Moving A into B changes its path to /Pastas/B/A, which the next line relies on.
		content.moverPasta("A", "/Pastas", "/Pastas/B");
		content.criarPasta("C", "/Pastas/B/A");
		// B still holds A, so deleting B fails. C and then A can be deleted only in this
		// child-first order.
		falha("B", "/Pastas");
		content.excluirPasta("C", "/Pastas/B/A");
		content.excluirPasta("A", "/Pastas/B");
		// A second delete of A fails because the folder is gone.
		falha("A", "/Pastas/B");
	}

	@Test
	public void importarEBaixarDocumento() throws Exception {
		content.criarPasta("Importados", "/");
		Contrato contrato = importa("Importado", new Integer(7), "/Importados", true);
		assertNotNull(contrato.getId());
		// Imported with true, so unreserved; the next import, with false, is reserved.
		assertFalse(reservado(contrato));
		assertTrue(reservado(importa("Reservado", null, "/Importados", false)));
		// A request with only the Id set is enough. downloadDocumento returns a Contrato filled
		// with the stored properties, file name, MIME type and content.
		Contrato pedido = new Contrato(null, null);
		pedido.setId(contrato.getId());
		Contrato baixado = (Contrato) content.downloadDocumento(pedido);
		assertEquals("Importado", baixado.cliente);
		assertEquals(new Integer(7), baixado.numero);
		assertEquals(contrato.getId(), baixado.getId());
		assertEquals("Contrato", baixado.getClasseDocumento());
		assertEquals("contrato.pdf", baixado.getNomeArquivo());
		assertEquals("application/pdf", baixado.getMimeType());
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		InputStream in = baixado.getConteudoArquivo();
		// Reads until -1 to collect the whole content.
		for (int b; (b = in.read()) >= 0;) {
			bytes.write(b);
		}
		assertArrayEquals("conteudo".getBytes("UTF-8"), bytes.toByteArray());
	}

	@Test
	public void atualizarDocumento() throws Exception {
		content.criarPasta("Atualizar", "/");
		Contrato contrato = importa("Atualizar", new Integer(1), "/Atualizar", true);
		// Only Numero changes. A new download of the same object shows the stored value 2.
		contrato.numero = new Integer(2);
		content.atualizarDocumento(contrato);
		assertEquals(new Integer(2), ((Contrato) content.downloadDocumento(contrato)).numero);
	}

	@Test
	public void moverDocumentoDeixaSoODestino() throws Exception {
		content.criarPasta("Origem", "/");
		content.criarPasta("Destino", "/");
		// After the move the source folder is empty and can be deleted, while the destination
		// still holds the document and cannot.
		content.moverDocumento(importa("Mover", null, "/Origem", true), "/Destino");
		content.excluirPasta("Origem", "/");
		falha("Destino", "/");
	}

	@Test
	public void excluirDocumento() throws Exception {
		content.criarPasta("Excluir", "/");
		Contrato contrato = importa("Excluir", null, "/Excluir", true);
		// The document is deleted first so its folder can go. A second delete of it fails.
		content.excluirDocumento(contrato);
		content.excluirPasta("Excluir", "/");
		try {
			content.excluirDocumento(contrato);
			fail();
		} catch (ContentException e) {
			assertTrue(e.getMessage().startsWith("Erro ao excluir documento"));
		}
	}

	@Test
	public void pesquisarDocumentosPelasPropriedades() throws Exception {
		content.criarPasta("Pesquisa", "/");
		// The client holds an apostrophe, so the example search must quote it. Numero 2 narrows
		// the result to one document; a null Numero is left out of the properties, giving both.
		importa("D'Avila & Cia", new Integer(1), "/Pesquisa", true);
		Contrato procurado = importa("D'Avila & Cia", new Integer(2), "/Pesquisa", true);
		Collection achados = content.pesquisarDocumentos(new Contrato("D'Avila & Cia", new Integer(2)));
		assertEquals(1, achados.size());
		Contrato achado = (Contrato) achados.iterator().next();
		assertEquals(procurado.getId(), achado.getId());
		assertEquals(new Integer(2), achado.numero);
		// Found objects come back as Contrato with Id and document class set.
		assertEquals("Contrato", achado.getClasseDocumento());
		assertEquals(2, content.pesquisarDocumentos(new Contrato("D'Avila & Cia", null)).size());
	}

	@Test
	public void pesquisarDocumentosPorSql() throws Exception {
		content.criarPasta("Sql", "/");
		importa("Sql", new Integer(100), "/Sql", true);
		importa("Sql", new Integer(200), "/Sql", true);
		// Bounds are strict: Numero > 100 excludes 100, leaving only 200.
		ResultSet rs = content.pesquisarDocumentos(new StringBuffer(
				"SELECT Numero FROM Contrato WHERE Cliente = 'Sql' AND Numero > 100 AND Numero < 300"));
		assertTrue(rs.next());
		assertEquals(200, rs.getInt("Numero"));
		assertFalse(rs.next());
		try {
			// An unknown column fails as a ContentException, not an SQLException.
			content.pesquisarDocumentos(new StringBuffer("SELECT Nada FROM Contrato"));
			fail();
		} catch (ContentException e) {
			assertTrue(e.getMessage().startsWith("Erro ao pesquisar documentos"));
		}
	}

	@Test
	public void setArquivoTiraOMimeDaExtensao() throws Exception {
		Contrato contrato = new Contrato(null, null);
		// The MIME type comes from the last extension, ignoring case: relatorio.final.PDF gives
		// application/pdf, and a name with no dot gives www/unknown.
		contrato.setArquivo("relatorio.final.PDF", new byte[0]);
		assertEquals("application/pdf", contrato.getMimeType());
		contrato.setArquivo("foto.jpeg", new byte[0]);
		assertEquals("image/jpeg", contrato.getMimeType());
		contrato.setArquivo("LEIAME", new byte[0]);
		assertEquals("www/unknown", contrato.getMimeType());
	}
}
