/*
 * Settings screen that loads a Korean or English preference layout, chosen by the language value
 * on the shared application object, and registers itself as click listener on the checkbox
 * preferences it looks up by key. Each checkbox click is routed by its key to start or stop the
 * service addressed by the "k2.SmisingLockFree" action in this package, to show or remove a
 * notification, or to record the doubt and spam notification state through the application object.
 * onCreate must run before any click, because the checkbox fields are assigned there.
 */
package k2.SmisingLockFree;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

public class PreferenceSet extends PreferenceActivity implements
Preference.OnPreferenceClickListener {
    
    SharedPreferences mainPreference;
    CheckBoxPreference LockOnOff;
    CheckBoxPreference MailOnOff;
    CheckBoxPreference NotyOnOff;
    CheckBoxPreference DoubtOnOff;
    CheckBoxPreference SpamOnOff;
    PreferenceScreen TeleControlAgree;
    RunTimeData RDataP;
    
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The cast only succeeds when the manifest declares RunTimeData as the application class;
        // otherwise a ClassCastException is thrown here.
        this.RDataP = (RunTimeData)getApplicationContext();
        
        // xml파일에 있는 설정값들을 코딩
        if(RDataP.WhichLanguage.equals("kor"))
        	addPreferencesFromResource(R.xml.kor_set);
        else if(RDataP.WhichLanguage.equals("eng"))
        	addPreferencesFromResource(R.xml.eng_set);
        
        // Checkbox preferences persist their checked state in these default shared preferences.
        mainPreference = PreferenceManager.getDefaultSharedPreferences(this);
        
        //스미싱 락 서비스 처리
        LockOnOff = (CheckBoxPreference)findPreference("Lock Start");
        LockOnOff.setOnPreferenceClickListener(this);
            
        //노티 바 처리
        NotyOnOff = (CheckBoxPreference)findPreference("noty");
        NotyOnOff.setOnPreferenceClickListener(this);
        
        
        //찜찜이 처리
        DoubtOnOff = (CheckBoxPreference)findPreference("Doubt noty");
        DoubtOnOff.setOnPreferenceClickListener(this);
        
        
        //스팸 노티 처리
        SpamOnOff = (CheckBoxPreference)findPreference("Spam noty");
        SpamOnOff.setOnPreferenceClickListener(this);
    }
    
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
    	
    	// 동의하기 사항 처리
        CheckBoxPreference section = (CheckBoxPreference)findPreference("Agree");
        
        if(preference.equals(section)) {
        	TeleControlAgree.setEnabled(mainPreference.getBoolean("Agree", false));
        }
        // Delegating to the default handling keeps nested screens and preference intents working.
        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }
    
    public boolean onPreferenceClick(Preference preference) {
    	
       // 체크박스 상태에 따른 어플 처리
    	if(preference.getKey().equals("Lock Start")) {
           // The framework toggles the checkbox before calling this listener, so isChecked already
           // gives the new state.
           if(LockOnOff.isChecked())
            startService(new Intent("k2.SmisingLockFree").setPackage(getPackageName()));
           else
            stopService(new Intent("k2.SmisingLockFree").setPackage(getPackageName()));
       }
    	if(preference.getKey().equals("noty")) {
    		if(NotyOnOff.isChecked())
    			RDataP.SetNotify(RDataP.Lang[7]);
    		else {
    			// Turning the notification off also stops the service, not just the notification.
    			stopService(new Intent("k2.SmisingLockFree").setPackage(getPackageName()));
    			RDataP.KillNotify();
    		}
    	}
    	
    	if(preference.getKey().equals("MailServiceOn")) {
    		if(MailOnOff.isChecked())
    			RDataP.AlarmMailSender();
    		else
    			RDataP.KillAlarmMailSender();
    	}
    	
    	// These are separate ifs, but a click matches at most one of them because each preference
    	// has a single key.
    	if(preference.getKey().equals("Doubt noty")) {
    		if(DoubtOnOff.isChecked())
    			RDataP.WritePreferenceDoubt("Doubt noty On");
    		else
    			RDataP.WritePreferenceDoubt("Doubt noty Off");
    	}
    	
    	if(preference.getKey().equals("Spam noty")) {
    		if(SpamOnOff.isChecked())
    			RDataP.WritePreferenceSpam("Spam noty On");
    		else
    			RDataP.WritePreferenceSpam("Spam noty Off");
    	}
    	   
       // Returning false reports the click as unhandled, so default preference processing
       // continues.
       return false;
    }

}
