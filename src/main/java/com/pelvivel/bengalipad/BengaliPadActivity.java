/*
 * Shows an editor where romanized text typed in one box is turned into Bengali script in a view
 * below it. A text watcher reconverts only the words around each edit and splices them into the
 * Bengali text already shown. Each document is saved under the BanglaPad folder on external
 * storage as a pair of files: the Bengali text as name.txt and the typed source as tmp/name.
 * Opening a .txt through a view intent reads back its tmp source and lets the watcher rebuild the
 * Bengali. The watcher, the buttons and the managed dialogs share saveFlag, stringCopied and
 * newWasClicked: any edit clears the first two, and the new and save paths read them to decide
 * whether to prompt, save or clear.
 */
package com.pelvivel.bengalipad;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.appbrain.AppBrain;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class BengaliPadActivity extends Activity
{
	/**
	 * Empty means an untitled document; otherwise it is the base name shared by the .txt file and
	 * its tmp source file.
	 */
	private String currentFileName;
	/**
	 * saveFlag is true only while the editor matches what was last written or loaded, and the
	 * watcher clears it on every edit. stringCopied blocks a second copy until the next edit.
	 * newWasClicked tells the save-as dialog whether to clear the editor after saving.
	 */
	private boolean saveFlag, stringCopied, newWasClicked;
	/**
	 * Ids passed to showDialog and matched in onCreateDialog.
	 */
	private static final int DIALOG_NEW_FILE_ID = 1, DIALOG_SAVE_FILE_AS_ID = 2, DIALOG_SHOW_HELP = 3;
	private EditText englishText;
	private TextView bengaliText;
	private BengaliInterpreter myBengaliInterpreter;
	private ScrollView scrollView;
	private int sdkNumber;
	private boolean isHelpShowing;
	/**
	 * Ends with a slash, so file names and "tmp/" are appended to it directly.
	 */
	private String fileSaveLocation; 
	
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editorlayout);
        
        /* Ads */
        AppBrain.init(this);
        // A banner ad is built in code and placed inside the layout's ad container before the
        // editor is set up.
        AdRequest adRequest = new AdRequest();
        AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
        LinearLayout layout = (LinearLayout) findViewById(R.id.adLayout);
        layout.addView(adView);
        adView.loadAd(adRequest);
        
        /* Android SDK compatibility */
        sdkNumber=android.os.Build.VERSION.SDK_INT;
        
        /* Initializing various variables */
        bengaliText=(TextView)findViewById(R.id.bengaliView);
        englishText=(EditText)findViewById(R.id.englishText);
        myBengaliInterpreter=new BengaliInterpreter();
        scrollView=(ScrollView)findViewById(R.id.scrollview);        
        
        /* Setting up listeners */
        englishText.setOnClickListener(new View.OnClickListener()
        {
			@Override
			public void onClick(View v)
			{
				// Tapping the box while it shows the placeholder empties it and switches to the
				// normal black style; emptying it runs the watcher, which clears the Bengali view.
				if (englishText.getText().toString().equals("Type in english here.."))
				{
					englishText.setText("");
					englishText.setTextColor(Color.BLACK);
					englishText.setTypeface(null, Typeface.NORMAL);
				}
				// On platforms newer than Honeycomb, the English box grows to five lines while
				// typing, and tapping the Bengali view shrinks it back to two.
				if (sdkNumber > android.os.Build.VERSION_CODES.HONEYCOMB) englishText.setLines(5);
			}       	
        });
        
        bengaliText.setOnClickListener(new View.OnClickListener()
        {
			@Override
			public void onClick(View v)
			{
				if (sdkNumber > android.os.Build.VERSION_CODES.HONEYCOMB) englishText.setLines(2);
			}       	
        });
       
        // The brains of the app :
        englishText.addTextChangedListener(new TextWatcher()
        {
			// Runs after each change with the new text. start and count locate the inserted
			// characters, and count is zero for a pure deletion; these are all it needs to find
			// the words to reconvert.
			@Override
			public void onTextChanged(CharSequence chars, int start, int before, int count)
			{
				int firstPartIndex, lastPartIndex, spacesInFirstPart, spacesInLastPart;
				int index=-1, selectionEnd;
				String engStr = chars.toString();
				String bengaliStr, bengaliStrPart1="", bengaliStrPart2="", processStr;
				
				// The placeholder alone, as onCreate sets it, stays in the box and is not converted.
				if (engStr.equals("Type in english here..")) return;
				// A character typed after the placeholder, with no tap first: the placeholder's 22
				// characters are cut off and only the typed rest is kept, in normal black text.
				if (engStr.startsWith("Type in english here.."))
				{
					String temp=engStr.substring(22);
					// setText and append each run this watcher again, so the typed rest is
					// converted by that nested call, not here.
					englishText.setText("");
					englishText.setTextColor(Color.BLACK);
					englishText.setTypeface(null, Typeface.NORMAL);
					englishText.append(temp);
				}	
				else
				{
					// Any edit makes the text unsaved and lets the copy button copy again.
					saveFlag=false;
					stringCopied=false;
					
					// firstPartIndex gives the position of the last space BEFORE start
					// lastPartIndex gives the position of the first space AFTER the changed text
					if (engStr.equals(""))
						bengaliText.setText("");
					
					else
					{
						// Only the words between these two spaces can differ from what the Bengali
						// view shows, so only they are reconverted. For a deletion count is zero,
						// and the second search begins at start.
						firstPartIndex = engStr.substring(0, start).lastIndexOf(" ");
				    lastPartIndex = engStr.indexOf(" ", start+count);
				    if (firstPartIndex==-1 && lastPartIndex==-1)
						{
				    	// With no space on either side of the edit, the whole string is converted
				    	// and nothing is spliced.
				    	processStr = myBengaliInterpreter.ConvertToBengali(engStr);
				    	bengaliText.setText(processStr);
						}
				    else
				    {
				    	// The splice relies on the Bengali view holding one space for each space
				    	// in the English text, so the Nth space marks the same word boundary in
				    	// both.
				    	bengaliStr = bengaliText.getText().toString();
				    	
						if (firstPartIndex != -1)
						{
							// spacesCount adds one, so this counts the spaces up to and including
							// the one at firstPartIndex. Example: typing 'f' at 7 to make "ab cd
							// ef" gives firstPartIndex 5 and a count of 2, so the prefix is the
							// Bengali before its second space.
							spacesInFirstPart = spacesCount(engStr.substring(0, firstPartIndex));
				    	index = -1;
				    	while (spacesInFirstPart>0)
				    	{
				    		index=bengaliStr.indexOf(' ', index+1);
				    		spacesInFirstPart--;
				    	}
				    	// The prefix stops before that space, because the converted middle starts
				    	// with the English space at firstPartIndex.
				    	bengaliStrPart1=bengaliStr.substring(0, index);
						}
				    
						if (lastPartIndex != -1)
						{
				    		// The tail always begins with the space at lastPartIndex, so after the
				    		// check below this is the number of spaces in the tail. Example:
				    		// typing 'a' at 0 in "ab cd ef" gives lastPartIndex 2, tail " cd ef"
				    		// and a count of 2.
				    		spacesInLastPart = spacesCount(engStr.substring(lastPartIndex));
				    		if (engStr.substring(lastPartIndex).startsWith(" ")) spacesInLastPart--;
				    		// Stepping back from the end over that many spaces lands on the
				    		// Bengali space that starts the tail; in the example the suffix is the
				    		// Bengali of " cd ef", leading space included.
				    		index=bengaliStr.length();
				    		while (spacesInLastPart>0)
				    		{
				    			index=bengaliStr.substring(0, index).lastIndexOf(' ');
				    			spacesInLastPart--;
				    		}
				    		bengaliStrPart2=bengaliStr.substring(index);
						}
				    	// The middle runs from the space before the edit, included, to the space
				    	// after it, excluded, so prefix, middle and suffix join without losing or
				    	// doubling a space.
				    	if (firstPartIndex == -1)
				    		processStr = myBengaliInterpreter.ConvertToBengali(engStr.substring(0,lastPartIndex));
				    	else if (lastPartIndex == -1)
				    		processStr = myBengaliInterpreter.ConvertToBengali(engStr.substring(firstPartIndex));
				    	else
				    		processStr = myBengaliInterpreter.ConvertToBengali(engStr.substring(firstPartIndex, lastPartIndex));
				    	
					bengaliText.setText(bengaliStrPart1+processStr+bengaliStrPart2);
	
					// Setting the Bengali text and scrolling can move focus, so the cursor
					// position is kept here and restored below.
					selectionEnd=englishText.getSelectionEnd();
	
					// An edit in the last word scrolls to the bottom, and one in the first word
					// scrolls to the top; otherwise the scroll view follows the English box's own
					// scroll offset.
					if (lastPartIndex==-1)
					scrollView.fullScroll(ScrollView.FOCUS_DOWN);
					else if (firstPartIndex==-1)
						scrollView.fullScroll(ScrollView.FOCUS_UP);
					else
					scrollView.scrollTo(scrollView.getScrollX(), englishText.getScrollY());
					
					// fullScroll gives focus to a view in the new visible area, so focus and
					// cursor are put back in the English box and typing can continue.
					englishText.requestFocus();
					englishText.setSelection(selectionEnd);
					
				    }		    
				}
				
						
				}
			}       	

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void afterTextChanged(Editable s) 
			{
			}

        });
        
        /* Setting some default or state-specific values*/
        
        
        currentFileName = "";
        saveFlag = false; // whether the current text has been saved
        stringCopied = false;
        
        /* Editor interacting with other apps */
        String root = Environment.getExternalStorageDirectory().toString();
        // The folder and its tmp subfolder are created up front so saveFile can write into both.
        fileSaveLocation = root+"/BanglaPad/";
        new File(fileSaveLocation).mkdirs(); // creating the directory if it does not already exist.
		new File(fileSaveLocation+"tmp/").mkdir();
        // A view intent opens a saved document; any other launch starts an untitled one showing
        // the placeholder.
        if (getIntent().getAction().equals(Intent.ACTION_VIEW))
        {
        	String filePath = getIntent().getData().getPath();
        	// For a path like /x/BanglaPad/doc.txt, the name is "doc" and the source is read from
        	// /x/BanglaPad/tmp/doc, the pair that saveFile writes.
        	String fileName = filePath.substring(filePath.lastIndexOf('/')+1, filePath.lastIndexOf('.'));
        	String tempFilePath = filePath.substring(0, filePath.lastIndexOf('/'))+"/tmp/"; // temporary location where intermediate files are stored
        	File file = new File(tempFilePath+fileName); // intermediate english representation of the file
        	if (!file.exists())
            {
            	Toast.makeText(getApplicationContext(), "Unable to open "+tempFilePath+fileName+".\nThe corresponding intermediate file not found", Toast.LENGTH_LONG).show();
            	setTitle("BanglaPad - Untitled doc");
            }
        	else 
        	{
	        	setTitle("BanglaPad - "+fileName);
	        	currentFileName=fileName;
	        	StringBuilder strBuilder = new StringBuilder(); 
	
		    	try
		    	{    	
		    		FileReader fr = new FileReader(file.getAbsoluteFile());
		    		BufferedReader br = new BufferedReader(fr);
		    		try
		    		{
		    		// A newline is added after each line, so the loaded text always ends in a
		    		// newline.
		    		String line = br.readLine();
		            while (line != null)
		            {
		            	strBuilder.append(line);
		            	strBuilder.append("\n");
		            	line = br.readLine();
		            }	    		
		    		}
		    		finally
		    		{
		    			br.close();
		    			fr.close();
		    		}
		    	}
		    	catch (FileNotFoundException e)
		    	{
		    		e.printStackTrace();
		    	}
		    	catch (IOException e)
		    	{
		    		e.printStackTrace();
		    		Toast.makeText(getApplicationContext(), "Unable to read "+tempFilePath+fileName, Toast.LENGTH_LONG).show();
		    		setTitle("BanglaPad - Untitled doc");
		    		currentFileName="";
		    	}
		    	
		    	// This runs the watcher with start 0 and count equal to the full length, so no
		    	// space is found on either side and the whole text is converted at once.
		    	englishText.setText(strBuilder.toString());
		    	// A freshly opened file has nothing unsaved. Set after loading, since the watcher
		    	// that loading fires clears the flag.
		    	saveFlag = true;
		    	
        	}
        }
        else
        {
        	setTitle("BanglaPad - Untitled doc");
        	// The watcher returns early for exactly this text, so the Bengali view stays empty;
        	// onClick and onResume test for the same string.
        	englishText.setText("Type in english here..");
            englishText.setTextColor(Color.GRAY);
            englishText.setTypeface(null, Typeface.ITALIC) ;	
        }
        

        /* Setting up various buttons*/
   
        Button newButton = (Button) findViewById(R.id.new_button);
        newButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
            	String temp = bengaliText.getText().toString();
            	// Clearing the box runs the watcher, which empties the Bengali view and clears
            	// saveFlag.
            	if (temp.length()==0 || saveFlag) // no text or file previously saved
            	{
            		currentFileName = "";
            		englishText.setText("");
            		setTitle("BanglaPad - Untitled doc");
            	}
            	else
            	{
            		showDialog(DIALOG_NEW_FILE_ID);
            	}
            }
        });

        Button saveButton = (Button) findViewById(R.id.save_button);
        saveButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
            	// Nothing happens when the text is already saved; an untitled document asks for a
            	// name first.
            	if (!saveFlag) // i.e. unsaved changes
            	{
            		if (currentFileName.length()==0) // i.e. a new file
            		{
    					// false means the save-as dialog only names and saves the file; true, set
    					// from the unsaved-changes dialog, also clears the editor once the save succeeds.
    					newWasClicked = false;
                  		showDialog(DIALOG_SAVE_FILE_AS_ID);
            		}
            		else // a previously opened or saved file
            			saveFile(); 
            	}
            }
        });
        
        Button smsButton = (Button) findViewById(R.id.sms_button);
        smsButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
            	String temp = bengaliText.getText().toString();
            	if (temp.length()==0)
            		Toast.makeText(getApplicationContext(), "Type something to send sms", Toast.LENGTH_LONG).show();
            	else
            	{
            		// The text goes in the "sms_body" extra with the messaging MIME type, so a
            		// messaging app opens with the Bengali filled in.
            		Intent sendIntent = new Intent(Intent.ACTION_VIEW);         
            		sendIntent.putExtra("sms_body", temp); 
            		sendIntent.setType("vnd.android-dir/mms-sms");
            		startActivity(sendIntent);	
            	}
            }
        });
        
        Button mailButton = (Button) findViewById(R.id.mail_button);
        mailButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                String temp = bengaliText.getText().toString();
                if (temp.length()==0)
                        Toast.makeText(getApplicationContext(), "Type something to send mail", Toast.LENGTH_LONG).show();
                else
                {
				    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
 				    intent.setType("text/html");
 				    // The first line becomes the subject and the rest becomes the body: "A\nB C"
 				    // sends subject "A" and text "B C". A single line is sent as the subject only.
 				    int newlineIndex = temp.indexOf('\n');
 				    if (newlineIndex==-1)
 				    	intent.putExtra(android.content.Intent.EXTRA_SUBJECT, temp);
 				    else{
 				    	intent.putExtra(android.content.Intent.EXTRA_SUBJECT, temp.substring(0, newlineIndex));
 				    	intent.putExtra(android.content.Intent.EXTRA_TEXT, temp.substring(newlineIndex+1));
 				    }
				    startActivity(Intent.createChooser(intent, "Send Email"));
                }
            }
        });

        
        Button copyButton = (Button) findViewById(R.id.copy_button);
        copyButton.setOnClickListener(new View.OnClickListener()
        {
        	public void onClick(View v)
        	{
        		String temp = bengaliText.getText().toString();
        		if (temp.length()==0)
        		Toast.makeText(getApplicationContext(), "Type something to copy to clipboard", Toast.LENGTH_LONG).show();
        		else
        		{
        			// A repeat tap does nothing until the next edit, which the watcher marks by
        			// clearing stringCopied.
        			if (!stringCopied)
        			{
        				copyToClipboard(temp);
        				Toast.makeText(getApplicationContext(), "Bengali text copied to clipboard", Toast.LENGTH_SHORT).show();
        				stringCopied = true;
        			}
        		}
        	}
        });
        
    	Button infoButton = (Button) findViewById(R.id.info_button);
    	infoButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
            	// The flag stops the help dialog being requested again while open; its OK button,
            	// Back or a tap outside resets it.
            	if (!isHelpShowing)
            	{
            		showDialog(DIALOG_SHOW_HELP);
            		isHelpShowing=true;
            	}
            }
        });
    	
    }

    /**
     * Returns one more than the number of spaces, which equals the number of space-separated
     * words: "ab cd" gives 2, and an empty string gives 1. The watcher uses it to count Bengali
     * spaces to skip.
     */
    protected int spacesCount(String substring)
	{
		int spaces = 0;
		for (char c:substring.toCharArray())
				if (c==' ') spaces++;
		return spaces+1;
	}

	@Override
    protected Dialog onCreateDialog(int id) 
    {
          // The activity calls this once per id and reuses the built dialog on later showDialog
          // calls, so each listener below stays tied to that single instance and its views.
          Dialog dialog=null;
          LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);

      	if (DIALOG_NEW_FILE_ID==id)
      	{
      		View layout = inflater.inflate(R.layout.save_changes, (ViewGroup) findViewById(R.id.save_changes_dialog));
      				      		
      		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
      		builder.setTitle("There are unsaved changes!");
      		builder.setView(layout);
      		
      		Button save = (Button) layout.findViewById(R.id.save);
      		save.setOnClickListener(new View.OnClickListener()
      		{
				public void onClick(View v)
				{
					// With storage unavailable, the dialog closes and the text stays as it is.
					if (!isExternalStorageWritable())
					{
						Toast.makeText(getApplicationContext(), "Unable to save.\nExternal storage not writable", Toast.LENGTH_LONG).show();
						dismissDialog(DIALOG_NEW_FILE_ID);
					}
					else
					{
						dismissDialog(DIALOG_NEW_FILE_ID);
						// An untitled document goes through the save-as dialog, which clears the
						// editor once its save succeeds.
						if (currentFileName.length()==0)
							{
								newWasClicked=true;
								showDialog(DIALOG_SAVE_FILE_AS_ID);
							}
						else
							{
								saveFile();
								if (saveFlag) // saved; a failed save keeps the text
								{
									currentFileName = "";
									englishText.setText("");
									setTitle("BanglaPad - Untitled doc");
								}
							}
					}
				}
      		});
      		
      		Button discard = (Button) layout.findViewById(R.id.discard);
      		discard.setOnClickListener(new View.OnClickListener()
      		{
				public void onClick(View v)
				{
					dismissDialog(DIALOG_NEW_FILE_ID);
					englishText.setText("");
					currentFileName="";
					setTitle("BanglaPad - Untitled doc");
				}
      		});
      		
      		dialog = builder.create();

      	}
      	else if (DIALOG_SAVE_FILE_AS_ID==id)
      	{
      		View layout = inflater.inflate(R.layout.save_file_as, (ViewGroup) findViewById(R.id.save_file_as_dialog));

      		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
      		builder.setTitle("Save file as: ");
      		builder.setView(layout);
          		
      		final Button okButton = (Button) layout.findViewById(R.id.ok_button);
      	    okButton.setEnabled(false);
      	    	
      	    final EditText fileNameBox = (EditText) layout.findViewById(R.id.fileName);
      	    fileNameBox.addTextChangedListener(new TextWatcher()
      	    {
				@Override
				public void afterTextChanged(Editable s) {}
				
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
				
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count)
				{
					// file names must start with a letter
					if (s.length()==0 || !Character.isLetter(s.charAt(0)))
						okButton.setEnabled(false);
					else
						okButton.setEnabled(true);
				}
			});
      	    
      	    okButton.setOnClickListener(new View.OnClickListener()
      	    {
				
				public void onClick(View v)
				{
					// OK is enabled only when the name starts with a letter, so the name is never
					// empty here.
					currentFileName=fileNameBox.getText().toString();
					dismissDialog(DIALOG_SAVE_FILE_AS_ID);
					// Name and title are set before saving, so after a failed save they stay set,
					// and the save button later calls saveFile with this name.
					setTitle("BanglaPad - " + currentFileName);
					saveFile();
					if (newWasClicked && saveFlag) // cleared only once saved
					{
						currentFileName = "";
						setTitle("BanglaPad - Untitled doc");
						englishText.setText("");
					}
					
				}
			});

      		dialog = builder.create();
      		
      	}
      	else if (DIALOG_SHOW_HELP==id)
      	{
      		View layout = inflater.inflate(R.layout.bengali_help, (ViewGroup) findViewById(R.id.benhelp));
      		
      		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
      		builder.setTitle("Help");
      		builder.setView(layout);
      		// Closed with Back or a tap outside, help may open again as after OK.
      		builder.setOnCancelListener(new DialogInterface.OnCancelListener()
      		{
				@Override
				public void onCancel(DialogInterface d)
				{
					isHelpShowing=false;
				}
      		});
          		
      		Button okButton = (Button) layout.findViewById(R.id.benhelpButton);
      	    okButton.setOnClickListener(new View.OnClickListener()
      	    {
				@Override
				public void onClick(View v)
				{
					dismissDialog(DIALOG_SHOW_HELP);
					isHelpShowing=false;
				}
      	    });
      	    
      	    TextView chart = (TextView) layout.findViewById(R.id.benhelpText);
      	    chart.setText(R.string.help_string);
      		dialog = builder.create();
      		
      	}
      	
      	return dialog;
    	
    }
    
	/* Checks if external storage is available for read and write */
    public boolean isExternalStorageWritable() 
    {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts as writable; a read-only mount or absent storage gives false.
        if (Environment.MEDIA_MOUNTED.equals(state))
        {
            return true;
        }
       return false;
    }
  
    public void copyToClipboard(String text)
    {
    	
    	// Below Honeycomb, the older text clipboard takes a plain string; newer platforms take a
    	// ClipData with an empty label.
    	if (sdkNumber<android.os.Build.VERSION_CODES.HONEYCOMB)
    	{
    		ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE); 
    		clipboard.setText(text);
    	}
    	else {
    		android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    		android.content.ClipData clip = android.content.ClipData.newPlainText("", text); 
    		clipboard.setPrimaryClip(clip);
    	}
		
    }
    
	/**
	 * Writes the Bengali view to name.txt and the English box to tmp/name in the BanglaPad folder,
	 * overwriting both. saveFlag turns true only after both writes finish; an IOException leaves
	 * it as it was and shows a toast. The dialogs open only while it is false, so they can tell
	 * success from failure by reading it.
	 */
	public void saveFile()
	{
		
		File file = new File(fileSaveLocation+currentFileName+".txt");
		// The source file has no extension; onCreate finds it from the .txt name when the document
		// is reopened.
		File tFile = new File(fileSaveLocation+"tmp/"+currentFileName);
    	try 
    	{
    		if (!file.exists())
				file.createNewFile();

            FileWriter fw = new FileWriter(file.getAbsoluteFile());
            BufferedWriter bw = new BufferedWriter(fw);
            try
            {
            	bw.write(bengaliText.getText().toString());
            }
            finally
            {
            	bw.close();
            	fw.close();
            }
            
            if (!tFile.exists())
				tFile.createNewFile();

            FileWriter tfw = new FileWriter(tFile.getAbsoluteFile());
            BufferedWriter tbw = new BufferedWriter(tfw);
            try
            {
            	tbw.write(englishText.getText().toString());
            }
            finally
            {
            	tbw.close();
            	tfw.close();
            }
            
            saveFlag = true;
            Toast.makeText(getApplicationContext(), "saved", Toast.LENGTH_SHORT).show();
	    }
    	catch (IOException e) 
	    {
    		Toast.makeText(getApplicationContext(), "file save failed", Toast.LENGTH_SHORT).show();
	        e.printStackTrace();
	    }
	}

	
    @Override
    protected void onResume()
    {
    	super.onResume();
    	// Any text other than the placeholder is shown in the normal black style; the placeholder
    	// keeps the gray italic set in onCreate.
    	if (!englishText.getText().toString().startsWith("Type in english here.."))
    	{
    		englishText.setTypeface(null, Typeface.NORMAL);
    		englishText.setTextColor(Color.BLACK);
    	}
    }
    
	@Override
    public void onBackPressed()
	{
    	// Back asks AppBrain to show its interstitial and then closes the activity through finish
    	// rather than the default handling.
    	AppBrain.getAds().showInterstitial(this);
    	finish() ;
    }
    
}
