/*
 * Wraps a VWUserInfo, the user that IWorkflow.buscaUsuario returns, in a public field.
 */
package br.com.ralnoro.filenet.process.util;

import filenet.vw.api.VWUserInfo;

public class UsuarioWorkflow {
	public VWUserInfo userInfo;
	
	public UsuarioWorkflow(VWUserInfo userInfo) {
		this.userInfo = userInfo;
	}
}
