/*
 * Base checked exception of the package; when there is no message, getMessage substitutes the
 * runtime class name plus an instruction to contact the administrator.
 */
package br.com.ralnoro.filenet.content.util;

public class ECMException
    extends Exception
{
    public ECMException()
    {
        super();
    }

    public ECMException( Throwable thw )
    {
        super( thw );
    }
    
    public ECMException( String msg )
    {
        super( msg );
    }

    public String getMessage()
    {
        String msg = super.getMessage();
        if(msg == null || ( msg != null && msg.equals( "" ) ) )
        {
            // getClass makes subclasses report their own name here.
            msg = new StringBuffer( getClass().getName() ).append(
                    ".\nEntre em contato com seu administrador." ).toString();
        }
        return msg;
    }
}
