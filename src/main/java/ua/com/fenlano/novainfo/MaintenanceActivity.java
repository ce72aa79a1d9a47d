/*
 * Shows a maintenance screen whose back action calls InfoStore.goHome with this activity instead
 * of simply finishing.
 */
package ua.com.fenlano.novainfo;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import databinding.ActivityMaintenanceBinding;

public final class MaintenanceActivity extends AppCompatActivity {

    private ActivityMaintenanceBinding binding;
    private final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            handleBackPress();
        }
    };
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMaintenanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registered without a lifecycle owner, so the callback stays in the dispatcher and every
        // back press goes to goHome.
        getOnBackPressedDispatcher().addCallback(backPressCallback);
    }

    private void handleBackPress() {
        finishMaintenance();
    }

    private void finishMaintenance() {
        InfoStore.INSTANCE.goHome(this);
    }
}
