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
 * Adds a constant C to each pixel value: y = x + C.
 * R, G and B change, alpha is kept; each result is rounded and clipped to 0..255 as A3 explains.
 */
public class Addition extends AppCompatActivity {

    ImageView imageView8;
    EditText editText4;
    private Bitmap bitmap;
    private Bitmap operation;
    int x4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addition);

        Bundle extras = getIntent().getExtras();
        int imageId = extras.getInt("id");

        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageView8 = (ImageView) findViewById(R.id.imageView8);
        imageView8.setImageResource(imageAdapter.images[imageId]);
        editText4 = (EditText) findViewById(R.id.editText4);

        getSupportActionBar().setTitle("Addition");

        bitmap = ((BitmapDrawable) imageView8.getDrawable()).getBitmap();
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
            startActivity(new Intent(this, Information8.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void addition128(View view) {
        transform(128);
    }

    public void addition(View view) {
        // Empty or non-numeric text is refused on the field.
        try {
            x4 = Integer.parseInt(editText4.getText().toString());
        } catch (NumberFormatException e) {
            editText4.setError("Enter a whole number");
            return;
        }
        transform(x4);
    }

    private void transform(final int c) {
        operation = PixelOperation.apply(bitmap, x -> x + c);
        imageView8.setImageBitmap(operation);
    }

    public void reset8(View view) {
        imageView8.setImageBitmap(bitmap);
    }
}
