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
 * Divides each pixel value by a constant C: y = x / C.
 * R, G and B change, alpha is kept; each result is rounded and clipped to 0..255 as A3 explains.
 */
public class Division extends AppCompatActivity {

    ImageView imageView11;
    EditText editText7;
    private Bitmap bitmap;
    private Bitmap operation;
    int x7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_division);

        Bundle extras = getIntent().getExtras();
        int imageId = extras.getInt("id");

        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageView11 = (ImageView) findViewById(R.id.imageView11);
        imageView11.setImageResource(imageAdapter.images[imageId]);
        editText7 = (EditText) findViewById(R.id.editText7);

        getSupportActionBar().setTitle("Division");

        bitmap = ((BitmapDrawable) imageView11.getDrawable()).getBitmap();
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
            startActivity(new Intent(this, Information11.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void division2(View view) {
        transform(2);
    }

    public void division(View view) {
        // Empty or non-numeric text is refused on the field.
        try {
            x7 = Integer.parseInt(editText7.getText().toString());
        } catch (NumberFormatException e) {
            editText7.setError("Enter a whole number");
            return;
        }
        transform(x7);
    }

    private void transform(final int c) {
        operation = PixelOperation.apply(bitmap, x -> x / (double) c);
        imageView11.setImageBitmap(operation);
    }

    public void reset11(View view) {
        imageView11.setImageBitmap(bitmap);
    }
}
