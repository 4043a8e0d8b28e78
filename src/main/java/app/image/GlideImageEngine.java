/*
 * Adapts the image picker's ImageEngine callbacks to Glide requests. The thumbnail methods decode
 * a still bitmap into a resize-by-resize square with center crop and a placeholder. The full-image
 * methods fit the image inside resizeX by resizeY at high priority, and loadGifImage decodes it as
 * an animated GIF. Each method starts an asynchronous load tied to the given context and delivers
 * the result into the ImageView.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * {@link com.zhihu.matisse.engine.ImageEngine} using Glide library.
 */
public class GlideImageEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // override plus centerCrop scales until the shorter side fills the square, then crops. For
        // example, a 200x100 source with resize 100 stays 200x100 and its middle 100x100 is kept.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // This is the same request as loadThumbnail, including asBitmap, so a GIF thumbnail shows
        // a single still frame.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // fitCenter keeps the whole image inside the bounds. For example, a 400x200 source with
        // resizeX and resizeY of 200 ends up 200x100. No placeholder is set here.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Differs from loadImage only in calling asGif() instead of using the default load type.
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH).fitCenter())
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        // Returning true tells the caller that this engine handles animated GIFs.
        return true;
    }
}
