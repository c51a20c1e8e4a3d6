/*
 * Screen that only shows the stories layout; it has no state, listeners or logic of its own.
 */
package com.smart.ghostfinder.ghostdetector.UI_smart;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.smart.ghostfinder.ghostdetector.R;

public class StoriesActivity_Smart extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stories_smart);
    }
}
