package com.ZenroNo.HomescapesGuide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

/**
 * Start screen: lists the nine guides from R.array.guides and opens the one chosen. Back on a
 * guide finishes it, which brings this list back.
 */
public class MainActivity extends AppCompatActivity {
    // One screen for each entry of R.array.guides, in the same order.
    private static final Class<?>[] GUIDES = {THD2.class, THD3.class, THD4.class, THD5.class, THD6.class,
            THD7.class, THD8.class, THD9.class, THD10.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ListView guideList = findViewById(R.id.guide_list);
        guideList.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, GUIDES[position])));
    }
}
