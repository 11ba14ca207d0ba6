package com.app.grammaritalian;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

/**
 * Shows the EULA once per installed versionCode. Acceptance is stored in the default shared
 * preferences under "eula_" plus that code.
 */
public class EulaDialog {
     
    // Activity passed in when class instantiated
    Activity activity;
   
    // Prefix of the preferences key
    private String eulaKeyPrefix = "eula_";
     
    public EulaDialog(Activity activity) {
        this.activity = activity;
    }
   
    // Get PackageInfo
    private PackageInfo getInstalledPackageInfo() {
        // Stays null when the package manager cannot find this package.
        PackageInfo packageInfo = null;
        try {
            packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }
   
    // Shows the EULA dialog unless it has been accepted for this version
    public void showEulaIfNeeded() {
       
        PackageInfo packageInfo = getInstalledPackageInfo();
        // Check the key in the prefs
        String key = eulaKeyPrefix + packageInfo.versionCode;
        
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        boolean accepted = prefs.getBoolean(key, false);
       
        // Not accepted is the default, so a fresh install always sees the dialog.
        if (!accepted) {
       
            String title = activity.getString(R.string.app_name) + " v" + packageInfo.versionName;
            // Includes the updates text before the EULA.
            String message = activity.getString(R.string.updates) + "\n\n" + activity.getString(R.string.eula);
           
            // Setup and show dialog
            new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new EulaAcceptListener(this, prefs, key))
                .setNegativeButton(android.R.string.cancel, new EulaDeclineListener(this)).create().show();
        }
    }
}
