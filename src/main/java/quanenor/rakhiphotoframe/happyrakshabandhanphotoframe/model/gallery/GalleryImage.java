/*
 * Gson model for one gallery image, holding only its "url".
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GalleryImage {

    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }

}
