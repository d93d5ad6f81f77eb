package com.pelvivel.bengalipad;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** ConvertToBengali's rules, as its comments give them. */
public class BengaliInterpreterTest
{
	private final BengaliInterpreter interpreter = new BengaliInterpreter();

	private void assertConverts(String bengali, String english)
	{
		// The English input is the failure message, so a failing case names the text that broke.
		assertEquals(english, bengali, interpreter.ConvertToBengali(english));
	}

	@Test
	public void convertsASentenceOverTwoLines()
	{
		assertConverts("আমি তোমাকে\nভালোবাসি", "aami tomaake\nbhaalobaasi");
	}

	@Test
	public void independentVowelsStandAloneOrStartAWord()
	{
		assertConverts("অ আ আ ই ঈ ঈ উ ঊ এ এ ঐ ও ঔ ঋ", "a aa A i ee I u U e E ai o ou R");
		// only two characters are read: "aaa" is "aa" then "a"
		assertConverts("আঅ", "aaa");
	}

	@Test
	public void vowelSignsFollowAConsonant()
	{
		assertConverts("ক কা কা কি কী কী কু কূ কৃ কে কে কো কো কৌ", "ka kA kaa ki kI kee ku kU kR ke kE ko kO kou");
		assertConverts("কৈ কং কঃ", "kai kaM kaH");
		// the same rules hold for every consonant, here at the end of the input
		assertConverts("মৈ", "mai");
		assertConverts("সা", "saa");
	}

	@Test
	public void hDigraphsAndCapitalsSelectTheOtherLetter()
	{
		assertConverts("ভ ভ ভ ব ব", "bh B V b v");
		assertConverts("ঘা ঘা গা", "ghaa Gaa gaa");
		assertConverts("খ খ ঝ ঝ ঝ জ ফ ফ প প", "kh K jh J Z z ph P f p");
		assertConverts("থ ত ঠ ট ধ দ ঢ ড", "th t Th T dh d Dh D");
		assertConverts("শ শ ষ স", "sh S Sh s");
		assertConverts("চ চ ছ ছ", "c ch C Ch");
		assertConverts("ন ণ ঙ ঞ", "n N q Q");
		// after a capital the 'h' is not eaten: it is read as its own letter
		assertConverts("ঘ্হ", "Gh");
		assertConverts("ল্হ", "lh");
	}

	@Test
	public void consonantsJoinThroughHasanta()
	{
		assertConverts("ক্ত", "kt");
		assertConverts("ন্দ্র", "ndr");
		// an explicit x ends the consonant with a hasanta and is consumed
		assertConverts("ক্", "kx");
		assertConverts("ক্ত", "kXt");
		assertConverts("ক্্", "kxx");
		assertConverts("্", "x");
	}

	@Test
	public void marksStandOnTheirOwn()
	{
		assertConverts("ং ঃ ঁ ঁ", "M H w W");
		assertConverts("কাঁ", "kaaw");
	}

	@Test
	public void theEndOfInputLeavesTheConsonantBare()
	{
		assertConverts("ক", "k");
		// A trailing a is the inherent vowel, so ka ends bare, just as k does.
		assertConverts("ক", "ka");
		assertConverts("ভ", "bh");
		assertConverts("ভ", "B");
		assertConverts("ছ", "Ch");
		assertConverts("ও", "o");
		assertConverts("এ", "e");
	}

	@Test
	public void nonLettersAreCopiedAndUnknownLettersDropped()
	{
		assertConverts("ক, 12!", "ka, 12!");
		assertConverts("ক্1", "k1");
		assertConverts("ক\nব", "k\nb");
		// é is dropped but still counts as a non-vowel, so the k before it takes a hasanta, as
		// before a digit.
		assertConverts("ক্", "k\u00e9");
		// A lone O gives nothing, though after a consonant it is the o sign.
		assertConverts("", "O");
		assertConverts("", "");
	}
}
