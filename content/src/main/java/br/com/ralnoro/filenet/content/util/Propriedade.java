/*
 * Loads filenetConfig.properties through the context class loader once into a shared Properties
 * singleton, from which callers read keys such as ambiente.
 */
package br.com.ralnoro.filenet.content.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
* @Description : Classe de Propriedade
*/
public class Propriedade extends Properties {

	private static Propriedade instanceConfig;

	private Propriedade(String nmeArq) throws IOException {

		carregarConfiguracoes(nmeArq);

	}

	public void carregarConfiguracoes(String nmeArq) throws IOException {
		
		// The stream is closed on every path, a failed load or an empty file too.
		try (InputStream is = Thread.currentThread().getContextClassLoader()
				.getResourceAsStream(nmeArq)) {
		
			// A missing or empty resource counts as not found, so load never runs without data.
			if (is == null || is.available() < 1) {
				throw new IOException("Arquivo não encontrado");			
			}
			super.load(is);
		}
		
	}

	public static synchronized Propriedade getInstanceConfig()
			throws PropriedadeException {

		if (instanceConfig == null) {
			try {
				instanceConfig = new Propriedade("filenetConfig.properties");
			} catch (IOException e) {
				// Only the error text is kept; instanceConfig stays null, so the next call
				// retries.
				throw new PropriedadeException(e.toString());
			}
		}

		return instanceConfig;
	}

	

}
