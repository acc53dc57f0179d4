/*
 * Checks where the two loading screens send the user. Each screen is started through Robolectric
 * with a "GoTo" extra, and the test reads the next activity it started from its shadow. The ads
 * screen runs once with AdRequest.testFill false and once with it true, so routing must be the
 * same whether the ad fails or is shown and closed. The "Drawable" and "path" extras must be
 * carried over, and an unknown or missing target only finishes the screen. The video screen goes
 * through the ads screen before testFill is set, and opens the GIF section directly once testFill
 * is true.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.LoadingActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.activity.GIF_MainActivity;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.activity.MainActivity;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.activity.SaveandshareFragment;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivitiesTest {

    @After
    public void noFill() {
        // Resets the static fill flag after every test, so a true left by one test cannot change
        // the routing in the next.
        AdRequest.testFill = false;
    }

    static Activity start(Class<? extends Activity> c, Intent i) {
        // setup() runs create, start and resume, so any redirect made in those callbacks has
        // already happened when get() returns.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static Intent next(Activity a, Class<?> expected) {
        // If the screen started nothing, this throws a NullPointerException rather than failing an
        // assertion; tests that expect no redirect check getNextStartedActivity for null directly
        // instead.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    static Intent goTo(String to) {
        return new Intent().putExtra("GoTo", to);
    }

    @Test
    public void adsScreenRoutesOnGoToWhetherTheAdFailsOrCloses() {
        for (boolean fill : new boolean[]{false, true}) {
            AdRequest.testFill = fill;
            next(start(LoadingAdsActivity.class, goTo("GIF_MainActivity")), GIF_MainActivity.class);
            Activity toEditor = start(LoadingAdsActivity.class, goTo("MainActivity").putExtra("Drawable", 7));
            assertEquals(7, next(toEditor, MainActivity.class).getIntExtra("Drawable", 0));
            assertTrue(toEditor.isFinishing());
            assertEquals("/x.jpg", next(start(LoadingAdsActivity.class, goTo("SaveandshareFragment").putExtra("path", "/x.jpg")),
                    SaveandshareFragment.class).getStringExtra("path"));
            Activity other = start(LoadingAdsActivity.class, goTo("Elsewhere"));
            assertTrue(other.isFinishing());
            assertNull(shadowOf(other).getNextStartedActivity());
            Activity none = start(LoadingAdsActivity.class, new Intent());
            assertTrue(none.isFinishing());
            assertNull(shadowOf(none).getNextStartedActivity());
        }
    }

    @Test
    public void videoScreenReachesTheGifSectionThroughTheAdsScreenOrAfterTheVideoAndClosesWithoutGoTo() {
        Intent ads = next(start(LoadingVideoActivity.class, goTo("GIF_MainActivity")), LoadingAdsActivity.class);
        next(start(LoadingAdsActivity.class, ads), GIF_MainActivity.class);
        assertTrue(start(LoadingVideoActivity.class, new Intent()).isFinishing());
        AdRequest.testFill = true;
        next(start(LoadingVideoActivity.class, goTo("GIF_MainActivity")), GIF_MainActivity.class);
    }
}
