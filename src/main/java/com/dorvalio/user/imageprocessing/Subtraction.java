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
 * Subtracts a constant C from each pixel value: y = x - C.
 * R, G and B change, alpha is kept; each result is rounded and clipped to 0..255 as A3 explains.
 */
public class Subtraction extends AppCompatActivity {

    ImageView imageView9;
    EditText editText5;
    private Bitmap bitmap;
    private Bitmap operation;
    int x5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subtraction);

        Bundle extras = getIntent().getExtras();
        int imageId = extras.getInt("id");

        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageView9 = (ImageView) findViewById(R.id.imageView9);
        imageView9.setImageResource(imageAdapter.images[imageId]);
        editText5 = (EditText) findViewById(R.id.editText5);

        getSupportActionBar().setTitle("Subtraction");

        bitmap = ((BitmapDrawable) imageView9.getDrawable()).getBitmap();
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
            startActivity(new Intent(this, Information9.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void subtraction128(View view) {
        transform(128);
    }

    public void subtraction(View view) {
        // Empty or non-numeric text is refused on the field.
        try {
            x5 = Integer.parseInt(editText5.getText().toString());
        } catch (NumberFormatException e) {
            editText5.setError("Enter a whole number");
            return;
        }
        transform(x5);
    }

    private void transform(final int c) {
        operation = PixelOperation.apply(bitmap, x -> x - c);
        imageView9.setImageBitmap(operation);
    }

    public void reset9(View view) {
        imageView9.setImageBitmap(bitmap);
    }
}
