/*
 * Builds a new list of the sticker names "st_1" through "st_60" on every call, 60 entries in
 * numeric order.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe;

import java.util.ArrayList;

public class StickerNames {

    public static ArrayList<String> getStickerNames() {
        ArrayList<String> arrayList = new ArrayList<>();
        for(int i = 1; i <= 60; i++) {
            arrayList.add("st_" + i);
        }
        return arrayList;
    }
}
