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
 * Multiplies each pixel value by a constant C: y = x * C.
 * R, G and B change, alpha is kept; each result is rounded and clipped to 0..255 as A3 explains.
 */
public class Multiplication extends AppCompatActivity {

    ImageView imageView10;
    EditText editText6;
    private Bitmap bitmap;
    private Bitmap operation;
    int x6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiplication);

        Bundle extras = getIntent().getExtras();
        int imageId = extras.getInt("id");

        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageView10 = (ImageView) findViewById(R.id.imageView10);
        imageView10.setImageResource(imageAdapter.images[imageId]);
        editText6 = (EditText) findViewById(R.id.editText6);

        getSupportActionBar().setTitle("Multiplication");

        bitmap = ((BitmapDrawable) imageView10.getDrawable()).getBitmap();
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
            startActivity(new Intent(this, Information10.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void multiplication2(View view) {
        transform(2);
    }

    public void multiplication(View view) {
        // Empty or non-numeric text is refused on the field.
        try {
            x6 = Integer.parseInt(editText6.getText().toString());
        } catch (NumberFormatException e) {
            editText6.setError("Enter a whole number");
            return;
        }
        transform(x6);
    }

    private void transform(final int c) {
        operation = PixelOperation.apply(bitmap, x -> x * c);
        imageView10.setImageBitmap(operation);
    }

    public void reset10(View view) {
        imageView10.setImageBitmap(bitmap);
    }
}
