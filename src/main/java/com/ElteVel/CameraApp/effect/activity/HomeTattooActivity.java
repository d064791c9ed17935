package com.ElteVel.CameraApp.effect.activity;

import base.BaseActivity;

/** The home screen, opened by the splash and the share screen. */
public class HomeTattooActivity extends BaseActivity {
}
