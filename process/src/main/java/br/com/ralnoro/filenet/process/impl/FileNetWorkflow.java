package br.com.ralnoro.filenet.process.impl;

import br.com.ralnoro.filenet.process.itrf.IWorkflow;
import br.com.ralnoro.filenet.process.util.FilaWorkflow;
import br.com.ralnoro.filenet.process.util.Propriedade;
import br.com.ralnoro.filenet.process.util.PropriedadeException;
import br.com.ralnoro.filenet.process.util.UsuarioWorkflow;
import br.com.ralnoro.filenet.process.util.WorkflowException;

import filenet.vw.api.VWException;
import filenet.vw.api.VWQueue;
import filenet.vw.api.VWQueueQuery;
import filenet.vw.api.VWRoster;
import filenet.vw.api.VWRosterQuery;
import filenet.vw.api.VWSession;
import filenet.vw.api.VWStepElement;
import filenet.vw.api.VWUserInfo;
import filenet.vw.api.VWWorkObject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import org.apache.commons.beanutils.DynaBean;
import org.apache.commons.beanutils.DynaProperty;
import org.apache.log4j.Logger;

/**
 *
 * Implementação dos serviços de workflow
 *
 */
public class FileNetWorkflow implements IWorkflow {

	/**
	 * Propriedade de log.
	 */
	private static Logger logger = Logger.getLogger(FileNetWorkflow.class);

	/**
	 * Propriedade de sessão do workflow.
	 */
	private VWSession session;

	/**
	 * Propriedade do step element do workflow.
	 */
	private VWStepElement stepElement;

	/**
	 * Propriedade do formatador de data para yyyy.
	 */
	private DateFormat dataForm = new SimpleDateFormat("yyyy");

	/**
	 * Construtor padrão.
	 */
	private FileNetWorkflow() {
	}

	/**
	 * Método para retornar uma instância de FileNetWorkflow.
	 * 
	 * @return
	 */
	public static FileNetWorkflow getInstance() {
		// Every call returns a new instance with no session, so each one must log on by itself.
		// The session and step element are not shared between instances.
		return new FileNetWorkflow();
	}

	/**
	 * @return Retorna o step element do workflow.
	 */
	public VWStepElement getStepElement() {
		return stepElement;
	}

	/**
	 * Realiza o logon no workflow.
	 * 
	 * @param usuario
	 *            de rede
	 * 
	 * @param senha
	 *            de rede
	 */
	public boolean efetuaLogon(String usuario, String senha)
			throws WorkflowException, PropriedadeException {
		logger.debug(new StringBuffer("início MÉTODO :: efetuaLogon ")
				.append(":: PARÂMETROS [ ").append(usuario).append(" , ")
				.append("xxxxx").append(" ]").toString());

		// remove as configuracoes de proxy http
		System.getProperties().remove("http.proxyHost");
		System.getProperties().remove("http.proxyPort");
		System.getProperties().remove("http.proxySet");

		VWSession sessaoLogado = null;
		String server = null;
		String port = null;
		String router = null;
		String routerURL = null;

		// prepara o logon no workflow
		String ambiente = Propriedade.getInstanceConfig().getProperty(
				"ambiente");
		try {
			server = Propriedade.getInstanceConfig().getProperty(
					new StringBuffer("ProcessServer_").append(ambiente)
							.toString());
			port = Propriedade.getInstanceConfig().getProperty(
					new StringBuffer("ProcessPort_").append(ambiente)
							.toString());
			router = Propriedade.getInstanceConfig().getProperty(
					new StringBuffer("ProcessRouter_").append(ambiente)
							.toString());
		} catch (PropriedadeException e) {
			throw e;
		}
		routerURL = new StringBuffer("rmi://").append(server).append(":")
				.append(port).append("/").append(router).toString();
		logger.debug(new StringBuffer("routerURL: ").append(routerURL)
				.toString());

		try {
			sessaoLogado = new VWSession(usuario, senha, routerURL);
		} catch (VWException e) {
			throw new WorkflowException("Erro ao efetuar logo on: ", e);
		}
		// The session is stored only after the logon succeeds, so when the logon fails the
		// previous session (or null) stays in place.
		session = sessaoLogado;

		try {
			// All later methods depend on session. If efetuaLogon never ran, their first use of it
			// throws a NullPointerException.
			logger.debug(new StringBuffer("Usuário logado ID: ").append(
					session.getCurrentUserSecId()).toString());
		} catch (VWException e) {
			throw new WorkflowException("Erro ao buscar ID do usuário logado: ",
					e);
		}
		logger.debug("Fim MÉTODO :: efetuaLogon");
		return true;
	}

	/**
	 * Faz logoff no workflow.
	 */
	public boolean efetuaLogoff() throws WorkflowException {
		logger.debug("Início MÉTODO :: efetuaLogoff :: PARÂMETROS [ vazio ]");

		try {
			logger.debug(new StringBuffer("Usuário logado ID: ").append(
					session.getCurrentUserSecId()).toString());
		} catch (VWException e) {
			throw new WorkflowException("Erro ao buscar ID do usuário logado: ",
					e);
		}
		try {
			// The field keeps the session after logoff, so isLoggedOn asks the session itself and
			// does not find null.
			session.logoff();
		} catch (VWException e) {
			throw new WorkflowException("Erro ao efetuar logo off: ", e);
		}
		logger.debug("Fim MÉTODO :: efetuaLogoff");

		return true;
	}

	/**
	 * Realiza o disparo (engrenagem) de um work item no workflow.
	 */
	public void dispatch() throws WorkflowException {
		logger.debug("Início MÉTODO :: dispatch :: PARÂMETROS [ vazio ]");

		try {
			logger.debug(new StringBuffer("Usuário logado ID: ").append(
					session.getCurrentUserSecId()).toString());
		} catch (VWException e) {
			throw new WorkflowException("Erro ao buscar ID do usuário logado: ",
					e);
		}

		try {
			// Acts on the last step element set by iniciaWorkflow or atualizaWorkItem. If neither
			// has run, stepElement is null and a NullPointerException is thrown here.
			stepElement.doDispatch();
		} catch (VWException e) {
			throw new WorkflowException("Erro ao efetuar dispatch: ", e);
		}
		logger.debug("Fim MÉTODO :: dispatch");
	}

