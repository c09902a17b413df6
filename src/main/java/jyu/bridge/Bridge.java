/*
 * Static hooks that hand game requests to the activity held in MainActivity.me, posting each one
 * to the UI thread, or to the GL thread for the leaderboard, so every method except the native
 * declaration needs that field set before it is called. Sharing reads the engine's screenshot PNG,
 * writes it again under a fixed external-storage folder, and offers it through a send chooser.
 * Rating opens the store page, and the purchase, ad and leaderboard hooks delegate to the
 * activity.
 */
package jyu.bridge;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.game.madtapper.MainActivity;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

import org.cocos2dx.lib.Cocos2dxHelper;

public class Bridge {

	/**
	 * Any failure while preparing the folder or writing the image returns quietly, so no chooser
	 * is shown.
	 */
	public static void shareGame(final int level) {
		MainActivity.me.runOnUiThread(new Runnable() {
			public void run() {
				/////////////////////// Screen Shot code //////////////////////////////
				Bitmap imageBitmap = BitmapFactory
						.decodeFile(Cocos2dxHelper.getCocos2dxWritablePath()
								+ "/screenshot.png");
				String fileHolder = "SwipeIt";
				File filepathData = new File("/sdcard/" + fileHolder);
				try {
					// Runs only when the folder is missing; it creates the folder and writes "0"
					// into a file inside it, and an IOException here ends the share.
					if (!filepathData.exists()) {
						filepathData.mkdirs();
						filepathData.createNewFile();
						BufferedWriter out = new BufferedWriter(new FileWriter(filepathData + "/" + fileHolder));
						out.write("0");
						out.close();
					}
				} catch (IOException e) {
					return;
				}
				/* save captured file to sd card */
				File file = new File("/sdcard/" + fileHolder + "/" + fileHolder + ".png");
				try {
					file.createNewFile();
					try (FileOutputStream ostream = new FileOutputStream(file)) {
						// PNG is lossless, so the quality value 100 has no effect; if compression
						// reports false, the method returns before sending, and the stream is
						// closed either way.
						if (!imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, ostream)) return;
					}
				} catch (Exception e) {
					return;
				}
				/* Uri to store individual image in SD card path */
				Uri photoUri = Uri.fromFile(file);
				Intent shareIntent = new Intent();
				shareIntent.setAction(Intent.ACTION_SEND);
				shareIntent.setType("image/png");
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My Score Image");
				shareIntent
						.putExtra(
								Intent.EXTRA_TEXT,
								"I passed " + level
										+ " levels in Candy Blitz Mania game");
				shareIntent.putExtra(Intent.EXTRA_STREAM, photoUri);
				/*
				 * Method to call and open the dialog to choose to share the
				 * this two in which the desired way.
				 */
				MainActivity.me.startActivity(Intent.createChooser(shareIntent,
						"Share image and level using"));
			}
		});
	}

	public static void buyCoins(final int type) {
		MainActivity.me.runOnUiThread(new Runnable() {
			public void run() {

			}
		});
	}

	public static void removeads() {
		MainActivity.me.runOnUiThread(new Runnable() {
			public void run() {
				// Passes the same argument 0 as buy(), so both methods start the same purchase.
				MainActivity.me.buy(0);
			}
		});
	}

	public static void buy() {
		MainActivity.me.runOnUiThread(new Runnable() {
			public void run() {
				MainActivity.me.buy(0);
			}
		});
	}

	public static native void InAppPurchase(int order);

	public static void restore() {
		MainActivity.me.runOnUiThread(new Runnable() {
			public void run() {

			}
		});
	}

	public static void showInterstitialAds() {
		MainActivity.me.runOnUiThread(new Runnable() {
			public void run() {

			}
		});
	}

	public static void showMoreGame() {
		MainActivity.me.runOnUiThread(new Runnable() {
			public void run() {

			}
		});
	}

	public static void rate() {
		MainActivity.me.runOnUiThread(new Runnable() {
			public void run() {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				try {
					// Tries the store app's market URI first; if startActivity throws, it retries
					// with the web URL, and a second failure is swallowed.
					intent.setData(Uri.parse("market://details?id="
							+ MainActivity.me.getPackageName()));
					MainActivity.me.startActivity(intent);
				} catch (Exception e) {
					try {
						intent.setData(Uri
								.parse("https://play.google.com/store/apps/details?id="
										+ MainActivity.me.getPackageName()));
						MainActivity.me.startActivity(intent);
					} catch (Exception o) {
					}
				}
			}
		});
	}

	public static void showChartboost() {
		MainActivity.me.runOnUiThread(new Runnable() {
			public void run() {
				// Delegates to the same activity call as showAdmobInterstitial().
				MainActivity.me.showAdmobInterstitial();
			}
		});
	}

	public static void showAdmobInterstitial() {
		MainActivity.me.runOnUiThread(new Runnable() {
			public void run() {
				MainActivity.me.showAdmobInterstitial();
			}
		});
	}

	public static void showAdmobBanner() {
		MainActivity.me.runOnUiThread(new Runnable() {
			public void run() {
				MainActivity.me.showAdmobBanner();
			}
		});
	}

	public static void hideAdmobBanner() {
		MainActivity.me.runOnUiThread(new Runnable() {
			public void run() {
				// INVISIBLE hides the banner but keeps its layout space, unlike GONE.
				MainActivity.me.mAdView.setVisibility(View.INVISIBLE);
			}
		});
	}

	/**
	 * Holds the last score passed to onShowLeaderboard; it is written on the GL thread just before
	 * the leaderboard is shown.
	 */
	public static int nMaxScore = 0;

	public static void onShowLeaderboard(final int nScore) {
		// Uses the GL thread, not the UI thread, so the score is stored and the leaderboard is
		// requested in that order on one thread.
		MainActivity.me.runOnGLThread(new Runnable() {
			public void run() {
				nMaxScore = nScore;
				MainActivity.me.showLeaderboard();
			}
		});
	}

	public static void facebookShare(int value) {
		MainActivity.me.runOnUiThread(new Runnable() {
			public void run() {
				MainActivity.me.showFaceBook();
			}
		});
	}
}
