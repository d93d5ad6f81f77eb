/*
 * Stand-in for the Google AdMob SDK's ad sizes, which no package registry serves. Ad services are not
 * rebuilt: only the banner size that BengaliPadActivity asks for is here.
 */
package com.google.ads;

public final class AdSize
{
	public static final AdSize BANNER = new AdSize();

	private AdSize() {}
}
