/*
 * Runs the settings screen. It applies the stored font style theme, opens FontSizeDialog when the
 * font size row is tapped, and toggles news push notifications. The switch handler reads the
 * stored flag rather than the switch's own state. It then subscribes or unsubscribes the device
 * from the Firebase Cloud Messaging topic "news" and flips the flag at once, before the topic call
 * finishes. Each topic call reports its outcome in a toast and a debug log.
 */
package com.norvivo.android.settings;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.messaging.FirebaseMessaging;
import com.norvivo.android.R;
import com.norvivo.android.databinding.ActivitySettingsBinding;

public class SettingsActivity extends AppCompatActivity {

    private ActivitySettingsBinding binding;
    private FontStyleHolder fontStyleHolder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
        addListener();
    }

    private void initialize() {
        // The style has to be applied before setContentView so the inflated views pick up the
        // chosen font size attributes.
        getTheme().applyStyle(Preferences.getInstance(this).getFontStyle().getResId(), true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);

        fontStyleHolder = new FontStyleHolder();
        fontStyleHolder.setFontStyle(Preferences.getInstance(this).getFontStyle());

        // The switch starts from the stored flag, which is false when never set.
        binding.switchButton.setChecked(Preferences.getInstance(this).notificationsEnabled());
    }

    private void addListener() {
        binding.frameFontSize.setOnClickListener(v ->
                new FontSizeDialog()
                        .show(getSupportFragmentManager(), "fontSize"));

        binding.frameBack.setOnClickListener(v -> finish());

        binding.switchButton.setOnClickListener(v -> {
            // Branches on the stored flag, so the stored value decides the action even if the
            // switch state differs.
            if (Preferences.getInstance(this).notificationsEnabled()) {
                unsubscribeFromTopic();
                // The flag changes right away, whatever the outcome of the unsubscribe call.
                Preferences.getInstance(this).setNotifications(false);
            } else {
                subscribeToTopic();
                Preferences.getInstance(this).setNotifications(true);
            }
        });
    }

    private void subscribeToTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic("news")
                .addOnCompleteListener(task -> {
                    String msg = getString(R.string.msg_subscribed);
                    if (!task.isSuccessful()) {
                        msg = getString(R.string.msg_subscribe_failed);
                    }
                    Log.d("subskrajb", msg);
                    Toast.makeText(SettingsActivity.this, msg, Toast.LENGTH_SHORT).show();
                });
    }

    private void unsubscribeFromTopic() {
        FirebaseMessaging.getInstance().unsubscribeFromTopic("news")
                .addOnCompleteListener(task -> {
                    String msg = getString(R.string.msg_unsubscribed);
                    if (!task.isSuccessful()) {
                        // Subscribe and unsubscribe failures both show the same message.
                        msg = getString(R.string.msg_subscribe_failed);
                    }
                    Log.d("subskrajb", msg);
                    Toast.makeText(SettingsActivity.this, msg, Toast.LENGTH_SHORT).show();
                });
    }

}
