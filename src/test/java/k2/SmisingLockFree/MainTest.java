/*
 * Checks Main's round trip through Sphinx: the fields build Main from the launch intent, catch the
 * Sphinx request it starts and build that Sphinx, and answer feeds Sphinx's result back to Main.
 */
package k2.SmisingLockFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private final RunTimeData app = (RunTimeData) RuntimeEnvironment.getApplication();
    private final Main main = Robolectric.buildActivity(Main.class,
            app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    private final Intent ask = shadowOf(main).getNextStartedActivity();
    private final Sphinx sphinx = Robolectric.buildActivity(Sphinx.class, ask).setup().get();

    /**
     * Whatever Sphinx returned, Main must finish once it has handled the result.
     */
    private void answer() {
        shadowOf(main).receiveResult(ask, shadowOf(sphinx).getResultCode(), shadowOf(sphinx).getResultIntent());
        assertTrue(main.isFinishing());
    }

    @Test
    public void passOpensTheSettings() {
        // Pressing 0 then ok passes when no passcode is saved, so PreferenceSet must open.
        sphinx.findViewById(0).performClick();
        sphinx.findViewById(12).performClick();
        answer();
        assertEquals(PreferenceSet.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backLeavesTheSettingsShut() {
        // Back gives no passing result, so Main starts nothing.
        sphinx.onBackPressed();
        answer();
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
