/*
 * Hosts PostTagsComposeFragment in the activity's content area.
 */
package app.moos.android.ui.activities;

import android.os.*;

import androidx.fragment.app.*;

import p.*;

public final class PostTagsActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding one again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new PostTagsComposeFragment())
                    .commit();
        }
    }
}
