/*
 * Gson wrapper for a category reply that holds the Category list under "data"; the list starts
 * empty rather than null when that key is missing.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CategoryList {

    @SerializedName("data")
    @Expose
    private List<Category> data = new ArrayList<Category>();

    public List<Category> getData() {
        return data;
    }

}
