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
        // Empty or non-numeric text makes parseInt throw NumberFormatException.
        x8 = Integer.parseInt(editText8.getText().toString());
        transform(x8);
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
            pix[index] = Color.argb(Color.alpha(p), clip(c - Color.red(p)), clip(c - Color.green(p)),
                    clip(c - Color.blue(p)));
        }

        operation = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        operation.setPixels(pix, 0, width, 0, 0, width, height);
        imageView12.setImageBitmap(operation);
    }

    // Step 1 rounds to an integer, step 2 clips to 0..255.
    private static int clip(double y) {
        return (int) Math.max(0, Math.min(255, Math.round(y)));
    }

    public void reset12(View view) {
        imageView12.setImageBitmap(bitmap);
    }
}
