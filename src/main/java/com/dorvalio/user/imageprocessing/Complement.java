package com.dorvalio.user.imageprocessing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Complements each pixel value against a constant C: y = C - x, so 255 gives the negative.
 * R, G and B change, alpha is kept; each result is rounded and clipped to 0..255 as A3 explains.
 */
public class Complement extends AppCompatActivity {

    ImageView imageView12;
    EditText editText8;
    private Bitmap bitmap;
    private Bitmap operation;
    int x8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complement);

        Bundle extras = getIntent().getExtras();
        int imageId = extras.getInt("id");

        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageView12 = (ImageView) findViewById(R.id.imageView12);
        imageView12.setImageResource(imageAdapter.images[imageId]);
        editText8 = (EditText) findViewById(R.id.editText8);

        getSupportActionBar().setTitle("Complement");

        bitmap = ((BitmapDrawable) imageView12.getDrawable()).getBitmap();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.info) {
            startActivity(new Intent(this, Information12.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void complement128(View view) {
        transform(128);
    }

    public void complement(View view) {
        // Empty or non-numeric text is refused on the field.
        try {
            x8 = Integer.parseInt(editText8.getText().toString());
        } catch (NumberFormatException e) {
            editText8.setError("Enter a whole number");
            return;
        }
        transform(x8);
    }

    private void transform(final int c) {
        operation = PixelOperation.apply(bitmap, x -> c - x);
        imageView12.setImageBitmap(operation);
    }

    public void reset12(View view) {
        imageView12.setImageBitmap(bitmap);
    }
}
