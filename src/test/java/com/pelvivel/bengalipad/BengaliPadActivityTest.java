/*
 * Drives BengaliPadActivity on Robolectric the way Android and a user would, then checks the
 * title, the English and Bengali texts, the files written under external storage, toasts, dialogs
 * and started intents. start builds the activity from a launcher or view intent and fills the
 * activity, english and bengali fields that every other instance helper reads, so it must run
 * first. Clicks inside and outside dialogs idle the main looper so that posted work finishes
 * before the asserts. For edits in the middle of the text, the expected Bengali comes from a full
 * BengaliInterpreter conversion instead of a fixed string.
 */
package com.pelvivel.bengalipad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Each job of the app, run through the real activity as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class BengaliPadActivityTest
{
	/**
	 * A two-line input and its Bengali, with the newline kept; typing, new, save, open, SMS and
	 * copy tests all reuse them.
	 */
	private static final String LOVE = "aami tomaake\nbhaalobaasi";
	private static final String LOVE_BENGALI = "আমি তোমাকে\nভালোবাসি";

	/**
	 * These are null until start runs; every instance helper except convert reads them.
	 */
	private BengaliPadActivity activity;
	private EditText english;
	private TextView bengali;

	private void start(Intent intent)
	{
		// setup() runs the lifecycle until the activity is shown, so the intent has been handled
		// and the views exist before the lookups.
		activity = Robolectric.buildActivity(BengaliPadActivity.class, intent).setup().get();
		english = (EditText) activity.findViewById(R.id.englishText);
		bengali = (TextView) activity.findViewById(R.id.bengaliView);
	}

	/** Started from the launcher, the box tapped and the text typed at its end. */
	private void startAndType(String text)
	{
		start(new Intent(Intent.ACTION_MAIN));
		// The tap clears the grey placeholder, so typing at length() starts in an empty box;
		// startAndType("") leaves the box empty.
		english.performClick();
		typeAt(english.length(), text);
	}

	/** Types key by key through the soft keyboard's connection, with the cursor at position. */
	private void typeAt(int position, String text)
	{
		// commitText with a new cursor position of 1 leaves the cursor after each key, so the keys
		// land in order; for example typeAt(2, "ta") puts "t" at 2 and "a" at 3.
		english.setSelection(position);
		for (char key : text.toCharArray())
			english.onCreateInputConnection(new EditorInfo()).commitText(String.valueOf(key), 1);
	}

	private void click(int id)
	{
		activity.findViewById(id).performClick();
		// Idling lets anything the click posted, such as showing a dialog, run before the caller's
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void clickIn(Dialog dialog, int id)
	{
		dialog.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String titleOf(Dialog dialog)
	{
		// This throws ClassCastException for a dialog that is not an AlertDialog.
		return shadowOf((AlertDialog) dialog).getTitle().toString();
	}

	private static String read(File file) throws IOException
	{
		// Decoding as UTF-8 lets the saved Bengali be compared character by character.
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	private static File notes()
	{
		// Saved notes go in this folder: name.txt holds the Bengali and tmp/name holds the
		// English, as the save tests read them back.
		return new File(Environment.getExternalStorageDirectory(), "BanglaPad");
	}

	private String convert(String text)
	{
		// A fresh interpreter gives the whole-text conversion that the activity's incremental
		// output must match.
		return new BengaliInterpreter().ConvertToBengali(text);
	}

	// Start

	@Test
	public void startShowsUntitledEditorWithGreyPlaceholderAndBanner()
	{
		start(new Intent(Intent.ACTION_MAIN));

		assertEquals("BanglaPad - Untitled doc", activity.getTitle().toString());
		// The placeholder is real text in the box, not a hint, which is why getText returns it.
		assertEquals("Type in english here..", english.getText().toString());
		assertEquals(Color.GRAY, english.getCurrentTextColor());
		assertEquals(Typeface.ITALIC, english.getTypeface().getStyle());
		assertEquals("", bengali.getText().toString());
		LinearLayout ads = (LinearLayout) activity.findViewById(R.id.adLayout);
		// The ad view is the first child of the ad layout.
		assertTrue(ads.getChildAt(0) instanceof AdView);
	}

	// Type

	@Test
	public void typingAfterATapConvertsOnlyWhatWasTyped()
	{
		startAndType(LOVE);

		assertEquals(LOVE, english.getText().toString());
		assertEquals(LOVE_BENGALI, bengali.getText().toString());
		assertEquals(Color.BLACK, english.getCurrentTextColor());
		// The English box allows five lines while typing and two after the Bengali view is tapped.
		assertEquals(5, english.getMaxLines());
		bengali.performClick();
		assertEquals(2, english.getMaxLines());
	}

	@Test
	public void aLetterTypedAfterThePlaceholderWithoutATapReplacesIt()
	{
		start(new Intent(Intent.ACTION_MAIN));
		// With no tap, the cursor sits after the placeholder, yet the asserts show only "k": the
		// typed letter replaces the placeholder.
		typeAt(english.length(), "k");

		assertEquals("k", english.getText().toString());
		assertEquals("ক", bengali.getText().toString());
		assertEquals(Color.BLACK, english.getCurrentTextColor());
	}

	@Test
	public void editsInTheMiddleKeepTheBengaliEqualToAFullConversion()
	{
		startAndType("ek dui tin char");
		// inside the second word, then a space splitting the third, then the first word's end
		typeAt(5, "h");
		assertEquals(convert("ek duhi tin char"), bengali.getText().toString());
		// Index 9 of "ek duhi tin char" is before the "i" of "tin", which splits it into "t in".
		typeAt(9, " ");
		assertEquals(convert("ek duhi t in char"), bengali.getText().toString());
		typeAt(2, "ta");
		assertEquals(convert("ekta duhi t in char"), bengali.getText().toString());
		// deleting a space joins two words again
		english.getText().delete(11, 12);
		assertEquals("ekta duhi tin char", english.getText().toString());
		assertEquals(convert("ekta duhi tin char"), bengali.getText().toString());
	}

	@Test
	public void anEditInTheMiddleReconvertsOnlyTheTouchedWord()
	{
		startAndType("ek dui tin");
		// words away from the edit are taken from the Bengali already shown
		bengali.setText("A B C");
		typeAt(5, "h");
		assertEquals("A " + convert("duhi") + " C", bengali.getText().toString());
	}

	// New

	@Test
	public void newOnUnsavedTextAsksAndDiscardResets()
	{
		startAndType(LOVE);
		click(R.id.new_button);

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("There are unsaved changes!", titleOf(dialog));
		// Discard empties both boxes, with no placeholder shown again, and drops the document
		// name.
		clickIn(dialog, R.id.discard);
		assertFalse(dialog.isShowing());
		assertEquals("", english.getText().toString());
		assertEquals("", bengali.getText().toString());
		assertEquals("BanglaPad - Untitled doc", activity.getTitle().toString());
	}

	@Test
	public void newOnEmptyOrSavedTextResetsAtOnce()
	{
		start(new Intent(Intent.ACTION_MAIN));
		click(R.id.new_button);
		// With nothing typed, New shows no dialog at all.
		assertNull(ShadowDialog.getLatestDialog());

		english.performClick();
		typeAt(0, LOVE);
		click(R.id.save_button);
		Dialog saveAs = ShadowDialog.getLatestDialog();
		((EditText) saveAs.findViewById(R.id.fileName)).setText("chithi");
		clickIn(saveAs, R.id.ok_button);
		click(R.id.new_button);

		// The latest dialog is still the save-as one, so New after a save asked nothing.
		assertEquals(saveAs, ShadowDialog.getLatestDialog());
		assertEquals("", english.getText().toString());
		assertEquals("BanglaPad - Untitled doc", activity.getTitle().toString());
	}

	@Test
	public void newDialogSaveOnUntitledTextSavesAsThenResets() throws IOException
	{
		// With storage mounted, the writes can succeed; the next test unmounts it.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		startAndType(LOVE);
		click(R.id.new_button);
		// Save in the confirmation opens save-as because the document has no name yet; after OK,
		// the text is written and then reset.
		clickIn(ShadowDialog.getLatestDialog(), R.id.save);

		Dialog saveAs = ShadowDialog.getLatestDialog();
		assertEquals("Save file as: ", titleOf(saveAs));
		((EditText) saveAs.findViewById(R.id.fileName)).setText("golpo");
		clickIn(saveAs, R.id.ok_button);

		assertEquals(LOVE_BENGALI, read(new File(notes(), "golpo.txt")));
		assertEquals(LOVE, read(new File(notes(), "tmp/golpo")));
		assertEquals("", english.getText().toString());
		assertEquals("BanglaPad - Untitled doc", activity.getTitle().toString());
	}

	@Test
	public void newDialogSaveWithStorageNotWritableOnlyToasts()
	{
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		startAndType(LOVE);
		click(R.id.new_button);
		Dialog dialog = ShadowDialog.getLatestDialog();
		clickIn(dialog, R.id.save);

		// Unwritable storage gives only a toast: the confirmation is dismissed, no save-as dialog
		// follows and the text stays.
		assertEquals("Unable to save.\nExternal storage not writable", ShadowToast.getTextOfLatestToast());
		assertFalse(dialog.isShowing());
		assertEquals(dialog, ShadowDialog.getLatestDialog());
		assertEquals(LOVE, english.getText().toString());
	}

	@Test
	public void newDialogSaveThatFailsKeepsTheText()
	{
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		startAndType(LOVE);
		// a folder standing where the note is to be written makes the write fail
		assertTrue(new File(notes(), "golpo.txt").mkdirs());
		click(R.id.new_button);
		clickIn(ShadowDialog.getLatestDialog(), R.id.save);
		Dialog saveAs = ShadowDialog.getLatestDialog();
		((EditText) saveAs.findViewById(R.id.fileName)).setText("golpo");
		clickIn(saveAs, R.id.ok_button);

		assertEquals("file save failed", ShadowToast.getTextOfLatestToast());
		assertEquals(LOVE, english.getText().toString());

		// named now, the dialog's Save writes straight away, and fails again
		click(R.id.new_button);
		clickIn(ShadowDialog.getLatestDialog(), R.id.save);
		// Each failed write toasts once; the second write needed no dialog because the name was
		// kept even though the save failed.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals(LOVE, english.getText().toString());
		assertEquals("BanglaPad - golpo", activity.getTitle().toString());
	}

	// Save

	@Test
	public void saveAsWritesBengaliAndEnglishAndNamesTheDocument() throws IOException
	{
		startAndType(LOVE);
		click(R.id.save_button);

		Dialog saveAs = ShadowDialog.getLatestDialog();
		assertEquals("Save file as: ", titleOf(saveAs));
		((EditText) saveAs.findViewById(R.id.fileName)).setText("chithi");
		clickIn(saveAs, R.id.ok_button);

		assertFalse(saveAs.isShowing());
		assertEquals(LOVE_BENGALI, read(new File(notes(), "chithi.txt")));
		assertEquals(LOVE, read(new File(notes(), "tmp/chithi")));
		// Both files are written, then the name shows in the title.
		assertEquals("saved", ShadowToast.getTextOfLatestToast());
		assertEquals("BanglaPad - chithi", activity.getTitle().toString());

		// a named document saves straight away
		typeAt(english.length(), " khub");
		click(R.id.save_button);
		// No new dialog appears for a named document, and the file is overwritten with the longer
		// text.
		assertEquals(saveAs, ShadowDialog.getLatestDialog());
		assertFalse(saveAs.isShowing());
		assertEquals(LOVE_BENGALI + " খুব", read(new File(notes(), "chithi.txt")));
	}

	@Test
	public void saveAsOkIsEnabledOnlyForANameStartingWithALetter()
	{
		startAndType(LOVE);
		click(R.id.save_button);
		Dialog saveAs = ShadowDialog.getLatestDialog();
		EditText name = (EditText) saveAs.findViewById(R.id.fileName);
		TextView ok = (TextView) saveAs.findViewById(R.id.ok_button);

		// OK starts disabled for the empty name, stays off for a leading digit and turns on once
		// the name starts with a letter, such as "chithi1".
		assertFalse(ok.isEnabled());
		name.setText("1chithi");
		assertFalse(ok.isEnabled());
		name.setText("chithi1");
		assertTrue(ok.isEnabled());
		name.setText("");
		assertFalse(ok.isEnabled());
	}

	// Open

	@Test
	public void openReadsTheEnglishBesideTheNote() throws IOException
	{
		File tmp = new File(notes(), "tmp");
		tmp.mkdirs();
		// Only the English file in tmp exists; opening chithi.txt reads the English beside it and
		// converts it again.
		Files.write(new File(tmp, "chithi").toPath(), LOVE.getBytes(StandardCharsets.UTF_8));
		start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(notes(), "chithi.txt"))));

		assertEquals("BanglaPad - chithi", activity.getTitle().toString());
		// A newline is added after the loaded English, and its conversion carries it too.
		assertEquals(LOVE + "\n", english.getText().toString());
		assertEquals(LOVE_BENGALI + "\n", bengali.getText().toString());
		// nothing is unsaved yet
		click(R.id.new_button);
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals("BanglaPad - Untitled doc", activity.getTitle().toString());

		// a name with a space comes percent-encoded in the file's address
		Files.write(new File(tmp, "amar chithi").toPath(), LOVE.getBytes(StandardCharsets.UTF_8));
		// Uri.fromFile encodes the space, but the title shows the plain name.
		start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(notes(), "amar chithi.txt"))));
		assertEquals("BanglaPad - amar chithi", activity.getTitle().toString());
		assertEquals(LOVE + "\n", english.getText().toString());
	}

	@Test
	public void openWithNoEnglishFileToastsAndStartsUntitled()
	{
		// No tmp/nothing file exists, so the open fails.
		start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(notes(), "nothing.txt"))));

		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Unable to open "));
		assertEquals("BanglaPad - Untitled doc", activity.getTitle().toString());
		assertEquals("", english.getText().toString());
	}

	// SMS

	@Test
	public void smsSendsTheBengali()
	{
		startAndType(LOVE);
		click(R.id.sms_button);

		// The next started activity is the intent passed to startActivity.
		Intent sms = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals(LOVE_BENGALI, sms.getStringExtra("sms_body"));
	}

	// Mail

	@Test
	public void mailSendsTheFirstLineAsSubjectAndTheRestAsBody()
	{
		startAndType(LOVE + "\nkhub");
		click(R.id.mail_button);

		// The mail intent is wrapped in a chooser titled "Send Email".
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Send Email", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("text/html", mail.getType());
		assertEquals("আমি তোমাকে", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// The first Bengali line becomes the subject, and the remaining lines, with their
		// newlines, become the body.
		assertEquals("ভালোবাসি\nখুব", mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void mailOfOneLineIsSubjectOnly()
	{
		startAndType("aami tomaake");
		click(R.id.mail_button);

		Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("আমি তোমাকে", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// A single line gives no body extra at all.
		assertFalse(mail.hasExtra(Intent.EXTRA_TEXT));
	}

	// Copy

	@Test
	public void copyPutsTheBengaliOnTheClipboardOncePerEdit()
	{
		startAndType(LOVE);
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		click(R.id.copy_button);

		assertEquals(LOVE_BENGALI, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Bengali text copied to clipboard", ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowToast.shownToastCount());
		click(R.id.copy_button);
		// A second copy with no edit in between shows no second toast; an edit makes copy toast
		// again.
		assertEquals(1, ShadowToast.shownToastCount());

		typeAt(english.length(), " khub");
		click(R.id.copy_button);
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals(LOVE_BENGALI + " খুব", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	// SMS, Mail and Copy with nothing typed

	@Test
	public void smsMailAndCopyOfEmptyTextOnlyToast()
	{
		startAndType("");
		click(R.id.sms_button);
		assertEquals("Type something to send sms", ShadowToast.getTextOfLatestToast());
		click(R.id.mail_button);
		assertEquals("Type something to send mail", ShadowToast.getTextOfLatestToast());
		click(R.id.copy_button);
		assertEquals("Type something to copy to clipboard", ShadowToast.getTextOfLatestToast());
		// None of the three started an activity.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	// Help

	@Test
	public void helpShowsTheChartAndOpensAgainAfterOk()
	{
		start(new Intent(Intent.ACTION_MAIN));
		click(R.id.info_button);

		AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(help.isShowing());
		assertEquals("Help", titleOf(help));
		assertEquals(activity.getString(R.string.help_string),
				((TextView) help.findViewById(R.id.benhelpText)).getText().toString());
		// The help dialog shows the help_string resource, which holds the letter chart.
		assertTrue(activity.getString(R.string.help_string).contains("bh, vh, B, V ভ"));
		// The same dialog object is shown again by the next click after OK.
		clickIn(help, R.id.benhelpButton);
		assertFalse(help.isShowing());

		click(R.id.info_button);
		assertTrue(help.isShowing());

		// closed with Back, it opens again too
		help.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(help.isShowing());
		click(R.id.info_button);
		assertTrue(help.isShowing());
	}

	// Back

	@Test
	public void backFinishesTheActivity()
	{
		start(new Intent(Intent.ACTION_MAIN));
		// Back is sent as a down and then an up event, as a hardware key sends it.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

		assertTrue(activity.isFinishing());
	}
}
