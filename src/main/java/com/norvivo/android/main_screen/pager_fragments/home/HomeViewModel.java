/*
 * Loads the home page's posts when the view model is created, splits them into featured and latest
 * lists by their section text, and publishes the pair as one HomeLiveData value. Along the way it
 * rewrites the date of each kept post as a relative age when the post is between one hour and six
 * days old. A loading flag brackets the request for data binding, and a failed request shows a
 * toast. Separately, checkNet reports on a background thread whether a socket connection to a
 * fixed address succeeds.
 */
package com.norvivo.android.main_screen.pager_fragments.home;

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
import com.norvivo.android.main_screen.main.NetListener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HomeViewModel extends AndroidViewModel {

    private Repository repository;
    private MutableLiveData<HomeLiveData> homeLiveData = new MutableLiveData<>();
    /**
     * Public and final so data binding can observe it. It is set true before the request and false
     * in both callbacks.
     */
    public final ObservableBoolean isLoading = new ObservableBoolean(false);

    public HomeViewModel(@NonNull Application application) {
        super(application);
        repository = Injection.provideDataSource(application);
        // Called from the constructor, so the load happens once per view model instance, not each
        // time a fragment view is created.
        getAllPosts();
    }

    private void getAllPosts() {
        isLoading.set(true);
        repository.getRemotePosts(new DataSource.GetRemotePostsCallback() {
            @Override
            public void onSuccess(List<Post> list) {
                // The same list is scanned twice, and posts whose section matches neither text are
                // dropped. postValue lets this callback run off the main thread.
                homeLiveData.postValue(new HomeLiveData(getPostsForSection(list,"featured"),getPostsForSection(list,"latest")));
                isLoading.set(false);
            }

            @Override
            public void onError() {
                Toast.makeText(getApplication(), "Doslo je do greske. Proverite internet konekciju.", Toast.LENGTH_SHORT).show();
                isLoading.set(false);
            }
        });
    }

    /**
     * Runs the blocking check on a new thread, so the listener is called on that thread and must
     * switch to the main thread itself before it touches views.
     */
    public void checkNet(NetListener<Boolean> listener){
        Thread thread = new Thread(() -> {
            listener.on(isOnline());
        });
        thread.start();
    }

    /**
     * Blocks for up to 1500 ms, so it belongs off the main thread. Any IOException, including a
     * timeout, counts as offline.
     */
    public boolean isOnline() {
        try {
            Socket sock = new Socket();
            // Reaching this one fixed address on port 53 is taken to mean the device is online.
            SocketAddress socketAddress = new InetSocketAddress("8.8.8.8",53);

            sock.connect(socketAddress,1500);
            sock.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * section chooses the text to match. "featured" keeps posts whose property_section equals
     * "featured post", ignoring case; any other value keeps "latest post". Each post needs a
     * non-null property_section.
     */
    private List<Post> getPostsForSection(List<Post> list, String section) {

        List<Post> posts = new ArrayList<>();

        if(section.equalsIgnoreCase("featured")){
            for(Post post : list){
                if (post.property_section.equalsIgnoreCase("featured post")) {
                    // Only the posts kept for this section have their dates rewritten, and the
                    // Post objects are changed in place.
                    compareAndSetDates(post);
                    posts.add(post);
                }
            }
            return posts;
        }else{

            for(Post post : list){
                if (post.property_section.equalsIgnoreCase("latest post")) {
                    compareAndSetDates(post);
                    posts.add(post);
                }
            }
            return posts;
        }
    }

    public void compareAndSetDates(Post post){
        Date now = Calendar.getInstance().getTime();
        String item_date = post.property_date;
        // Dates are expected as day.month.year with two-digit day and month; a missing date or one
        // in another form is left as it is.
        if (item_date == null) return;
        // A new formatter per call means no instance is shared between threads; SimpleDateFormat
        // keeps mutable state while parsing.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy");
        Date parsedDate = null;
        try {
            parsedDate = simpleDateFormat.parse(item_date);
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }

        // The parsed date is midnight at the start of that day in the default time zone, so the
        // age counts from then. For example, a post dated yesterday and checked at 14:30 today is
        // 38.5 hours old, which gives 1 day and 14 hours.
        long diffInMillies = now.getTime() - parsedDate.getTime();
        long diff_days = diffInMillies / (24 * 60 * 60 * 1000);
        // Hours are the remainder after whole days. A future date gives zero or negative hours,
        // which match no branch in setDate.
        long diff_hours = diffInMillies / (60 * 60 * 1000) % 24;

        setDate(item_date,post,diff_days,diff_hours);
    }

    /**
     * For example, 0 days and 14 hours takes the third branch and writes a label with 14.
     */
    private void setDate(String item_date, Post post, long days,long hours){

        // Checks run in order: 2 to 6 days, then 1 day, then, within the same day, more than 1 hour,
        // then exactly 1 hour. If none match, the date string is left unchanged.
        if(days > 1 && days < 7) {
            post.property_date = "Pre " + days + " dana";
        }else if (days == 1) {
            post.property_date = "Pre " + days + " dan";
        }else if(days == 0 && hours > 1){
            post.property_date = "Pre " + hours + " sati";
        }else if(days == 0 && hours == 1){
            post.property_date = "Pre " + hours + " sat";
        }
    }

    /**
     * Returns the single holder created with the view model, so each new observer receives the
     * last published pair.
     */
    public MutableLiveData<HomeLiveData> getHomeLiveData() {
        return homeLiveData;
    }
}
