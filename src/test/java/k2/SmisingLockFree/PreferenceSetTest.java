/*
 * Runs PreferenceSet's screen and works its preferences through list clicks: the titles follow the
 * device language, "Lock Start" starts and then stops the service by its action, "noty" posts and
 * clears the notice, and the doubt and spam items store On or Off text in the shared preferences.
 */
package k2.SmisingLockFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.ListView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class PreferenceSetTest {

    private PreferenceSet screen = Robolectric.buildActivity(PreferenceSet.class).setup().get();
    private RunTimeData app = (RunTimeData) screen.getApplication();

    /**
     * Clicks every list row whose preference key matches, as a user tap would, so each
     * preference's own click handling runs.
     */
    private void click(String key) {
        ListView list = screen.getListView();
        for (int i = 0; i < list.getCount(); i++)
            if (key.equals(((Preference) list.getItemAtPosition(i)).getKey()))
                list.performItemClick(null, i, i);
    }

    @Test
    public void englishScreen() {
        // With no qualifier the locale is English.
        assertEquals("Smishing lock", screen.findPreference("Lock Start").getTitle());
    }

    @Test
    @Config(qualifiers = "ko")
    public void koreanScreen() {
        assertEquals("스미싱 잠금", screen.findPreference("Lock Start").getTitle());
    }

    @Test
    public void lockStartStartsAndStopsTheService() {
        click("Lock Start");
        assertEquals("k2.SmisingLockFree", shadowOf(app).getNextStartedService().getAction());
        // A second click turns the lock off, so the same action must show up as a stopped service.
        click("Lock Start");
        assertEquals("k2.SmisingLockFree", shadowOf(app).getNextStoppedService().getAction());
    }

    @Test
    public void notyShowsTheNoticeAndOffRemovesItAndStopsTheService() {
        NotificationManager notices = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        click("noty");
        List<Notification> shown = shadowOf(notices).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals(app.Lang[7], shadowOf(shown.get(0)).getContentTitle());
        // Turning the notice off is also expected to stop the lock service.
        click("noty");
        assertTrue(shadowOf(notices).getAllNotifications().isEmpty());
        assertEquals("k2.SmisingLockFree", shadowOf(app).getNextStoppedService().getAction());
    }

    @Test
    public void doubtAndSpamStoreTheirValue() {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(app);
        click("Doubt noty");
        click("Spam noty");
        // Each click flips the item, so one click stores the On text and a second one stores Off.
        assertEquals("Doubt noty On", preference.getString("Doubt", null));
        assertEquals("Spam noty On", preference.getString("Spam", null));
        click("Doubt noty");
        assertEquals("Doubt noty Off", preference.getString("Doubt", null));
    }
}
