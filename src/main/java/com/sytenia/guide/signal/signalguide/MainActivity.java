/*
 * Builds the tips list. It reads the title and content string arrays, adds a fixed array of three
 * images, and gives all three to Adapter, which the RecyclerView draws as a vertical list.
 */
package com.sytenia.guide.signal.signalguide;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The tips list, opened by Splash. Titles and contents come from the app's string arrays, one
 * image per tip.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        String[] titles = getResources().getStringArray(R.array.tips_titles);
        String[] contents = getResources().getStringArray(R.array.tips_contents);
        // The arrays are passed on as they are. TipsTest checks that titles and contents have
        // equal length and that every drawn row gets a drawable.
        int[] images = {R.drawable.tip1, R.drawable.tip2, R.drawable.tip3};

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new Adapter(this, titles, contents, images));
    }
}
