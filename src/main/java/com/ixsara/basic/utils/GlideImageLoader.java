/*
 * Supplies the banner library's image loader: Glide loads each path, whatever type the banner
 * passes, into views created as BannerImageView.
 */
package com.ixsara.basic.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;
import com.ixsara.basic.widget.imageview.BannerImageView;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        //Glide 加载图片简单用法
        Glide.with(context).load(path).into(imageView);

    }

    //提供创建imageview 的方法
    @Override
    public ImageView createImageView(Context context) {
        return new BannerImageView(context);
    }
}
