/*
 * Robolectric tests that call Bridge's static entry points against a MainActivity built before
 * each test. Each test checks a visible effect: started intents, dialogs, banner visibility or
 * files on disk. ShadowBridge replaces Bridge.InAppPurchase so that a granted order is only
 * recorded. The tests read the next started intent or the latest dialog, so the order of calls
 * inside a test matters.
 */
package jyu.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.android.billingclient.api.BillingClient;
import com.game.madtapper.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BridgeTest.ShadowBridge.class)
public class BridgeTest {

	@Implements(Bridge.class)
	public static class ShadowBridge {
		/**
		 * -1 means that no purchase has been granted.
		 */
		static int granted = -1;

		@Implementation
		protected static void InAppPurchase(int order) {
			granted = order;
		}
	}

	private MainActivity activity;

	@Before
	public void start() {
		// setup() runs onCreate, so the banner exists and the writable path points at the files
		// folder before any Bridge call.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void shareGameSavesTheScreenshotAndSharesItWithTheLevel() throws Exception {
		File saved = new File("/sdcard/SwipeIt/SwipeIt.png");
		File helper = new File("/sdcard/SwipeIt/SwipeIt");
		// Old output is cleared first; the folder delete only succeeds once both files inside it
		// are gone.
		saved.delete();
		helper.delete();
		saved.getParentFile().delete();
		// The source screenshot goes into the files folder, which is the writable path that
		// onCreate set.
		FileOutputStream out = activity.openFileOutput("screenshot.png", 0);
		Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		Bridge.shareGame(7);
		assertEquals(4, BitmapFactory.decodeFile(saved.getPath()).getWidth());
		Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(" 7 levels "));
		assertEquals(Uri.fromFile(saved), shared.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(helper.exists());
		// Putting a directory where the PNG belongs makes the save fail. The test expects no share
		// intent in that case.
		saved.delete();
		saved.mkdir();
		Bridge.shareGame(7);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void rateOpensTheStorePageOfThisPackage() {
		Bridge.rate();
		assertEquals("market://details?id=com.game.madtapper",
				shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void bannerIsHiddenAndShownAgain() {
		Bridge.hideAdmobBanner();
		assertFalse(activity.mAdView.isShown());
		Bridge.showAdmobBanner();
		assertTrue(activity.mAdView.isShown());
	}

	@Test
	public void interstitialIsShownByBothEntryPoints() {
		Bridge.showAdmobInterstitial();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// The first dialog is dismissed, so the next check can only pass if the second call opens
		// a new one.
		ShadowDialog.getLatestDialog().dismiss();
		Bridge.showChartboost();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void purchaseIsGrantedOnlyWhenPaid() {
		Bridge.buy();
		// A billing flow that returns false must not reach InAppPurchase.
		assertEquals(-1, ShadowBridge.granted);
		// The paid flag is static, so it is reset right after the call to keep other tests unpaid.
		// removeads is expected to grant order 0.
		BillingClient.setPaid(true);
		Bridge.removeads();
		BillingClient.setPaid(false);
		assertEquals(0, ShadowBridge.granted);
	}

	@Test
	public void leaderboardShowsTheSubmittedScore() {
		Bridge.onShowLeaderboard(42);
		// The message text comes from showLeaderboard, which shows the highest score submitted so
		// far.
		assertEquals("Best score: 42", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void facebookShareOpensTheSharePageWithTheStoreLink() {
		Bridge.facebookShare(0);
		assertEquals("https://www.facebook.com/sharer/sharer.php?u=https%3A%2F%2Fplay.google.com%2Fstore%2Fapps%2Fdetails%3Fid%3Dcom.game.madtapper",
				shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
