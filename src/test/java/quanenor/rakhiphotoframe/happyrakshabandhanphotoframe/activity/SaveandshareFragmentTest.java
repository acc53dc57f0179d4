/*
 * Drives the save-and-share screen under Robolectric. screen() writes a small JPEG to the cache
 * folder and starts the activity with its path, click() presses a view and returns the intent it
 * started, and install() fakes an installed app. Together these let each share button be checked
 * both with and without its target app. Each test builds its own screen, and assertSends checks a
 * sent intent against that screen's shareUri.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.R;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class SaveandshareFragmentTest {
    static final String STORE = "play.google.com/store/apps/details?id=quanenor.rakhiphotoframe.happyrakshabandhanphotoframe";

    static SaveandshareFragment screen() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "saved.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // setup() creates, starts and resumes the activity, so the views and their click handlers
        // exist before any test touches them.
        return Robolectric.buildActivity(SaveandshareFragment.class, new Intent().putExtra("path", f.getPath())).setup().get();
    }

    static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each click's result is read
        // once, and null means the click started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    static void install(String pkg, IntentFilter filter) {
        // The component name joins the package and the action, e.g.
        // com.whatsapp.Aandroid.intent.action.SEND, so Facebook's SEND and VIEW filters go to two
        // separate fake activities.
        ComponentName c = new ComponentName(pkg, pkg + ".A" + filter.getAction(0));
        // Implicit intents given to startActivity match only filters that carry the default
        // category, so without it the fake app would not be found.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(c);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(c, filter);
    }

    static void assertSends(Intent i, String pkg, SaveandshareFragment s) {
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals(pkg, i.getPackage());
        assertEquals(s.shareUri, i.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void showsTheSavedImageAndItsPathAndNavigates() throws Exception {
        SaveandshareFragment s = screen();
        assertTrue(((TextView) s.findViewById(R.id.saved_path)).getText().toString().endsWith("/saved.jpg"));
        ImageView image = s.findViewById(R.id.save_image_view);
        // The image view gets its drawable asynchronously, so the test waits for it instead of
        // checking at once.
        TestSupport.waitFor(() -> image.getDrawable() != null);
        assertEquals("http://" + STORE, click(s, R.id.rateapp_follow).getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Developer", click(s, R.id.more_follow).getDataString());
        assertEquals(MainActivity.class.getName(), click(s, R.id.back_share).getComponent().getClassName());
        assertEquals(ImageActivity.class.getName(), click(s, R.id.home_share).getComponent().getClassName());
        // A fresh screen checks the system back key apart from the on-screen buttons.
        s = screen();
        s.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void facebookShareAndFollowUseTheAppWhenInstalledElseTheWeb() throws Exception {
        SaveandshareFragment s = screen();
        // While no Facebook app is known to the package manager, share and follow fall back to web
        // pages.
        assertEquals("https://www.facebook.com/sharer/sharer.php?u=https://" + STORE, click(s, R.id.facebookk_share).getDataString());
        assertEquals("https://www.facebook.com/Sample-Page-1000000000000000/", click(s, R.id.facebookk_follow).getDataString());
        install("com.facebook.katana", new IntentFilter(Intent.ACTION_SEND, "image/jpeg"));
        IntentFilter page = new IntentFilter(Intent.ACTION_VIEW);
        page.addDataScheme("fb");
        // This is a second filter on the same package: the fb scheme matches the page URL that the
        // follow button builds when the app is present.
        install("com.facebook.katana", page);
        assertSends(click(s, R.id.facebookk_share), "com.facebook.katana", s);
        assertEquals("fb://page/Sample-Page-1000000000000000/", click(s, R.id.facebookk_follow).getDataString());
    }

    @Test
    public void instagramWhatsappAndMoreShareTheImageAndMissingAppsDoNothing() throws Exception {
        SaveandshareFragment s = screen();
        assertNotNull(s.shareUri);
        Intent chooser = click(s, R.id.more_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a SEND intent with no package set, so the user can pick any app.
        assertSends(chooser.getParcelableExtra(Intent.EXTRA_INTENT), null, s);
        // From here on, Robolectric resolves each started intent and rejects any that no activity
        // matches, so the null results show that Instagram and WhatsApp start nothing while they
        // are absent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(click(s, R.id.Instagram_share));
        assertNull(click(s, R.id.whatsapp_share));
        for (String pkg : new String[]{"com.instagram.android", "com.whatsapp"}) {
            install(pkg, new IntentFilter(Intent.ACTION_SEND, "image/jpeg"));
        }
        assertSends(click(s, R.id.Instagram_share), "com.instagram.android", s);
        assertSends(click(s, R.id.whatsapp_share), "com.whatsapp", s);
    }
}
