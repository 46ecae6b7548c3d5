package com.dorvalio.user.imageprocessing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * Shows ImageAdapter's pictures in a grid; a tap starts the screen of the subclass with the int
 * extra "id" set to the tapped position.
 */
public class Gallery extends AppCompatActivity {

    private final Class<?> screen;

    protected Gallery(Class<?> screen) {
        this.screen = screen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        GridView gridView = (GridView) findViewById(R.id.gridView);
        gridView.setAdapter(new ImageAdapter(this));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(Gallery.this, screen).putExtra("id", position));
            }
        });
    }
}
