package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe;

import static org.junit.Assert.*;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.bb;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.FilterFactory.FilterType;

@RunWith(RobolectricTestRunner.class)
public class FilterFactoryTest {

    private static final String KINDS = "m y av au aw b_2 w s ao x f k ac an as u aa ai al ap bd bc ba"
            + " i j n o q t ay z ad d_2 r aj am at e h ab ar ag ae ax az g ak af"
            + " Filter1977 Amaro Brannan Earlybird Hefe Hudson Inkwell Lomo LordKelvin Nashville Rise"
            + " Sierra Sutro Toaster Valencia Walden XproII";

    @Test
    public void everyFilterTypeGivesAFilterOfItsKind() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String[] kinds = KINDS.split(" ");
        assertEquals(FilterType.values().length, kinds.length);
        for (FilterType type : FilterType.values()) {
            String kind = kinds[type.ordinal()];
            v filter = FilterFactory.createFilter(context, type);
            boolean mine = type.name().startsWith("I_");
            String name = mine ? "quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.filter."
                    + kind + (kind.startsWith("Filter") ? "" : "Filter") : "jp.co.cyberagent.android.gpuimage." + kind;
            assertEquals(type.name(), name, filter.getClass().getName());
            if (mine) assertTrue(filter instanceof w);
            if (filter instanceof bb) assertNotNull(type.name(), ((bb) filter).bitmap);
        }
    }
}
