package cn.droidlover.xdroidmvp.kit.bitmap;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.rallatec.wyd.zhongjing.R;

/**
 * Stand-in for the XDroidMvp fork's GlideUtils: loads an image url into an ImageView with Glide,
 * plain or with rounded corners, showing the default picture while loading and on failure.
 */
public class GlideUtils {

    public static void show(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_default_picture)
                        .error(R.mipmap.ic_default_picture))
                .into(imageView);
    }

    public static void loadRoundCircleImage(Context context, ImageView imageView, String url) {
        int radius = (int) (6 * context.getResources().getDisplayMetrics().density);
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(radius))
                        .placeholder(R.mipmap.ic_default_picture)
                        .error(R.mipmap.ic_default_picture))
                .into(imageView);
    }
}
