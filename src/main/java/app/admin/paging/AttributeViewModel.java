package app.admin.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.moos.android.network.models.AttributeValues;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AttributeViewModel extends ViewModel {
    public final MutableLiveData attributes = new MutableLiveData();

    // LiveData.setValue needs the main thread, so the coroutine runs on the main dispatcher
    public void setAttributes(AttributeValues values) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new SetAttributesCoroutine(this, values, null));
    }
}
