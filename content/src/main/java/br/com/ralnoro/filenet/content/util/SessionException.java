/*
 * Session-related ECMException, built from either a cause or a message.
 */
package br.com.ralnoro.filenet.content.util;

public class SessionException
    extends ECMException
{
    public SessionException( Throwable thw )
    {
        super( thw );
    }

    public SessionException( String msg )
    {
        super( msg );
    }
}
