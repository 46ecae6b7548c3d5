package com.dorvalio.user.imageprocessing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
        // Empty or non-numeric text makes parseInt throw NumberFormatException.
        x7 = Integer.parseInt(editText7.getText().toString());
        transform(x7);
    }

    /**
     * Always starts from bitmap, so a second tap replaces the result instead of applying it twice.
     */
    private void transform(int c) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pix = new int[width * height];
        bitmap.getPixels(pix, 0, width, 0, 0, width, height);

        for (int index = 0; index < pix.length; index++) {
            int p = pix[index];
            pix[index] = Color.argb(Color.alpha(p), clip(Color.red(p) / (double) c), clip(Color.green(p) / (double) c),
                    clip(Color.blue(p) / (double) c));
        }

        operation = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        operation.setPixels(pix, 0, width, 0, 0, width, height);
        imageView11.setImageBitmap(operation);
    }

    // Step 1 rounds to an integer, step 2 clips to 0..255.
    private static int clip(double y) {
        return (int) Math.max(0, Math.min(255, Math.round(y)));
    }

    public void reset11(View view) {
        imageView11.setImageBitmap(bitmap);
    }
}
