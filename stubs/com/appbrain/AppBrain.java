/*
 * Stand-in for the AppBrain ad SDK, which no package registry serves. Ad services are not rebuilt:
 * it holds only the members that BengaliPadActivity calls, reaches no network and shows no ads.
 */
package com.appbrain;

import android.app.Activity;
import android.content.Context;

public final class AppBrain
{
	private static final Ads ADS = new Ads();

	private AppBrain() {}

	/** Called once when the activity starts; there is nothing to set up. */
	public static void init(Context context) {}

	public static Ads getAds()
	{
		return ADS;
	}

	public static final class Ads
	{
		private Ads() {}

		/** Shows no interstitial and returns false, as when no ad is ready. */
		public boolean showInterstitial(Activity activity)
		{
			return false;
		}
	}
}
