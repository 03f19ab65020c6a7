/*
 * Loads the posts of one category through the repository. It exposes them as LiveData, plus an
 * observable loading flag for data binding. A failed load shows a short toast and leaves the
 * previous list in place.
 */
package com.norvivo.android.main_screen.pager_fragments.category;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norvivo.android.data.DataSource;
import com.norvivo.android.data.Injection;
import com.norvivo.android.data.Repository;
import com.norvivo.android.data.model.Post;

import java.util.List;

public class CategoryViewModel extends AndroidViewModel {


    private Repository repository;
    /**
     * Written with postValue, so the repository callback may run on any thread; observers still
     * receive the value on the main thread.
     */
    private MutableLiveData<List<Post>> postList = new MutableLiveData<>();
    /**
     * Public and final so the binding observes this exact instance; the code only ever sets it and
     * never replaces it.
     */
    public final ObservableBoolean isCategoryContentLoading = new ObservableBoolean(false);


    public CategoryViewModel(@NonNull Application application) {
        super(application);
        repository = Injection.provideDataSource(application);
    }

    /**
     * The loading flag is set before the request, and its result, success or failure, clears it.
     */
    public void getCategoryContent(String label,int id){
        isCategoryContentLoading.set(true);
        repository.getCategoryContent(label, id, new DataSource.GetCategoryContent() {
            @Override
            public void onSuccess(List<Post> posts) {
                // The list is posted before the flag clears, so the loading state ends in the same
                // callback that delivers the data.
                postList.postValue(posts);
                isCategoryContentLoading.set(false);
            }

            @Override
            public void onError() {
                Toast.makeText(getApplication(), "Doslo je do greske. Proverite internet konekciju.", Toast.LENGTH_SHORT).show();
                isCategoryContentLoading.set(false);
            }
        });

    }

    /**
     * Returns the same holder on every call, so an observer registered once receives every later
     * load.
     */
    public MutableLiveData<List<Post>> getPostList() {
        return postList;
    }
}
