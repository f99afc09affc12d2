package p;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.io.IOException;
import java.io.Serializable;

import app.admin.paging.PagingViewModel;
import app.moos.android.databinding.FragmentPostTagsComposeBinding;
import app.moos.android.network.APIData;

import com.appmysite.baselibrary.utils.CommonUtils;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import n.EmptyActivityContentLambda;

public final class PostTagsComposeFragment extends Fragment {

    public static final String EXTRA_TAG = "tag";

    private FragmentPostTagsComposeBinding binding;

    // A clicked tag becomes the host activity's result
    public final Function1 tagListener = tag -> {
        Activity activity = requireActivity();
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_TAG, (Serializable) tag));
        activity.finish();
        return Unit.INSTANCE;
    };

    public FragmentPostTagsComposeBinding getBinding() {
        return binding;
    }

    public PagingViewModel getViewModel() {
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

    // Asks for all pages off the main thread and hands them to the view model
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = requireContext();
        new Thread(() -> {
            try {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new LoadPagesCoroutine(this, APIData.admin(context).getAllPages().execute().body(), null));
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
