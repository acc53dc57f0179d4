/*
 * Drives the frame picker end to end. A tap on the third of the 15 strip items shows that frame,
 * and Next goes through the loading ads screen to the editor. The editor's overlay must show the
 * same frame resource, so the chosen frame has to survive both hops as an extra. Back finishes the
 * picker.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.LoadingActivity.LoadingAdsActivity;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.R;

@RunWith(RobolectricTestRunner.class)
public class FrameActivityTest {

    static int shownRes(Activity a, int id) {
        // getCreatedFromResId is Robolectric's record of the resource a drawable came from, so
        // frames are compared by resource id and not by pixels.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappedFrameIsShownAndNextOpensTheEditorWithItAndBackCloses() {
        FrameActivity f = Robolectric.buildActivity(FrameActivity.class).setup().get();
        RecyclerView strip = f.findViewById(R.id.mRecycleview);
        assertEquals(15, strip.getAdapter().getItemCount());
        // Adapter position 2 is the third frame, which matches R.drawable.frame3 below.
        strip.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(R.drawable.frame3, shownRes(f, R.id.ivFrame));

        f.findViewById(R.id.txNext).performClick();
        Intent load = shadowOf(f).getNextStartedActivity();
        assertEquals(LoadingAdsActivity.class.getName(), load.getComponent().getClassName());
        LoadingAdsActivity l = Robolectric.buildActivity(LoadingAdsActivity.class, load).setup().get();
        Intent edit = shadowOf(l).getNextStartedActivity();
        MainActivity m = Robolectric.buildActivity(MainActivity.class, edit).setup().get();
        assertEquals(R.drawable.frame3, shownRes(m, R.id.ivFrameOverlay));

        f.findViewById(R.id.ivBack).performClick();
        assertTrue(f.isFinishing());
    }
}
