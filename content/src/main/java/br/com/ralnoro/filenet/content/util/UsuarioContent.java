/*
 * Wraps a workflow VWUserInfo in a public field set once by the constructor.
 */
package br.com.ralnoro.filenet.content.util;

import filenet.vw.api.VWUserInfo;

public class UsuarioContent {

	public VWUserInfo userInfo;

	public UsuarioContent(VWUserInfo userInfo) {
		this.userInfo = userInfo;
	}

}
