/*
 * Static helpers for the content package: strict date parsing, file-extension extraction, mapping
 * an extension to a MIME type, and building a FileNet Property from a symbolic name and a typed
 * value. DocumentoFilenet chains getExtensaoArquivo into getExtensaoCompletaArquivo to fill its
 * MIME type; none of the methods keep state.
 */
package br.com.ralnoro.filenet.content.util;

import com.filenet.wcm.api.ObjectFactory;
import com.filenet.wcm.api.Property;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Util
{
    /**
     * Returns null for a null or blank string and for text the pattern cannot parse; otherwise the
     * date is read from the formatter's calendar, which parse leaves holding the parsed value.
     */
    public static java.util.Date StringToDate(String dataStr, String padrao)
    {
      Calendar cal = null;
      java.util.Date dateTmp = null;
      if (dataStr == null || dataStr.trim().equals(""))
        return dateTmp;
      // A fresh formatter on each call, since SimpleDateFormat is not safe to share between
      // threads; non-lenient parsing rejects out-of-range fields such as month 13 instead of
      // rolling them over.
      java.text.SimpleDateFormat dataf = new SimpleDateFormat(padrao);
      dataf.setLenient(false);
      try
      {
        // parse stops once the pattern is satisfied, so trailing text after a valid date does not
        // cause a failure.
        dataf.parse(dataStr);
      }
      catch (ParseException ex)
      {
        return dateTmp;
      }
      cal = dataf.getCalendar();
      dateTmp = cal.getTime();
      return dateTmp;
    }

    /**
     * Takes everything after the last dot: "a.tar.gz" gives "gz". A name with no dot is returned
     * whole, because lastIndexOf gives -1 and plus one is 0. A trailing dot gives the empty
     * string, and a null name throws NullPointerException.
     */
    public static String getExtensaoArquivo(String nomeCompleto)
    {
      return nomeCompleto.substring(nomeCompleto.lastIndexOf(".")+1);
    }

    /**
     * Compares the lowercased extension against a fixed list, so "JPG", "jpg" and "jpeg" all give
     * "image/jpeg". Null, empty or unlisted extensions fall to "www/unknown". The input must be
     * the bare extension, because a leading dot, as in ".pdf", matches nothing.
     */
    public static String getExtensaoCompletaArquivo(String extensaoSimples)
    {
      String result = extensaoSimples;
      if (extensaoSimples == null)
        result = "www/unknown";
      else
      {
        if (extensaoSimples.toLowerCase().equals("pdf"))
        {
          result = "application/pdf";
        }
        else if (extensaoSimples.toLowerCase().equals("doc"))
        {
          result = "application/msword";
        }
        else if (extensaoSimples.toLowerCase().equals("html")
                || extensaoSimples.toLowerCase().equals("htm"))
        {
          result = "text/html";
        }
        else if (extensaoSimples.toLowerCase().equals("rtf"))
        {
          result = "application/x-rtf";
        }
        else if (extensaoSimples.toLowerCase().equals("wav"))
        {
          result = "audio/x-wav";
        }
        else if (extensaoSimples.toLowerCase().equals("bmp"))
        {
          result = "image/bmp";
        }
        else if (extensaoSimples.toLowerCase().equals("gif"))
        {
          result = "image/gif";
        }
        else if (extensaoSimples.toLowerCase().equals("jpe")
                || extensaoSimples.toLowerCase().equals("jpg")
                || extensaoSimples.toLowerCase().equals("jpeg"))
        {
          result = "image/jpeg";
        }
        else if (extensaoSimples.toLowerCase().equals("tif")
                || extensaoSimples.toLowerCase().equals("tiff"))
        {
          result = "image/tiff";
        }
        else if (extensaoSimples.toLowerCase().equals("zip"))
        {
          result = "multipart/x-zip";
        }
        else if (extensaoSimples.toLowerCase().equals("css")
                || extensaoSimples.toLowerCase().equals("s"))
        {
          result = "text/css";
        }
        else if (extensaoSimples.toLowerCase().equals("c")
                || extensaoSimples.toLowerCase().equals("cc")
                || extensaoSimples.toLowerCase().equals("conf")
                || extensaoSimples.toLowerCase().equals("h")
                || extensaoSimples.toLowerCase().equals("hh")
                || extensaoSimples.toLowerCase().equals("java")
                || extensaoSimples.toLowerCase().equals("log")
                || extensaoSimples.toLowerCase().equals("txt"))
        {
          result = "text/plain";
        }
        else if (extensaoSimples.toLowerCase().equals("mpg")
                || extensaoSimples.toLowerCase().equals("mpe")
                || extensaoSimples.toLowerCase().equals("mpeg"))
        {
          result = "video/mpeg";
        }
        else if (extensaoSimples.toLowerCase().equals("mov")
                || extensaoSimples.toLowerCase().equals("qt"))
        {
          result = "video/quicktime";
        }
        else if (extensaoSimples.toLowerCase().equals("avi"))
        {
          result = "video/x-msvideo";
        }
        else if (extensaoSimples.toLowerCase().equals("xml")
                || extensaoSimples.toLowerCase().equals("dtd"))
        {
          result = "text/xml";
        }
        else if (extensaoSimples.toLowerCase().equals("xsl"))
        {
          result = "application/xml";
        }
        else if (extensaoSimples.toLowerCase().equals("bin")
                || extensaoSimples.toLowerCase().equals("exe")
                || extensaoSimples.toLowerCase().equals("com"))
        {
          result = "application/octet-stream";
        }
        else if (extensaoSimples.toLowerCase().equals("ico"))
        {
          result = "image/x-icon";
        }
        else if (extensaoSimples.toLowerCase().equals("mid")
                || extensaoSimples.toLowerCase().equals("midi"))
        {
          result = "audio/midi";
        }
        else if (extensaoSimples.toLowerCase().equals("mp3"))
        {
          result = "audio/mpeg";
        }
        else if (extensaoSimples.toLowerCase().equals("png"))
        {
          result = "image/png";
        }
        else if (extensaoSimples.toLowerCase().equals("ppt")
                || extensaoSimples.toLowerCase().equals("pps"))
        {
          result = "application/vnd.ms-powerpoint";
        }
        else if (extensaoSimples.toLowerCase().equals("ra")
                || extensaoSimples.toLowerCase().equals("ram"))
        {
          result = "audio/x-pn-realaudio";
        }
        else if (extensaoSimples.toLowerCase().equals("rm"))
        {
          result = "application/vnd.rn-realmedia";
        }
        else if (extensaoSimples.toLowerCase().equals("swf"))
        {
          result = "application/x-shockwave-flash";
        }
        else if (extensaoSimples.toLowerCase().equals("xls"))
        {
          result = "application/vnd.ms-excel";
        }
        else
          result = "www/unknown";
      }
      return result;
    }

    /**
     * Asks ObjectFactory for a property by symbolic name and, if one comes back, sets its value
     * according to the runtime type of valor. Only Boolean, Date, Double, Integer and String are
     * handled. Null or any other type, such as Long, leaves the value unset, and a null property
     * is returned as null.
     */
    public static Property criaConfiguraProperty(String nomeSimbolicoFilenet, Object valor)
    {
      Property property = ObjectFactory.getProperty(nomeSimbolicoFilenet);

      if (property != null)
      {
        // These are distinct classes, so at most one of the checks applies. Wrappers are unboxed
        // before calling setValue, and any Date subclass passes the Date check.
        if (valor instanceof Boolean) property.setValue(((Boolean) valor).booleanValue());
        if (valor instanceof java.util.Date) property.setValue((java.util.Date) valor);
        if (valor instanceof Double) property.setValue(((Double) valor).doubleValue());
        if (valor instanceof Integer) property.setValue(((Integer) valor).intValue());
        if (valor instanceof String) property.setValue((String) valor);
      }
      return property;
    }
}
