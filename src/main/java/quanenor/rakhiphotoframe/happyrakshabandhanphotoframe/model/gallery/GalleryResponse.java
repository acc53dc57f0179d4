/*
 * Gson model for one page of gallery results: status, the current page ("cur_page"), the page
 * count ("pages") and the GalleryImage list under "data". The counters are boxed Integers, so they
 * read null when the reply omits them, while the list starts empty.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GalleryResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("cur_page")
    @Expose
    private Integer curPage;
    @SerializedName("pages")
    @Expose
    private Integer pages;
    @SerializedName("data")
    @Expose
    private List<GalleryImage> data = new ArrayList<GalleryImage>();

    public Integer getStatus() {
        return status;
    }

    public List<GalleryImage> getData() {
        return data;
    }

    public Integer getCurPage() {
        return curPage;
    }

    public Integer getPages() {
        return pages;
    }

}
