/*
 * Runs the post detail screen, whose one fragment container starts with DetailFragment and can
 * stack a comments list and then an add-comment form above it. Two frames act as buttons:
 * frameComment opens the list and frameAdd opens the form. The back arrow, system back, the frame
 * clicks and three boolean flags on the activity-scoped view models switch the frames' visibility,
 * so that frameComment shows over the detail view and frameAdd over the list. Each flag callback
 * resets its flag to false after reacting, so a later true counts as a fresh change.
 */
package com.norvivo.android.detail_screen;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.norvivo.android.R;
import com.norvivo.android.comments_screen.add_comment_fragment.AddCommentFragment;
import com.norvivo.android.comments_screen.add_comment_fragment.AddCommentViewModel;
import com.norvivo.android.comments_screen.comments_fragment.CommentsFragment;
import com.norvivo.android.comments_screen.comments_fragment.CommentsViewModel;
import com.norvivo.android.databinding.ActivityDetailBinding;
import com.norvivo.android.settings.FontStyleHolder;
import com.norvivo.android.settings.Preferences;

public class DetailActivity extends AppCompatActivity {
    private ActivityDetailBinding binding;
    private AddCommentViewModel addCommentViewModel;
    private CommentsViewModel commentsViewModel;
    private FontStyleHolder fontStyleHolder;
    // The view models outlive this activity, so its callbacks on them are removed at destroy.
    private Observable.OnPropertyChangedCallback sentCallback, replyCallback, leaveCommentCallback;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initialize must run first, because the listeners set up by addListener use the binding
        // and view models it creates.
        initialize();
        addListener();
    }

    private void initialize() {
        // The saved font style is applied to the theme before setContentView, so the inflated
        // layout takes its text appearance from it.
        getTheme().applyStyle(Preferences.getInstance(this).getFontStyle().getResId(), true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail);
        // Both view models are scoped to this activity, so a fragment asking this activity's
        // provider receives the same instances and can raise the flags observed in addListener.
        addCommentViewModel = ViewModelProviders.of(this).get(AddCommentViewModel.class);
        commentsViewModel = ViewModelProviders.of(this).get(CommentsViewModel.class);
        fontStyleHolder = new FontStyleHolder();
        fontStyleHolder.setFontStyle(Preferences.getInstance(this).getFontStyle());
        // A recreated activity keeps the fragments it had.
        if (getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) == null)
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, DetailFragment.newInstance()).commit();
    }

    @Override
    public void onBackPressed() {
        // The parent call pops the back stack at once, or finishes the activity when the stack is
        // empty, so the lookup below sees the fragment now on top. For example, with the form
        // stacked on the list, back removes the form, finds CommentsFragment, shows frameAdd and
        // hides frameComment.
        super.onBackPressed();
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (fragment instanceof CommentsFragment) {
            binding.frameAdd.setVisibility(View.VISIBLE);
            binding.frameComment.setVisibility(View.INVISIBLE);
        } else if (fragment instanceof DetailFragment) {
            binding.frameComment.setVisibility(View.VISIBLE);
            binding.frameAdd.setVisibility(View.INVISIBLE);
        }
    }

    private void addListener() {
        // The back arrow undoes one step by hand. It queues a back-stack pop, removes the fragment
        // found on top in its own transaction, and sets the frames for what lies beneath: the list
        // after the form, and the detail view after the list. With only DetailFragment shown it
        // finishes the activity.
        binding.imageBackFrame.setOnClickListener(v -> {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            if (fragment instanceof AddCommentFragment) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction trans = fragmentManager.beginTransaction();
                fragmentManager.popBackStack();
                trans.remove(fragment).commit();
                binding.frameAdd.setVisibility(View.VISIBLE);
                binding.frameComment.setVisibility(View.INVISIBLE);
            } else if (fragment instanceof CommentsFragment) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction trans = fragmentManager.beginTransaction();
                fragmentManager.popBackStack();
                trans.remove(fragment).commit();
                binding.frameComment.setVisibility(View.VISIBLE);
                binding.frameAdd.setVisibility(View.INVISIBLE);

            } else {
                finish();
            }
        });
        binding.frameComment.setOnClickListener(view -> {
            // The list is added above the detail view rather than replacing it, and its back-stack
            // entry lets system back return to the detail view.
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, CommentsFragment.newInstance()).addToBackStack("").commit();
            binding.frameComment.setVisibility(View.INVISIBLE);
            binding.frameAdd.setVisibility(View.VISIBLE);
        });

        binding.frameAdd.setOnClickListener(v -> {
            // The form is stacked above the list with its own back-stack entry, and frameAdd stays
            // hidden while the form is shown.
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, AddCommentFragment.newInstance(null)).addToBackStack("a").commit();
            binding.frameAdd.setVisibility(View.INVISIBLE);

        });

        addCommentViewModel.isSentClicked.addOnPropertyChangedCallback(sentCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Resetting to false fires this callback again, but this check skips it, so only a
                // change to true brings frameAdd back.
                if (addCommentViewModel.isSentClicked.get()) {
                    binding.frameAdd.setVisibility(View.VISIBLE);
                    addCommentViewModel.isSentClicked.set(false);
                }
            }
        });

        // A reply click in the list hides frameAdd, and the flag is reset the same way as the send
        // flag so the next click is seen.
        commentsViewModel.isReplyClicked.addOnPropertyChangedCallback(replyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (commentsViewModel.isReplyClicked.get()) {
                    binding.frameAdd.setVisibility(View.INVISIBLE);
                    commentsViewModel.isReplyClicked.set(false);
                }
            }
        });

        // A leave-comment click follows the same pattern and also hides frameAdd.
        commentsViewModel.isLeaveCommentClicked.addOnPropertyChangedCallback(leaveCommentCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (commentsViewModel.isLeaveCommentClicked.get()) {
                    binding.frameAdd.setVisibility(View.INVISIBLE);
                    commentsViewModel.isLeaveCommentClicked.set(false);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each removal passes the exact callback instance stored when it was added, which is what
        // the observable matches on.
        addCommentViewModel.isSentClicked.removeOnPropertyChangedCallback(sentCallback);
        commentsViewModel.isReplyClicked.removeOnPropertyChangedCallback(replyCallback);
        commentsViewModel.isLeaveCommentClicked.removeOnPropertyChangedCallback(leaveCommentCallback);
    }
}
