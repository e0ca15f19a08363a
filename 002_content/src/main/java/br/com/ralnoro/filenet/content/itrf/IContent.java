package br.com.ralnoro.filenet.content.itrf;

import br.com.ralnoro.filenet.content.util.ContentException;
import br.com.ralnoro.filenet.content.util.PropriedadeException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collection;

/**
 * Contract for logon and group listing; efetuaLogon must succeed before listarGruposUsuario.
 */
public interface IContent {

	public boolean efetuaLogon(String usuario, String senha)
			throws ContentException, PropriedadeException,
			FileNotFoundException, IOException;


	public Collection listarGruposUsuario() throws ContentException, PropriedadeException;

}
