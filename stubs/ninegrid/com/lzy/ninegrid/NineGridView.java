// Stand-in for NineGridView 0.2.x: up to nine thumbnails in a grid (one picture keeps the given width/height ratio,
// four go 2 x 2, others 3 per row), drawn by the static ImageLoader when laid out.
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class NineGridView extends ViewGroup {
    private static ImageLoader imageLoader;
    private NineGridViewAdapter adapter;
    private float singleImageRatio = 1f;
    private boolean displayed;
    private final int gap = (int) (3 * getResources().getDisplayMetrics().density);

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public void setSingleImageRatio(float ratio) {
        singleImageRatio = ratio;
        requestLayout();
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        List<ImageInfo> infos = adapter.getImageInfo();
        for (int i = 0; i < Math.min(9, infos.size()); i++) {
            // Thumbnails get no click listener, so a tap opens nothing, while the library hands
            // taps to the adapter to open its picture preview.
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(image);
        }
        displayed = false;
        requestLayout();
    }

    private int columns() {
        int n = getChildCount();
        return n == 1 ? 1 : n == 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int n = getChildCount();
        int cellW, cellH, rows;
        if (n == 1) {
            // A single picture takes two thirds of the width here, whereas NineGridView 0.2.x
            // sizes it from its single-image size setting, capped at the width.
            cellW = width * 2 / 3;
            cellH = (int) (cellW / singleImageRatio);
            rows = 1;
        } else {
            cellW = cellH = (width - 2 * gap) / 3;
            rows = (n + columns() - 1) / columns();
        }
        for (int i = 0; i < n; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellW, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cellH, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, n == 0 ? 0 : rows * cellH + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cols = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = (i % cols) * (child.getMeasuredWidth() + gap);
            int top = (i / cols) * (child.getMeasuredHeight() + gap);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        if (!displayed && imageLoader != null && adapter != null) {
            displayed = true;
            for (int i = 0; i < getChildCount(); i++) {
                imageLoader.onDisplayImage(getContext(), (ImageView) getChildAt(i), adapter.getImageInfo().get(i).getThumbnailUrl());
            }
        }
    }

    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }
}
