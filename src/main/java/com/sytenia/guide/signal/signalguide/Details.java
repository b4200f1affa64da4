/*
 * Shows one tip. It copies the title and body extras from the starting intent into the layout's
 * two text views, and keeps no state of its own.
 */
package com.sytenia.guide.signal.signalguide;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One tip, opened by Adapter with the extras "titleOftips" and "tipsContent".
 */
public class Details extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, or they find no views to fill.
        setContentView(R.layout.activity_details);

        TextView title = findViewById(R.id.title);
        TextView content = findViewById(R.id.content);
        title.setText(getIntent().getStringExtra("titleOftips"));
        content.setText(getIntent().getStringExtra("tipsContent"));
    }
}
