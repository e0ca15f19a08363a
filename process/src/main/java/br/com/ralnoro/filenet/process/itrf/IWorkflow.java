package br.com.ralnoro.filenet.process.itrf;

import br.com.ralnoro.filenet.process.util.FilaWorkflow;
import br.com.ralnoro.filenet.process.util.PropriedadeException;
import br.com.ralnoro.filenet.process.util.UsuarioWorkflow;
import br.com.ralnoro.filenet.process.util.WorkflowException;

import java.util.Collection;

import org.apache.commons.beanutils.DynaBean;

/**
 * Interface para encapsulamento das funcionalidades do workflow.
 */
public interface IWorkflow {

	/**
	 * Realiza o logon no filenet.
	 * 
	 * @param usuario
	 * @param senha
	 * @return Indicador de que a operacao foi realizada com sucesso.
	 * @throws WorkflowException 
	 * @throws PropriedadeException 
	 */
	boolean efetuaLogon(String usuario, String senha) throws WorkflowException, PropriedadeException;

	
	/**
	 * Checa se o usuario esta logado.
	 * @return <code>true</code> caso esteja logado
	 * @throws WorkflowException
	 */
	public boolean isLoggedOn() throws WorkflowException;
	
	/**
	 * Realiza o logoff no workflow.
	 * 
	 * @return Indicador de que a operacao foi realizada com sucesso.
	 * @throws WorkflowException 
	 */
	boolean efetuaLogoff() throws WorkflowException;

	/**
	 * Despacha os workitems na fila.
	 * @throws WorkflowException 
	 */
	void dispatch() throws WorkflowException;

	/**
	 * Salva os workitems na fila.
	 * 
	 * @param unlock (true = destrava o item, false = mantém travado)
	 * @throws WorkflowException 
	 */
	void save(boolean unlock) throws WorkflowException;

	/**
	 * Inicia um workflow.
	 * 
	 * @param nomeWorkFlow
	 * @param parametros
	 * @throws WorkflowException 
	 */
	void iniciaWorkflow(String nomeWorkFlow, DynaBean parametros) throws WorkflowException;

	/**
	 * Obtem a quantidade de itens na fila.
	 * 
	 * @param nomeFila
	 * @return
	 * @throws WorkflowException 
	 */
	long totalItensFila(String nomeFila) throws WorkflowException;

	/**
	 * Lista os items de uma determinada fila considerando o filtro de seleçao.
	 * 
	 * @param dynaBean
	 * @param nomeFila
	 * @return
	 * @throws WorkflowException 
	 */
	Collection listaWorkItemsFila(DynaBean dynaBean, String nomeFila) throws WorkflowException;

	/**
	 * Lista os items de uma determinada fila considerando o filtro (clausula where)
	 * e o numero de itens retornados .
	 * 
	 * @param dynaBean
	 * @param nomeFila
	 * @param filtro
	 * @param numLinhas
	 * @return
	 * @throws WorkflowException 
	 */
	Collection listaWorkItemsFila(DynaBean dynaBean, String nomeFila, StringBuffer filtro, int numLinhas) throws WorkflowException;

	/**
	 * Obtem um workitem especifico considerando o filtro de selecao
	 * 
	 * @param workItemNumber
	 * @param workItemSubject
	 * @param dynaBean
	 * @param nomeFila
	 * @return
	 * @throws WorkflowException 
	 */
	DynaBean buscaWorkItem(String workItemNumber, String workItemSubject, DynaBean dynaBean, String nomeFila) throws WorkflowException;
	
	/**
	 * 
	 * realiza pesquisa no roster passado como parametro
	 * 
	 * @param nomeRoster
	 * @param dynaBean
	 * @return
	 * @throws WorkflowException 
	 */
	Collection pesquisaWorkItems(String nomeRoster, DynaBean dynaBean) throws WorkflowException;

	/**
	 * Realiza pesquisa no roster passado como parametro, considerando o filtro.
	 * 
	 * @param nomeRoster
	 * @param dynaBean
	 * @param filtro
	 * @return
	 * @throws WorkflowException 
	 */
	Collection pesquisaWorkItems(String nomeRoster, DynaBean dynaBean, StringBuffer filtro) throws WorkflowException;

	/**
	 * Deleta um workitem em uma determinada fila.
	 * 
	 * @param workItemNumber
	 * @param nomeFila
	 * @throws WorkflowException 
	 */
	void deletaWorkItem(String workItemNumber, String nomeFila) throws WorkflowException;

	/**
	 * Obtem um workitem especifico considerando o filtro de selecao
	 * 
	 * @param nomeRoster
	 * @param dynaBean
	 * @return
	 * @throws WorkflowException 
	 */
	DynaBean buscaWorkItem(String nomeRoster, DynaBean dynaBean) throws WorkflowException;

	/**
	 * Atualiza um workitem em uma dterminada fila.
	 * 
	 * @param workItemNumber
	 * @param workItemSubject
	 * @param dynaBean
	 * @param nomeFila
	 * @return
	 * @throws WorkflowException 
	 */
	boolean atualizaWorkItem(String workItemNumber, String workItemSubject, DynaBean dynaBean, String nomeFila) throws WorkflowException;

	/**
	 * Retorna a fila selecionada.
	 * 
	 * @param nomeFila
	 * @return
	 * @throws WorkflowException 
	 */
	FilaWorkflow buscaFila(String nomeFila) throws WorkflowException;

	/**
	 * Obtem pesquisa personalizada de workItems em uma fila.
	 * 
	 * @param filtro
	 * @param nomeFila
	 * @return
	 * @throws WorkflowException
	 */
	Collection pesquisaWorkItemsFila(DynaBean filtro, String nomeFila) throws WorkflowException;

	/**
	 * Searches a queue's work items by the filter, a where-clause. The filter comes before the
	 * queue name here, while the listing methods take the queue name first, so check the argument
	 * order at each call.
	 */
	Collection pesquisaWorkItemsFila(DynaBean dynaBean, StringBuffer filtro, String nomeFila) throws WorkflowException;
	
	/**
	 * Lista todas as filas do usuário a quem pertence
	 * @return Filas do usuário
	 * @throws WorkflowException
	 */
	public Collection listaFilasPorUsuario() throws WorkflowException;
	
	/**
	 * Busca um usuário pelo nome, nao pelo userId.
	 * @param nomeUsuario
	 * @return usuário
	 * @throws WorkflowException
	 */
	public UsuarioWorkflow buscaUsuario(String nomeUsuario)throws WorkflowException;
	
	/**
	 * Turns a user name into the numeric id the workflow uses. The name is the same kind of value
	 * buscaUsuario takes, not an existing id.
	 */
	public int converteNomeUsuarioParaId(String nomeUsuario)throws WorkflowException;
}
