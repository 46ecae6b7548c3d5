/*
 * Adapter that serves 40 bundled drawables as square image cells. Its public images array also
 * maps an index to a picture for IdealLowpassFilter, which reads images[id] directly.
 */
package com.dorvalio.user.imageprocessing;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {

    private Context context;
    /**
     * Array order fixes each picture's index, so moving an entry changes which picture a given id
     * opens.
     */
    public Integer[] images = {
            R.drawable.airplane, R.drawable.baboon, R.drawable.baby, R.drawable.ball, R.drawable.barbara,
            R.drawable.beca, R.drawable.before, R.drawable.birds, R.drawable.biscuit, R.drawable.boat,
            R.drawable.bridge, R.drawable.building, R.drawable.cameraman, R.drawable.cat, R.drawable.circle,
            R.drawable.crowd, R.drawable.einstein, R.drawable.face, R.drawable.familyword, R.drawable.flower,
            R.drawable.food, R.drawable.fruits, R.drawable.girlface, R.drawable.hair, R.drawable.insect,
            R.drawable.kiel, R.drawable.lena, R.drawable.livingroom, R.drawable.mountain, R.drawable.moutache,
            R.drawable.nature, R.drawable.panda, R.drawable.people, R.drawable.pepper, R.drawable.screenshot,
            R.drawable.town, R.drawable.wood, R.drawable.word, R.drawable.wuwt, R.drawable.zelda};

    public ImageAdapter(Context context){
        this.context = context;
    }

    public int getCount(){
        return images.length;
    }

    public Object getItem(int p){
        return images[p];
    }

    public long getItemId(int p){
        // Every position reports id 0, so item ids cannot tell items apart.
        return 0;
    }

    public View getView(int p, View view, ViewGroup vg){
        // A new ImageView is built on every call and the recycled view is ignored. Each cell is
        // 240 by 240 pixels, and the picture is scaled down to fit but never scaled up.
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(images[p]);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setLayoutParams(new AbsListView.LayoutParams(240,240));
        return imageView;
    }
}
