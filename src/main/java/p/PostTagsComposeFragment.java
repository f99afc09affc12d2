/*
 * Lets the user pick a tag and returns it as the host activity's result. onCreateView inflates the
 * binding and sets its Compose content, using content kind 5 of EmptyActivityContentLambda.
 * onViewCreated fetches all pages on a background thread and hands the body to LoadPagesCoroutine
 * on the fragment's lifecycle scope.
 */
package p;

import android.app.Activity;
import android.content.*;
import android.os.*;
import android.view.*;

import androidx.compose.runtime.internal.*;
import androidx.fragment.app.*;
import androidx.lifecycle.*;

import java.io.*;

import app.admin.paging.*;
import app.moos.android.databinding.*;
import app.moos.android.network.*;

import com.appmysite.baselibrary.utils.*;

import kotlin.*;
import kotlin.coroutines.*;
import kotlin.jvm.functions.*;

import kotlinx.coroutines.*;

import n.*;

public final class PostTagsComposeFragment extends Fragment {

    public static final String EXTRA_TAG = "tag";

    private FragmentPostTagsComposeBinding binding;

    // A clicked tag becomes the host activity's result
    public final Function1 tagListener = tag -> {
        Activity activity = requireActivity();
        // Tag is Serializable, which lets it travel in the result Intent under EXTRA_TAG.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_TAG, (Serializable) tag));
        activity.finish();
        return Unit.INSTANCE;
    };

    public FragmentPostTagsComposeBinding getBinding() {
        return binding;
    }

    public PagingViewModel getViewModel() {
        // ViewModelProvider keeps one PagingViewModel per fragment store. The factory, and with it
        // a new Retrofit client, runs only on the first call; later calls return the same model.
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(new PagingViewModel(APIData.admin(requireContext())));
            }
        }).get(PagingViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPostTagsComposeBinding.inflate(inflater, container, false);
        createTagListView();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AdminInterface adminInterface = getViewModel().adminInterface;
        new Thread(() -> {
            // execute() blocks, so it runs off the main thread. The lifecycle scope's main
            // dispatcher then runs LoadPagesCoroutine.
            try {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new LoadPagesCoroutine(this, adminInterface.getAllPages().execute().body(), null));
            } catch (IOException e) {
                CommonUtils.INSTANCE.showLogs("Pages request failed: " + e);
            }
        }).start();
    }

    private void createTagListView() {
        binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(
                1658440076, true, new EmptyActivityContentLambda(this, 5)));
    }
}
