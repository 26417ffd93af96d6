package com.zallera.siriappleapp.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.zallera.siriappleapp.R;

/**
 * Reading screen: shows the topic text that the menu put in the "details_text" extra.
 */
public class DracolaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dracola_activity);

        TextView detailsText = findViewById(R.id.details_text);
        detailsText.setText(getIntent().getStringExtra("details_text"));
    }
}
