package app.moos.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import app.moos.android.R;
import app.moos.android.ui.views.AllTagsView;

/**
 * View binding of res/layout/fragment_post_tags_compose.xml.
 */
public final class FragmentPostTagsComposeBinding {

    private final LinearLayout rootView;
    public final ComposeView   composeView;
    public final AllTagsView   custAllTagsView;

    private FragmentPostTagsComposeBinding(LinearLayout rootView, ComposeView composeView, AllTagsView custAllTagsView) {
        this.rootView        = rootView;
        this.composeView     = composeView;
        this.custAllTagsView = custAllTagsView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPostTagsComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_post_tags_compose, parent, attachToParent);
        return new FragmentPostTagsComposeBinding((LinearLayout) root,
                root.findViewById(R.id.compose_view), root.findViewById(R.id.cust_all_tags_view));
    }
}
