// Stand-in for android-gif-drawable's GifImageView (the served one needs native code the JVM cannot load): an ImageView
// showing the resource's still image.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
