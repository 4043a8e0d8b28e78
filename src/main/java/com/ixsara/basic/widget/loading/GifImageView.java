/*
 * Plays an animated image, taken from the `src` attribute, inside a circular image view. The
 * constructor decodes that resource twice: once as a Movie for the frames, and once as a Bitmap
 * only to read its size. onMeasure then forces the view to that size, and onDraw moves the Movie
 * on by elapsed uptime, redrawing until one full duration has passed. When no `src` resource is
 * found or it does not decode as a Movie, `movie` stays null and the plain CircleImageView drawing
 * and measuring apply.
 */
package com.ixsara.basic.widget.loading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;

import com.ixsara.basic.utils.DensityUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;

public class GifImageView extends CircleImageView {

    private Movie movie;
    /**
     * Uptime in milliseconds at the first drawn frame; 0 means no frame has been drawn yet, and
     * drawFrame uses that to start the clock.
     */
    private long startTime;
    /**
     * Size of the decoded first frame, or 100 dp converted to pixels when that Bitmap cannot be
     * decoded; only used while `movie` is non-null.
     */
    private int width;
    private int height;

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Movie frames are drawn straight onto the view's canvas, so the view is put on a software
        // layer for that drawing.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // 读取 src 属性对应的资源 id
        int resourceId = getSrcResourceId(context, attrs);
        if (resourceId != 0) {
            InputStream is = getResources().openRawResource(resourceId);
            // 获取动图
            movie = Movie.decodeStream(is);
            closeQuietly(is);
            if (movie != null) {
                is = getResources().openRawResource(resourceId);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                closeQuietly(is);
                if (bitmap != null) {
                    // 获取动图的宽高
                    width = bitmap.getWidth();
                    height = bitmap.getHeight();
                    bitmap.recycle();
                } else {
                    // 设置一个默认的宽高，以防我们取不到自定义宽高
                    width = DensityUtil.dip2px(getContext(),100);
                    height = DensityUtil.dip2px(getContext(),100);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (movie == null) {
            super.onDraw(canvas);
        } else {
            if (!drawFrame(canvas)) {
                invalidate();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (movie != null) {
            // Replaces the size that super computed from the measure specs with the decoded image
            // size, so the parent's constraints do not change it.
            setMeasuredDimension(width, height);
        }
    }

    private boolean drawFrame(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        if (startTime == 0) {
            startTime = now;
        }
        int duration = movie.duration();
        // A zero duration would make the modulo below divide by zero, so 1000 ms is used instead.
        if(duration == 0){
            duration = 1000;
        }
        // Example: with a duration of 800 and 500 ms elapsed, frame time 500 is drawn and false is
        // returned, so onDraw invalidates again.
        int relTime = (int) ((now - startTime) % duration);
        movie.setTime(relTime);
        movie.draw(canvas, 0, 0);
        // From 800 ms on, the final frame is drawn over the looped one and true is returned, which
        // stops onDraw from invalidating. The view then stays on that last frame.
        if (now - startTime >= duration) {
            movie.setTime(duration);
            movie.draw(canvas, 0, 0);
            return true;
        }
        return false;
    }

    private void closeQuietly(InputStream is) {
        try {
            is.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * 用来获取src属性值
     */
    private int getSrcResourceId(Context context, AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); ++i) {
            // Matches the name "src" in any namespace and returns its resource id, or 0 when the
            // value is not a resource reference or no such attribute exists.
            if (attrs.getAttributeName(i).equals("src")) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }
}
