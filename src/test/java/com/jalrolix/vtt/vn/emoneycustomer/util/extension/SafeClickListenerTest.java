/*
 * A Robolectric test of a SafeClickListener with a 1000 ms interval. The first tap passes, a
 * second tap at the same clock time is dropped, and a tap exactly 1000 ms later passes.
 */
package com.jalrolix.vtt.vn.emoneycustomer.util.extension;

import static org.junit.Assert.assertEquals;

import android.view.View;
import java.time.Duration;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class SafeClickListenerTest {
    @Test
    public void aSecondTapInsideTheIntervalIsIgnored() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10)); // a device that has been up a while
        int[] clicks = {0};
        View button = new View(RuntimeEnvironment.getApplication());
        button.setOnClickListener(new SafeClickListener(1000, v -> { clicks[0]++; return Unit.INSTANCE; }));

        button.performClick();
        button.performClick();
        assertEquals(1, clicks[0]);

        // With the clock moved exactly 1000 ms, the third tap counts, so a gap equal to the
        // interval is enough.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        button.performClick();
        assertEquals(2, clicks[0]);
    }
}