	/**
	 * Salva uma instância de um step element.
	 * 
	 * @param unlock
	 *            (true = destrava o item, false = mantém travado)
	 */
	public void save(boolean unlock) throws WorkflowException {
		logger.debug(new StringBuffer(
				"Início MÉTODO :: save :: PARÂMETROS [ ").append(unlock)
				.append(" ]").toString());

		try {
			logger.debug(new StringBuffer("Usuário logado ID: ").append(
					session.getCurrentUserSecId()).toString());
		} catch (VWException e) {
			throw new WorkflowException("Erro ao buscar ID do usuário logado: ",
					e);
		}

		try {
			// Same precondition as dispatch: stepElement must already be set by iniciaWorkflow or
			// atualizaWorkItem.
			stepElement.doSave(unlock);
		} catch (VWException e) {
			throw new WorkflowException("Erro ao salvar item: ", e);
		}
		logger.debug("Fim MÉTODO :: save");
	}

	/**
	 * Inicia um workflow.
	 * 
	 * @param workflow
	 * 
	 * @param dynaBean
	 */
	public void iniciaWorkflow(String workflow, DynaBean dynaBean)
			throws WorkflowException {
		String propName = null;
		logger.debug(new StringBuffer(
				"Início MÉTODO :: iniciaWorkflow :: PARÂMETROS [ ").append(
				workflow).append(" , ").append(dynaBean).append(" ]")
				.toString());

		try {
			logger.debug(new StringBuffer("Usuário logado ID: ").append(
					session.getCurrentUserSecId()).toString());

		} catch (VWException e) {
			throw new WorkflowException("Erro ao buscar ID do usuário logado: ",
					e);
		}

		try {
			// cria e atualiza os parametros
			stepElement = session.createWorkflow(workflow);
			DynaProperty[] props = dynaBean.getDynaClass().getDynaProperties();
			for (int i = 0; i < props.length; i++) {
				propName = props[i].getName();
				if ((propName != null) && (!propName.trim().equals(""))) {
					// so manda o valor se existir o parametro
					if (stepElement.hasParameterName(propName)) {
						Object valor = dynaBean.get(propName);
						if (valor != null) {
							stepElement.setParameterValue(propName, valor, true);
						}
					}
				}
			}

			/*
			 * agora aciona a primeira engrenagem do workflow
			 */
			dispatch();
		} catch (VWException e) {
			throw new WorkflowException("Erro ao efetuar start do workflow: ",
					e);
		}

		logger.debug("Fim MÉTODO :: iniciaWorkflow");
	}

	/**
	 * Lista o total de itens de uma fila.
	 * 
	 * @param nomeFila
	 * 
	 * @throws WorkflowException
	 */
	public long totalItensFila(String nomeFila) throws WorkflowException {
		logger
				.debug(new StringBuffer(
						"Início MÉTODO :: totalItensFila :: PARÂMETROS [ ")
						.append(nomeFila).append(" ]").toString());

		long totalItens = 0;

		try {
			logger.debug(new StringBuffer("Usuário logado ID: ").append(
					session.getCurrentUserSecId()).toString());
		} catch (VWException e) {
			throw new WorkflowException("Erro ao buscar ID do usuário logado: ",
					e);
		}

		try {
			VWQueue vwQueueName = session.getQueue(nomeFila);
			// Counts items on the server at the time of the call; the value can change right
			// after.
			totalItens = vwQueueName.fetchCount();
		} catch (VWException e) {
			throw new WorkflowException(
					"Erro ao buscar o total de itens da fila: ", e);

		}

		logger.debug("Fim MÉTODO :: totalItensFila");
		return totalItens;
	}

	/**
	 * Lista <b>todos</b> os work items de uma fila.
	 * 
	 * @param nomeFila
	 *            nome de uma fila válida
	 * 
	 * @return
	 * 
	 * @throws WorkflowException
	 */
	public Collection listaWorkItemsFila(DynaBean dynaBean, String nomeFila)
			throws WorkflowException {
		logger.debug(new StringBuffer(
				"Início MÉTODO :: listaWorkItemsFila :: PARÂMETROS [ ").append(
				dynaBean).append(" , ").append(nomeFila).append(" ]")
				.toString());

		try {
			logger.debug(new StringBuffer("Usuário logado ID: ").append(
					session.getCurrentUserSecId()).toString());
		} catch (VWException e) {
			throw new WorkflowException("Erro ao buscar ID do usuário logado: ",
					e);
		}

		int queryFlag = 0;
		int queryType = 0;
		String propName = null;
		VWQueueQuery query = null;
		VWQueue queue = null;
		VWWorkObject localWorkObject = null;
		DynaProperty[] props = dynaBean.getDynaClass().getDynaProperties();

		// cria o objeto de retorno
		Collection list = new ArrayList();

		try {
			// busca os itens da fila
			queue = session.getQueue(nomeFila);
			queryFlag = 3;
			queryType = 1;
			query = queue.createQuery(null, null, null, queryFlag, null, null,
					queryType);

			while (query.hasNext()) {
				localWorkObject = (VWWorkObject) query.next();

				// pega as propriedades
				DynaBean dynaBeanClone = dynaBean.getDynaClass().newInstance();
				for (int i = 0; i < props.length; i++) {
					propName = props[i].getName();
					if ((propName != null) && (!propName.trim().equals(""))) {
						// so atualiza se o parâmetro efetivamente existir
						// na fila
						if (localWorkObject.hasFieldName(propName)) {
							dynaBeanClone.set(propName, verificarData(localWorkObject
									.getFieldValue(propName)));
						}
					}
				}
				list.add(dynaBeanClone);
			}
		} catch (VWException e) {
			throw new WorkflowException(
					"Erro ao listar os work items da fila: ", e);
		} catch (IllegalAccessException e) {
			throw new WorkflowException(
					"Erro ao listar os work items da fila: ", e);
		} catch (InstantiationException e) {
			throw new WorkflowException(
					"Erro ao listar os work items da fila: ", e);
		}

		logger.debug("Fim MÉTODO :: listaWorkItensFila");
		return list;
	}

