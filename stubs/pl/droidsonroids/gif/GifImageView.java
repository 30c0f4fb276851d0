// Stand-in for android-gif-drawable's GifImageView: the served view decodes its GIF through the
// library's native code, which can't load on the JVM. A plain ImageView that shows the source's first frame.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
