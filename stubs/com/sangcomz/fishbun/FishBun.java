// Stand-in for the FishBun image picker's builder: the setters keep their values; a() starts
// PickerActivity (the device's own picker) for result with request code 2.
package com.sangcomz.fishbun;

import android.app.Activity;
import android.content.Intent;

public class FishBun {
    private final Activity activity;
    /**
     * Thumbnail size, colours, column count and the camera flag are kept but never read in this
     * stub, whereas FishBun's own album screen uses them for its layout.
     */
    int thumbnailSize, maxCount = 1, actionBarColor, statusBarColor, columns;
    boolean camera;
    String limitMessage, nothingSelectedMessage;

    private FishBun(Activity activity) {
        this.activity = activity;
    }

    public static FishBun with(Activity activity) {
        return new FishBun(activity);
    }

    public FishBun a(int thumbnailSize) {
        this.thumbnailSize = thumbnailSize;
        return this;
    }

    public FishBun b(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FishBun a(int actionBarColor, int statusBarColor) {
        this.actionBarColor = actionBarColor;
        this.statusBarColor = statusBarColor;
        return this;
    }

    public FishBun c(int columns) {
        this.columns = columns;
        return this;
    }

    public FishBun a(boolean camera) {
        this.camera = camera;
        return this;
    }

    public FishBun b(String limitMessage) {
        this.limitMessage = limitMessage;
        return this;
    }

    public FishBun a(String nothingSelectedMessage) {
        this.nothingSelectedMessage = nothingSelectedMessage;
        return this;
    }

    public void a() {
        Intent intent = new Intent(activity, PickerActivity.class)
                .putExtra(PickerActivity.MAX, maxCount)
                .putExtra(PickerActivity.LIMIT, limitMessage)
                .putExtra(PickerActivity.NOTHING, nothingSelectedMessage);
        activity.startActivityForResult(intent, 2);
    }
}
