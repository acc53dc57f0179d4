/*
 * Gson model for one app entry. The name, icon and app link are mapped from the JSON keys "name",
 * "icon" and "applink" and are read through getters only.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.apps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppItem {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("applink")
    @Expose
    private String appLink;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getAppLink() {
        return appLink;
    }

}
