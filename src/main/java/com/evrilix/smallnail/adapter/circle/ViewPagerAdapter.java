/*
 * Pages through a list of image paths in a ViewPager, each page a zoomable PhotoView that Glide
 * loads from a fixed host prefix plus the path. instantiateItem inflates and adds a page, and
 * destroyItem removes it. isViewFromObject matches them by identity, because the page view itself
 * is the key object. A tap on an image goes to the listener set with setOnItenClickLister,
 * together with its page position.
 */
package com.evrilix.smallnail.adapter.circle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.evrilix.smallnail.R;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter{
    private List<String> imgList;
    private Context context;
    private OnItenClickLister onItenClickLister=null;
    public ViewPagerAdapter(Context context, List<String> imgList){
        this.context=context;
        this.imgList=imgList;
    }
    @Override
    public int getCount() {
        return imgList.size();
    }
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with no root so it stays detached until addView below puts it in the pager.
        View view= LayoutInflater.from(context).inflate(R.layout.view_pager_img,null,false);
        PhotoView photoView=view.findViewById(R.id.img_iv);
        // A path such as "a/b.jpg" is appended directly after the prefix.
        Glide.with(context).load("https://cdn.imagehost.example/"+imgList.get(position)).into(photoView);
        container.addView(view);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItenClickLister.onItemClick(v,position);
            }
        });
        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }
    public void setOnItenClickLister(OnItenClickLister onItenClickLister){
       this.onItenClickLister=onItenClickLister;
    }
    public interface OnItenClickLister{
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Marking every page as gone makes notifyDataSetChanged rebuild all pages, so list edits
        // show at once.
        return POSITION_NONE;
    }
}
