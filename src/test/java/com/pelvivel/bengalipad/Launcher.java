package com.pelvivel.bengalipad;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Starts the app as Android does, here on Robolectric, and uses it as its user would. Its name keeps
 * it out of the test run; the README's start command runs it:
 * -Dtype="..." is typed into the English box key by key, -Dopen=path/BanglaPad/name.txt opens a note.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher
{
	@Test
	public void start()
	{
		// a phone's external storage is mounted
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// With no open property, the app starts as from the launcher.
		String open = System.getProperty("open", "");
		Intent intent = open.isEmpty() ? new Intent(Intent.ACTION_MAIN)
				: new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(open).getAbsoluteFile()));
		BengaliPadActivity activity = Robolectric.buildActivity(BengaliPadActivity.class, intent).setup().get();

		EditText english = (EditText) activity.findViewById(R.id.englishText);
		// The tap clears the placeholder, so typing at the end yields only the typed text.
		english.performClick();
		english.setSelection(english.length());
		// One connection serves all keys, each key committed separately.
		InputConnection keyboard = english.onCreateInputConnection(new EditorInfo());
		for (char key : System.getProperty("type", "").toCharArray())
			keyboard.commitText(String.valueOf(key), 1);
		// Posted work runs before printing, so the output shows the settled state.
		shadowOf(Looper.getMainLooper()).idle();

		System.out.println("Title:   " + activity.getTitle());
		System.out.println("English: " + english.getText());
		System.out.println("Bengali: " + ((TextView) activity.findViewById(R.id.bengaliView)).getText());
	}
}
