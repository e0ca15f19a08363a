/*
 * Abstract holder for one repository document: file name, content stream, MIME type, id and
 * document class. Subclasses supply their own fresh instances and convert their repository
 * properties to and from a Hashtable. Both setArquivo forms set name and content together and
 * derive the MIME type from the name's extension through Util.
 */
package br.com.ralnoro.filenet.content.util;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Hashtable;

public abstract class DocumentoFilenet
{
    private String fileName;
    private InputStream fileContent;
    private String mimeType;
    private String id;
    private String classeDocumento;


    public abstract DocumentoFilenet getNewInstance();

    public abstract Hashtable converteParaDocumento();

    public abstract void converteDeDocumento( Hashtable propriedades );

    /**
     * ByteArrayInputStream reads straight from the given array without copying it, so later
     * changes to the array show through the stream.
     */
    public void setArquivo( String nomeArquivo , byte[] conteudoArquivo )
    {
        this.fileName = nomeArquivo;
        this.fileContent = new ByteArrayInputStream( conteudoArquivo );

        // For example "relatorio.PDF" gives the extension "PDF", which matches "application/pdf"
        // case-insensitively; a name with no dot is taken whole as its extension and usually maps
        // to "www/unknown".
        this.mimeType = Util.getExtensaoCompletaArquivo( Util.getExtensaoArquivo( nomeArquivo ) );
    }

    /**
     * The caller's stream is kept as given, so reading it through getConteudoArquivo consumes it
     * for every later reader.
     */
    public void setArquivo( String nomeArquivo , InputStream conteudoArquivo )
    {
        this.fileName = nomeArquivo;
        this.fileContent = conteudoArquivo;

        this.mimeType = Util.getExtensaoCompletaArquivo( Util.getExtensaoArquivo( nomeArquivo ) );
    }

    public InputStream getConteudoArquivo()
    {
        return this.fileContent;
    }

    public String getNomeArquivo()
    {
        return this.fileName;
    }

    public String getMimeType()
    {
        return this.mimeType;
    }

    public String getId()
    {
        return this.id;
    }

    public void setId( String id )
    {
        this.id = id;
    }

    public String getClasseDocumento()
    {
        return this.classeDocumento;
    }

    public void setClasseDocumento( String classeDocumento )
    {
        this.classeDocumento = classeDocumento;
    }
}
