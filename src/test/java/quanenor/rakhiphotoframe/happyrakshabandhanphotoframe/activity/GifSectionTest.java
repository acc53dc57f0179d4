/*
 * Exercises the GIF section against the local GIF server that TestSupport starts: categories load
 * into a grid, a tapped category opens a paged list, and each row can be shared or downloaded. The
 * field a holds the activity under test, and a test reassigns it when it builds a new one. grid()
 * looks up the fragment that currently fills container_body, so it sees the list once a category
 * is opened. Failure paths switch the server URL with TestSupport.serverAt before building, then
 * use awaitCalls so the client's callbacks have run before any assertion.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.R;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.TestSupport;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.fragment.GifCategoryFragment;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.fragment.GifListFragment;

@RunWith(RobolectricTestRunner.class)
public class GifSectionTest {
    GIF_MainActivity a;

    /**
     * Finds the list inside whichever fragment fills container_body, then waits for rows, because
     * the data arrives over HTTP after setup.
     */
    private RecyclerView grid() throws Exception {
        RecyclerView rv = a.getSupportFragmentManager().findFragmentById(R.id.container_body).getView().findViewById(R.id.recyclerGif);
        TestSupport.waitFor(() -> rv.getChildCount() > 0);
        return rv;
    }

    /**
     * With open true, taps the first category and idles the main looper so the fragment
     * transaction commits before that category's list is looked up.
     */
    private RecyclerView start(boolean open) throws Exception {
        TestSupport.startServer();
        a = Robolectric.buildActivity(GIF_MainActivity.class).setup().get();
        if (open) {
            grid().getChildAt(0).findViewById(R.id.containt).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return grid();
    }

    /**
     * Waits for the first row's loader to be hidden, which means its GIF has loaded, then returns
     * the bytes of gif1.gif from the server's folder so shared or saved copies can be compared
     * with it.
     */
    private byte[] gif1() throws Exception {
        View row = grid().getChildAt(0);
        TestSupport.waitFor(() -> row.findViewById(R.id.loader).getVisibility() == View.GONE);
        return Files.readAllBytes(new File("stubs/gifserver/files/gif1.gif").toPath());
    }

    /**
     * Clicks a control in the first row and idles, so handlers that post to the looper have run
     * before the caller checks results.
     */
    private void tap(int id) throws Exception {
        grid().getChildAt(0).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void categoriesShowWithLoadingDialogAndOfflineDialogCloses() throws Exception {
        RecyclerView rv = start(false);
        SweetAlertDialog loading = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(SweetAlertDialog.PROGRESS_TYPE, loading.getAlerType());
        // By the time rows exist, the progress dialog has already been dismissed.
        assertFalse(loading.isShowing());
        assertEquals(3, rv.getAdapter().getItemCount());
        String[] names = {"Raksha Bandhan", "Wishes", "Brother Sister"};
        for (int i = 0; i < 3; i++) {
            View row = rv.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.catTitle)).getText().toString());
            TestSupport.waitFor(() -> row.findViewById(R.id.loader).getVisibility() == View.GONE);
            assertNotNull(((ImageView) row.findViewById(R.id.my_image_view)).getDrawable());
        }

        // The erroring base URL answers 404, so the category call fails: the dialog closes and no
        // adapter is ever set.
        TestSupport.serverAt(TestSupport.erroring());
        a = Robolectric.buildActivity(GIF_MainActivity.class).setup().get();
        TestSupport.awaitCalls();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(((RecyclerView) a.findViewById(R.id.recyclerGif)).getAdapter());

        // With no active network, an offline dialog is shown; confirming it finishes the activity.
        TestSupport.goOffline();
        a = Robolectric.buildActivity(GIF_MainActivity.class).setup().get();
        SweetAlertDialog offline = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Internet Require!", offline.getTitleText());
        offline.findViewById(R.id.confirm_button).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void categoryOpensPagedListUntilEmptyPageAndBackReturns() throws Exception {
        RecyclerView rv = start(true);
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof GifListFragment);
        assertEquals("Raksha Bandhan", a.getSupportActionBar().getTitle());
        // Expected item counts after each load: 10, then 20, then 23, then 23 again because the
        // fourth page is empty. For example, at n=20 the list shows 21 items while loading and
        // settles at 23.
        int[] pages = {10, 20, 23, 23};
        for (int i = 0; i < 3; i++) {
            int n = pages[i], next = pages[i + 1];
            // Scrolling to the last row binds it, which asks for the next page: one extra item of
            // view type 0 appears as a placeholder.
            rv.scrollToPosition(n - 1);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(n + 1, rv.getAdapter().getItemCount());
            assertEquals(0, rv.getAdapter().getItemViewType(n));
            // The request goes out only after a three-second delay on the main looper, so virtual
            // time is advanced before the wait on the network.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // A toast appears only when a page brings nothing new, that is on the round where next
            // equals n. The toast count must therefore be 0 until then and 1 after.
            TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == next && ShadowToast.shownToastCount() == (next == n ? 1 : 0));
        }
        assertEquals("No more Data Avilable", ShadowToast.getTextOfLatestToast());
        // The first back pops the list fragment and restores the category title; only the second
        // back finishes the activity.
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("GIF Status", a.getSupportActionBar().getTitle());
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof GifCategoryFragment);
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /** Binds the last row again, which asks for the next page: a placeholder row now, the request 3 s later. */
    private void askNextPage(RecyclerView rv) {
        // notifyDataSetChanged forces a rebind, so the last row is bound again even though it is
        // already on screen, and that rebind asks for the page.
        int n = rv.getAdapter().getItemCount();
        rv.getAdapter().notifyDataSetChanged();
        rv.scrollToPosition(n - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rv.getAdapter().getItemViewType(n));
    }

    private static void threeSecondsLater() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void aFailedPageIsAskedForAgainAndLeavingWhileAPageLoadsIsSafe() throws Exception {
        RecyclerView rv = start(true);
        // First a refused connection, then a 404. Either way the placeholder is removed and the
        // list stays at its first 10 items.
        for (String failing : new String[]{TestSupport.refusing(), TestSupport.erroring()}) {
            TestSupport.serverAt(failing);
            askNextPage(rv);
            threeSecondsLater();
            TestSupport.awaitCalls();
            assertEquals(10, rv.getAdapter().getItemCount());
        }
        // Page 2 again, not a later one.
        TestSupport.startServer();
        // Counts reach 20 and then 23, exactly as in the run without failures, so the failed
        // requests left the page counter unchanged.
        for (int next : new int[]{20, 23}) {
            askNextPage(rv);
            threeSecondsLater();
            TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == next);
        }
        // The user goes back to the categories while the empty last page is on its way.
        askNextPage(rv);
        // Back is pressed before the delayed request fires; awaitCalls then lets that request
        // finish, and no toast may appear for the list that was left.
        a.onBackPressed();
        threeSecondsLater();
        TestSupport.awaitCalls();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void shareGifToInstalledAppsOrChooser() throws Exception {
        start(true);
        byte[] gif = gif1();
        // Parallel arrays: each share button, the app name its toast uses, and the package its
        // intent targets.
        int[] ids = {R.id.ivMessanger, R.id.ivFb, R.id.ivWatsapp};
        String[] apps = {"Messenger", "Facebook", "WhatsApp"}, pkgs = {"com.facebook.orca", "com.facebook.katana", "com.whatsapp"};
        for (int i = 0; i < 3; i++) {
            tap(ids[i]);
            assertEquals(apps[i] + " is not Installed", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(a).getNextStartedActivity());
            // Registering a PackageInfo with the shadow package manager makes the app see the
            // target package as installed on the next tap.
            PackageInfo p = new PackageInfo();
            p.packageName = pkgs[i];
            p.applicationInfo = new ApplicationInfo();
            p.applicationInfo.packageName = pkgs[i];
            shadowOf(a.getPackageManager()).installPackage(p);
            tap(ids[i]);
            Intent send = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(pkgs[i], send.getPackage());
            assertEquals("image/gif", send.getType());
            // The shared stream is a file URI whose bytes must equal the GIF the row loaded.
            assertArrayEquals(gif, Files.readAllBytes(new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).toPath()));
        }
        tap(R.id.ivOther);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/gif", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        // Emptying the fresco_disk cache leaves no loaded GIF to share, so no chooser opens and a
        // loading message is shown instead.
        for (File f : new File(a.getCacheDir(), "fresco_disk").listFiles()) f.delete();
        tap(R.id.ivOther);
        assertNull(shadowOf(a).getNextStartedActivity());
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, "GIF is loading. Please Wait...", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void downloadGifAfterConfirm() throws Exception {
        start(true);
        byte[] gif = gif1();
        tap(R.id.ivDownload);
        // Without the storage permission, the tap only requests it and no confirm dialog is
        // showing.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(R.id.ivDownload);
        SweetAlertDialog d = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to download this Image !", d.getTitleText());
        // Confirming turns the same dialog into its success state with the cancel button hidden.
        d.findViewById(R.id.confirm_button).performClick();
        assertEquals("Done", d.getTitleText());
        assertEquals("Downloaded Successfully", d.getContentText());
        assertEquals(View.GONE, d.findViewById(R.id.cancel_button).getVisibility());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "GIF Status").listFiles();
        assertEquals(1, saved.length);
        // The name must be the fixed prefix, exactly 14 digits and .gif, and it must be the only
        // file in the folder.
        assertTrue(saved[0].getName().matches("DP_N_GIF_STATUS_\\d{14}\\.gif"));
        assertArrayEquals(gif, Files.readAllBytes(saved[0].toPath()));
    }

    @Test
    public void menuOpensStoreRatingAndSuggestionMail() throws Exception {
        start(false);
        // On the category screen the share item is hidden.
        assertFalse(((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_share).isVisible());
        shadowOf(a).clickMenuItem(R.id.action_moreapp);
        Intent more = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // For the developer page only the prefix is checked; the rating link must name the app's
        // own package.
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        shadowOf(a).clickMenuItem(R.id.action_rateapp);
        Intent rate = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=" + a.getPackageName(), rate.getDataString());
        shadowOf(a).clickMenuItem(R.id.action_suggestion);
        // The suggestion item goes through a chooser, so the mail intent is read from its
        // EXTRA_INTENT.
        Intent mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // The scheme-specific part is the address from R.string.email, followed by a fixed subject
        // and an empty body.
        assertEquals(a.getString(R.string.email) + "?subject=Suggestion for app&body=", mail.getData().getSchemeSpecificPart());
    }
}
