/*
 * Stand-in for the Google AdMob SDK's ad request, which no package registry serves. Ad services are
 * not rebuilt: it carries nothing and asks no server.
 */
package com.google.ads;

public class AdRequest
{
}
