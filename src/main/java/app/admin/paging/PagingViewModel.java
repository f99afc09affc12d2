/*
 * Exposes admin data as a paged flow for the UI. Each time paging needs a new source, the factory
 * builds an AdminRepository from the current query and keeps it in repository. The flow is cached
 * in the view model's scope.
 */
package app.admin.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import app.moos.android.network.AdminInterface;

import kotlinx.coroutines.flow.Flow;

import p.AdminRepository;

public final class PagingViewModel extends ViewModel {
    public AdminRepository repository;
    public final AdminInterface adminInterface;
    /**
     * Read only when a new paging source is created, so changing it affects only sources built
     * afterwards.
     */
    public String query;
    public final Flow pagingFlow;
    public final MutableLiveData status;

    public PagingViewModel(AdminInterface adminInterface) {
        this.adminInterface = adminInterface;
        this.query = "";
        // The third argument is the paging source factory
        Pager pager = new Pager(
                new PagingConfig(AdminRepository.PAGE_SIZE),
                null,
                () -> repository = new AdminRepository(adminInterface, query));
        // cachedIn shares the loaded pages with every collector and keeps them until the view
        // model's scope is cancelled.
        this.pagingFlow = CachedPagingDataKt.cachedIn(pager.getFlow(), ViewModelKt.getViewModelScope(this));
        this.status = new MutableLiveData<>();
    }
}
