/*
 * Starts this app's service through an intent with action k2.SmisingLockFree, reads the noty
 * preference and finishes at once without showing a layout.
 */
package k2.SmisingLockFree;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

public class StartService extends Activity{
	@Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // setPackage limits the action to services inside this app.
	    Intent intent = new Intent("k2.SmisingLockFree").setPackage(getPackageName());
	    startService(intent);
		
	    RDataS = (RunTimeData)getApplicationContext();
		preference = PreferenceManager.getDefaultSharedPreferences(this);
		preference.getBoolean("noty", false);
		
		finish();
	}        
	
	private SharedPreferences preference;
	private RunTimeData RDataS;
}
