/* Stand-in for Cocos2d-x's Cocos2dxHelper: the writable path is the app's files folder. */
package org.cocos2dx.lib;

public class Cocos2dxHelper {

	static String sWritablePath;

	public static String getCocos2dxWritablePath() {
		return sWritablePath;
	}
}
