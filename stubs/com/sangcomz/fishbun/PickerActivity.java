// Stand-in for FishBun's picker screen: hands on to the device's own picker (ACTION_GET_CONTENT,
// image/*) and returns the picked Uri strings under a_2.n; nothing picked shows the message.
package com.sangcomz.fishbun;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;
import com.sangcomz.fishbun.d.a_2;
import java.util.ArrayList;

public class PickerActivity extends Activity {
    static final String MAX = "fishbun.max", LIMIT = "fishbun.limit", NOTHING = "fishbun.nothing";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(MAX, 1) > 1);
        try {
            startActivityForResult(pick, 1);
        } catch (ActivityNotFoundException e) {
            onActivityResult(1, RESULT_CANCELED, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            for (int k = 0; clip != null && k < clip.getItemCount(); k++) {
                Uri u = clip.getItemAt(k).getUri();
                if (u != null && !paths.contains(u.toString())) paths.add(u.toString());
            }
            if (data.getData() != null && !paths.contains(data.getData().toString())) {
                paths.add(0, data.getData().toString());
            }
        }
        if (paths.isEmpty()) {
            toast(getIntent().getStringExtra(NOTHING));
            setResult(RESULT_CANCELED);
        } else {
            int max = Math.max(1, getIntent().getIntExtra(MAX, 1));
            // Picks beyond the maximum are dropped here after the fact, keeping the first ones,
            // whereas FishBun's own album refuses an extra pick at the moment it is tapped.
            if (paths.size() > max) {
                toast(getIntent().getStringExtra(LIMIT));
                paths.subList(max, paths.size()).clear();
            }
            Intent result = new Intent().putStringArrayListExtra(a_2.n, paths)
                    .setData(Uri.parse(paths.get(0))).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    private void toast(String message) {
        if (message != null) Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
