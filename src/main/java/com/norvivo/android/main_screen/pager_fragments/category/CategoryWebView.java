/*
 * Shows one category as HTML instead of a post list. Once its view exists, it asks the data source
 * for the category's content and loads the body of the first returned post into a WebView. The
 * label and id come from the arguments that newInstance sets; without arguments they stay null and
 * 0, and those values are still passed to the request. A null or empty result leaves the WebView
 * blank, and a failure only shows a toast.
 */
package com.norvivo.android.main_screen.pager_fragments.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norvivo.android.R;
import com.norvivo.android.data.DataSource;
import com.norvivo.android.data.Injection;
import com.norvivo.android.data.model.Post;

import java.util.List;

public class CategoryWebView extends Fragment {

    private WebView webView;
    private String label;
    private int id;

    public static CategoryWebView newInstance(String category_label,int category_id){

        CategoryWebView webView = new CategoryWebView();
        Bundle arguments = new Bundle();
        arguments.putString("label",category_label);
        arguments.putInt("id",category_id);
        webView.setArguments(arguments);
        return webView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only when present; otherwise label and id keep their defaults.
        if(getArguments() != null){
            label = getArguments().getString("label");
            id = getArguments().getInt("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category_web_view,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.webView);
        // The request repeats each time the view is created, because this fragment keeps no copy
        // of the result.
        Injection.provideDataSource(getActivity().getApplication()).getCategoryContent(label, id, new DataSource.GetCategoryContent() {
            @Override
            public void onSuccess(List<Post> posts) {
                if(posts != null && posts.size() > 0){
                    // Only the first post's body is used, and any further posts are ignored. With
                    // a null base URL, relative links in the body have no page to resolve against.
                    webView.loadDataWithBaseURL(null,posts.get(0).property_body,"text/html","UTF-8",null);
                }

            }

            @Override
            public void onError() {
                Toast.makeText(getActivity().getApplication(), "Doslo je do greske. Proverite internet konekciju.", Toast.LENGTH_SHORT).show();

            }
        });
    }
}
