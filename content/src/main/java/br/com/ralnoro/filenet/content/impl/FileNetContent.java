package br.com.ralnoro.filenet.content.impl;

import br.com.ralnoro.filenet.content.driver.FileNetConnection;
import br.com.ralnoro.filenet.content.itrf.IContent;
import br.com.ralnoro.filenet.content.util.ContentException;
import br.com.ralnoro.filenet.content.util.DocumentoFilenet;
import br.com.ralnoro.filenet.content.util.Propriedade;
import br.com.ralnoro.filenet.content.util.PropriedadeException;
import br.com.ralnoro.filenet.content.util.Util;

import com.filenet.wcm.api.Document;
import com.filenet.wcm.api.Folder;
import com.filenet.wcm.api.Groups;
import com.filenet.wcm.api.ObjectFactory;
import com.filenet.wcm.api.ObjectStore;
import com.filenet.wcm.api.Property;
import com.filenet.wcm.api.Session;
import com.filenet.wcm.api.User;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * Single shared instance; each thread keeps the session of its own last successful logon, so
 * concurrent users don't take each other's session.
 */
public class FileNetContent implements IContent {
	private static FileNetContent content;
	private ThreadLocal session = new ThreadLocal();

	private FileNetContent() {
	};

	/**
	 * Método responsável por retornar a interface de integração com o FileNet.
	 * 
	 * @return FileNetContent = instância da interface de integração.
	 */
	public static synchronized FileNetContent getInstance() {
		// Synchronized, so concurrent first calls share one instance.
		if (content == null) {
			content = new FileNetContent();
		}
		return content;
	}

	/**
	 * Método responsável por solicitar uma autenticação junto ao serviço do
	 * fabricante.
	 * 
	 * @param usuario
	 *            = usuário a ser autenticado.
	 * @param senha
	 *            = senha do usuário a ser autenticado.
	 * 
	 * @return true quando a autenticação é bem-sucedida.
	 * 
	 * @throws ContentException
	 *             = pode ocorrer alguma regra de negócio ou problema de server.
	 * @throws FileNotFoundException
	 * @throws IOException
	 * @throws PropriedadeException
	 */
	public boolean efetuaLogon(String usuario, String senha)
			throws ContentException, PropriedadeException,
			FileNotFoundException, IOException {
		try {
			Session sessaoLogado = null;
			// Selects which RemoteServer*Url_ keys are read below; a missing key yields null here
			// and a key suffixed "null".
			String ambiente = Propriedade.getInstanceConfig()
					.getProperty("ambiente");

			// The session name is fixed, independent of the "ambiente" property.
			sessaoLogado = ObjectFactory.getSession("FN_Desenvolvimento",
					Session.DEFAULT, usuario, senha);

			// Configuração...
			InputStream is = Thread
					.currentThread()
					.getContextClassLoader()
					.getResourceAsStream("filenetConfig.properties");
			// The same file that Propriedade loads; if the resource is missing, is is null and the
			// close below throws NullPointerException.
			sessaoLogado.setConfiguration(is);
			is.close();

			// Alterando configurações ...
			sessaoLogado.setRemoteServerUrl(Propriedade
					.getInstanceConfig().getProperty(
							new StringBuffer("RemoteServerUrl_").append(
									ambiente).toString()));

			// Each URL is looked up as prefix plus ambiente, e.g. ambiente "prod" reads
			// RemoteServerUploadUrl_prod.
			sessaoLogado.setRemoteServerUploadUrl(Propriedade
					.getInstanceConfig().getProperty(
							new StringBuffer("RemoteServerUploadUrl_").append(
									ambiente).toString()));

			sessaoLogado.setRemoteServerDownloadUrl(Propriedade
					.getInstanceConfig().getProperty(
							new StringBuffer("RemoteServerDownloadUrl_")
									.append(ambiente).toString()));

			// The session is kept only after verify returns, so a failed logon keeps the
			// thread's previous session.
			sessaoLogado.verify();
			session.set(sessaoLogado);
			return true;
		} catch (PropriedadeException e) {
			// Rethrown unchanged; other exceptions propagate through the declared throws.
			throw e;
		}
	}

	/**
	 * Método responsável por listar todos os grupos do usuário logado
	 * 
	 * @throws ContentException
	 * @throws PropriedadeException
	 */
	public Collection listarGruposUsuario() throws ContentException,
			PropriedadeException {
		// Requires a prior successful efetuaLogon in this thread; otherwise there is no session
		// and this throws NullPointerException.
		User user = (User) ((Session) session.get()).verify();
		Groups groups = (Groups) user.getParentGroups();
		return groups;
	}

