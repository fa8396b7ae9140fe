/*
 * Launcher entry that first shows Sphinx for the passcode and opens PreferenceSet only when Sphinx
 * returns RESULT_OK with "Pass" equal to "1"; in every case it then finishes itself.
 */
package k2.SmisingLockFree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher, with no layout: the settings open only behind Sphinx's passcode.
 */
public class Main extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivityForResult(new Intent(this, Sphinx.class).putExtra("Blocking", "Main"), 0);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(resultCode == RESULT_OK && data.getStringExtra("Pass").equals("1"))
			startActivity(new Intent(this, PreferenceSet.class));
		finish();
	}
}
