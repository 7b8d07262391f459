/*
 * Flutter host activity that draws its content edge to edge and registers FlutterNativePlugin on
 * its engine, passing itself as the plugin's activity.
 */
package com.callelin.liveee;

import android.os.Bundle;

import androidx.core.view.WindowCompat;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

/**
 * 类MainActivity
 */
public class MainActivity extends FlutterActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window already lets content extend behind the system
        // bars when Flutter builds its view.
        WindowCompat.setDecorFitsSystemWindows(getWindow(),false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        flutterEngine.getPlugins().add( new FlutterNativePlugin(this));
    }
}
