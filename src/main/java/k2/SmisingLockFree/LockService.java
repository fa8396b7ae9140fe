package k2.SmisingLockFree;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.util.List;

/**
 * The smishing lock, started by the action "k2.SmisingLockFree": about once a second it looks at
 * the front app and sends any other launchable app, but SkipApp, through Sphinx.
 */
public class LockService extends Service {
	
	private final Handler Watcher = new Handler(Looper.getMainLooper());
	private RunTimeData RDataL;
	
	private final Runnable LookAtFront = new Runnable() {
		public void run() {
			BlockFrontApp();
			Watcher.postDelayed(this, 1000);
		}
	};
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		RDataL = (RunTimeData)getApplicationContext();
		if(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("noty", false))
			RDataL.SetNotify(RDataL.Lang[7]);
		
		Watcher.removeCallbacks(LookAtFront);
		Watcher.postDelayed(LookAtFront, 1000);
		return START_STICKY;
	}
	
	private void BlockFrontApp() {
		ActivityManager manager = (ActivityManager)getSystemService(ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
		if(tasks.isEmpty())
			return;
		String front = tasks.get(0).topActivity.getPackageName();
		// This app, the app a right passcode let through, and the home screen are let be.
		if(front.equals(getPackageName()) || front.equals(RDataL.SkipApp)
				|| getPackageManager().getLaunchIntentForPackage(front) == null)
			return;
		
		startActivity(new Intent(this, Sphinx.class)
			.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			.putExtra("Blocking", "KillProcess")
			.putExtra("Package", front));
		manager.killBackgroundProcesses(front);
	}
	
	@Override
	public void onDestroy() {
		Watcher.removeCallbacks(LookAtFront);
		super.onDestroy();
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
