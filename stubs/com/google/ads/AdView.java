/*
 * Stand-in for the Google AdMob SDK's banner view, which no package registry serves. Ad services are
 * not rebuilt: it is an empty View that can sit in a layout, and loading an ad does nothing.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View
{
	public AdView(Activity activity, AdSize adSize, String adUnitId)
	{
		super(activity);
	}

	/** Reaches no network and shows no ad. */
	public void loadAd(AdRequest request) {}
}
