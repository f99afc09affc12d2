package app.admin.paging;

import androidx.lifecycle.*;

import app.moos.android.network.models.*;

import kotlinx.coroutines.*;

public final class AttributeViewModel extends ViewModel {
    public final MutableLiveData attributes = new MutableLiveData();

    // LiveData.setValue needs the main thread, so the coroutine runs on the main dispatcher
    public void setAttributes(AttributeValues values) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new SetAttributesCoroutine(this, values, null));
    }
}