	/**
	 * Lista <b>todos</b> os work items de
	 * uma fila aplicando um filtro (clausula where) na fila e respeitando
	 * um numero fixo de linhas.
	 * 
	 * @param dynaBean
	 * @param nomeFila
	 * @param filtro
	 * @param numLinhas
	 * @return Collection
	 * @throws WorkflowException
	 */
	public Collection listaWorkItemsFila(DynaBean dynaBean, String nomeFila,
			StringBuffer filtro, int numLinhas) throws WorkflowException {
		logger.debug(new StringBuffer(
				"Início MÉTODO :: listaWorkItemsFila :: PARÂMETROS [ ").append(
				dynaBean).append(" , ").append(nomeFila).append(" , ").append(
				filtro.toString()).append(" , ").append(numLinhas).append(" ]")
				.toString());

		try {
			logger.debug(new StringBuffer("Usuário logado ID: ").append(
					session.getCurrentUserSecId()).toString());
		} catch (VWException e) {
			throw new WorkflowException("Erro ao buscar ID do usuário logado: ",
					e);
		}

		int queryFlag = 0;
		int queryType = 0;
		String propName = null;
		VWQueueQuery query = null;
		VWQueue queue = null;
		VWWorkObject localWorkObject = null;
		DynaProperty[] props = dynaBean.getDynaClass().getDynaProperties();

		// cria o objeto de retorno
		Collection list = new ArrayList();

		try {
			// busca os itens da fila
			queue = session.getQueue(nomeFila);
			queryFlag = 3;
			queryType = 1;
			// The buffer size only sets how many items each server fetch brings back; the while
			// loop stops taking items at numLinhas.
			queue.setBufferSize(numLinhas);
			// The filter is sent as a where clause exactly as received, with no escaping, so the
			// caller must build a valid expression. A null filtro fails with a
			// NullPointerException in the log line at the start of the method.
			query = queue.createQuery(null, null, null, queryFlag, filtro
					.toString(), null, queryType);

			while (query.hasNext() && (list.size() < numLinhas)) {
				localWorkObject = (VWWorkObject) query.next();

				// pega as propriedades
				DynaBean dynaBeanClone = dynaBean.getDynaClass().newInstance();
				for (int i = 0; i < props.length; i++) {
					propName = props[i].getName();
					if ((propName != null) && (!propName.trim().equals(""))) {
						// so atualiza se o parâmetro efetivamente existir
						// na fila
						if (localWorkObject.hasFieldName(propName)) {
							dynaBeanClone.set(propName, verificarData(localWorkObject
									.getFieldValue(propName)));
						}
					}
				}
				list.add(dynaBeanClone);
			}
		} catch (VWException e) {
			throw new WorkflowException(
					"Erro ao listar os work items da fila: ", e);
		} catch (IllegalAccessException e) {
			throw new WorkflowException(
					"Erro ao listar os work items da fila: ", e);
		} catch (InstantiationException e) {
			throw new WorkflowException(
					"Erro ao listar os work items da fila: ", e);
		}

		logger.debug("Fim MÉTODO :: listaWorkItensfila");
		return list;

	}

	/**
	 * Pesquisa um work item utilizando o número ou o subject do mesmo.
	 * 
	 * @param workItemNumber
	 * 
	 * @param workItemSubject
	 * 
	 * @param dynaBean
	 *            objeto representativo da fila onde se deseja pesquisar.
	 * 
	 * @param nomeFila
	 * 
	 * @return
	 * 
	 * @throws WorkflowException
	 */
	public DynaBean buscaWorkItem(String workItemNumber,
			String workItemSubject, DynaBean dynaBean, String nomeFila)
			throws WorkflowException {
		logger.debug(new StringBuffer(
				"Início MÉTODO :: buscaWorkItem :: PARÂMETROS [ ").append(
				workItemNumber).append(" , ").append(workItemSubject).append(
				" , ").append(dynaBean).append(" , ").append(nomeFila).append(
				" ]").toString());

		try {
			logger.debug(new StringBuffer("Usuário logado ID: ").append(
					session.getCurrentUserSecId()).toString());
		} catch (VWException e) {
			throw new WorkflowException("Erro ao buscar ID do usuário logado: ",
					e);
		}

		int queryFlag = 0;
		int queryType = 0;
		String propName = null;
		String queryFilter = null;
		VWQueueQuery query = null;
		VWQueue queue = null;
		VWWorkObject localWorkObject = null;
		DynaBean dynaBeanClone = null;
		DynaProperty[] props = dynaBean.getDynaClass().getDynaProperties();

		try {
			// busca os itens da fila
			queue = session.getQueue(nomeFila);
			queryFlag = 3;
			queryType = 1;

			// A number that is not blank takes priority. Otherwise the search is by subject, and a
			// null subject ends up as the literal 'null'.
			if ((workItemNumber != null) && (!workItemNumber.trim().equals(""))) {
				queryFilter = new StringBuffer("F_WobNum = '").append(
						escapaAspas(workItemNumber)).append("'").toString();
			} else {
				queryFilter = new StringBuffer("F_Subject = '").append(
						escapaAspas(workItemSubject)).append("'").toString();
			}

			query = queue.createQuery(null, null, null, queryFlag, queryFilter,
					null, queryType);

			// A single bean is reused for every result, so when there are several matches the
			// later items overwrite the earlier ones. If nothing is found, an empty bean is
			// returned, not null.
			dynaBeanClone = dynaBean.getDynaClass().newInstance();

			while (query.hasNext()) {
				localWorkObject = (VWWorkObject) query.next();

				// pega as propriedades
				for (int i = 0; i < props.length; i++) {
					propName = props[i].getName();
					if ((propName != null) && (!propName.trim().equals(""))) {
						// so atualiza se o parâmetro efetivamente existir
						// na fila
						if (localWorkObject.hasFieldName(propName)) {
							dynaBeanClone.set(propName, verificarData(localWorkObject
									.getFieldValue(propName)));
						}
					}
				}
			}
		} catch (VWException e) {
			throw new WorkflowException("Erro ao buscar um work item da fila: ",
					e);
		} catch (IllegalAccessException e) {
			throw new WorkflowException("Erro ao buscar um work item da fila: ",
					e);
		} catch (InstantiationException e) {
			throw new WorkflowException("Erro ao buscar um work item da fila: ",
					e);
		}

		logger.debug("Fim MÉTODO :: buscaWorkItem");
		return dynaBeanClone;
	}

