/*
 * Exposes a Flutter method channel named "flutter_openApp" that brings this app back to the
 * foreground. When the plugin is added to an engine, onAttachedToEngine registers this object as
 * the channel's handler. An "openApp" call first tries to move an existing task of this app to the
 * front through ActivityManager, then starts the app's own launch intent and replies with whether
 * one was found. The Activity given to the constructor serves both as the Context for system
 * services and as the starter of the intent.
 */
package com.callelin.liveee;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;

/**
 * 类FlutterNativePlugin
 */
public class FlutterNativePlugin implements MethodChannel.MethodCallHandler, FlutterPlugin {
    private Activity activity;
    private MethodChannel mMethodChannel;

    public FlutterNativePlugin(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        if (methodCall.method.equals("openApp")) {
            setTopApp(activity);
            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            if (launchIntent != null) {
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);//在新任务中启动；若该activity已在栈顶，则不再创建新的实例。
                activity.startActivity(launchIntent);
            }
            // Replies false when the package has no launch intent (nothing was started) and true
            // otherwise.
            result.success(launchIntent != null);
        } else {
            result.notImplemented();
        }
    }

    public  void setTopApp(Context activity) {
        try{
            ActivityManager am = (ActivityManager)activity.getSystemService (Context.ACTIVITY_SERVICE);
            // Only the first 100 tasks returned are scanned, and the first one whose top activity
            // belongs to this package is moved to front.
            List< ActivityManager.RunningTaskInfo > rti = am.getRunningTasks( 100 ) ;

            //把第一个属于本应用的任务移到前台
            for( ActivityManager.RunningTaskInfo tinfo:rti ){
                if ( tinfo.topActivity.getPackageName ().equals (activity.getPackageName ())) {
                    am.moveTaskToFront( tinfo.id , 0 );
                    return;
                }
            }
        }catch(Exception e){
            // Failures are only printed, so openApp still goes on to fire the launch intent.
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        mMethodChannel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "flutter_openApp");
        mMethodChannel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Assumes onAttachedToEngine ran first; otherwise mMethodChannel is null here.
        mMethodChannel.setMethodCallHandler(null);
        mMethodChannel = null;
    }
}
