/*
 * Maps a test contract to the properties of the Contrato document class and back.
 * converteParaDocumento puts only non-null fields in the Hashtable, which rejects null values.
 * converteDeDocumento casts each property back, leaving absent ones null, and getNewInstance gives
 * the empty object that results are filled into.
 */
package br.com.ralnoro.filenet.content.util;

import java.util.Date;
import java.util.Hashtable;

/**
 * Documento da classe Contrato do object store Documentos, para os testes.
 */
public class Contrato extends DocumentoFilenet {

	public String cliente;
	public Integer numero;
	public Double valor;
	public Boolean assinado;
	public Date dataAssinatura;

	public Contrato(String cliente, Integer numero) {
		this.cliente = cliente;
		this.numero = numero;
		setClasseDocumento("Contrato");
	}

	public DocumentoFilenet getNewInstance() {
		return new Contrato(null, null);
	}

	public Hashtable converteParaDocumento() {
		Hashtable propriedades = new Hashtable();
		// Names and values alternate, so the loop steps by two and skips a pair whose value is
		// null.
		Object[] valores = { "Cliente", cliente, "Numero", numero, "Valor", valor, "Assinado", assinado,
				"DataAssinatura", dataAssinatura };
		for (int i = 0; i < valores.length; i += 2) {
			if (valores[i + 1] != null) {
				propriedades.put(valores[i], valores[i + 1]);
			}
		}
		return propriedades;
	}

	public void converteDeDocumento(Hashtable propriedades) {
		cliente = (String) propriedades.get("Cliente");
		numero = (Integer) propriedades.get("Numero");
		valor = (Double) propriedades.get("Valor");
		assinado = (Boolean) propriedades.get("Assinado");
		dataAssinatura = (Date) propriedades.get("DataAssinatura");
	}
}
