/* Stand-in for Google Play Games' leaderboard: keeps the best score and shows it in a dialog. */
package com.google.android.gms.games;

import android.app.Activity;
import android.app.AlertDialog;

public class LeaderboardsClient {

	private long best;

	public void submitScore(long score) {
		best = Math.max(best, score);
	}

	public void showLeaderboard(Activity activity) {
		new AlertDialog.Builder(activity).setTitle("Leaderboard").setMessage("Best score: " + best).show();
	}
}
