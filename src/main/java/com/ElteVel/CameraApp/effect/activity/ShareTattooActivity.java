/*
 * Shows an image passed in by Uri and lets the user share it, go back, or return to the home
 * screen. onCreate inflates the layout, then setupImageView reads the "uriImage" extra, loads it
 * with Glide and plays a bounce-interpolated animation. The three click listeners then route to
 * home, back or shareApp. imageUri is set in setupImageView and read by shareApp, so
 * setupImageView must run before any share click.
 */
package com.ElteVel.CameraApp.effect.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import animation.BounceInterpolator;
import base.BaseActivity;
import utils.ShareUtils;

public class ShareTattooActivity extends BaseActivity {

    ImageView imageView;
    Uri imageUri;

    private void shareApp() {
        // The share text is a string resource, a newline, then the store listing URL built from
        // this app's package name, sent together with the image Uri.
        ShareUtils.shareImage(this, getString(2131820797) + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName(), imageUri);
    }

    public void setupImageView() {
        imageView = findViewById(2131296587);
        // Uri.parse throws on a null string, so the "uriImage" extra is required when starting
        // this activity.
        imageUri = Uri.parse(getIntent().getStringExtra("uriImage"));
        final RelativeLayout root = findViewById(2131296331);
        Glide.with(this).load(imageUri).asBitmap().into(imageView);
        Animation loadAnimation = AnimationUtils.loadAnimation(this, 2130771986);
        loadAnimation.setInterpolator(new BounceInterpolator(0.2d, 20.0d));
        imageView.startAnimation(loadAnimation);
    }

    @Override
    public void onBackPressed() {
        finish();
        // Called after finish, this replaces the default closing animation with the two given
        // ones.
        overridePendingTransition(2130772006, 2130772010);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492901);
        setupImageView();
        findViewById(2131296592).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent go_main = new Intent(ShareTattooActivity.this, HomeTattooActivity.class);
                // CLEAR_TOP closes any activities above an existing home instance in this task, so
                // the user lands on it rather than on a new copy stacked over this screen.
                go_main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ShareTattooActivity.this.startActivity(go_main);
                ShareTattooActivity.this.overridePendingTransition(2130772003, 2130772004);
            }
        });

        findViewById(2131296586).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ShareTattooActivity.this.onBackPressed();
            }
        });

        findViewById(2131296595).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ShareTattooActivity.this.shareApp();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button goes the same way as the back button; the super call still
        // runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