	/**
	 * Método responsável por criar uma pasta.
	 * 
	 * @param pasta
	 *            = nome da pasta a ser criada.
	 * @param caminho
	 *            = caminho da pasta onde ela será criada.
	 * 
	 * @throws ContentException
	 */
	public void criarPasta(String pasta, String caminho) throws ContentException {
		try {
			getObjectStore().getFolder(caminho).addSubFolder(pasta);
		} catch (Exception e) {
			throw new ContentException("Erro ao criar pasta: ", e);
		}
	}

	/**
	 * Método responsável por obter um documento, com as suas propriedades e o
	 * seu conteúdo.
	 * 
	 * @param doc
	 *            = documento com o Id a ser obtido.
	 * 
	 * @return nova instância do documento, preenchida.
	 * 
	 * @throws ContentException
	 */
	public DocumentoFilenet downloadDocumento(DocumentoFilenet doc) throws ContentException {
		try {
			Document documento = getObjectStore().getDocument(doc.getId());
			Hashtable propriedades = new Hashtable();
			Iterator it = documento.getProperties().iterator();
			while (it.hasNext()) {
				Property propriedade = (Property) it.next();
				propriedades.put(propriedade.getName(), propriedade.getValue());
			}
			DocumentoFilenet novo = doc.getNewInstance();
			novo.converteDeDocumento(propriedades);
			novo.setId(documento.getId());
			novo.setClasseDocumento(documento.getClassId());
			novo.setArquivo(documento.getFilename(), documento.getContent());
			return novo;
		} catch (Exception e) {
			throw new ContentException("Erro ao obter documento: ", e);
		}
	}

	/**
	 * Método responsável por excluir um documento.
	 * 
	 * @param doc
	 *            = documento com o Id a ser excluído.
	 * 
	 * @throws ContentException
	 */
	public void excluirDocumento(DocumentoFilenet doc) throws ContentException {
		try {
			getObjectStore().getDocument(doc.getId()).delete();
		} catch (Exception e) {
			throw new ContentException("Erro ao excluir documento: ", e);
		}
	}

	/**
	 * Método responsável por excluir uma pasta.
	 * 
	 * @param pasta
	 *            = nome da pasta a ser excluída.
	 * @param caminho
	 *            = caminho da pasta onde ela está.
	 * 
	 * @throws ContentException
	 */
	public void excluirPasta(String pasta, String caminho) throws ContentException {
		try {
			getObjectStore().getFolder(new StringBuffer(caminho).append("/").append(pasta).toString())
					.delete();
		} catch (Exception e) {
			throw new ContentException("Erro ao excluir pasta: ", e);
		}
	}

	/**
	 * Método responsável por importar um documento para uma pasta.
	 * 
	 * @param doc
	 *            = documento, com a sua classe, propriedades e arquivo; recebe
	 *            o Id do documento criado.
	 * @param pasta
	 *            = caminho da pasta onde o documento será arquivado.
	 * @param colocarEmUso
	 *            = true faz o check in do documento; false o deixa reservado.
	 * 
	 * @throws ContentException
	 */
	public void importarDocumento(DocumentoFilenet doc, String pasta, boolean colocarEmUso)
			throws ContentException {
		try {
			ObjectStore objectStore = getObjectStore();
			Folder destino = objectStore.getFolder(pasta);
			Document documento = objectStore.createDocument(doc.getClasseDocumento(), criaPropriedades(doc));
			documento.setContent(doc.getConteudoArquivo(), doc.getNomeArquivo(), doc.getMimeType());
			if (colocarEmUso) {
				documento.checkin();
			}
			destino.file(documento);
			doc.setId(documento.getId());
		} catch (Exception e) {
			throw new ContentException("Erro ao importar documento: ", e);
		}
	}

	/**
	 * Método responsável por mover uma pasta para outra.
	 * 
	 * @param nomePasta
	 *            = nome da pasta a ser movida.
	 * @param pastaOrigem
	 *            = caminho da pasta onde ela está.
	 * @param pastaDestino
	 *            = caminho da pasta para onde ela vai.
	 * 
	 * @throws ContentException
	 */
	public void moverPasta(String nomePasta, String pastaOrigem, String pastaDestino)
			throws ContentException {
		try {
			ObjectStore objectStore = getObjectStore();
			objectStore.getFolder(new StringBuffer(pastaOrigem).append("/").append(nomePasta).toString())
					.move(objectStore.getFolder(pastaDestino));
		} catch (Exception e) {
			throw new ContentException("Erro ao mover pasta: ", e);
		}
	}

