package br.com.ralnoro.filenet.content.impl;

import br.com.ralnoro.filenet.content.itrf.IContent;
import br.com.ralnoro.filenet.content.util.ContentException;
import br.com.ralnoro.filenet.content.util.Propriedade;
import br.com.ralnoro.filenet.content.util.PropriedadeException;

import com.filenet.wcm.api.Groups;
import com.filenet.wcm.api.ObjectFactory;
import com.filenet.wcm.api.Session;
import com.filenet.wcm.api.User;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

/**
 * Single shared instance; the session it holds is replaced by each successful logon and used by
 * every caller.
 */
public class FileNetContent implements IContent {
	private static FileNetContent content;
	private Session session;

	private FileNetContent() {
	};

	/**
	 * Método responsável por retornar a interface de integração com o FileNet.
	 * 
	 * @return FileNetContent = instância da interface de integração.
	 */
	public static FileNetContent getInstance() {
		// Lazy creation without synchronization, so concurrent first calls may each build an
		// instance.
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
			String ambiente = (String) Propriedade.getInstanceConfig()
					.getProperty("ambiente");

			// The session name is fixed, independent of the "ambiente" property.
			sessaoLogado = ObjectFactory.getSession("FN_Desenvolvimento",
					Session.DEFAULT, usuario, senha);

			// Configuração...
			InputStream is = Thread
					.currentThread()
					.getContextClassLoader()
					.getResourceAsStream("filenetconfig.properties");
			// The file name differs in case from the one Propriedade loads; if the resource is
			// missing, is is null and the close below throws NullPointerException.
			sessaoLogado.setConfiguration(is);
			is.close();

			// Alterando configurações ...
			sessaoLogado.setRemoteServerUrl((String) Propriedade
					.getInstanceConfig().getProperty(
							new StringBuffer("RemoteServerUrl_").append(
									ambiente).toString()));

			// Each URL is looked up as prefix plus ambiente, e.g. ambiente "prod" reads
			// RemoteServerUploadUrl_prod.
			sessaoLogado.setRemoteServerUploadUrl((String) Propriedade
					.getInstanceConfig().getProperty(
							new StringBuffer("RemoteServerUploadUrl_").append(
									ambiente).toString()));

			sessaoLogado.setRemoteServerDownloadUrl((String) Propriedade
					.getInstanceConfig().getProperty(
							new StringBuffer("RemoteServerDownloadUrl_")
									.append(ambiente).toString()));

			// The field is assigned only after verify returns, so a failed logon keeps the
			// previous session.
			sessaoLogado.verify();
			session = sessaoLogado;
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
		// Requires a prior successful efetuaLogon; otherwise session is null and this throws
		// NullPointerException.
		User user = (User) session.verify();
		Groups groups = (Groups) user.getParentGroups();
		return groups;
	}

}
