/*
 * Routes four buttons to four activities, gallery34 through gallery37, each by an explicit intent
 * with no extras, and opens A8 from the about menu item. The buttons are looked up and wired in
 * onCreate, so the layout must define all four ids.
 */
package com.example.user.imageprocessing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import com.dorvalio.user.imageprocessing.*;

public class RegionBasedSegmentation extends AppCompatActivity {

    Button button53, button54, button55, button56;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_based_segmentation);

        button53 = findViewById(R.id.button53);
        button54 = findViewById(R.id.button54);
        button55 = findViewById(R.id.button55);
        button56 = findViewById(R.id.button56);

        getSupportActionBar().setTitle("Region-Based Segmentation");


        // Each listener only calls a one-line method that starts the matching activity; button53
        // leads to gallery34 and so on in order.
        button53.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SingleGlobalThresholding();
            }
        });

        button54.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MultipleGlobalThresholding();
            }
        });

        button55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdaptiveThresholding();
            }
        });

        button56.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RegionSplittingAndMerging();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // This screen inflates R.menu.about rather than R.menu.menu, so the item it handles is
        // about, not info.
        getMenuInflater().inflate(R.menu.about, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();
        // Only the about item is consumed; any other id is passed to the superclass.
        if(id==R.id.about){
            startActivity(new Intent(RegionBasedSegmentation.this, A8.class));
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * The intent carries no extras, so gallery34 receives nothing from this screen; the three
     * methods below follow the same pattern.
     */
    public void SingleGlobalThresholding() {
        startActivity(new Intent(RegionBasedSegmentation.this, gallery34.class));
    }

    public void MultipleGlobalThresholding() {
        startActivity(new Intent(RegionBasedSegmentation.this, gallery35.class));
    }

    public void AdaptiveThresholding() {
        startActivity(new Intent(RegionBasedSegmentation.this, gallery36.class));
    }

    public void RegionSplittingAndMerging() {
        startActivity(new Intent(RegionBasedSegmentation.this, gallery37.class));
    }



}
