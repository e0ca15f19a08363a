package br.com.ralnoro.filenet.process.util;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * Identifica o ambiente de execução para determinar o endereço dos servidores LDAP e Active Directory e outros parâmetros 
 * específicos para cada ambiente.
 */
public class AmbienteServidor {

	private static Logger logger = Logger.getLogger(AmbienteServidor.class);
	
	public static final String PRODUCAO = "Producao";
	public static final String HOMOLOGACAO = "Homologacao";
	public static final String DESENVOLVIMENTO = "Desenvolvimento";
	
	/**
	 * JNDI names read once by the static block below. Each is looked up on its own, so a missing
	 * binding only leaves its own field at the default.
	 */
	public static final String SULAMERICA_ENV = "cell/persistent/nb/sulamerica_env";
	public static final String SULAMERICA_AD_HOST = "cell/persistent/nb/sulamerica_ad_host";
	public static final String SULAMERICA_AD_PORT = "cell/persistent/nb/sulamerica_ad_port";
	public static final String SULAMERICA_LDAP_HOST = "cell/persistent/nb/sulamerica_ldap_host";
	public static final String SULAMERICA_LDAP_PORT = "cell/persistent/nb/sulamerica_ldap_port";
	public static final String SULAMERICA_LOG = "cell/persistent/nb/sulamerica_log";
	public static final String SULAMERICA_PROPERTIES = "cell/persistent/nb/sulamerica_properties";
	
	/**
	 * Written only by the static initializer and never changed after class loading, so every
	 * getter reflects the server configuration at startup.
	 */
	private static String ambiente;
	private static String adHost;
	/**
	 * Left at 0 when the port binding is missing or not numeric. The host fields stay null in the
	 * same cases.
	 */
	private static int adPort;
	private static String ldapHost;
	private static int ldapPort;
	
	static {
		
		InitialContext ctx = null;
		
		try {
			ctx = new InitialContext();
		} catch (NamingException e) {
			logger.error("N\u00e3o foi possivel obter o contexto. "+e);
		}
		
		
		try {
			// String.valueOf keeps this working whatever object type is bound under the name.
			ambiente = String.valueOf(consulta(ctx, SULAMERICA_ENV));
		} catch (NamingException e) {
			// With no environment binding the class falls back to development settings instead of
			// failing.
			ambiente = DESENVOLVIMENTO;
			logger.error("Ambiente do servidor n\u00e3o configurado. Assumindo ambiente: "+ambiente);
		}
		
		// Any value other than the two accepted names, compared ignoring case, collapses to
		// development. An accepted value keeps its original casing, for example "producao", so
		// compare getAmbiente results ignoring case.
		if (!PRODUCAO.equalsIgnoreCase(ambiente) && !HOMOLOGACAO.equalsIgnoreCase(ambiente)) {
			ambiente = DESENVOLVIMENTO; 
		}
		
		logger.info("Ambiente do servidor identificado: "+ambiente);
		
		
		try {
			adHost = String.valueOf(consulta(ctx, SULAMERICA_AD_HOST));
			logger.info("Servidor Active Directory: "+adHost);
			
		} catch (NamingException e) {
			
			logger.info("Servidor Active Directory n\u00e3o configurado.");
		}
		
		
		try {
			// parseInt accepts no surrounding spaces, so a bound value like "389 " is logged as
			// invalid and the port stays 0.
			adPort = Integer.parseInt(String.valueOf(consulta(ctx, SULAMERICA_AD_PORT)));
			
			logger.info("Porta do servidor Active Directory: "+adPort);
			
		} catch (NumberFormatException e) {
			logger.info("Porta do servidor Active Directory inv\u00e1lida.");
		}catch (NamingException e) {
			logger.info("Porta do servidor Active Directory n\u00e3o configurada.");
		}	
		
		
		try {
			ldapHost = String.valueOf(consulta(ctx, SULAMERICA_LDAP_HOST));
			logger.info("Servidor LDAP: "+ldapHost);
			
		} catch (NamingException e) {
			
			logger.info("Servidor LDAP n\u00e3o configurado.");
		}
		
		
		try {
			ldapPort = Integer.parseInt(String.valueOf(consulta(ctx, SULAMERICA_LDAP_PORT)));
			
			logger.info("Porta do servidor LDAP: "+ldapPort);
			
		} catch (NumberFormatException e) {
			logger.info("Porta do servidor LDAP inv\u00e1lida.");
		}catch (NamingException e) {
			logger.info("Porta do servidor LDAP n\u00e3o configurada.");
		}
		
	}
	
	/*
	 * Consulta o nome no contexto; sem contexto, lança NamingException e o campo fica no padrão.
	 */
	private static Object consulta(InitialContext ctx, String nome) throws NamingException {
		if (ctx == null) {
			throw new NamingException("Contexto n\u00e3o obtido: " + nome);
		}
		return ctx.lookup(nome);
	}
	
	/**
	 * O ambiente em questão é de produção ?
	 * @return
	 */
	public static boolean isProducao() {
		return PRODUCAO.equalsIgnoreCase(ambiente);
	}
	
	/**
	 * O ambiente em questão é de homologação ?
	 * @return
	 */
	public static boolean isHomologacao() {
		return HOMOLOGACAO.equalsIgnoreCase(ambiente);
	}
	
	/**
	 * O ambiente em questão é de desenvolvimento ?
	 * @return
	 */
	public static boolean isDesenvolvimento() {
		return DESENVOLVIMENTO.equalsIgnoreCase(ambiente);
	}
	
	/**
	 * Obtem o nome do ambiente em que o servidor foi configurado. 
	 * @return
	 */
	public static String getAmbiente() {
		return ambiente;
	}

	/**
	 * Obtem o endereco do servidor Active Directory.
	 * @return
	 */
	public static String getAdHost() {
		return adHost;
	}

	/**
	 * Obtem a porta de conexao do servidor Active Directory.
	 * @return
	 */
	public static int getAdPort() {
		return adPort;
	}

	/**
	 * Obtem o endereco do servidor LDAP.
	 * @return
	 */
	public static String getLdapHost() {
		return ldapHost;
	}

	/**
	 * Obtem a porta de conexao do servidor LDAP.
	 * @return
	 */
	public static int getLdapPort() {
		return ldapPort;
	}
	
	
	
}
