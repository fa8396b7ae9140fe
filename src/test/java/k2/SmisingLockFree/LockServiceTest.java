/*
 * Drives LockService under Robolectric: a fake task list sets the front app, the main looper is
 * advanced a second per watch, and the next started activity shows whether Sphinx was raised.
 */
package k2.SmisingLockFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.preference.PreferenceManager;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class LockServiceTest {

    private final RunTimeData app = (RunTimeData) RuntimeEnvironment.getApplication();

    /**
     * Makes pack the only running task, so BlockFrontApp reads it as the front app.
     */
    private void front(String pack) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(pack, pack + ".Top");
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
    }

    // One look of the watch, a second after the start.
    private Intent look() {
        // Idling a second runs the LookAtFront callback queued 1000 ms ahead; a null result means
        // nothing was blocked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(app).getNextStartedActivity();
    }

    private void startLock() {
        // StartService is expected to start the service on setup; its intent is resolved to check
        // that it reaches LockService before onStartCommand runs.
        Robolectric.buildActivity(StartService.class).setup();
        Intent lock = shadowOf(app).getNextStartedService();
        assertEquals(LockService.class.getName(), app.getPackageManager().resolveService(lock, 0).serviceInfo.name);
        Robolectric.buildService(LockService.class, lock).create().startCommand(0, 1);
    }

    @Test
    public void notyOnPostsTheNotice() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("noty", true).commit();
        startLock();
        NotificationManager notices = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // NOTIFY_ID is 1, so the notice is read by that id, and a tap on it must open Main.
        Notification notice = shadowOf(notices).getNotification(1);
        assertEquals(app.Lang[7], shadowOf(notice).getContentTitle());
        assertEquals(Main.class.getName(), shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void anotherAppGoesThroughSphinxAndIsLetBeOncePassed() {
        ComponentName game = new ComponentName("com.example.game", "com.example.game.Play");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // A MAIN/LAUNCHER filter lets getLaunchIntentForPackage find the game; without one it
        // would be skipped like the home screen.
        packages.addActivityIfNotPresent(game);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(game, launcher);
        front("com.example.game");
        startLock();

        Intent blocked = look();
        assertEquals(Sphinx.class.getName(), blocked.getComponent().getClassName());
        assertEquals("KillProcess", blocked.getStringExtra("Blocking"));
        assertEquals("com.example.game", blocked.getStringExtra("Package"));

        Sphinx sphinx = Robolectric.buildActivity(Sphinx.class, blocked).setup().get();
        // Pressing 0 then ok (id 12) passes when no passcode is saved; Sphinx must then store the
        // game as SkipApp and relaunch it, so the next look blocks nothing.
        sphinx.findViewById(0).performClick();
        sphinx.findViewById(12).performClick();
        assertEquals("com.example.game", app.SkipApp);
        assertEquals(game, shadowOf(app).getNextStartedActivity().getComponent());
        assertNull(look());
    }

    @Test
    public void thisAppAndTheHomeScreenAreLetBe() {
        front(app.getPackageName());
        startLock();
        assertNull(look());
        // No launcher activity is registered for this package, so getLaunchIntentForPackage gives
        // null and it is let be.
        front("com.example.home");
        assertNull(look());
    }
}
