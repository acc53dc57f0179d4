package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's AppCompat screens. A subclass sets its own Toolbar as the action bar.
 */
public class BaseActivity extends AppCompatActivity {
}
