/*
 * Shows a full-screen PIN pad that must match the code saved under PassWord in the default shared
 * preferences before the caller may continue. Each tapped digit colours the next of four indicator
 * slots with that digit's colour from the application's KeyColor table and appends the digit to
 * the entered string. The fourth digit or the ok cell starts a check. A match either records and
 * launches the blocked package or hands Pass back to the caller, depending on the Blocking extra.
 * A mismatch grays the slots and resets the entry.
 */
package k2.SmisingLockFree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import net.daum.adam.publisher.AdView;

public class Sphinx extends Activity {
	
	/**
	 * Application object cast to RunTimeData; it supplies the KeyColor table and the skip-app
	 * registration.
	 */
	private RunTimeData RData2;
	/**
	 * Display width (X) and height (Y) in pixels; every view size below is derived from them.
	 */
	private int X,Y;
	private Intent intent = getIntent();
	private String KeyOfPassenger,KeyOfSphinx;
	private Button[] Key = new Button[4];
	/**
	 * Count of digits entered so far, which is also the index of the next slot to colour.
	 */
	private int KeyNum;
	private LinearLayout MainLayout;
	private SharedPreferences defaultSharedPref;
	private AdView TadView;
	static Integer SDK;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RData2 = (RunTimeData)getApplicationContext();
		defaultSharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		
		RiddleOfSphinx2();
	}
	
	private void RiddleOfSphinx2()
	{
		MainLayout = new LinearLayout(this);
        MainLayout.setOrientation(LinearLayout.VERTICAL);
        MainLayout.setBackgroundColor(Color.argb(255, 24, 0, 82));
        MainLayout.setGravity(Gravity.CENTER);
        // X and Y must be read before SetSelectKeyView and SetKeyBoard run, because both size
        // their views from them.
        Y = getWindow().getWindowManager().getDefaultDisplay().getHeight();
		X = getWindow().getWindowManager().getDefaultDisplay().getWidth();
		KeyNum = 0;
		// With no PassWord saved the code is "0", so tapping 0 and then ok unlocks.
		KeyOfSphinx = defaultSharedPref.getString("PassWord", "0");
		KeyOfPassenger = "";
        
        
		TextView Title = new TextView(this);
        Title.setText("Kids Lock");
        Title.setTextColor(Color.WHITE);
        // The title is an eighth of the screen width, passed through PXtoDP.
        Title.setTextSize(PXtoDP((X/8), this));
        Title.setGravity(Gravity.CENTER);
        TextView Blank = new TextView(this);
        TextView Blank2 = new TextView(this);
        
        
        MainLayout.addView(Title);
        MainLayout.addView(Blank);
        MainLayout.addView(SetSelectKeyView());
        MainLayout.addView(Blank2);
        MainLayout.addView(SetKeyBoard());
		setContentView(MainLayout);
	}
	
	private void ToastView(String Str)
	{
		Toast.makeText(getApplication(), Str, Toast.LENGTH_SHORT).show();
	}
	
	private void ReturnActivityResult(String Value) 
	{
		// The Blocking extra picks the outcome: KillProcess with "1" registers the package as
		// skipped and launches it. Main returns Value as the Pass extra with RESULT_OK. Anything
		// else, including KillProcess with "0", just closes.
		if((getIntent().getStringExtra("Blocking").equals("KillProcess"))&&(Value.equals("1")))
    	{
    		ToastView(getIntent().getStringExtra("Package")+" Passed..");
            RData2.RegistrationSkipApp( getIntent().getStringExtra("Package") );
    		AppLauncher(getIntent().getStringExtra("Package"));
    		finish();
    	}
    	else if(getIntent().getStringExtra("Blocking").equals("Main"))
    	{
	    	Intent intent = getIntent();
	    	intent.putExtra("Pass", Value);
	    	setResult(RESULT_OK, intent);
	    	finish();
    	}
    	else
    		finish();
	}
	
	private void AppLauncher(String Package)
	{
		try
		{
			// Returns null for a package without a launcher activity, and then nothing is started.
			Intent intent = getPackageManager().getLaunchIntentForPackage(Package);
			if( intent != null )
			{
				startActivity(intent);
			}
		}
		catch(ActivityNotFoundException e)
		{
			e.printStackTrace();
		}
	}
	
	private View SetSelectKeyView()
	{
		LinearLayout KeyFrame = new LinearLayout(this);
		KeyFrame.setGravity(Gravity.CENTER);
		for(int k=0;k<Key.length;k++)
		{
			Key[k] = new Button(this);
			Key[k].setBackgroundColor(Color.GRAY);
			// Slots are squares 15% of the width, separated by spacers 5% wide, with none after
			// the last; X=480 gives 72 px slots and 24 px gaps.
			Key[k].setWidth(X*15/100);
			Key[k].setHeight(X*15/100);
			KeyFrame.addView(Key[k]);
			Button Blank = new Button(this);
			Blank.setBackgroundColor(Color.TRANSPARENT);
			Blank.setWidth(X/10/2);
			Blank.setHeight(X*15/100);
			if(k<Key.length-1)
				KeyFrame.addView(Blank);
		}
		return KeyFrame;
	}
	
	private void KeyChangeListener(int InputKey)
	{
		// Ids 0–9 are digits, 11 is the ignored * cell and 12 is ok. Because the fourth digit
		// triggers a check that either closes or clears, KeyNum never reaches Key.length when a
		// digit arrives.
		switch (InputKey) {
		case 11:
			break;
		case 12:
			Enter();
			break;
		default:
			Key[KeyNum].setBackgroundColor(RData2.KeyColor[InputKey]);
			Log.e("K2",String.valueOf(KeyNum));
			KeyNum++;
			KeyOfPassenger += String.valueOf(InputKey);
			if(KeyNum == Key.length)
				Enter();
			break;
		}
	}
	
	private void Enter() {
		if(CheckKeyOfSphinx())
		{
			ReturnActivityResult("1");
		}
		else
		{
			// Clears every entered slot, returning KeyNum to zero.
			KeyClear(KeyNum);
		}
	}
	
	private void KeyClear(int HowMany) {
		// Each pass grays slot k and trims the buffer to the new KeyNum; for "1234" it goes 123,
		// 12, 1, then empty. Nothing changes when no digits are entered.
		String KeyBuffer = "";
		Log.i("K2", KeyOfPassenger);
		if(KeyNum>0)
		{
			for(int k=0;k<HowMany;k++)
			{
				Key[k].setBackgroundColor(Color.GRAY);
				KeyNum--;
				KeyBuffer = KeyOfPassenger.substring(0, KeyNum);
				Log.e("K2", KeyBuffer);
			}
			KeyOfPassenger = KeyBuffer;
		}
	}
	
	private boolean CheckKeyOfSphinx()
	{
		return KeyOfSphinx.equals(KeyOfPassenger);
	}
	
	private View DisplayRunTime()
	{
		AbsoluteLayout AL = new AbsoluteLayout(this);
		return AL;
	}
	
	private View SetKeyBoard()
	{
		AbsoluteLayout AL = new AbsoluteLayout(this);
		
		// For X=480 and Y=800: Xgap=4, ButtonWidth=(480-16)/3=154,
		// ButtonHeight=(800-80-16-80)/6=104.
		int Xgap = X*1/100;
		int ButtonWidth = (X-Xgap*4)/3;
		int ButtonHeight = (Y-(Y*10/100)-(Xgap*4)-80)/6;
		int GoX = Xgap;
		int GoY = 0;
		
		Log.e("K2", "X = "+String.valueOf(X));
		Log.e("K2", "Y = "+String.valueOf(Y));
		// Exact pixel heights get fixed tweaks: 396, 364 and 284 add 10 here, 400 and 432 add 10
		// just below, 1184 subtracts 7, and other heights keep the formula.
		switch(Y)
		{
			case 400:
				break;
			case 396:
				ButtonHeight = ButtonHeight+10;
				break;
			case 364:
				ButtonHeight = ButtonHeight+10;
				break;
			case 284:
				ButtonHeight = ButtonHeight+10;
				break;
			case 432:
				break;
			case 1184:
				ButtonHeight = ButtonHeight-7;
				break;
		}
		
		if((Y==400)||(Y==432))
			ButtonHeight=ButtonHeight+10;
		
		// Runs from 1 to KeyColor.length and picks the cell's label, id and colour.
		int CellNumber = 1;
		for(int k=0;k<RData2.KeyColor.length;k++)
		{
			CanvasFrame Board = new CanvasFrame(this);
			Board.DrawRect(0, 0, ButtonWidth, ButtonHeight, RData2.KeyColor[CellNumber-1]);
			Board.setLayoutParams(new AbsoluteLayout.LayoutParams(ButtonWidth,ButtonHeight,GoX,GoY));
			
			TextView Number = new TextView(this);
			Number.setLayoutParams(new AbsoluteLayout.LayoutParams(ButtonWidth,ButtonHeight,GoX,GoY));
			Number.setGravity(Gravity.CENTER);
			Number.setTextColor(Color.WHITE);
			Number.setTextSize(PXtoDP(X/6, this));
			// The handler acts on the cell's id, so the ids set in the switch below decide what
			// each cell does.
			Number.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					SetVibrator(50);
					KeyChangeListener(v.getId());
				}
			});
			
			switch (CellNumber) {
			case 10:
				Number.setText("*");
				Number.setId(11);//ignored by KeyChangeListener
				break;
			case 11:
				Number.setText("0");
				Number.setId(0);
				break;
			case 12:
				Number.setText("ok");
				Number.setId(12);
				break;
			default:
				Number.setText(String.valueOf(CellNumber));
				Number.setId(CellNumber);
				break;
			}
			CellNumber++;
			AL.addView(Board);
			AL.addView(Number);
			
			// A new row starts once GoX reaches X-2*ButtonWidth; with X=480 and width 154 the
			// cells sit at 4, 162 and 320, so three per row.
			if(GoX<(X-ButtonWidth*2))
			{
				GoX = GoX+Xgap+ButtonWidth;
			}
			else
			{
				GoX = Xgap;
				GoY = GoY+Xgap+ButtonHeight;
			}
		}
		Log.d("K2", "Button has set in 2011.02.08 / 2012.08.01");
		return AL;
	}
	
	@Override
    public void onBackPressed() {// back press counts as a failed attempt
		// Under KillProcess this closes without launching the package; under Main the caller
		// receives Pass "0".
		ReturnActivityResult("0");
    }
	
	public static float PXtoDP(float px, Context context)
	{
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// Scales by density relative to 160 dpi; 60 px at 240 dpi gives 40.
		return px / (metrics.densityDpi / 160f);
	}
	
	private void SetVibrator(int milliseconds)
	{
		Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		// Called with 50 ms on every keypad tap.
		vibe.vibrate(milliseconds);
	}
	
	
	//Dialog-based unlock prompt
	private void RiddleOfSphinx()
    {
    	final AlertDialog.Builder Pop = new AlertDialog.Builder(this);
    	final EditText GetNum = new EditText(this);
    	TextView NumText = new TextView(this);
    	LinearLayout LV = new LinearLayout(this);
    	LV.setOrientation(LinearLayout.VERTICAL);
    	
    	NumText.setText("");
    	GetNum.setInputType(InputType.TYPE_CLASS_PHONE);
    	
    	GetNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
			}} );
    	
    	LV.addView(NumText);
    	LV.addView(GetNum);
    	
    	Pop.setIcon(R.drawable.telecontroler);
    	Pop.setTitle("?\ufffd\uc988??(Kids Lock)");
    	Pop.setView(LV);
    	Pop.setMessage("\ube44\ufffd?\ubc88\ud638\ufffd??\ufffd\ub825?\ufffd\uc138??")
    	.setPositiveButton("\ucde8\uc18c",new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int which) {
                ReturnActivityResult("0");
    		}});
    	Pop.setNegativeButton("?\ufffd\uc778",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which)
            {
            	// The negative button stores the package in SkipApp before reporting "1".
            	RData2.SkipApp = getIntent().getStringExtra("Package");
                ReturnActivityResult("1");
            }});
    	
    	Pop.show();

        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both calls force the soft keyboard up for the number field.
        mInputMethodManager.showSoftInputFromInputMethod(GetNum.getApplicationWindowToken(), 
                InputMethodManager.SHOW_FORCED);

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
