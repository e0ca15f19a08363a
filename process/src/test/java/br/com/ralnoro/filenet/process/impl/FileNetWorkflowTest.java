/*
 * Drives FileNetWorkflow against the Proposta workflow. It covers logon and logoff, starting
 * workflows, and listing and filtering queue items. It also looks items up by number, subject or
 * roster, updates them under locks, saves and dispatches them through the queues, deletes them,
 * and reads queue and user data. A fresh logon runs before every test. Items come back as
 * DynaBeans of CLASSE, filled only for the properties it declares. Tests share the queues, so each
 * one starts items with its own Nome and counts against a filter or a count taken beforehand.
 */
package br.com.ralnoro.filenet.process.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.ralnoro.filenet.process.util.FilaWorkflow;
import br.com.ralnoro.filenet.process.util.WorkflowException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.beanutils.BasicDynaClass;
import org.apache.commons.beanutils.DynaBean;
import org.apache.commons.beanutils.DynaProperty;
import org.junit.Before;
import org.junit.Test;

/**
 * Jobs of FileNetWorkflow against the Process Engine stand-in and its data file (workflow Proposta:
 * queues Cadastro then Analise, roster Propostas; users ana and bruno).
 */
public class FileNetWorkflowTest {

	/**
	 * F_ properties are system fields read from each item, and the others are workflow fields.
	 * Extra is not a field of Proposta, so it reads back null.
	 */
	private static final BasicDynaClass CLASSE = new BasicDynaClass("Proposta", null, new DynaProperty[] {
			new DynaProperty("F_WobNum", String.class), new DynaProperty("F_Subject", String.class),
			new DynaProperty("F_CurrentQueue", String.class), new DynaProperty("F_StepName", String.class),
			new DynaProperty("Nome", String.class), new DynaProperty("Valor", Integer.class),
			new DynaProperty("DataEnvio", Date.class), new DynaProperty("Urgente", Boolean.class),
			new DynaProperty("Extra", String.class) });

	/**
	 * Replaced by logon before each test.
	 */
	private FileNetWorkflow workflow;

	@Before
	public void logon() throws Exception {
		workflow = FileNetWorkflow.getInstance();
		assertTrue(workflow.efetuaLogon("ana", "ana123"));
	}

	/**
	 * Sets only Nome and Valor. Queue searches turn non-null properties into AND-joined filter
	 * terms, so bean(null, null) has no terms.
	 */
	private static DynaBean bean(String nome, Integer valor) throws Exception {
		DynaBean bean = CLASSE.newInstance();
		bean.set("Nome", nome);
		bean.set("Valor", valor);
		return bean;
	}

	/** Starts a Proposta and returns its item, found by its name. */
	private DynaBean inicia(DynaBean bean) throws Exception {
		// Finds the new item in Cadastro by Nome alone, with Valor null, and returns the first
		// match when several items share the Nome.
		workflow.iniciaWorkflow("Proposta", bean);
		return (DynaBean) workflow.pesquisaWorkItemsFila(bean((String) bean.get("Nome"), null), "Cadastro")
				.iterator().next();
	}

	@Test
	public void logonELogoff() throws Exception {
		// After efetuaLogoff isLoggedOn is false. A wrong password throws WorkflowException
		// instead of returning false.
		assertTrue(workflow.isLoggedOn());
		assertTrue(workflow.efetuaLogoff());
		assertFalse(workflow.isLoggedOn());
		try {
			FileNetWorkflow.getInstance().efetuaLogon("ana", "errada");
			fail();
		} catch (WorkflowException e) {
			assertTrue(e.getMessage().startsWith("Erro ao efetuar logo on"));
		}
	}

	@Test
	public void iniciaWorkflowGuardaOsParametrosDoWorkflow() throws Exception {
		// Counting before and after keeps items from other tests out of the check.
		long antes = workflow.totalItensFila("Cadastro");
		DynaBean bean = bean("Inicio", new Integer(7));
		// Extra is dropped at start and reads back null. Valor 7 is kept, the unset subject
		// becomes the workflow name Proposta, and the first step is Cadastrar.
		bean.set("Extra", "ignorado");
		DynaBean item = inicia(bean);
		assertEquals(antes + 1, workflow.totalItensFila("Cadastro"));
		assertEquals(new Integer(7), item.get("Valor"));
		assertEquals("Proposta", item.get("F_Subject"));
		assertEquals("Cadastrar", item.get("F_StepName"));
		assertNull(item.get("Extra"));
	}

