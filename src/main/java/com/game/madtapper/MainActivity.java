/*
 * Runs the game's activity and offers ad, purchase, leaderboard and share actions. onCreate keeps
 * the instance in a static field and adds a bottom banner view. The public methods act on the ad,
 * billing and leaderboard clients that the activity holds. buy reports the order to Bridge only
 * when the billing flow returns true.
 */
package com.game.madtapper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.LeaderboardsClient;

import jyu.bridge.Bridge;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MainActivity extends Cocos2dxActivity {

	public static MainActivity me;

	public AdView mAdView;
	private InterstitialAd mInterstitial = new InterstitialAd();
	private BillingClient mBilling = new BillingClient();
	private LeaderboardsClient mLeaderboards = new LeaderboardsClient();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		me = this;
		mAdView = new AdView(this);
		// The banner height is 50 dp converted to pixels. At density 2.0 that gives (int)(50 *
		// 2.0) = 100 px, anchored to the bottom edge over the game view.
		addContentView(mAdView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				(int) (50 * getResources().getDisplayMetrics().density), Gravity.BOTTOM));
	}

	public void buy(int order) {
		if (mBilling.launchBillingFlow(order)) {
			Bridge.InAppPurchase(order);
		}
	}

	public void showAdmobBanner() {
		mAdView.setVisibility(View.VISIBLE);
	}

	public void showAdmobInterstitial() {
		mInterstitial.show(this);
	}

	public void showLeaderboard() {
		// Dialog work is posted to the UI thread. The score is submitted first, so the board that
		// is then shown includes Bridge.nMaxScore.
		runOnUiThread(new Runnable() {
			public void run() {
				mLeaderboards.submitScore(Bridge.nMaxScore);
				mLeaderboards.showLeaderboard(MainActivity.this);
			}
		});
	}

	public void showFaceBook() {
		// Uri.encode escapes the store URL's reserved characters, so the whole URL travels as the
		// single value of the u parameter.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u="
				+ Uri.encode("https://play.google.com/store/apps/details?id=" + getPackageName()))));
	}
}