	/**
	 * Deleta o work item correspondente ao numero informado.
	 * 
	 * @param workItemNumber
	 * 
	 * @param nomeFila
	 * 
	 * @throws WorkflowException
	 */
	public void deletaWorkItem(String workItemNumber, String nomeFila)
			throws WorkflowException {
		logger.debug(new StringBuffer(
				"Início MÉTODO :: deletaWorkItem :: PARÂMETROS [ ").append(
				workItemNumber).append(" , ").append(nomeFila).append(" ]")
				.toString());

		try {
			logger.debug(new StringBuffer("Usuário logado ID: ").append(
					session.getCurrentUserSecId()).toString());
		} catch (VWException e) {
			throw new WorkflowException("Erro ao buscar ID do usuário logado: ",
					e);
		}

		int queryFlag = 0;
		int queryType = 0;
		String queryFilter = null;
		VWQueueQuery query = null;
		VWQueue queue = null;
		VWWorkObject localWorkObject = null;

		try {
			// busca os itens da fila
			queue = session.getQueue(nomeFila);
			queryFlag = 3;
			queryType = 1;

			// Filters by work item number only. When several items match, all of them are deleted.
			queryFilter = new StringBuffer("F_WobNum = '").append(
					escapaAspas(workItemNumber)).append("'").toString();

			query = queue.createQuery(null, null, null, queryFlag, queryFilter,
					null, queryType);

			while (query.hasNext()) {
				localWorkObject = (VWWorkObject) query.next();

				if (localWorkObject != null) {
					// Deletes each item found. An empty result deletes nothing and raises no
					// error.
					localWorkObject.doDelete(true, false);
				}
			}
		} catch (VWException e) {
			throw new WorkflowException("Erro ao deletar um work item da fila: ",
					e);
		}
		logger.debug("Fim MÉTODO :: deletaWorkItem");

	}

	/**
	 * Atualiza um work item identificado através no seu número ou pelo seu
	 * subject.
	 * 
	 * @param workItemNumber
	 * 
	 * @param workItemSubject
	 * 
	 * @param dynaBean
	 * 
	 * @param nomeFila
	 * 
	 * @throws WorkflowException
	 */
	public boolean atualizaWorkItem(String workItemNumber,
			String workItemSubject, DynaBean dynaBean, String nomeFila)
			throws WorkflowException {
		logger.debug(new StringBuffer(
				"Início MÉTODO :: atualizaWorkItem :: PARÂMETROS [ ").append(
				workItemNumber).append(" , ").append(workItemSubject).append(
				" , ").append(dynaBean).append(" , ").append(nomeFila).append(
				" ]").toString());

		try {
			logger.debug(new StringBuffer("Usuário logado ID: ").append(
					session.getCurrentUserSecId()).toString());
		} catch (VWException e) {
			throw new WorkflowException("Erro ao buscar ID do usuário logado: ",
					e);
		}

		int queryFlag = 0;
		int queryType = 0;
		String propName = null;
		String queryFilter = null;
		VWQueueQuery query = null;
		VWQueue queue = null;
		DynaProperty[] props = dynaBean.getDynaClass().getDynaProperties();

		try {
			// busca os itens da fila
			queue = session.getQueue(nomeFila);
			queryFlag = 3;
			queryType = 5;

			if ((workItemNumber != null) && (!workItemNumber.trim().equals(""))) {
				queryFilter = new StringBuffer("F_WobNum = '").append(
						escapaAspas(workItemNumber)).append("'").toString();
			} else {
				queryFilter = new StringBuffer("F_Subject = '").append(
						escapaAspas(workItemSubject)).append("'").toString();
			}

			query = queue.createQuery(null, null, null, queryFlag, queryFilter,
					null, queryType);

			while (query.hasNext()) {
				// The query type differs from the other searches (5 instead of 1) because this
				// loop casts each result to VWStepElement and not to VWWorkObject. The field
				// stepElement ends up holding the last item found, which lets a later save or
				// dispatch act on it; each earlier item is saved and unlocked below.
				stepElement = (VWStepElement) query.next();
				// The item is locked before its parameters change. The last item is not saved here,
				// so the caller must still call save (with unlock true to release the lock) or its
				// changes and its lock stay open.
				stepElement.doLock(true);

				// pega as propriedades
				for (int i = 0; i < props.length; i++) {
					propName = props[i].getName();
					if ((propName != null) && (!propName.trim().equals(""))) {
						// atualiza somente se o parâmetro existir no item
						// da fila
						if (stepElement.hasParameterName(propName)) {
							Object valor = dynaBean.get(propName);
							if (valor != null) {
								stepElement.setParameterValue(propName, valor,
										true);
							}
						}
					}
				}
				// Another item shares the subject: this one's changes are saved and its lock
				// released before the next is taken.
				if (query.hasNext()) {
					stepElement.doSave(true);
				}
			}
		} catch (VWException e) {
			throw new WorkflowException(
					"Erro ao atualizar um work item da fila: ", e);
		}
		logger.debug("Fim MÉTODO :: atualizaWorkItem");
		return true;
	}

