/*
 * Tests the editor with native graphics, so the pixels are real. editor() writes a 60x60 PNG
 * filled with PHOTO to the cache, hands its URI to the editor through AppUtils.sharedUri, and
 * starts the editor with a frame resource in the "Drawable" extra. One test adds two stickers and
 * saves, then checks sampled pixels of the saved file against the frame, each sticker and the
 * photo. It then follows the save through the loading screen to the share screen. The other test
 * checks that a filter renders a new bitmap and that nothing is shown when there is no photo.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.AppUtils;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.LoadingActivity.LoadingAdsActivity;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.R;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.TestSupport;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    static final int PHOTO = 0xFF2050C0;

    static MainActivity editor(int frame) throws Exception {
        Bitmap photo = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppUtils.sharedUri = Uri.fromFile(f);
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("Drawable", frame)).setup().get();
    }

    /**
     * Compares the bytes at shifts 0, 8 and 16 one at a time, allowing a difference below 40 in
     * each; the top byte is not checked. For example, 0x80 against 0xA7 differs by 39 and passes,
     * while 0x80 against 0xA8 fails.
     */
    static void near(int expected, int actual) {
        for (int s = 0; s < 24; s += 8) {
            assertTrue(Integer.toHexString(actual), Math.abs((expected >> s & 255) - (actual >> s & 255)) < 40);
        }
    }

    static int color(MainActivity a, int res, int xy) {
        // Decodes the resource at its packaged size and reads one pixel on the diagonal, so xy=24
        // gives the pixel at (24, 24).
        return BitmapFactory.decodeResource(a.getResources(), res).getPixel(xy, xy);
    }

    @Test
    public void savesPhotoFrameAndStickersAndShowsThePath() throws Exception {
        MainActivity a = editor(R.drawable.frame7);
        a.findViewById(R.id.btnFrames).performClick();
        assertEquals(FrameActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.btnStickers).performClick();
        RecyclerView list = a.findViewById(R.id.rvOptions);
        TestSupport.waitFor(() -> list.getChildCount() > 1);
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        // Drains the main looper once so the two sticker clicks have taken effect before saving.
        TestSupport.waitFor(() -> true);
        a.findViewById(R.id.btnSave).performClick();

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("SaveandshareFragment", next.getStringExtra("GoTo"));
        File saved = new File(next.getStringExtra("path"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), a.getString(R.string.app_name)), saved.getParentFile());
        Bitmap b = BitmapFactory.decodeFile(saved.getPath());
        int w = b.getWidth() / 2, h = b.getHeight() / 2;
        // Sampled points: the frame near the left edge at x=2, the second sticker at the centre,
        // the first sticker 34 dp to the left of it, and the photo at a quarter of the width and
        // height.
        near(color(a, R.drawable.frame7, 0), b.getPixel(2, h));
        near(color(a, R.drawable.st_2, 24), b.getPixel(w, h));
        near(color(a, R.drawable.st_1, 24), b.getPixel(w - a.dp(34), h));
        near(PHOTO, b.getPixel(w / 2, h / 2));

        LoadingAdsActivity l = Robolectric.buildActivity(LoadingAdsActivity.class, next).setup().get();
        Intent share = shadowOf(l).getNextStartedActivity();
        SaveandshareFragment s = Robolectric.buildActivity(SaveandshareFragment.class, share).setup().get();
        assertEquals(saved.getPath(), ((TextView) s.findViewById(R.id.saved_path)).getText().toString());
    }

    @Test
    public void aFilterShowsThePhotoThroughTheRendererAndNoPhotoStaysEmpty() throws Exception {
        MainActivity a = editor(0);
        ImageView shown = a.findViewById(R.id.collageView);
        RecyclerView list = a.findViewById(R.id.rvOptions);
        Bitmap before = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        list.getChildAt(0).performClick();
        Bitmap after = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // The filter yields a new bitmap, yet the sampled pixel must still be exactly PHOTO.
        assertNotSame(before, after);
        assertEquals(PHOTO, after.getPixel(30, 30));
        // With no shared photo, the same click leaves the collage view without a drawable.
        AppUtils.sharedUri = null;
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RecyclerView) a.findViewById(R.id.rvOptions)).getChildAt(0).performClick();
        assertNull(((ImageView) a.findViewById(R.id.collageView)).getDrawable());
    }
}
