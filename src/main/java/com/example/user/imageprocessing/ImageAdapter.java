/*
 * Supplies a fixed list of drawable resource ids to an adapter-backed view and builds one
 * thumbnail ImageView per position. Other screens also create it just to read images by index, as
 * IdealLowpassFilter does with its intent's id, so the array order decides which picture each id
 * means.
 */
package com.example.user.imageprocessing;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {
    private Context context;
    public ImageAdapter(Context c){
        context = c;
    }
    /**
     * Position in this array is the image id used elsewhere; reordering or inserting entries
     * changes which picture an existing id selects.
     */
    public Integer[] images ={
            R.drawable.airplane, R.drawable.baboon, R.drawable.baby,
            R.drawable.ball, R.drawable.barbara, R.drawable.beca,
            R.drawable.before,R.drawable.birds,R.drawable.biscuit,
            R.drawable.boat, R.drawable.bridge, R.drawable.building,
            R.drawable.cameraman, R.drawable.cat, R.drawable.circle,
            R.drawable.crowd, R.drawable.einstein, R.drawable.face,
            R.drawable.familyword, R.drawable.flower, R.drawable.food,
            R.drawable.fruits, R.drawable.girlface, R.drawable.hair,
            R.drawable.insect, R.drawable.kiel, R.drawable.lena,
            R.drawable.livingroom, R.drawable.mountain, R.drawable.moutache,
            R.drawable.nature, R.drawable.panda, R.drawable.people,
            R.drawable.pepper, R.drawable.screenshot, R.drawable.town,
            R.drawable.wood, R.drawable.word, R.drawable.wuwt,
            R.drawable.zelda
    };
    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is built on every call, sized 240 by 240 pixels and scaled to fit inside
        // without cropping.
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(images[position]);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setLayoutParams(new AbsListView.LayoutParams(240,240));
        return imageView;
    }
}
