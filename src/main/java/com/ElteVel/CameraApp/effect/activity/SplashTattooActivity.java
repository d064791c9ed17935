/*
 * Gates app start on user consent. onCreate starts a consent request and, if the SDK already
 * allows ads from earlier state, begins ad setup at once. When the request finishes, ads are
 * started and a loading text shown if allowed; otherwise home opens immediately. adsStarted lets
 * initializeAds run its body once even when called from both places, so only one delayed jump to
 * home is posted, and onDestroy drops that pending jump.
 */
package com.ElteVel.CameraApp.effect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.concurrent.atomic.AtomicBoolean;

public class SplashTattooActivity extends AppCompatActivity {
    private ConsentManager consentManager;
    private final AtomicBoolean adsStarted = new AtomicBoolean(false);
    private final Handler handler = new Handler();
    TextView loadingText;

    private void initializeAds() {
        // getAndSet returns the old value, so the first caller sees false and proceeds while every
        // later call returns here.
        if (adsStarted.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Opens the home screen after 3000 ms without waiting for the initialization listener.
        handler.postDelayed(this::goToHome, 3000);
    }

    private void goToHome() {
        startActivity(new Intent(this, HomeTattooActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492902);
        loadingText = findViewById(2131296922);
        consentManager = ConsentManager.getInstance(getApplicationContext());
        consentManager.requestConsent(this, formError -> {
            if (formError != null) {
                // Errors are only logged, and the flow still continues on whatever canRequestAds
                // reports.
                Log.w("MyActivity", String.format("%s: %s", formError.getErrorCode(),
                        formError.getMessage()));
            }
            if (consentManager.canRequestAds()) {
                initializeAds();
                loadingText.setVisibility(View.VISIBLE);
            } else {
                goToHome();
            }
            if (consentManager.isPrivacyOptionsRequired()) {
                invalidateOptionsMenu();
            }
        });
        if (consentManager.canRequestAds()) {
            initializeAds();
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
