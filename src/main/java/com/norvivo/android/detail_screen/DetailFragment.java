/*
 * Shows the post handed to the activity's intent under the "post" extra, binding it to the layout
 * and rendering its HTML body in a WebView. onViewCreated sets up the WebView. onActivityCreated,
 * which the fragment lifecycle calls afterwards, reads the post and loads the page, so the
 * settings are in place before the content loads.
 */
package com.norvivo.android.detail_screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norvivo.android.R;
import com.norvivo.android.data.model.Post;
import com.norvivo.android.databinding.FragmentDetailBinding;

public class DetailFragment extends Fragment {
    private FragmentDetailBinding binding;

    /**
     * The arguments bundle stays empty; the post is read from the activity intent, not from
     * arguments.
     */
    public static DetailFragment newInstance() {
        Bundle args = new Bundle();
        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Post post = requireActivity().getIntent().getParcelableExtra("post");
        binding.setPost(post);
        // The style rule limits inline images to the page width with proportional height, and the
        // body is then wrapped in a page with justified text.
        String styledBody = "<style>img{display: inline;height: auto;max-width: 100%;}" + "</style>" + post.property_body;
        String html = "<html><body style=\"text-align:justify\">"
                + styledBody
                + "</body></html>";
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    private void init() {
        // A plain WebViewClient makes link clicks load inside this WebView instead of being handed
        // to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
    }
}
