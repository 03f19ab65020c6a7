/*
 * Loads one category's posts from the Repository into postList and tracks the request in
 * isLoadingContent, which the layout binds to. Success publishes the list with postValue, so the
 * callback may run on any thread. An error shows a toast, clears the loading flag and leaves the
 * previous list in place. setSubcategoryLabels is a separate helper that the activity uses to
 * prepare tab labels.
 */
package com.norvivo.android.subcategory_content_screen;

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
import com.norvivo.android.data.model.Subcategory;

import java.util.ArrayList;
import java.util.List;

public class SubcategoryContentViewModel extends AndroidViewModel {

    private Repository repository;
    private MutableLiveData<List<Post>> postList = new MutableLiveData<>();
    public final ObservableBoolean isLoadingContent = new ObservableBoolean(false);

    public SubcategoryContentViewModel(@NonNull Application application) {
        super(application);
        repository = Injection.provideDataSource(application);
    }

    public void getCategoryContent(String label, int id) {
        // The flag is raised before the request so loading shows until one of the two callbacks
        // clears it.
        isLoadingContent.set(true);
        repository.getCategoryContent(label, id, new DataSource.GetCategoryContent() {
            @Override
            public void onSuccess(List<Post> categoryContent) {
                postList.postValue(categoryContent);
                isLoadingContent.set(false);
            }

            @Override
            public void onError() {
                Toast.makeText(getApplication(), "Doslo je do greske. Proverite internet konekciju.", Toast.LENGTH_SHORT).show();
                isLoadingContent.set(false);
            }
        });
    }

    /**
     * Labels each subcategory in place and returns the same objects in a new list. The input list
     * must not be null.
     */
    public List<Subcategory> setSubcategoryLabels(List<Subcategory> subcategories) {
        List<Subcategory> labeledSubcategories = new ArrayList<>();
        for (Subcategory subcategory : subcategories) {
            subcategory.setSubcategoryLabel();
            labeledSubcategories.add(subcategory);
        }
        return labeledSubcategories;
    }

    public MutableLiveData<List<Post>> getPostList() {
        return postList;
    }

}
