/*
 * Declares the contract a content-repository client implements: logging on with a user and
 * password, listing that user's groups, creating, moving and deleting folders given a name and a
 * parent path, and importing, downloading, searching, moving, updating and deleting documents
 * carried as DocumentoFilenet objects. Failures surface as ContentException, and logon and group
 * listing can also raise PropriedadeException.
 */
package br.com.ralnoro.filenet.content.itrf;

import br.com.ralnoro.filenet.content.util.ContentException;
import br.com.ralnoro.filenet.content.util.DocumentoFilenet;
import br.com.ralnoro.filenet.content.util.PropriedadeException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.ResultSet;
import java.util.Collection;

public interface IContent
{
    public boolean efetuaLogon( String usuario , String senha )
        throws ContentException , PropriedadeException , FileNotFoundException , IOException;

    public Collection listarGruposUsuario()
        throws ContentException , PropriedadeException;

    public void criarPasta( String pasta , String caminho )
        throws ContentException;

    public DocumentoFilenet downloadDocumento( DocumentoFilenet doc )
        throws ContentException;

    public void excluirDocumento( DocumentoFilenet doc )
        throws ContentException;

    public void excluirPasta( String pasta , String caminho )
        throws ContentException;

    public void importarDocumento( DocumentoFilenet doc , String pasta , boolean colocarEmUso )
        throws ContentException;

    public void moverPasta( String nomePasta , String pastaOrigem , String pastaDestino )
        throws ContentException;

    /**
     * Two search forms: this one takes a DocumentoFilenet as the criteria and returns a
     * Collection, while the next takes query text in a StringBuffer and returns a JDBC ResultSet.
     */
    public Collection pesquisarDocumentos( DocumentoFilenet doc )
        throws ContentException;

    public ResultSet pesquisarDocumentos( StringBuffer sql )
        throws ContentException;

    public void moverDocumento( DocumentoFilenet doc , String pastaDestino )
        throws ContentException;

    public void atualizarDocumento( DocumentoFilenet doc )
        throws ContentException;

}
