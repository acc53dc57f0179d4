package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.R;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {

    @Test
    public void launcherStartsAndShowsItsControls() throws Exception {
        TestSupport.startServer();
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class).setup().get();
        for (int id : new int[]{R.id.rlcamera, R.id.rlgallery, R.id.more_textview_btn, R.id.rlmore}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        RecyclerView apps = activity.findViewById(R.id.rv_list);
        TestSupport.waitFor(() -> apps.getAdapter() != null);
        assertEquals(3, apps.getAdapter().getItemCount());
        assertTrue(activity.findViewById(R.id.ll_ludo).isShown());
    }
}
