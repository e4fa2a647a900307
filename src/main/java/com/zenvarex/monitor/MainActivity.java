/*
 * Hosts the drawer-based screen for one record: it copies the uuid and dprno intent extras into
 * static fields, asks for storage and camera permissions when any is missing, then builds the
 * toolbar, drawer and navigation. Nine drawer destinations are marked top-level, so each shows the
 * drawer icon instead of an up arrow. Up presses go through the same configuration.
 */
package com.zenvarex.monitor;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;


public class MainActivity extends AppCompatActivity  {
    /**
     * Built in onCreate and reused by onSupportNavigateUp, so both use the same nine top-level
     * ids.
     */
    private AppBarConfiguration mAppBarConfiguration;
    NavController navController;
    // Storage and camera permissions
    int PERMISSION_ALL = 1;
    String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };

    /**
     * Static, so other classes read these without a reference to this activity; each onCreate
     * overwrites them, and they become null when the intent lacks the extra.
     */
    public static String uuid, dprno;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The start screen is made in setContentView and reads uuid and dprno.
        init();
        setContentView(R.layout.activity_main);
        // Fades between the previous screen and this one.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Draws the drawer's view above its siblings so taps reach its items.
        navigationView.bringToFront();

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(R.id.nav_gen, R.id.nav_pum, R.id.nav_well,
                R.id.nav_tren, R.id.nav_vendor, R.id.nav_pay,
                R.id.nav_uc, R.id.nav_wug, R.id.nav_issue)
                .setDrawerLayout(drawer)
                .build();
        // Needs nav_host_fragment from the layout, so it must follow setContentView.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        // Drawer menu items navigate to destinations whose ids match them.
        NavigationUI.setupWithNavController(navigationView, navController);
    }


    private void init() {
        Intent intent = getIntent();
        uuid = intent.getStringExtra("uuid");
        dprno = intent.getStringExtra("dprno");

        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        }
    }

    /**
     * Same rules as LoginActivity.hasPermissions: true below API 23 or on null input, otherwise
     * false at the first denied permission.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Opens the drawer or pops back through the nav graph; falls back to super when the
        // controller does not handle it.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }
}
