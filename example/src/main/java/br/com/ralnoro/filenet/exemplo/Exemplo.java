/*
 * Walks through both libraries as an application would, printing each result. conteudo logs on,
 * creates folders, imports two contracts, searches by example and by SQL, then downloads, updates,
 * moves and deletes. It finishes by querying the same object store through the JDBC driver.
 * processo starts two Proposta workflows, lists the Cadastro queue, saves one item and dispatches
 * the other, then lists queues, looks up a user and logs off.
 */
package br.com.ralnoro.filenet.exemplo;

import br.com.ralnoro.filenet.content.impl.FileNetContent;
import br.com.ralnoro.filenet.content.util.DocumentoFilenet;
import br.com.ralnoro.filenet.process.impl.FileNetWorkflow;
import br.com.ralnoro.filenet.process.util.FilaWorkflow;

import java.io.InputStream;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Hashtable;
import java.util.Iterator;

import org.apache.commons.beanutils.BasicDynaClass;
import org.apache.commons.beanutils.DynaBean;
import org.apache.commons.beanutils.DynaProperty;

/**
 * Exemplo de uso das duas bibliotecas, como uma aplicação as chama, com os usuários, filas,
 * workflows e object store do arquivo de dados dos stand-ins: imprime o que cada serviço devolve.
 */
public class Exemplo {

	/**
	 * Documento do exemplo: um contrato, com o cliente e o número.
	 */
	public static class Contrato extends DocumentoFilenet {
		private String cliente;
		private Integer numero;

		public Contrato(String cliente, Integer numero) {
			this.cliente = cliente;
			this.numero = numero;
			setClasseDocumento("Contrato");
		}

		public DocumentoFilenet getNewInstance() {
			return new Contrato(null, null);
		}

		/**
		 * Only non-null fields become properties, so an example with a null Numero searches on
		 * Cliente alone.
		 */
		public Hashtable converteParaDocumento() {
			Hashtable propriedades = new Hashtable();
			if (cliente != null) {
				propriedades.put("Cliente", cliente);
			}
			if (numero != null) {
				propriedades.put("Numero", numero);
			}
			return propriedades;
		}

		public void converteDeDocumento(Hashtable propriedades) {
			cliente = (String) propriedades.get("Cliente");
			numero = (Integer) propriedades.get("Numero");
		}

		/**
		 * Needs cliente set, as it is after converteDeDocumento fills a found or downloaded
		 * document, because StringBuffer(String) throws on null.
		 */
		public String toString() {
			return new StringBuffer(cliente).append(" n\u00ba ").append(numero).toString();
		}
	}

	public static void main(String[] args) throws Exception {
		conteudo();
		processo();
	}

	private static void conteudo() throws Exception {
		FileNetContent content = FileNetContent.getInstance();
		// The content calls below run in the session opened by this logon.
		System.out.println("Logon no Content Engine: " + content.efetuaLogon("ana", "ana123"));
		System.out.println("Grupos do usu\u00e1rio: " + content.listarGruposUsuario());
		content.criarPasta("Contratos", "/");
		Contrato acme = new Contrato("Acme", Integer.valueOf(1));
		acme.setArquivo("acme.txt", "Contrato da Acme".getBytes("UTF-8"));
		content.importarDocumento(acme, "/Contratos", true);
		Contrato beta = new Contrato("Beta", Integer.valueOf(2));
		beta.setArquivo("beta.pdf", new byte[0]);
		content.importarDocumento(beta, "/Contratos", true);
		System.out.println("Importados: " + acme + " " + acme.getId() + ", " + beta + " " + beta.getId());
		// Example search with only Cliente set; the printout uses Contrato.toString for each
		// match.
		System.out.println("Pesquisa pelo cliente Acme: " + content.pesquisarDocumentos(new Contrato("Acme", null)));
		// SQL search returning a JDBC ResultSet, including the MimeType system property set from
		// each file name.
		ResultSet rs = content.pesquisarDocumentos(new StringBuffer("SELECT Cliente, MimeType FROM Contrato ORDER BY Numero"));
		while (rs.next()) {
			System.out.println("Pesquisa SQL: " + rs.getString("Cliente") + ", " + rs.getString("MimeType"));
		}
		Contrato baixado = (Contrato) content.downloadDocumento(acme);
		InputStream in = baixado.getConteudoArquivo();
		byte[] bytes = new byte[in.available()];
		in.read(bytes);
		System.out.println("Download: " + baixado + ", " + baixado.getNomeArquivo() + ": " + new String(bytes, "UTF-8"));
		// numero is private, but Exemplo can assign it because it encloses Contrato.
		acme.numero = Integer.valueOf(10);
		content.atualizarDocumento(acme);
		// A second download shows the stored Numero 10.
		System.out.println("Atualizado: " + content.downloadDocumento(acme));
		content.criarPasta("Arquivo", "/");
		content.moverDocumento(beta, "/Arquivo");
		System.out.println("Movido para /Arquivo: " + beta);
		content.excluirDocumento(beta);
		System.out.println("Exclu\u00eddo: " + beta);
		// Same object store through the JDBC driver. With ? bound to 5, acme, now Numero 10, is
		// among the rows.
		PreparedStatement ps = DriverManager.getConnection(
				"server=http://localhost:8080;objectstore=Documentos;user=ana;password=ana123").prepareStatement(
				"SELECT Cliente, Numero FROM Contrato WHERE Numero > ?");
		ps.setInt(1, 5);
		rs = ps.executeQuery();
		while (rs.next()) {
			System.out.println("JDBC: " + rs.getString("Cliente") + " n\u00ba " + rs.getInt("Numero"));
		}
	}

