package br.com.ralnoro.filenet.process.util;

import java.io.Serializable;

/**
 * Guarda informações sobre uma fila do workflow: nome, descricao e quantidade de itens.
 */
public class FilaWorkflow implements Serializable, Comparable {
	
	private String nome;

	private String descricao;

	private int tamanho;
	
	public FilaWorkflow(){
		
	}
	
	
	public FilaWorkflow(String nomeFila, String descricaoFila,
			int tamanhoFila) {
		this.nome = nomeFila;
		this.descricao = descricaoFila;
		this.tamanho = tamanhoFila;
	}


	public String getDescricao() {
		return descricao;
	}

	public String getNome() {
		return nome;
	}

	public int getTamanho() {
		return tamanho;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setTamanho(int tamanho) {
		this.tamanho = tamanho;
	}

	public String toString() {
		return "\nNome: "+nome+
			   "\nDescri\u00e7\u00e3o: "+descricao +
			   "\nTamanho: "+tamanho+"\n";
	}
	 
	/**
     * Compara um objeto qualquer com esta fila atraves do seu nome. 
     **/
	public int compareTo (Object o) {
        // Only another FilaWorkflow can be compared. Any other type fails fast.
        if (!(o instanceof FilaWorkflow)) throw new ClassCastException();
        FilaWorkflow f = (FilaWorkflow) o;
        // Orders by name only, so description and size play no part in sorting. A queue without a
        // name throws here.
        return this.nome.compareTo(f.nome);
	}
}
