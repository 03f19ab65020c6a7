/*
 * Loads categories from the repository once, on construction, and runs post searches, handing out
 * results as LiveData and search state as observable fields for data binding. A successful
 * category load labels the categories, posts them to categoryList and appends them to tempCat,
 * which callers read directly. A failure of either request shows a short toast through the
 * application context.
 */
package com.norvivo.android.main_screen.main;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norvivo.android.data.DataSource;
import com.norvivo.android.data.Injection;
import com.norvivo.android.data.Repository;
import com.norvivo.android.data.model.Category;
import com.norvivo.android.data.model.Post;

import java.util.ArrayList;
import java.util.List;

public class MainViewModel extends AndroidViewModel {
    private MutableLiveData<List<Post>> searchPosts = new MutableLiveData<>();
    private MutableLiveData<List<Category>> categoryList = new MutableLiveData<>();
    /**
     * Each successful load appends to this list, so another call to getCategories adds the same
     * categories again.
     */
    private List<Category> tempCat = new ArrayList<>();
    private Repository repository;
    public final ObservableBoolean isSearchLoading = new ObservableBoolean(false);
    public final ObservableField<String> autoCompleteSearchTerm = new ObservableField<>("");

    public MainViewModel(@NonNull Application application) {
        super(application);
        // Loading starts here, so it runs once per view model, and an activity recreated with the
        // same view model store gets this instance back without reloading.
        repository = Injection.provideDataSource(application);
        getCategories();
    }

    public void getCategories() {
        repository.getRemoteCategories(new DataSource.GetRemoteCategoriesCallback() {
            @Override
            public void onSuccess(List<Category> categories) {
                setCategoryLabels(categories);
                // postValue hands the list to observers on the main thread, so they receive it
                // after tempCat below is already filled.
                categoryList.postValue(categories);
                tempCat.addAll(categories);
            }

            @Override
            public void onError() {
                Toast.makeText(getApplication(), "Doslo je do greske. Proverite internet konekciju.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void getSearchedPosts(String searchTerm) {
        isSearchLoading.set(true);
        autoCompleteSearchTerm.set(searchTerm);
        // The term is stored and the loading flag raised even for short terms. A one-letter term
        // such as "a" clears the flag at once without a request, while "ab" is sent.
        if (searchTerm.length() > 1) {
            repository.getSearchedPosts(searchTerm, new DataSource.SearchPostsCallback() {
                @Override
                public void onSuccess(List<Post> searchedPosts) {
                    searchPosts.postValue(searchedPosts);
                    isSearchLoading.set(false);
                }

                @Override
                public void onError() {
                    Toast.makeText(getApplication(), "Doslo je do greske. Proverite internet konekciju.", Toast.LENGTH_SHORT).show();
                    isSearchLoading.set(false);
                }
            });
        } else {
            isSearchLoading.set(false);
        }
    }

    private void setCategoryLabels(List<Category> categories) {
        // Labels are set before the list is posted, so observers always get labelled categories.
        for (Category cat : categories)
            cat.setCategoryLabel();
    }

    public List<Category> getTempCat() {
        return tempCat;
    }

    public MutableLiveData<List<Category>> getCats() {
        return categoryList;
    }


    public MutableLiveData<List<Post>> getSearchPosts() {
        return searchPosts;
    }

}
