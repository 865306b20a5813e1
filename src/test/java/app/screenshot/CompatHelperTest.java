/*
 * Checks that CompatHelper's static wrappers pass their arguments straight to the platform. It
 * covers insets animation bounds, a WindowInsetsAnimation, insets set on a WindowInsets.Builder
 * and exit reasons read from ActivityManager. Each assertion reads the value back from the
 * framework object that the wrapper returned or changed.
 */
package app.screenshot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.LinearInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;

@RunWith(RobolectricTestRunner.class)
public class CompatHelperTest {
    @Test
    public void wrappersHandOnToTheFramework() {
        // Using distinct lower and upper insets makes a swapped argument order fail the bound
        // assertions.
        Insets low = Insets.of(1, 2, 3, 4);
        Insets high = Insets.of(5, 6, 7, 8);
        WindowInsetsAnimation.Bounds bounds = CompatHelper.createBounds(low, high);
        assertEquals(low, bounds.getLowerBound());
        assertEquals(high, bounds.getUpperBound());

        // The type mask and the 300 ms duration must come back unchanged; the interpolator is not
        // checked.
        WindowInsetsAnimation animation = CompatHelper.createAnimation(WindowInsets.Type.ime(), new LinearInterpolator(), 300);
        assertEquals(WindowInsets.Type.ime(), animation.getTypeMask());
        assertEquals(300, animation.getDurationMillis());

        WindowInsets.Builder builder = new WindowInsets.Builder();
        CompatHelper.setInsets(builder, WindowInsets.Type.statusBars(), low);
        // Only the statusBars type is set and read back, so other types are not covered.
        assertEquals(low, builder.build().getInsets(WindowInsets.Type.statusBars()));

        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        ShadowActivityManager shadow = shadowOf(am);
        // The shadow records one crash exit with pid 42. getExitReasons must return it as the
        // first element of its list.
        shadow.addApplicationExitInfo(ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder()
                .setPid(42).setReason(ApplicationExitInfo.REASON_CRASH).build());
        assertEquals(42, ((ApplicationExitInfo) CompatHelper.getExitReasons(am).get(0)).getPid());
    }
}
