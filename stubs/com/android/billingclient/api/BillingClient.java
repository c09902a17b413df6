/* Stand-in for Google Play Billing: every purchase is unpaid unless a test calls setPaid. */
package com.android.billingclient.api;

public class BillingClient {

	private static boolean paid;

	public static void setPaid(boolean value) {
		paid = value;
	}

	public boolean launchBillingFlow(int product) {
		return paid;
	}
}