	/**
	 * Método responsável por pesquisar os documentos da classe de doc cujas
	 * propriedades são iguais às preenchidas em doc.
	 * 
	 * @param doc
	 *            = documento com a classe e as propriedades da pesquisa.
	 * 
	 * @return Collection de DocumentoFilenet, um por documento encontrado.
	 * 
	 * @throws ContentException
	 */
	public Collection pesquisarDocumentos(DocumentoFilenet doc) throws ContentException {
		try {
			Hashtable propriedades = doc.converteParaDocumento();
			List valores = new ArrayList();
			StringBuffer sql = new StringBuffer("SELECT * FROM ").append(doc.getClasseDocumento());
			Enumeration nomes = propriedades.keys();
			while (nomes.hasMoreElements()) {
				String nome = (String) nomes.nextElement();
				sql.append(valores.isEmpty() ? " WHERE " : " AND ").append(nome).append(" = ?");
				valores.add(propriedades.get(nome));
			}
			PreparedStatement ps = getConnection().prepareStatement(sql.toString());
			for (int i = 0; i < valores.size(); i++) {
				ps.setObject(i + 1, valores.get(i));
			}
			ResultSet rs = ps.executeQuery();
			ResultSetMetaData rsmd = rs.getMetaData();
			Collection documentos = new ArrayList();
			while (rs.next()) {
				Hashtable encontradas = new Hashtable();
				for (int i = 1; i <= rsmd.getColumnCount(); i++) {
					Object valor = rs.getObject(i);
					if (valor != null) {
						encontradas.put(rsmd.getColumnName(i), valor);
					}
				}
				DocumentoFilenet novo = doc.getNewInstance();
				novo.converteDeDocumento(encontradas);
				novo.setId(rs.getString("Id"));
				novo.setClasseDocumento(doc.getClasseDocumento());
				documentos.add(novo);
			}
			return documentos;
		} catch (Exception e) {
			throw new ContentException("Erro ao pesquisar documentos: ", e);
		}
	}

	/**
	 * Método responsável por executar uma pesquisa SQL no object store.
	 * 
	 * @param sql
	 *            = pesquisa a ser executada.
	 * 
	 * @return ResultSet com as linhas encontradas.
	 * 
	 * @throws ContentException
	 */
	public ResultSet pesquisarDocumentos(StringBuffer sql) throws ContentException {
		try {
			return getConnection().prepareStatement(sql.toString()).executeQuery();
		} catch (Exception e) {
			throw new ContentException("Erro ao pesquisar documentos: ", e);
		}
	}

	/**
	 * Método responsável por mover um documento para uma pasta, retirando-o
	 * das pastas onde estava.
	 * 
	 * @param doc
	 *            = documento com o Id a ser movido.
	 * @param pastaDestino
	 *            = caminho da pasta de destino.
	 * 
	 * @throws ContentException
	 */
	public void moverDocumento(DocumentoFilenet doc, String pastaDestino) throws ContentException {
		try {
			ObjectStore objectStore = getObjectStore();
			Document documento = objectStore.getDocument(doc.getId());
			Folder destino = objectStore.getFolder(pastaDestino);
			Iterator pastas = documento.getFoldersFiledIn().iterator();
			while (pastas.hasNext()) {
				((Folder) pastas.next()).unfile(documento);
			}
			destino.file(documento);
		} catch (Exception e) {
			throw new ContentException("Erro ao mover documento: ", e);
		}
	}

	/**
	 * Método responsável por gravar as propriedades de doc no documento.
	 * 
	 * @param doc
	 *            = documento com o Id e as propriedades a serem gravadas.
	 * 
	 * @throws ContentException
	 */
	public void atualizarDocumento(DocumentoFilenet doc) throws ContentException {
		try {
			getObjectStore().getDocument(doc.getId()).setProperties(criaPropriedades(doc));
		} catch (Exception e) {
			throw new ContentException("Erro ao atualizar documento: ", e);
		}
	}

	/*
	 * Obtém o nome do object store do ambiente configurado.
	 */
	private String getNomeObjectStore() throws PropriedadeException {
		String ambiente = Propriedade.getInstanceConfig().getProperty("ambiente");
		return Propriedade.getInstanceConfig().getProperty(
				new StringBuffer("ObjectStore_").append(ambiente).toString());
	}

	/*
	 * Obtém o object store do ambiente configurado, com a sessão do logon.
	 */
	private ObjectStore getObjectStore() throws PropriedadeException {
		return ObjectFactory.getObjectStore(getNomeObjectStore(), (Session) session.get());
	}

	/*
	 * Obtém uma conexão JDBC ao object store, com a sessão do logon.
	 */
	private FileNetConnection getConnection() throws PropriedadeException {
		return new FileNetConnection((Session) session.get(), getNomeObjectStore());
	}

	/*
	 * Cria as propriedades do FileNet a partir das propriedades do documento.
	 */
	private Collection criaPropriedades(DocumentoFilenet doc) {
		Collection propriedades = new ArrayList();
		Hashtable valores = doc.converteParaDocumento();
		Enumeration nomes = valores.keys();
		while (nomes.hasMoreElements()) {
			String nome = (String) nomes.nextElement();
			propriedades.add(Util.criaConfiguraProperty(nome, valores.get(nome)));
		}
		return propriedades;
	}

}
