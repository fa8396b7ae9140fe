package k2.SmisingLockFree;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;

/**
 * Application class named in the manifest: the values and services every screen shares.
 */
public class RunTimeData extends Application {
	
	private static final int NOTIFY_ID = 1;
	
	String WhichLanguage;
	String[] Lang;
	String SkipApp;
	// Sphinx's 4x3 keypad from the top left: 1-9, *, 0, ok. KeyColor[digit] also fills a slot.
	int[] KeyColor = {
		Color.rgb(183, 28, 28), Color.rgb(136, 14, 79), Color.rgb(74, 20, 140),
		Color.rgb(26, 35, 126), Color.rgb(13, 71, 161), Color.rgb(0, 96, 100),
		Color.rgb(0, 77, 64), Color.rgb(27, 94, 32), Color.rgb(130, 119, 23),
		Color.rgb(191, 54, 12), Color.rgb(62, 39, 35), Color.rgb(38, 50, 56) };
	
	@Override
	public void onCreate() {
		super.onCreate();
		Lang = new String[8];
		if(getResources().getConfiguration().locale.getLanguage().equals("ko")) {
			WhichLanguage = "kor";
			Lang[7] = "스미싱 잠금이 켜져 있습니다";
		}
		else {
			WhichLanguage = "eng";
			Lang[7] = "Smishing lock is on";
		}
	}
	
	public void RegistrationSkipApp(String Package) {
		SkipApp = Package;
	}
	
	// Ongoing status-bar notice; a tap opens the app's launcher screen.
	public void SetNotify(String Text) {
		Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
		Notification noty = new Notification.Builder(this)
			.setSmallIcon(R.drawable.ic_launcher)
			.setContentTitle(Text)
			.setOngoing(true)
			.setContentIntent(PendingIntent.getActivity(this, 0, launch, 0))
			.build();
		((NotificationManager)getSystemService(NOTIFICATION_SERVICE)).notify(NOTIFY_ID, noty);
	}
	
	public void KillNotify() {
		((NotificationManager)getSystemService(NOTIFICATION_SERVICE)).cancel(NOTIFY_ID);
	}
	
	public void WritePreferenceDoubt(String Value) {
		PreferenceManager.getDefaultSharedPreferences(this).edit().putString("Doubt", Value).commit();
	}
	
	public void WritePreferenceSpam(String Value) {
		PreferenceManager.getDefaultSharedPreferences(this).edit().putString("Spam", Value).commit();
	}
	
	// This program sends no mail; only the "MailServiceOn" setting, which no screen offers, calls these.
	public void AlarmMailSender() {
	}
	
	public void KillAlarmMailSender() {
	}
}
