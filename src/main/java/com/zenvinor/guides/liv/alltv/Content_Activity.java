/*
 * Shows one guide: the title and text views are filled from the guide_titles and guide_texts
 * string arrays, both indexed by the static Second_Activity.selectedGuide.
 */
package com.zenvinor.guides.liv.alltv;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the guide chosen on Second_Activity, read from Second_Activity.selectedGuide (0 to 5).
 */
public class Content_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);

        TextView title = findViewById(R.id.guide_title);
        TextView text = findViewById(R.id.guide_text);
        // Both arrays share one index, so they must keep the same length and order; an index past
        // either end throws here.
        title.setText(getResources().getStringArray(R.array.guide_titles)[Second_Activity.selectedGuide]);
        text.setText(getResources().getStringArray(R.array.guide_texts)[Second_Activity.selectedGuide]);
    }
}
