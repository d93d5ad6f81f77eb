/*
 * Stand-in for the Google AdMob SDK's banner view, which no package registry serves. Ad services are
 * not rebuilt: it is an empty View that can sit in a layout and takes no room there, and loading an
 * ad does nothing.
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

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		setMeasuredDimension(0, 0);
	}
}
