package br.com.ralnoro.filenet.process.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * File Properties
 */
public class Propriedade extends Properties {

	private static Propriedade instanceConfig;

	private Propriedade(String nmeArq) throws IOException {
		carregarConfiguracoes(nmeArq);
	}

	public void carregarConfiguracoes(String nmeArq) throws IOException {
		// The stream is closed on every path, a failed load or an empty resource too.
		try (InputStream is = Thread.currentThread().getContextClassLoader().getResourceAsStream(nmeArq)) {

			// An empty resource is rejected the same way as a missing one, because available() is
			// below 1.
			if (is != null && is.available() >= 1) {

				super.load(is);
			} else {
				throw new IOException("Arquivo n\u00e3o encontrado");
			}
		}
	}

	/**
	 * Método para pegar uma instance e guardar as propriedades do file
	 * properties
	 * 
	 * @return Conjunto de configurações da aplicação
	 */
	public static synchronized Propriedade getInstanceConfig() throws PropriedadeException {
		if (instanceConfig == null) {
			try {
				// Loaded from the classpath only once per class loader. A failed load is not
				// cached, so the next call tries again.
				instanceConfig = new Propriedade("filenetConfig.properties");
			} catch (IOException ioe) {
				throw new PropriedadeException(ioe.toString());
			}
		}

		return instanceConfig;
	}
}
