/*
 * Provides the loading indicator for ImageWatcher: a centred ImageView showing the dice_action
 * drawable, played while an image loads and hidden when loading ends. start and stop cast the view
 * back to ImageView and its drawable to AnimationDrawable. They therefore need the view made by
 * initialView, and a drawable that is an AnimationDrawable, or the casts throw ClassCastException.
 */
package com.evrilix.smallnail.utils.lookimage;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.evrilix.smallnail.R;

public class CustomLoadingUIProvider implements ImageWatcher.LoadingUIProvider {

    /**
     * A single layout params object is shared by every view this provider creates, and initialView
     * sets its gravity on each call.
     */
    private final FrameLayout.LayoutParams lpCenterInParent = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

    @Override
    public View initialView(Context context) {
        ImageView iv = new ImageView(context);
        lpCenterInParent.gravity = Gravity.CENTER;
        iv.setLayoutParams(lpCenterInParent);
        iv.setImageResource(R.drawable.dice_action);
        return iv;
    }

    @Override
    public void start(View view) {
        view.setVisibility(View.VISIBLE);
        AnimationDrawable anim = (AnimationDrawable) ((ImageView) view).getDrawable();
        // The view is made visible before the animation starts, so the first frame is shown.
        anim.start();
    }

    @Override
    public void stop(View view) {
        AnimationDrawable anim = (AnimationDrawable) ((ImageView) view).getDrawable();
        anim.stop();
        // Stops the animation before hiding the view; GONE also removes it from layout.
        view.setVisibility(View.GONE);
    }
}
