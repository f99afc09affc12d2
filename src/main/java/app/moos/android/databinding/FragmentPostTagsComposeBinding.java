/*
 * Inflates the post-tags fragment layout and looks up its Compose host view and its tag list view
 * once, keeping both as fields. inflate is the one way to build a binding, and getRoot returns the
 * inflated root that the fragment hands back as its view.
 */
package app.moos.android.databinding;

import android.view.*;

import androidx.compose.ui.platform.*;

import app.moos.android.R;
import app.moos.android.ui.views.*;

// View binding of res/layout/fragment_post_tags_compose.xml
public final class FragmentPostTagsComposeBinding {

    private final View       rootView;
    public final ComposeView composeView;
    public final AllTagsView custAllTagsView;

    private FragmentPostTagsComposeBinding(View rootView) {
        this.rootView        = rootView;
        this.composeView     = rootView.findViewById(R.id.compose_view);
        this.custAllTagsView = rootView.findViewById(R.id.cust_all_tags_view);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentPostTagsComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentPostTagsComposeBinding(inflater.inflate(R.layout.fragment_post_tags_compose, parent, attachToParent));
    }
}