	private static void processo() throws Exception {
		FileNetWorkflow workflow = FileNetWorkflow.getInstance();
		System.out.println("Logon no Process Engine: " + workflow.efetuaLogon("ana", "ana123"));
		// Dynamic bean class whose property names match workflow fields; F_WobNum receives each
		// item's work object number.
		BasicDynaClass proposta = new BasicDynaClass("Proposta", null, new DynaProperty[] {
				new DynaProperty("F_WobNum", String.class), new DynaProperty("Nome", String.class),
				new DynaProperty("Valor", Integer.class) });
		DynaBean bean = proposta.newInstance();
		bean.set("Nome", "Proposta da Acme");
		bean.set("Valor", Integer.valueOf(100));
		// The same bean starts both workflows; only Nome changes between them.
		workflow.iniciaWorkflow("Proposta", bean);
		bean.set("Nome", "Proposta da Beta");
		workflow.iniciaWorkflow("Proposta", bean);
		System.out.println("Itens na fila Cadastro: " + workflow.totalItensFila("Cadastro"));
		// Items are copied into beans of the class of the instance passed. The two next calls need
		// at least two items in Cadastro.
		Iterator itens = workflow.listaWorkItemsFila(proposta.newInstance(), "Cadastro").iterator();
		DynaBean primeiro = (DynaBean) itens.next();
		DynaBean segundo = (DynaBean) itens.next();
		System.out.println("Itens: " + primeiro.get("Nome") + " " + primeiro.get("F_WobNum") + ", "
				+ segundo.get("Nome") + " " + segundo.get("F_WobNum"));
		bean.set("Valor", Integer.valueOf(150));
		// The first item is updated by its number and saved with save(true).
		workflow.atualizaWorkItem((String) primeiro.get("F_WobNum"), null, bean, "Cadastro");
		workflow.save(true);
		// An empty bean changes no field, and dispatch then moves the second item on.
		workflow.atualizaWorkItem((String) segundo.get("F_WobNum"), null, proposta.newInstance(), "Cadastro");
		workflow.dispatch();
		// Reads the first item back from Cadastro to print its saved Valor, 150.
		System.out.println("Salvo: " + workflow.buscaWorkItem((String) primeiro.get("F_WobNum"), null,
				proposta.newInstance(), "Cadastro").get("Valor"));
		for (Iterator filas = workflow.listaFilasPorUsuario().iterator(); filas.hasNext();) {
			FilaWorkflow fila = (FilaWorkflow) filas.next();
			System.out.println("Fila " + fila.getNome() + " (" + fila.getDescricao() + "): " + fila.getTamanho());
		}
		System.out.println("Usu\u00e1rio: " + workflow.buscaUsuario("bruno").userInfo.getName());
		System.out.println("Logoff: " + workflow.efetuaLogoff());
	}
}
