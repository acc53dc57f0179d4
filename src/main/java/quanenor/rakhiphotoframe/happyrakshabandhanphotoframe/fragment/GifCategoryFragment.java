/*
 * Shows the GIF categories as a two-column grid with a banner ad. onCreateView inflates the
 * layout, starts the ad, shows a loading dialog, prepares the RecyclerView and enqueues the
 * category request. CategoryCallback later dismisses the dialog. On success it stores the list in
 * MyApplication's categories field and builds a CategoryAdapter over that same list. The dialog
 * and RecyclerView are set up before the request is enqueued because the callback uses both.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.a.i;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.AppUtils;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.R;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.adapter.CategoryAdapter;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.api.ApiClient;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.api.ApiService;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.application.MyApplication;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.SpacingItemDecoration;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.category.CategoryList;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.gallery.GalleryResponse;

public class GifCategoryFragment extends Fragment {
    RecyclerView recyclerView;
    CategoryAdapter adapter;
    List<GalleryResponse> categories = new ArrayList<>();

    SweetAlertDialog progressDialog;

    i appHelper;
    int pageCount;

    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.R.layout.dpgif_gif_fragment_home, container, false);
        this.adView = (AdView) rootView.findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest.Builder().build());
        RelativeLayout searchLayout= (RelativeLayout) rootView.findViewById(R.id.btnsearch);
        searchLayout.setOnClickListener(new SearchClickListener());
        // The object from MyApplication.getTracker is kept here so that it can be handed to the
        // CategoryAdapter built in CategoryCallback.
        appHelper = ((MyApplication) getActivity().getApplication())
                .getTracker();
        pageCount= 1;
        categories = new ArrayList<>();

        // The dialog stays up until one of the two CategoryCallback methods dismisses it.
        progressDialog = AppUtils.createLoadingDialog(getActivity());
        progressDialog.show();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerGif);
        // Two columns: a list of five categories fills three rows, and the last row holds one
        // cell.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Adds an even gap of the _5sdp dimension around the grid cells.
        recyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen._5sdp)));

        // Retrofit runs the request off the main thread and, on Android, delivers the callback on
        // the main thread, so CategoryCallback can touch views directly.
        ApiClient.getRetrofit().create(ApiService.class).getCategoryList().enqueue(new CategoryCallback());
        return rootView;

    }

    class SearchClickListener implements View.OnClickListener {
        @Override
         public void onClick(View v) {

        }
    }

    /**
     * Both outcomes end by dismissing the dialog. A response without a body goes through
     * onFailure, so HTTP errors and network errors are both logged under "TAG" and leave the grid
     * with no adapter.
     */
    class CategoryCallback implements Callback<CategoryList> {

        @Override
        public void onResponse(Call<CategoryList> call, Response<CategoryList> response) {
            // An error status comes with no body: it fails like a lost connection.
            if (response.body() == null) {
                onFailure(call, new HttpException(response));
                return;
            }
            progressDialog.dismiss();
            // The list is kept on the application object, which outlives this fragment, and the
            // adapter is given that same list reference rather than a copy.
            MyApplication.getInstance().categories = response.body().getData();
            adapter = new CategoryAdapter(GifCategoryFragment.this,MyApplication.getInstance().categories, appHelper);
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void onFailure(Call<CategoryList> call, Throwable throwable) {
            progressDialog.dismiss();
            Log.e("TAG", throwable.toString());
        }
    }
}
