/*
 * Shows one category's GIFs as a vertical list that is loaded page by page, ten items per request.
 * onCreateView reads cat_id, starts the first load and attaches a GifAdapter that shares the items
 * list by reference. The callback of each request appends the page to items, updates hasMore and
 * calls loadMore, which registers the adapter's load-more listener. When the listener fires, it
 * adds a null placeholder row, waits three seconds, removes the row, raises pageNumber and calls
 * loadGifs again; a failure lowers pageNumber back. Only page 1 shows the loading dialog.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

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
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.adapter.GifAdapter;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.api.ApiClient;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.api.ApiService;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.application.MyApplication;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.adapter.GifAdapter.OnLoadMoreListener;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.SpacingItemDecoration;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.gallery.GalleryImage;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.model.gallery.GalleryResponse;

public class GifListFragment extends Fragment {

    RecyclerView recyclerView;
    GifAdapter adapter;

    List<Object> gifs = new ArrayList<>();
    int page = 1;

    int catId;
    SweetAlertDialog progressDialog;
    private Activity activity;
    private AdView adView;
    public static  Integer totalPages = 0;
    public static int lastPage= 0;
    public static int loadedCount= 0;
    public static  Integer selectedCount= 0;
    /**
     * pageNumber is the page number sent to the server. It starts at 1 in each onCreateView, rises
     * by one in the load-more runnable and falls by one in onFailure.
     */
    int pageNumber=1;
    /**
     * items is the list the adapter displays, and it can end in a null placeholder while a page is
     * pending. newItems is a scratch list that is refilled with each page.
     */
    List<GalleryImage> items = new ArrayList<>();
    List<GalleryImage> newItems = new ArrayList<>();
    /**
     * Becomes false once a page comes back empty and true after any non-empty page. The listener
     * checks it again when it fires.
     */
    private boolean hasMore = true;
    boolean loadingMore = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.R.layout.dpgif_gif_fragment_home, container, false);

        this.adView = (AdView) rootView.findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest.Builder().build());

        pageNumber=1;
        gifs = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A bundle without the key gives category 1; with no arguments at all, catId keeps its
            // default of 0.
            catId = bundle.getInt("cat_id", 1);
        }

       // The request is enqueued before the adapter exists. This works because the callback runs
       // later on the main thread, after this method has set adapter.
       loadGifs(catId, true, getActivity());
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerGif);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen._15sdp)));
        adapter = new GifAdapter(getActivity(), items,recyclerView);
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * The request always uses pageNumber and a limit of 10. The reset flag only resets page and
     * gifs, so it does not change which page is fetched.
     */
    protected void loadGifs(int catId, boolean reset, Activity activity) {
        if (pageNumber==1){
            progressDialog = AppUtils.createLoadingDialog(activity);
            progressDialog.show();
        }
        this.activity = activity;
        if (reset) {
            page = 1;
            if (gifs != null) {
                gifs.clear();
            } else {
                gifs = new ArrayList<>();
            }

        }

        ApiClient.getRetrofit().create(ApiService.class).getGifsByCategory(String.valueOf(catId), ""+pageNumber, 10).enqueue(new Callback<GalleryResponse>() {
            @Override
            public void onResponse(Call<GalleryResponse> call, Response<GalleryResponse> response) {
                // An error status comes with no body: it fails like a lost connection.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }

                // The dialog is dismissed before the isAdded check so that it does not stay on
                // screen when the fragment has already gone.
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();

                // The screen was left while the page loaded: there is nothing to show it on.
                if (!isAdded()) {
                    return;
                }

                // A page-1 response replaces what was listed before instead of appending to it.
                if (pageNumber==1){
                    newItems.clear();
                    items.clear();
                }
                // Items are appended only when the status is 1, and that response is also passed
                // to MyApplication.setGifAdapter.
                if(response.body().getStatus()==1){
                    MyApplication.getInstance().setGifAdapter(response.body());
                    newItems.clear();
                    newItems.addAll(response.body().getData());
                    items.addAll(newItems);

                }

                // For example, if page 3 returns no data while 20 items are already listed, the
                // toast appears and hasMore turns false. An empty first page sets hasMore to false
                // without a toast.
                if (response.body().getData().size()==0){
                    if (items.size()!=0){
                        Toast.makeText(getActivity(),"No more Data Avilable",Toast.LENGTH_LONG).show();
                    }
                    hasMore = false;
                }else {
                    hasMore=true;
                }

                // The listener is registered again after each response. When hasMore is false, no
                // new listener is set, and the earlier listener's own hasMore check stops further
                // loads.
                loadMore();
                if(items.size()!=0){
                    adapter.notifyDataSetChanged();

                    adapter.resetLoading();
                }

            }

            @Override
            public void onFailure(Call<GalleryResponse> call, Throwable throwable) {
                progressDialog.dismiss();
                // The page number was advanced before the request: step back, so that the next
                // load asks for this page again, and re-arm the adapter as a response does.
                if (pageNumber > 1) {
                    pageNumber = pageNumber - 1;
                }
                adapter.resetLoading();
            }
        });
    }


    /**
     * Registers the listener only while more pages may exist.
     */
    public void loadMore() {
        if (hasMore) {
                adapter.setLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {

                        if (hasMore && items.size()!=0) {
                            // null placeholder while the next page loads
                            items.add(null);
                            // With 10 items, the placeholder is at index 10 and the size becomes
                            // 11.
                            adapter.notifyItemInserted(items.size()-1);


                            // The Handler is created on the main thread, so the runnable runs
                            // there 3000 ms later, at the same time as the adapter's other
                            // updates.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Removes the placeholder, which is expected to be the
                                        // last element at this point.
                                        items.remove(items.size()-1);

                                        // After the removal the size equals the index the
                                        // placeholder had: 11 items become 10, so index 10 is
                                        // reported as removed.
                                        adapter.notifyItemRemoved(items.size());

                                        // The page number is raised before the request, for
                                        // example from 2 to 3 so that page 3 is fetched. If the
                                        // request fails, onFailure restores it to 2.
                                        pageNumber = pageNumber + 1;

                                        loadGifs(catId, true, getActivity());
                                        loadingMore = true;

                                    }catch (ArrayIndexOutOfBoundsException e){
                                        e.printStackTrace();
                                        Toast.makeText(getActivity(),"ArrayIndexOutOfBoundsException"+e.toString(),Toast.LENGTH_LONG).show();
                                    }

                                }
                            }, 3000);
                        }
                    }
                });
        }
    }
}