	/**
	 * Realiza a pesquisa na fila apartir das propriedades preenchidas
	 * 
	 * @param nomeFila
	 * @return Collection
	 * @throws WorkflowException
	 */
	public Collection pesquisaWorkItemsFila(DynaBean dynaBean, String nomeFila)
			throws WorkflowException {
		logger.debug(new StringBuffer(
				"Início MÉTODO :: pesquisaWorkItemsFila :: PARÂMETROS [ ")
				.append(dynaBean).append(" , ").append(nomeFila).append(" ]")
				.toString());

		try {
			logger.debug(new StringBuffer("Usuário logado ID: ").append(
					session.getCurrentUserSecId()).toString());
		} catch (VWException e) {
			throw new WorkflowException("Erro ao buscar ID do usuário logado: ",
					e);
		}

		int queryFlag = 0;
		int queryType = 0;
		String propName = null;
		StringBuffer queryFilter = new StringBuffer();
		Collection list = new ArrayList();
		VWQueueQuery query = null;
		VWQueue queue = null;
		VWWorkObject localWorkObject = null;
		DynaBean dynaBeanClone = null;
		DynaProperty[] props = dynaBean.getDynaClass().getDynaProperties();

		try {
			/*
			 * busca o work item
			 */
			queue = session.getQueue(nomeFila);
			queryFlag = 3;
			queryType = 1;

			int contClausulaAnd = 0;

			for (int i = 0; i < props.length; i++) {
				propName = props[i].getName();
				if ((propName != null) && (!propName.trim().equals(""))) {
					// Only properties with a value that is not blank after toString().trim()
					// become terms. If no property is filled, the filter is empty and the query is
					// not restricted.
					if ((dynaBean.get(propName) != null)
							&& (!dynaBean.get(propName).toString().trim()
									.equals(""))) {

						// Only terms after the first get " AND ", so one filled property gives a
						// filter with a single term, such as Campo = 'x'.
						if (contClausulaAnd > 0) {
							queryFilter.append(" AND ");
						}
						contClausulaAnd++;
						queryFilter.append(
								new StringBuffer(String.valueOf(propName))
										.append(" = ").toString());

						// Numeric wrapper types go in without quotes and every other type is
						// quoted, so the filter compares numbers as numbers. BigDecimal, Byte and
						// Boolean are not in this list and are therefore quoted.
						if ((!(dynaBean.get(propName) instanceof Double))
								&& (!(dynaBean.get(propName) instanceof Float))
								&& (!(dynaBean.get(propName) instanceof Integer))
								&& (!(dynaBean.get(propName) instanceof Long))
								&& (!(dynaBean.get(propName) instanceof Short))) {
							queryFilter.append("'");
						}

						queryFilter.append(escapaAspas(dynaBean.get(propName)));

						if ((!(dynaBean.get(propName) instanceof Double))
								&& (!(dynaBean.get(propName) instanceof Float))
								&& (!(dynaBean.get(propName) instanceof Integer))
								&& (!(dynaBean.get(propName) instanceof Long))
								&& (!(dynaBean.get(propName) instanceof Short))) {
							queryFilter.append("'");
						}
					}
				}
			}

			query = queue.createQuery(null, null, null, queryFlag, queryFilter
					.toString(), null, queryType);
			while (query.hasNext()) {
				dynaBeanClone = dynaBean.getDynaClass().newInstance();
				localWorkObject = (VWWorkObject) query.next();

				// pega as propriedades
				for (int i = 0; i < props.length; i++) {
					propName = props[i].getName();
					if ((propName != null) && (!propName.trim().equals(""))) {
						// so atualiza se o parâmetro efetivamente existir
						// na fila
						if (localWorkObject.hasFieldName(propName)) {
							dynaBeanClone.set(propName, verificarData(localWorkObject
									.getFieldValue(propName)));
						}
					}
				}
				list.add(dynaBeanClone);
			}
		} catch (VWException e) {
			throw new WorkflowException(
					"Erro ao pesquisar os work items da fila: ", e);
		} catch (IllegalAccessException e) {
			throw new WorkflowException(
					"Erro ao pesquisar os work items da fila: ", e);
		} catch (InstantiationException e) {
			throw new WorkflowException(
					"Erro ao pesquisar os work items da fila: ", e);
		}
		logger.debug("Fim MÉTODO :: pesquisaWorkItemsFila");
		return list;
	}

	/**
	 * Retorna uma coleção de FilaWorkflow com todas as filas mantidas no
	 * workflow.
	 * 
	 * @return Collection
	 * 
	 * @throws WorkflowException
	 */
	public Collection listaFilasPorUsuario() throws WorkflowException {
		logger
				.debug("Início MÉTODO :: listaFilasPorUsuario :: PARÂMETROS [ vazio ]");

		try {
			logger.debug(new StringBuffer("Usuário logado ID: ").append(
					session.getCurrentUserSecId()).toString());
		} catch (VWException e) {
			throw new WorkflowException("Erro ao buscar ID do usuário logado",
					e);
		}

		Collection queues = null;
		try {
			String[] queueNames = null;

			// The flags are passed straight to fetchQueueNames. Every queue returned is then
			// opened and counted, so this costs one or two server calls per queue.
			int myQueueFlags = 7;
			queueNames = session.fetchQueueNames(myQueueFlags);
			queues = new ArrayList();
			for (int i = 0; i < queueNames.length; i++) {
				String nomeFila = queueNames[i];
				VWQueue queue = session.getQueue(nomeFila);
				String desc = queue.fetchQueueDefinition().getDescription();
				int tam = queue.fetchCount();
				FilaWorkflow fila = new FilaWorkflow(nomeFila, desc, tam);
				queues.add(fila);
			}
		} catch (VWException e) {
			throw new WorkflowException("Erro ao listar filas do usuário: ", e);
		}
		logger.debug("Fim MÉTODO :: listaFilasPorUsuario");

		return queues;
	}

	/**
	 * Retorna um objeto UsuarioWorkflow de acordo com o login.
	 * 
	 * @param login
	 * 
	 * @return UsuarioWorkflow
	 * 
	 * @throws WorkflowException
	 */
	public UsuarioWorkflow buscaUsuario(String login) throws WorkflowException {
		logger.debug(new StringBuffer(
				"Início MÉTODO :: buscaUsuario :: PARÂMETROS [ ").append(login)
				.append(" ]").toString());

		try {
			logger.debug(new StringBuffer("Usuário logado ID: ").append(
					session.getCurrentUserSecId()).toString());
		} catch (VWException e) {
			throw new WorkflowException("Erro ao buscar ID do usuário logado: ",
					e);
		}

		VWUserInfo userInfo = null;
		try {
			userInfo = session.fetchUserInfo(login);
		} catch (VWException e) {
			throw new WorkflowException("Erro ao buscar dados do usuário: ", e);
		}

		UsuarioWorkflow user = new UsuarioWorkflow(userInfo);

		logger.debug("Fim MÉTODO :: buscaUsuario");
		return user;
	}

	/**
	 * Busca no workflow uma fila de nome passado como parâmetro. Retorna um
	 * FilaWorkflow contendo nome, descrição e tamanho da fila buscada.
	 * 
	 * @param nomeFila
	 * 
	 * @throws WorkflowException
	 */
	public FilaWorkflow buscaFila(String nomeFila) throws WorkflowException {
		logger.debug(new StringBuffer("Início MÉTODO :: buscaFila :: PARÂMETROS [ ").append(nomeFila).append(" ]").toString());
		logger.debug(new StringBuffer("::: SESSION ::: ").append(session).toString());
		
		try {
			logger.debug(new StringBuffer("Usuário logado ID: ").append(session.getCurrentUserSecId()).toString());
		} catch (VWException e) {
			throw new WorkflowException("Erro ao buscar ID do usuário logado:", e);
		}
		VWQueue queue = null;
		FilaWorkflow fila = null;
		try {
			queue = session.getQueue(nomeFila);
			// When the queue comes back null, the method returns null and not an empty
			// FilaWorkflow, so the caller must test for it.
			if (queue != null) {
				fila = new FilaWorkflow();
				fila.setNome(nomeFila);
				fila.setDescricao(queue.fetchQueueDefinition().getDescription());
				fila.setTamanho(queue.fetchCount());
			}
		} catch (VWException e) {
			throw new WorkflowException(new StringBuffer("Erro ao buscar dados da fila: ").append(nomeFila).toString(), e);
		}

		logger.debug("Fim MÉTODO :: buscaFila");
		return fila;
	}

