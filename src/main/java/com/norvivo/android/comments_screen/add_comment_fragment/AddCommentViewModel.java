/*
 * Builds and sends add-comment requests and holds the form's bindable state. Both send methods
 * build the same string map, differing only in "parent", and pass it to the repository from
 * Injection. On either outcome the callback shows a toast and sets isSentClicked. setPost must run
 * before a send, since each request reads the post's id. setButton ties isButtonEnabled to whether
 * the edit text is non-empty.
 */
package com.norvivo.android.comments_screen.add_comment_fragment;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.norvivo.android.Const;
import com.norvivo.android.data.DataSource;
import com.norvivo.android.data.Injection;
import com.norvivo.android.data.Repository;
import com.norvivo.android.data.model.Post;

import java.util.HashMap;
import java.util.Map;

public class AddCommentViewModel extends AndroidViewModel {

    /**
     * Text of the form's edit field, read and written through data binding.
     */
    public final ObservableField<String> editText = new ObservableField<>();
    public final ObservableBoolean isButtonEnabled = new ObservableBoolean(false);
    public final ObservableBoolean isSentClicked = new ObservableBoolean(false);
    private Repository repository;
    private Post post;

    public AddCommentViewModel(@NonNull final Application application) {
        super(application);
        repository = Injection.provideDataSource(application);
    }

    public void addComment(final String comment) {
        final Map<String, String> request = new HashMap<>();
        request.put("id", String.valueOf(post.id));
        request.put("type", Const.TYPE_ADD);
        request.put("user", Const.USER);
        request.put("content", comment);
        // Const.PARENT0 as the parent marks a top-level comment; CommentsViewModel picks out
        // top-level comments by this same value.
        request.put("parent", Const.PARENT0);
        repository.addComment(request, new DataSource.AddCommentCallback() {
            @Override
            public void onSuccess() {
                Toast.makeText(getApplication(), "Komentar uspesno poslat", Toast.LENGTH_SHORT).show();
                isSentClicked.set(true);
                // Clearing the text fires the setButton callback, which sees length 0 and disables
                // the button; on error the typed text is kept.
                editText.set("");
            }

            @Override
            public void onError() {
                Toast.makeText(getApplication(), "Neuspesno slanje", Toast.LENGTH_SHORT).show();
                isSentClicked.set(true);
            }
        });
    }

    public void addReply(final String comment, final String parent) {
        final Map<String, String> request = new HashMap<>();
        request.put("id", String.valueOf(post.id));
        request.put("type", Const.TYPE_ADD);
        request.put("user", Const.USER);
        request.put("content", comment);
        // The parent comment's comment_ID, taken from the fragment's "parent" argument.
        request.put("parent", parent);
        repository.addComment(request, new DataSource.AddCommentCallback() {
            @Override
            public void onSuccess() {
                Toast.makeText(getApplication(), "Komentar uspesno poslat", Toast.LENGTH_SHORT).show();
                isSentClicked.set(true);
                editText.set("");
            }

            @Override
            public void onError() {
                Toast.makeText(getApplication(), "Neuspesno slanje", Toast.LENGTH_SHORT).show();
                isSentClicked.set(true);
            }
        });
    }

    public void setPost(final Post post) {
        this.post = post;
    }

    /**
     * Each call registers one more callback on editText. After a change to "hi" the button is
     * enabled, and after a change to "" it is disabled.
     */
    public void setButton() {
        editText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(final Observable observable, final int i) {
                if (editText.get().length() > 0)
                    isButtonEnabled.set(true);
                else isButtonEnabled.set(false);
            }
        });
    }

}
