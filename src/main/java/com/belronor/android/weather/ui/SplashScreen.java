package com.belronor.android.weather.ui;

import android.app.Activity;

/**
 * The launcher screen; its action bar shows the app's name.
 */
public class SplashScreen extends Activity {
}