	@Test
	public void listaWorkItemsFila() throws Exception {
		inicia(bean("Lista", new Integer(1)));
		inicia(bean("Lista", new Integer(2)));
		// With no filter every Cadastro item is returned, each as a bean of the class passed in.
		Collection todos = workflow.listaWorkItemsFila(bean(null, null), "Cadastro");
		assertEquals(workflow.totalItensFila("Cadastro"), todos.size());
		assertSame(CLASSE, ((DynaBean) todos.iterator().next()).getDynaClass());
		StringBuffer filtro = new StringBuffer("Nome = 'Lista'");
		// The four-argument form adds a filter and a maximum count: limit 5 returns both Lista
		// items, and limit 1 only the first, with Valor 1.
		assertEquals(2, workflow.listaWorkItemsFila(bean(null, null), "Cadastro", filtro, 5).size());
		List limitada = new ArrayList(workflow.listaWorkItemsFila(bean(null, null), "Cadastro", filtro, 1));
		assertEquals(1, limitada.size());
		assertEquals(new Integer(1), ((DynaBean) limitada.get(0)).get("Valor"));
	}

	@Test
	public void buscaWorkItemPorNumeroOuAssunto() throws Exception {
		DynaBean bean = bean("Busca", null);
		// A subject set before the start becomes the item's subject, which the lookup by subject
		// uses.
		bean.set("F_Subject", "Assunto da busca");
		String numero = (String) inicia(bean).get("F_WobNum");
		// A known number wins over a wrong subject, and a blank number falls back to the subject.
		// An unknown number gives an empty bean, not an exception.
		assertEquals("Busca", workflow.buscaWorkItem(numero, "outro", bean(null, null), "Cadastro").get("Nome"));
		assertEquals(numero, workflow.buscaWorkItem(" ", "Assunto da busca", bean(null, null), "Cadastro").get("F_WobNum"));
		assertNull(workflow.buscaWorkItem("inexistente", null, bean(null, null), "Cadastro").get("Nome"));
	}

	@Test
	public void buscaWorkItemNoRoster() throws Exception {
		DynaBean urgente = bean("Roster", new Integer(4));
		urgente.set("Urgente", Boolean.TRUE);
		String numero = (String) inicia(urgente).get("F_WobNum");
		// The roster lookup filters on the bean's set properties, so Urgente true finds the item
		// and false finds nothing, again as an empty bean.
		DynaBean item = workflow.buscaWorkItem("Propostas", urgente);
		assertEquals(numero, item.get("F_WobNum"));
		urgente.set("Urgente", Boolean.FALSE);
		assertNull(workflow.buscaWorkItem("Propostas", urgente).get("F_WobNum"));
		// The item has not been dispatched, so it still reports Cadastro and Cadastrar.
		assertEquals("Cadastro", item.get("F_CurrentQueue"));
		assertEquals("Cadastrar", item.get("F_StepName"));
	}

	@Test
	public void pesquisaWorkItemsNoRoster() throws Exception {
		inicia(bean("Mariana Souza", new Integer(10)));
		inicia(bean("Mariana Lima", new Integer(11)));
		// The roster search matches Nome by substring, so 'riana' hits both names, and Valor 10
		// narrows the result to Mariana Souza.
		Collection achados = workflow.pesquisaWorkItems("Propostas", bean("riana", new Integer(10)));
		assertEquals(1, achados.size());
		assertEquals("Mariana Souza", ((DynaBean) achados.iterator().next()).get("Nome"));
		// The third argument adds an explicit filter, here matching both Mariana items.
		assertEquals(2, workflow.pesquisaWorkItems("Propostas", bean(null, null),
				new StringBuffer("Nome like 'Mariana%'")).size());
		DynaBean urgente = bean("Urgente Costa", null);
		urgente.set("Urgente", Boolean.TRUE);
		inicia(urgente);
		assertEquals(1, workflow.pesquisaWorkItems("Propostas", urgente).size());
		try {
			// An unknown roster name throws WorkflowException.
			workflow.pesquisaWorkItems("Inexistente", bean(null, null));
			fail();
		} catch (WorkflowException e) {
			assertTrue(e.getMessage().startsWith("Erro ao buscar um work item"));
		}
	}

	@Test
	public void pesquisaWorkItemsFilaCompoeOFiltro() throws Exception {
		inicia(bean("O'Neil", new Integer(3)));
		inicia(bean("O'Neil", new Integer(30)));
		// texto entre aspas, com as aspas dobradas; numero sem aspas; termos unidos por AND
		Collection achados = workflow.pesquisaWorkItemsFila(bean("O'Neil", new Integer(3)), "Cadastro");
		// Valor 3 matches only the first item, while the explicit filter, with its doubled quote
		// and Valor > 2, matches both.
		assertEquals(1, achados.size());
		assertEquals(new Integer(3), ((DynaBean) achados.iterator().next()).get("Valor"));
		assertEquals(2, workflow.pesquisaWorkItemsFila(bean(null, null),
				new StringBuffer("Nome = 'O''Neil' AND Valor > 2"), "Cadastro").size());
	}

	@Test
	public void deletaWorkItem() throws Exception {
		String numero = (String) inicia(bean("Apagar", null)).get("F_WobNum");
		workflow.deletaWorkItem(numero, "Cadastro");
		// The deleted item no longer appears in a search by its Nome.
		assertTrue(workflow.pesquisaWorkItemsFila(bean("Apagar", null), "Cadastro").isEmpty());
	}

