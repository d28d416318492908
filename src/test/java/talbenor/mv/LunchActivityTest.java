/*
 * Runs LunchActivity on Robolectric's paused main looper to check that it sets the fullscreen
 * flag. It then waits exactly three seconds and starts MainActivity, finishing itself.
 */
package talbenor.mv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.WindowManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LunchActivityTest
{
    @Test
    public void goesFullscreenThenOpensMainActivityAfterThreeSeconds()
    {
        // Recorded before setup so the waits below are measured from the activity's start, not
        // after setup's own time.
        long posted = SystemClock.uptimeMillis();
        LunchActivity lunch = Robolectric.setupActivity(LunchActivity.class);
        assertTrue((lunch.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // Idles until 2999 ms after start: if setup took 40 ms, this advances 2959 ms, one short
        // of the deadline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(posted + 2999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(lunch).getNextStartedActivity());
        assertFalse(lunch.isFinishing());

        // This last millisecond reaches 3000 ms, which must fire the launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(lunch.isFinishing());
        Intent next = shadowOf(lunch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Starting from the captured intent shows that MainActivity reaches RESUMED with it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        assertTrue(main.get().getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED));
    }
}
