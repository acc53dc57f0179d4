/*
 * Tests the launcher screen against the local GIF server: its controls, the list of apps fetched
 * from the server, the store links, and the two ways to bring a photo into the editor. home()
 * clears the static AppUtils.sharedUri and grants the camera permission before building. The photo
 * flows hand their result to the editor through that static field, and each test checks it afresh.
 * Activity results are fed back through the shadow's receiveResult, so the capture, crop and save
 * steps can each be checked on their own.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.activity;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer.RoundedDrawable;
import com.sangcomz.fishbun.PickerActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.AppUtils;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.R;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {

    private static ActivityController<ImageActivity> home() throws Exception {
        TestSupport.startServer();
        // Cleared so that a URI left by an earlier test cannot satisfy the assertions on
        // sharedUri.
        AppUtils.sharedUri = null;
        // Granted up front, because the camera tests expect the capture intent on the very first
        // tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(ImageActivity.class).setup();
    }

    private static ImageActivity start() throws Exception {
        return home().get();
    }

    /**
     * Returns null if the click started nothing.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertEditorStarted(Activity activity) {
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launcherStartsAndShowsItsControls() throws Exception {
        ImageActivity activity = start();
        for (int id : new int[]{R.id.rlcamera, R.id.rlgallery, R.id.more_textview_btn, R.id.rlmore, R.id.adView_banner}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void appsListShowsNamesAndIconsAndOpensTheAppLink() throws Exception {
        ImageActivity activity = start();
        RecyclerView apps = activity.findViewById(R.id.rv_list);
        // The server's app list yields three rows, and the ludo entry is shown once the list has
        // loaded.
        TestSupport.waitFor(() -> apps.getChildCount() == 3);
        assertTrue(activity.findViewById(R.id.ll_ludo).isShown());
        View row = apps.getChildAt(1);
        assertEquals("Festival Greeting Cards", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        ImageView icon = row.findViewById(R.id.ivImage);
        // The icon loads asynchronously through Universal Image Loader; a RoundedDrawable in place
        // means the rounded display step has run.
        TestSupport.waitFor(() -> icon.getDrawable() instanceof RoundedDrawable);
        row.performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.greetingcards", link.getDataString());
    }

    @Test
    public void rateAndLudoOpenTheirStorePages() throws Exception {
        ImageActivity activity = start();
        Intent rate = click(activity, R.id.rlmore);
        Intent ludo = click(activity, R.id.ll_ludo);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Intent.ACTION_VIEW, ludo.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(), rate.getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.ludogame", ludo.getDataString());
    }

    @Test
    public void serverErrorLeavesTheAppsListEmpty() throws Exception {
        TestSupport.startServer();
        // 404 responses from the erroring path leave the list without an adapter, and awaitCalls
        // makes sure the failed call's callback has run first.
        TestSupport.serverAt(TestSupport.erroring());
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class).setup().get();
        TestSupport.awaitCalls();
        assertNull(((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter());
    }

    @Test
    public void offlineHidesTheBannerAndFetchesNoApps() throws Exception {
        // Offline, the banner is hidden and no adapter is set, even after waitFor(() -> true) has
        // drained the main looper.
        TestSupport.goOffline();
        ImageActivity activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.adView_banner).getVisibility());
        TestSupport.waitFor(() -> true);
        assertNull(((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter());
    }

    @Test
    public void cameraPhotoIsCroppedSavedAndOpenedInTheEditor() throws Exception {
        ImageActivity activity = start();
        ShadowActivity home = shadowOf(activity);
        Intent capture = click(activity, R.id.rlcamera);
        // The capture writes to a fixed file on external storage, and the crop intent later
        // receives the same URI.
        Uri photo = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "tmp_avatar.jpg"));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        assertEquals(photo, capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // A cancelled capture starts nothing; only RESULT_OK leads on to the crop step.
        home.receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertNull(home.getNextStartedActivity());
        home.receiveResult(capture, RESULT_OK, null);
        Intent crop = home.getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(photo, crop.getData());
        assertTrue(crop.getBooleanExtra("return-data", false));
        // A crop result without a "data" bitmap is ignored.
        home.receiveResult(crop, RESULT_OK, new Intent().putExtra("x", 1));
        assertNull(home.getNextStartedActivity());
        Bitmap cropped = Bitmap.createBitmap(50, 25, Bitmap.Config.ARGB_8888);
        // A real bitmap in "data" is saved as a MediaStore image row, and that row's URI goes into
        // sharedUri before the editor starts.
        home.receiveResult(crop, RESULT_OK, new Intent().putExtra("data", cropped));
        assertEditorStarted(activity);
        assertTrue(AppUtils.sharedUri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/"));

        // Storage denied: writing the gallery copy (the next row) fails, and nothing is opened.
        Uri next = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentUris.parseId(AppUtils.sharedUri) + 1);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStreamSupplier(next, () -> {
            throw new SecurityException("storage denied");
        });
        home.receiveResult(crop, RESULT_OK, new Intent().putExtra("data", cropped));
        assertNull(home.getNextStartedActivity());
    }

    @Test
    public void cameraPhotoIsCroppedWhenTheHomeScreenWasRecreatedMeanwhile() throws Exception {
        ActivityController<ImageActivity> home = home();
        click(home.get(), R.id.rlcamera);
        // After recreate(), a new instance receives the result with request code 1 and null data,
        // and it must still build the crop intent for the same fixed file.
        home.recreate();
        home.get().onActivityResult(1, RESULT_OK, null);
        Intent crop = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "tmp_avatar.jpg")), crop.getData());
    }

    @Test
    public void galleryPickOpensTheEditorWithThatImage() throws Exception {
        ImageActivity activity = start();
        Intent pick = click(activity, R.id.rlgallery);
        // The gallery tap opens the picker library's PickerActivity, which in turn asks the system
        // for content; its result is then replayed into the home screen.
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, pick).setup().get();
        Intent content = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
        Uri image = Uri.parse("content://media/external/images/media/7");
        shadowOf(picker).receiveResult(content, RESULT_OK, new Intent().setData(image));
        assertEquals(RESULT_OK, shadowOf(picker).getResultCode());
        // The picker's result intent is delivered back against the original pick intent, and the
        // chosen content URI must reach sharedUri unchanged.
        shadowOf(activity).receiveResult(pick, RESULT_OK, shadowOf(picker).getResultIntent());
        assertEditorStarted(activity);
        assertEquals(image, AppUtils.sharedUri);
    }
}
