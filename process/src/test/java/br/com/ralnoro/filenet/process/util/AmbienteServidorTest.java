/*
 * Checks how AmbienteServidor reads the server environment and the AD and LDAP hosts and ports
 * from JNDI when its class is initialised. Each test sets the naming factory system property and
 * binds names in NOMES. It then calls carrega, which defines the class anew so that its static
 * block reads them, and calls the class's static getters. Fabrica answers the lookups from NOMES,
 * and limpa clears both after each test so that nothing leaks into the next one.
 */
package br.com.ralnoro.filenet.process.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.spi.InitialContextFactory;

import org.junit.After;
import org.junit.Test;

public class AmbienteServidorTest {

	/**
	 * Static, because JNDI builds the Fabrica itself from its class name, so the test can reach it
	 * only through shared state.
	 */
	private static final Map NOMES = new HashMap();

	/** Fabrica JNDI do teste: um contexto que responde os nomes ligados em NOMES. */
	public static class Fabrica implements InitialContextFactory {
		public Context getInitialContext(Hashtable ambiente) {
			// Every method called on the proxy is answered as a lookup of its first argument: a
			// name bound in NOMES gives its value, and any other name throws
			// NameNotFoundException.
			return (Context) java.lang.reflect.Proxy.newProxyInstance(Context.class.getClassLoader(),
					new Class[] { Context.class }, (proxy, metodo, args) -> {
						if (!NOMES.containsKey(args[0])) {
							throw new NameNotFoundException(String.valueOf(args[0]));
						}
						return NOMES.get(args[0]);
					});
		}
	}

	/** Carrega AmbienteServidor de novo, para que o seu bloco estatico leia o JNDI de agora. */
	private static Object[] carrega(String... metodos) throws Exception {
		final String nome = AmbienteServidor.class.getName();
		// Reads the compiled class from the classpath; Paths.get on the resource URI needs it to
		// be a plain file, not an entry in a jar.
		final byte[] bytes = Files.readAllBytes(Paths.get(AmbienteServidor.class.getResource("AmbienteServidor.class").toURI()));
		Class classe = new ClassLoader(AmbienteServidorTest.class.getClassLoader()) {
			protected Class loadClass(String n, boolean resolver) throws ClassNotFoundException {
				// Only AmbienteServidor is defined here, so each call gets a new class whose
				// static block runs again, while every other class comes from the parent loader.
				return n.equals(nome) ? defineClass(n, bytes, 0, bytes.length) : super.loadClass(n, resolver);
			}
		}.loadClass(nome);
		Object[] valores = new Object[metodos.length];
		for (int i = 0; i < metodos.length; i++) {
			// Each name must be a public static method with no parameters; invoke boxes primitive
			// results, which is why the asserts compare with Boolean and Integer.
			valores[i] = classe.getMethod(metodos[i]).invoke(null);
		}
		return valores;
	}

	@After
	public void limpa() {
		System.getProperties().remove(Context.INITIAL_CONTEXT_FACTORY);
		NOMES.clear();
	}

	@Test
	public void semJndiAssumeDesenvolvimento() throws Exception {
		Object[] valores = carrega("getAmbiente", "isDesenvolvimento", "getAdHost", "getLdapPort");
		assertEquals(AmbienteServidor.DESENVOLVIMENTO, valores[0]);
		assertEquals(Boolean.TRUE, valores[1]);
		assertNull(valores[2]);
		assertEquals(new Integer(0), valores[3]);
		// A naming factory that can't be created leaves the same defaults.
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "br.com.ralnoro.Inexistente");
		assertEquals(AmbienteServidor.DESENVOLVIMENTO, carrega("getAmbiente")[0]);
	}

	@Test
	public void leOAmbienteEOsServidoresDoJndi() throws Exception {
		NOMES.put(AmbienteServidor.SULAMERICA_ENV, "producao");
		NOMES.put(AmbienteServidor.SULAMERICA_AD_HOST, "ad.local");
		NOMES.put(AmbienteServidor.SULAMERICA_AD_PORT, new Integer(389));
		NOMES.put(AmbienteServidor.SULAMERICA_LDAP_HOST, "ldap.local");
		// A port bound as a String rather than an Integer is expected to read as 0, while the
		// Integer 389 bound for the AD port comes back unchanged.
		NOMES.put(AmbienteServidor.SULAMERICA_LDAP_PORT, "porta");
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, Fabrica.class.getName());
		Object[] valores = carrega("isProducao", "getAdHost", "getAdPort", "getLdapHost", "getLdapPort");
		assertEquals(Boolean.TRUE, valores[0]);
		assertEquals("ad.local", valores[1]);
		assertEquals(new Integer(389), valores[2]);
		assertEquals("ldap.local", valores[3]);
		assertEquals(new Integer(0), valores[4]);
	}

	@Test
	public void ambienteDesconhecidoViraDesenvolvimento() throws Exception {
		NOMES.put(AmbienteServidor.SULAMERICA_ENV, "Teste");
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, Fabrica.class.getName());
		assertEquals(AmbienteServidor.DESENVOLVIMENTO, carrega("getAmbiente")[0]);
	}
}