	/**
	 * Pesquisa um work item utilizando um dynabean QUe possui um ou mais
	 * atributos preenchidos.
	 * 
	 * @param nomeRoster
	 * 
	 * @param dynaBean
	 * 
	 * @return DynaBean workItemLocalizado.
	 * 
	 * @throws WorkflowException
	 */
	public DynaBean buscaWorkItem(String nomeRoster, DynaBean dynaBean)
			throws WorkflowException {
		logger.debug(new StringBuffer(
				"Início MÉTODO :: buscaFila :: PARÂMETROS [ ").append(
				nomeRoster).append(" , ").append(dynaBean).append(" ]")
				.toString());

		try {
			logger.debug(new StringBuffer("Usuário logado ID: ").append(
					session.getCurrentUserSecId()).toString());
		} catch (VWException e) {
			throw new WorkflowException("Erro ao buscar ID do usuário logado: ",
					e);
		}

		int queryFlag = 0;
		int queryType = 0;
		String propName = null;
		StringBuffer queryFilter = new StringBuffer();
		VWRoster roster = null;
		VWRosterQuery query = null;
		VWWorkObject localWorkObject = null;
		DynaBean dynaBeanClone = null;
		DynaProperty[] props = dynaBean.getDynaClass().getDynaProperties();

		try {
			// busca os itens do roster
			roster = session.getRoster(nomeRoster);
			queryFlag = 0;
			queryType = 1;

			int contClausulaAnd = 0;

			// cria a clausula filtro, utilizando todos os parametros
			// preenchidos
			// do dynabean (Quem contem a mascara dos dados)
			for (int i = 0; i < props.length; i++) {
				propName = props[i].getName();
				if ((propName != null) && (!propName.trim().equals(""))) {
					if ((dynaBean.get(propName) != null)
							&& (!dynaBean.get(propName).toString().trim()
									.equals(""))) {

						// Post-increment: the first filled property gets no " AND "; every later
						// one is joined with " AND ".
						if (contClausulaAnd++ > 0) {
							queryFilter.append(" AND ");
						}
						queryFilter
								.append(new StringBuffer(String.valueOf(propName))
										.append(" = ").toString());

						if ((!(dynaBean.get(propName) instanceof Double))
								&& (!(dynaBean.get(propName) instanceof Float))
								&& (!(dynaBean.get(propName) instanceof Integer))
								&& (!(dynaBean.get(propName) instanceof Long))
								&& (!(dynaBean.get(propName) instanceof Short))) {
							queryFilter.append("'");
						}

						queryFilter.append(escapaAspas(dynaBean.get(propName)));

						if ((!(dynaBean.get(propName) instanceof Double))
								&& (!(dynaBean.get(propName) instanceof Float))
								&& (!(dynaBean.get(propName) instanceof Integer))
								&& (!(dynaBean.get(propName) instanceof Long))
								&& (!(dynaBean.get(propName) instanceof Short))) {
							queryFilter.append("'");
						}
					}
				}
			}
			query = roster.createQuery(null, null, null, queryFlag, queryFilter
					.toString(), null, queryType);
			// A single bean is created before the loop, so each match overwrites the fields of the
			// one before it. With several results the bean mixes data from different items, and
			// only F_WobNum, F_CurrentQueue and F_StepName are sure to come from the last one.
			// With no result, the bean still comes back, holding only its default values.
			dynaBeanClone = dynaBean.getDynaClass().newInstance();

			while (query.hasNext()) {
				localWorkObject = (VWWorkObject) query.next();

				// pega as propriedades
				for (int i = 0; i < props.length; i++) {
					propName = props[i].getName();
					if ((propName != null) && (!propName.trim().equals(""))) {
						// so atualiza se o parâmetro efetivamente existir
						// na fila
						if (localWorkObject.hasFieldName(propName)) {
							dynaBeanClone.set(propName, verificarData(localWorkObject
									.getFieldValue(propName)));
						}
					}
				}
				// adiciona o número do work item, fila atual e nome do passo
				dynaBeanClone.set("F_WobNum", localWorkObject
						.getFieldValue("F_WobNum"));
				dynaBeanClone.set("F_CurrentQueue", localWorkObject
						.getCurrentQueueName());
				dynaBeanClone.set("F_StepName", localWorkObject.getStepName());
			}
		} catch (VWException e) {
			throw new WorkflowException("Erro ao buscar um work item: ", e);
		} catch (IllegalAccessException e) {
			throw new WorkflowException("Erro ao buscar um work item: ", e);
		} catch (InstantiationException e) {
			throw new WorkflowException("Erro ao buscar um work item: ", e);
		}

		logger.debug("Fim MÉTODO :: buscaWorkItem");
		return dynaBeanClone;
	}

