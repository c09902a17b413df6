/* Stand-in for AdMob's interstitial: show() puts up a plain full-screen dialog. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.AlertDialog;

public class InterstitialAd {

	public void show(Activity activity) {
		new AlertDialog.Builder(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen).setMessage("Ad").show();
	}
}
