/* Stand-in for Cocos2d-x's activity: no GL thread, so runOnGLThread runs the task at once. */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cocos2dxHelper.sWritablePath = getFilesDir().getAbsolutePath();
	}

	public void runOnGLThread(Runnable runnable) {
		runnable.run();
	}
}
