/*
 * Gson model for one GIF category, read from "cat_id", "cat_name" and "cat_images". The id stays a
 * String, and GIF_MainActivity.openCategory parses it to an int.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {

    @SerializedName("cat_id")
    @Expose
    private String catId;
    @SerializedName("cat_name")
    @Expose
    private String catName;
    @SerializedName("cat_images")
    @Expose
    private String catImages;

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getCatImages() {
        return catImages;
    }

}
