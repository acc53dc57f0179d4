/*
 * Gson model for an app list reply: an integer status plus the AppItem list under "data". The list
 * starts empty, so getData() is not null when that key is absent.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.apps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AppListResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private List<AppItem> data = new ArrayList<AppItem>();

    public List<AppItem> getData() {
        return data;
    }

    public Integer getStatus() {
        return status;
    }

}