	/**
	 * Pesquisa um work item utilizando um dynabean QUe possui um ou mais
	 * atributos preenchidos.
	 * 
	 * @param nomeRoster
	 * 
	 * @param dynaBean
	 * 
	 * @return Collection contendo um ou mais workItem(s) localizado.
	 * 
	 * @throws WorkflowException
	 */
	public Collection pesquisaWorkItems(String nomeRoster, DynaBean dynaBean)
			throws WorkflowException {
		logger.debug(new StringBuffer(
				"Início MÉTODO :: pesquisaWorkItems :: PARÂMETROS [ ").append(
				nomeRoster).append(" , ").append(dynaBean).append(" ]")
				.toString());

		try {
			logger.debug(new StringBuffer("Usuário logado ID: ").append(
					session.getCurrentUserSecId()).toString());
		} catch (VWException e) {
			throw new WorkflowException("Erro ao buscar ID do usuário logado: ",
					e);
		}

		int queryFlag = 0;
		int queryType = 0;
		String propName = null;
		StringBuffer queryFilter = new StringBuffer();
		VWRoster roster = null;
		VWRosterQuery query = null;
		VWWorkObject localWorkObject = null;
		DynaBean dynaBeanClone = null;
		DynaProperty[] props = dynaBean.getDynaClass().getDynaProperties();
		Collection listaWorkItems = new ArrayList();
		try {
			// busca os itens do roster
			roster = session.getRoster(nomeRoster);
			queryFlag = 0;
			queryType = 1;

			int contClausulaAnd = 0;

			// cria a clausula filtro, utilizando todos os parametros
			// preenchidos
			// do dynabean (Quem contem a mascara dos dados)
			for (int i = 0; i < props.length; i++) {
				propName = props[i].getName();
				if ((propName != null) && (!propName.trim().equals(""))) {
					if ((dynaBean.get(propName) != null)
							&& (!dynaBean.get(propName).toString().trim()
									.equals(""))) {

						// The counter is tested before it is incremented, so " AND " goes in front
						// of every term except the first.
						if (contClausulaAnd++ > 0) {
							queryFilter.append(" AND ");
						}

						if ((!(dynaBean.get(propName) instanceof Double))
								&& (!(dynaBean.get(propName) instanceof Float))
								&& (!(dynaBean.get(propName) instanceof Integer))
								&& (!(dynaBean.get(propName) instanceof Long))
								&& (!(dynaBean.get(propName) instanceof Short))) {
							// Text values are matched by containment with the column upper cased,
							// so the search ignores case. For example "ana" on column Nome gives
							// UPPER(Nome) like '%ANA%'.
							queryFilter.append(new StringBuffer("UPPER(").append(
									propName).append(")").append(" like ")
									.toString());
						} else {
							queryFilter
									.append(new StringBuffer(String.valueOf(propName))
											.append(" = ").toString());
						}

						if ((!(dynaBean.get(propName) instanceof Double))
								&& (!(dynaBean.get(propName) instanceof Float))
								&& (!(dynaBean.get(propName) instanceof Integer))
								&& (!(dynaBean.get(propName) instanceof Long))
								&& (!(dynaBean.get(propName) instanceof Short))) {
							queryFilter.append("'%");
						}

						if ((!(dynaBean.get(propName) instanceof Double))
								&& (!(dynaBean.get(propName) instanceof Float))
								&& (!(dynaBean.get(propName) instanceof Integer))
								&& (!(dynaBean.get(propName) instanceof Long))
								&& (!(dynaBean.get(propName) instanceof Short))) {
							// Every non-numeric value, a Boolean or Date too, is matched by its
							// text.
							queryFilter.append(escapaAspas(String.valueOf(dynaBean.get(propName))
									.toUpperCase()));
						} else {
							// Numbers go in as they are, with no quotes and no escaping, so the
							// comparison is numeric.
							queryFilter.append(dynaBean.get(propName));
						}

						if ((!(dynaBean.get(propName) instanceof Double))
								&& (!(dynaBean.get(propName) instanceof Float))
								&& (!(dynaBean.get(propName) instanceof Integer))
								&& (!(dynaBean.get(propName) instanceof Long))
								&& (!(dynaBean.get(propName) instanceof Short))) {
							queryFilter.append("%'");
						}
					}
				}
			}
			query = roster.createQuery(null, null, null, queryFlag, queryFilter
					.toString(), null, queryType);

			while (query.hasNext()) {
				dynaBeanClone = dynaBean.getDynaClass().newInstance();
				localWorkObject = (VWWorkObject) query.next();

				// pega as propriedades
				for (int i = 0; i < props.length; i++) {
					propName = props[i].getName();
					if ((propName != null) && (!propName.trim().equals(""))) {
						// so atualiza se o parâmetro efetivamente existir
						// na fila
						if (localWorkObject.hasFieldName(propName)) {
							dynaBeanClone.set(propName, verificarData(localWorkObject.getFieldValue(propName)));
						}
					}
				}
				// adiciona o número do work item, fila atual e nome do passo
				dynaBeanClone.set("F_WobNum", localWorkObject
						.getFieldValue("F_WobNum"));
				dynaBeanClone.set("F_CurrentQueue", localWorkObject
						.getCurrentQueueName());
				dynaBeanClone.set("F_StepName", localWorkObject.getStepName());
				listaWorkItems.add(dynaBeanClone);
			}
		} catch (VWException e) {
			throw new WorkflowException("Erro ao buscar um work item: ", e);
		} catch (IllegalAccessException e) {
			throw new WorkflowException("Erro ao buscar um work item: ", e);
		} catch (InstantiationException e) {
			throw new WorkflowException("Erro ao buscar um work item: ", e);
		}

		logger.debug("Fim MÉTODO :: pesquisaWorkItems");
		return listaWorkItems;
	}

	/**
	 * Pesquisa um work item utilizando um dynabean E UM FILTRO QUE POSSUI UM
	 * OU MAIS ATRIBUTOS PREENCHIDOS.
	 * 
	 * @param nomeRoster
	 * 
	 * @param dynaBean
	 * 
	 * @param filtro
	 *            (clausula where aplicada ao roster)
	 * 
	 * @return Collection contendo um ou mais workItem(s) localizado.
	 * 
	 * @throws WorkflowException
	 */
	public Collection pesquisaWorkItems(String nomeRoster, DynaBean dynaBean,
			StringBuffer filtro) throws WorkflowException {
		logger.debug(new StringBuffer(
				"Início MÉTODO :: pesquisaWorkItems :: PARÂMETROS [ ").append(
				nomeRoster).append(" , ").append(dynaBean).append(" , ").append(
				filtro).append(" ]").toString());

		try {
			logger.debug(new StringBuffer("Usuário logado ID: ").append(
					session.getCurrentUserSecId()).toString());
		} catch (VWException e) {
			throw new WorkflowException("Erro ao buscar ID do usuário logado: ",
					e);
		}

		int queryFlag = 0;
		int queryType = 0;
		String propName = null;
		VWRoster roster = null;
		VWRosterQuery query = null;
		VWWorkObject localWorkObject = null;
		DynaBean dynaBeanClone = null;
		DynaProperty[] props = dynaBean.getDynaClass().getDynaProperties();
		Collection listaWorkItems = new ArrayList();

		try {
			// busca os itens do roster
			roster = session.getRoster(nomeRoster);
			queryFlag = 0;
			queryType = 1;
			// Uses the caller's filter as given, with no escaping; the bean only sets which fields
			// are copied into each result.
			query = roster.createQuery(null, null, null, queryFlag, filtro
					.toString(), null, queryType);

			while (query.hasNext()) {
				dynaBeanClone = dynaBean.getDynaClass().newInstance();
				localWorkObject = (VWWorkObject) query.next();

				// pega as propriedades
				for (int i = 0; i < props.length; i++) {
					propName = props[i].getName();
					if ((propName != null) && (!propName.trim().equals(""))) {
						// so atualiza se o parâmetro efetivamente existir
						// na fila
						if (localWorkObject.hasFieldName(propName)) {
							dynaBeanClone.set(propName, verificarData(localWorkObject.getFieldValue(propName)));
						}
					}
				}
				// adiciona o número do work item, fila atual e nome do passo
				dynaBeanClone.set("F_WobNum", localWorkObject.getFieldValue("F_WobNum"));
				dynaBeanClone.set("F_CurrentQueue", localWorkObject.getCurrentQueueName());
				dynaBeanClone.set("F_StepName", localWorkObject.getStepName());
				listaWorkItems.add(dynaBeanClone);
			}
		} catch (VWException e) {
			throw new WorkflowException("Erro ao buscar um work item: ", e);
		} catch (IllegalAccessException e) {
			throw new WorkflowException("Erro ao buscar um work item: ", e);
		} catch (InstantiationException e) {
			throw new WorkflowException("Erro ao buscar um work item: ", e);
		}

		logger.debug("Fim MÉTODO :: pesquisaWorkItems");
		return listaWorkItems;
	}