	@Test
	public void atualizaWorkItemSalvaETrava() throws Exception {
		String numero = (String) inicia(bean("Atualizar", new Integer(1))).get("F_WobNum");
		// The update locks the item for this session, so the other user's update fails until
		// save(true) releases it.
		assertTrue(workflow.atualizaWorkItem(numero, null, bean(null, new Integer(2)), "Cadastro"));
		FileNetWorkflow outro = FileNetWorkflow.getInstance();
		outro.efetuaLogon("bruno", "bruno123");
		try {
			outro.atualizaWorkItem(numero, null, bean(null, new Integer(3)), "Cadastro");
			fail();
		} catch (WorkflowException e) {
			assertTrue(e.getMessage().startsWith("Erro ao atualizar um work item"));
		}
		workflow.save(true);
		assertEquals(new Integer(2), workflow.buscaWorkItem(numero, null, bean(null, null), "Cadastro").get("Valor"));
		// Once unlocked, the other session updates and dispatches the item, which moves to Analise
		// at step Analisar with Valor 3.
		outro.atualizaWorkItem(numero, null, bean(null, new Integer(3)), "Cadastro");
		outro.dispatch();
		DynaBean item = workflow.buscaWorkItem(numero, null, bean(null, null), "Analise");
		assertEquals(new Integer(3), item.get("Valor"));
		assertEquals("Analisar", item.get("F_StepName"));
		// Dispatching from Analise moves the item out of that queue, so the lookup there gives an
		// empty bean.
		outro.atualizaWorkItem(numero, null, bean(null, null), "Analise");
		outro.dispatch();
		assertNull(workflow.buscaWorkItem(numero, null, bean(null, null), "Analise").get("F_WobNum"));
		// Two items share a subject: both keep the change, and neither stays locked.
		DynaBean repetido = bean("Repetido", new Integer(1));
		repetido.set("F_Subject", "Assunto repetido");
		workflow.iniciaWorkflow("Proposta", repetido);
		workflow.iniciaWorkflow("Proposta", repetido);
		// A null number makes the subject select the items.
		workflow.atualizaWorkItem(null, "Assunto repetido", bean(null, new Integer(5)), "Cadastro");
		workflow.save(true);
		assertEquals(2, workflow.pesquisaWorkItemsFila(bean("Repetido", new Integer(5)), "Cadastro").size());
		outro.atualizaWorkItem(null, "Assunto repetido", bean(null, null), "Cadastro");
	}

	@Test
	public void buscaFilaEListaFilas() throws Exception {
		// Queue size matches totalItensFila for the same queue.
		FilaWorkflow fila = workflow.buscaFila("Cadastro");
		assertEquals("Cadastro", fila.getNome());
		assertEquals("Cadastro de propostas", fila.getDescricao());
		assertEquals(workflow.totalItensFila("Cadastro"), fila.getTamanho());
		Iterator filas = workflow.listaFilasPorUsuario().iterator();
		assertEquals("Analise", ((FilaWorkflow) filas.next()).getNome());
		assertEquals("Arquivo", ((FilaWorkflow) filas.next()).getNome());
		assertEquals("Cadastro", ((FilaWorkflow) filas.next()).getNome());
		assertFalse(filas.hasNext());
		try {
			// An unknown queue throws, and the message carries the queue name.
			workflow.buscaFila("Inexistente");
			fail();
		} catch (WorkflowException e) {
			assertTrue(e.getMessage().startsWith("Erro ao buscar dados da fila: Inexistente"));
		}
	}

	@Test
	public void buscaUsuarioEConverteNome() throws Exception {
		assertEquals("bruno", workflow.buscaUsuario("bruno").userInfo.getName());
		// The user name converts to a numeric user id, and an unknown name throws.
		assertEquals(1002, workflow.converteNomeUsuarioParaId("bruno"));
		try {
			workflow.converteNomeUsuarioParaId("ninguem");
			fail();
		} catch (WorkflowException e) {
			assertTrue(e.getMessage().startsWith("Erro ao converter"));
		}
	}

	@Test
	public void dataDe1906VoltaNula() throws Exception {
		// This date lies in 1906, as the test name says; such a date reads back null, while a 2020
		// date keeps its value. Valor only labels the two items.
		DynaBean vazia = bean("Data", new Integer(1906));
		vazia.set("DataEnvio", new Date(-2010000000000L));
		inicia(vazia);
		DynaBean preenchida = bean("Data", new Integer(2020));
		Date data = new Date(1600000000000L);
		preenchida.set("DataEnvio", data);
		inicia(preenchida);
		// Filtered by Nome with limit 5; the asserts expect the items in start order.
		Iterator itens = workflow.listaWorkItemsFila(bean(null, null), "Cadastro",
				new StringBuffer("Nome = 'Data'"), 5).iterator();
		assertNull(((DynaBean) itens.next()).get("DataEnvio"));
		assertEquals(data, ((DynaBean) itens.next()).get("DataEnvio"));
	}
}
