/*
 * Loads a post's comments through the repository and publishes them as a two-level tree in
 * LiveData. A failure shows a toast and leaves the last published list unchanged.
 */
package com.norvivo.android.comments_screen.comments_fragment;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norvivo.android.Const;
import com.norvivo.android.data.DataSource;
import com.norvivo.android.data.Injection;
import com.norvivo.android.data.Repository;
import com.norvivo.android.data.model.Comment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommentsViewModel extends AndroidViewModel {

    private Repository repository;
    private MutableLiveData<List<Comment>> commentList = new MutableLiveData<>();
    public final ObservableBoolean isReplyClicked = new ObservableBoolean(false);
    public final ObservableBoolean isLeaveCommentClicked = new ObservableBoolean(false);

    public CommentsViewModel(@NonNull final Application application) {
        super(application);
        repository = Injection.provideDataSource(application);
    }

    public void getComments(final Map<String, String> request) {
        repository.getComments(request, new DataSource.GetCommentsCallback() {
            @Override
            public void onSuccess(final List<Comment> comments) {
                // postValue lets the callback deliver from any thread; observers receive the value
                // on the main thread.
                commentList.postValue(sortParentComments(comments));
            }

            @Override
            public void onError() {
                Toast.makeText(getApplication(), "Doslo je do greske. Proverite internet konekciju.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The first pass keeps comments whose comment_parent is Const.PARENT0. The second pass appends
     * each comment whose comment_parent equals a kept comment's comment_ID to that comment's
     * replies. Example: A(ID "1", parent PARENT0), B(ID "2", parent "1") and C(ID "3", parent "2")
     * give [A] with A.replies [B]. C appears nowhere, because its parent is itself a reply.
     * Replies keep their order from the input list.
     */
    public List<Comment> sortParentComments(final List<Comment> comments) {
        final List<Comment> parentComments = new ArrayList<>();
        for (int i = 0; i < comments.size(); i++) {
            if (comments.get(i).comment_parent.equals(Const.PARENT0))
                parentComments.add(comments.get(i));

        }
        for (int i = 0; i < parentComments.size(); i++) {
            for (int j = 0; j < comments.size(); j++) {
                if (parentComments.get(i).comment_ID.equals(comments.get(j).comment_parent)) {
                    parentComments.get(i).replies.add(comments.get(j));
                }
            }
        }
        return parentComments;
    }

    public MutableLiveData<List<Comment>> getCommentList() {
        return commentList;
    }

}
