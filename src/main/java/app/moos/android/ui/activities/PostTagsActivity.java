package app.moos.android.ui.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import p.PostTagsComposeFragment;

/**
 * Hosts the tag list; a clicked tag comes back as this activity's result.
 */
public final class PostTagsActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new PostTagsComposeFragment())
                    .commit();
        }
    }
}