	/**
	 * Realiza a pesquisa na fila apartir de um filtro
	 * 
	 * @param nomeFila
	 * @return Collection (contendo os work items encontrados na fila).
	 * @throws WorkflowException
	 */
	public Collection pesquisaWorkItemsFila(DynaBean dynaBean,
			StringBuffer filtro, String nomeFila) throws WorkflowException {
		logger
				.debug(new StringBuffer(
						"Início MÉTODO :: pesquisaWorkItemsFila :: PARÂMETROS [ ")
						.append(dynaBean).append(" , ").append(filtro).append(
								" , ").append(nomeFila).append(" ]").toString());

		try {
			logger.debug(new StringBuffer("Usuário logado ID: ").append(
					session.getCurrentUserSecId()).toString());
		} catch (VWException e) {
			throw new WorkflowException("Erro ao buscar ID do usuário logado: ",
					e);
		}

		int queryFlag = 0;
		int queryType = 0;
		String propName = null;
		Collection list = new ArrayList();
		VWQueueQuery query = null;
		VWQueue queue = null;
		VWWorkObject localWorkObject = null;
		DynaBean dynaBeanClone = null;
		DynaProperty[] props = dynaBean.getDynaClass().getDynaProperties();

		try {
			/*
			 * busca o work item
			 */
			queue = session.getQueue(nomeFila);
			queryFlag = 3;
			queryType = 1;
			// The caller's filter goes to the queue as is, and the bean is used only as the
			// template for the results.
			query = queue.createQuery(null, null, null, queryFlag, filtro
					.toString(), null, queryType);

			while (query.hasNext()) {
				dynaBeanClone = dynaBean.getDynaClass().newInstance();
				localWorkObject = (VWWorkObject) query.next();

				// prenche a classe com os dados lidos
				for (int i = 0; i < props.length; i++) {
					propName = props[i].getName();
					if ((propName != null) && (!propName.trim().equals(""))) {
						// so atualiza se o parâmetro efetivamente existir
						// na fila
						if (localWorkObject.hasFieldName(propName)) {
							dynaBeanClone.set(propName, verificarData(localWorkObject.getFieldValue(propName)));
						}
					}
				}
				list.add(dynaBeanClone);
			}
		} catch (VWException e) {
			throw new WorkflowException("Erro ao pesquisar os work items da fila: ", e);
		} catch (IllegalAccessException e) {
			throw new WorkflowException("Erro ao pesquisar os work items da fila: ", e);
		} catch (InstantiationException e) {
			throw new WorkflowException("Erro ao pesquisar os work items da fila: ", e);
		}
		logger.debug("Fim MÉTODO :: pesquisaWorkItemsFila");
		return list;
	}

	/**
	 * Converte o nome do usuario para o ID do mesmo. ( Busca pelo nome solicitado. )
	 * 
	 * @param nomeUsuario
	 * 
	 * @return
	 */
	public int converteNomeUsuarioParaId(String nomeUsuario) throws WorkflowException {
		logger.debug(new StringBuffer("Início MÉTODO :: converteNomeUsuarioParaId :: PARÂMETROS [ ").append(nomeUsuario).append(" ]").toString());

		int id = 0;

		try {
			logger.debug(new StringBuffer("Usuário logado ID: ").append(session.getCurrentUserSecId()).toString());
		} catch (VWException e) {
			throw new WorkflowException("Erro ao buscar ID do usuário logado: ", e);
		}

		try {
			// Any failure to convert the name comes back as a WorkflowException; the initial 0 is
			// never returned after an error.
			id = session.convertUserNameToId(nomeUsuario);
		} catch (VWException e) {
			throw new WorkflowException("Erro ao converter o nome do usuário para o seu ID: ", e);
		}

		logger.debug("Fim MÉTODO :: converteNomeUsuarioParaId");
		return id;

	}

	/**
	 * Metodo que verifica se existe logon em determinada sessão. (Retorna True se existir logon e False se nao existir).
	 * 
	 * @return boolean
	 */
	public boolean isLoggedOn() throws WorkflowException {
		logger.debug("Início MÉTODO :: isLoggedOn :: PARÂMETROS [ vazio ]");
		// With no logon done, session is null, and this check returns false before the session is
		// used.
		if (session == null) {
			return false;
		}
		return session.isLoggedOn();
	}
	
	/**
	 * Verifica o valor e se for data com ano 1906, retorna null. Caso contrario, retorna o valor passado sem altera-lo.
	 */
	public Object verificarData(Object valor){
		// Only Date values are checked; values of any other type, and null, are returned
		// unchanged.
		if(valor instanceof Date){
			Date data = (Date) valor;
			// The year is compared as text formatted with the "yyyy" pattern, so every date that
			// falls anywhere in 1906 becomes null, not just one exact instant. The shared
			// SimpleDateFormat is not thread safe, so one instance must not format from several
			// threads at once.
			if(dataForm.format(data).equals("1906")){
				valor = null;
			}
		}
		return valor;
	}

	/**
	 * Duplica as aspas simples do valor para uso seguro dentro de literais do filtro.
	 */
	private static String escapaAspas(Object valor) {
		// Doubles each single quote so the value stays inside one quoted literal of the filter;
		// for example O'Neil becomes O''Neil. A null value becomes the text "null" through
		// String.valueOf, not an empty literal.
		return String.valueOf(valor).replace("'", "''");
	}
}
