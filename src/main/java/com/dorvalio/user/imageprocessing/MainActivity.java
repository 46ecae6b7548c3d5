/*
 * Lists every class in SCREENS by its simple name and starts the one that is tapped. On a fresh
 * creation it also starts Cover on top, so the list lies under Cover.
 */
package com.dorvalio.user.imageprocessing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import com.example.user.imageprocessing.*;

/**
 * Launcher: shows the start screen Cover once, then lists each screen that no other screen starts.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Array order is list order, and a tap's position indexes this array. Each class must be an
     * activity the app declares, or startActivity throws.
     */
    static final Class<?>[] SCREENS = {
            IntensityTransformation.class, LaplacianFilter.class, EdgeDetection.class,
            MorphologicalImageProcessing.class, RegionBasedSegmentation.class,
            gallery4.class, gallery5.class, gallery14.class, gallery15.class, gallery16.class, gallery17.class,
            gallery18.class, gallery19.class, gallery20.class, gallery21.class, gallery22.class, gallery23.class,
            gallery24.class, gallery25.class, gallery42.class,
            A.class, A2.class, A5.class, A6.class, About.class, About2.class, About3.class, About4.class,
            About5.class, Cover.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        String[] names = new String[SCREENS.length];
        for (int i = 0; i < SCREENS.length; i++) {
            names[i] = SCREENS[i].getSimpleName();
        }
        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(MainActivity.this, SCREENS[position]));
            }
        });
        // savedInstanceState is null only on a fresh start, so recreation, for example after
        // rotation, does not open Cover again.
        if (savedInstanceState == null) {
            startActivity(new Intent(this, Cover.class));
        }
    }
}
