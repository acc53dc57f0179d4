/*
 * Hosts the GIF browsing screens in container_body: first a category list, then a GIF list
 * fragment for each opened category, with the action bar title following whichever is shown.
 * onCreate shows the categories only when a network is available; otherwise it shows a dialog
 * whose confirm closes the activity. openCategory makes the same check before stacking a
 * GifListFragment on top. Back navigation pops the stacked list fragments through popFragment, and
 * the options menu opens store and email intents.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.AppUtils;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.R;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.application.MyApplication;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.fragment.GifCategoryFragment;
import quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.fragment.GifListFragment;

public class GIF_MainActivity extends BaseActivity {
    Toolbar toolbar;
    GifListFragment gifFragment;
    Handler handler;
    Runnable pendingRunnable;

    /**
     * Unwinds list fragments until only the category entry added by showCategories remains. With
     * more than two entries it pops one at once and calls itself again. At exactly two it removes
     * the fragment in container_body, pops the last entry and restores the title. For example,
     * four entries pop to three, then to two, then to one. With one entry or none, nothing
     * happens.
     */
    public void popFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 1) {
            if (fragmentManager.getBackStackEntryCount() == 2) {
                FragmentTransaction transaction =
                        getSupportFragmentManager().beginTransaction();
                transaction.remove(fragmentManager.findFragmentById(R.id.container_body));
                transaction.commit();
                // fragment close transition
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                fragmentManager.popBackStack();
                // Runs the queued pop now, so the back stack is settled before the title is reset.
                fragmentManager.executePendingTransactions();
                getSupportActionBar().setTitle("GIF Status");
            } else {
                fragmentManager.popBackStackImmediate();
                // Brings the count up to date before the recursive call checks it again.
                fragmentManager.executePendingTransactions();
                popFragment();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only a showing GifListFragment is popped; from the category screen, back finishes the
        // activity instead of popping its single entry.
        if (getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof GifListFragment) {
            popFragment();
        } else
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dpgif_gif_activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Without a network the categories are never added, and the dialog's confirm finishes the
        // activity.
        if (!AppUtils.isNetworkConnected(this)) {
            new SweetAlertDialog(this, 3)
                    .setTitleText("Internet Require!")
                    .setContentText("This app is requires a internet connection to load gifs")
                    .setConfirmText("Okay")
                    .setConfirmClickListener(new DialogDismissListener())
                    .show();
        } else {
            showCategories();
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dpgif_menu_main, menu);
        // Hides the fourth menu item (index 3); the others stay visible.
        MenuItem item = menu.getItem(3);
        item.setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        boolean b=true;
        // b stays true for the three items handled below; any other id returns the superclass
        // result.
        int id = item.getItemId();
        if (id == R.id.action_moreapp) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
            }  catch (ActivityNotFoundException anfe) {

                // Shown when no app can open the store link.
                Toast.makeText(getApplicationContext(), " unable to find market app",
                        Toast.LENGTH_LONG).show();

            }

        } else if (id == R.id.action_rateapp) {
            Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(new Intent(Intent.ACTION_VIEW, uri));

        } else if (id == R.id.action_suggestion) {

            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            // The address comes from the email string resource. Each part is URI-encoded so spaces
            // and symbols survive in the mailto query, and the body is left empty.
            String uriText = "mailto:" + Uri.encode(getResources().getString(R.string.email)) +
                    "?subject=" + Uri.encode("Suggestion for app") +
                    "&body=" + Uri.encode("");
            Uri uri = Uri.parse(uriText);
            emailIntent.setData(uri);
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));

        } else {
            b= super.onOptionsItemSelected(item);
        }
        return b;
    }

    /**
     * position indexes MyApplication's categories list, so that list must hold at least position +
     * 1 items.
     */
    public void openCategory(int position) {

        if (!AppUtils.isNetworkConnected(this)) {
            new SweetAlertDialog(this, 3)
                    .setTitleText("Internet Require!")
                    .setContentText("This app is requires a internet connection to load gifs")
                    .setConfirmText("Okay")
                    .setConfirmClickListener(new DialogDismissListener())
                    .show();
        } else {
            gifFragment = new GifListFragment();
            Bundle bundle = new Bundle();
            // catId is a String in Category, so it is parsed here; a non-numeric id throws
            // NumberFormatException.
            bundle.putInt("cat_id", Integer.parseInt(MyApplication.getInstance().categories.get(position).getCatId()));
            gifFragment.setArguments(bundle);
            if (gifFragment != null) {
                FragmentTransaction transaction =
                        getSupportFragmentManager().beginTransaction();
                // add rather than replace keeps the category fragment underneath, and the
                // "GIFHomeFragment" entry is what popFragment unwinds.
                transaction.add(R.id.container_body, gifFragment);
                transaction.addToBackStack("GIFHomeFragment");
                transaction.commit();
            }
            // The title becomes the category name; popFragment sets it back to "GIF Status".
            getSupportActionBar().setTitle(MyApplication.getInstance().categories.get(position).getCatName());
        }
    }

    public void showCategories() {
        GifCategoryFragment gifCategoryFragment = new GifCategoryFragment();
        if (gifCategoryFragment != null) {
            FragmentTransaction transaction =
                    getSupportFragmentManager().beginTransaction();
            // replace plus one back stack entry makes this the bottom entry that popFragment stops
            // above.
            transaction.replace(R.id.container_body, gifCategoryFragment);
            transaction.addToBackStack("GIFCategoryFragment");
            transaction.commit();
        }
        getSupportActionBar().setTitle("GIF Status");

    }

    /**
     * Confirm handler for both no-network dialogs. It dismisses with an animation and closes the
     * activity, since the GIF screens are not opened without a network.
     */
    class DialogDismissListener implements SweetAlertDialog.OnSweetClickListener {
        @Override
        public void onClick(SweetAlertDialog sweetAlertDialog) {
            sweetAlertDialog.dismissWithAnimation();
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Drops any queued pendingRunnable, so it does not run after the activity leaves the
        // foreground.
        if (handler != null && pendingRunnable != null)
            handler.removeCallbacks(pendingRunnable);
        super.onPause();
    }

}
