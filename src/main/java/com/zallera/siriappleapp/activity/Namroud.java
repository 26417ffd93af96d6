/*
 * Shows the about layout and does nothing more; it reads nothing from the intent that starts it.
 */
package com.zallera.siriappleapp.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zallera.siriappleapp.R;

/**
 * About screen.
 */
public class Namroud extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.namroud_activity);
    }
}
