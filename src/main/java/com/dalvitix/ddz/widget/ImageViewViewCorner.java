/*
 * A RelativeLayout holding an image, two buttons, a spec text, a count text and a bottom info row,
 * whose child views ButterKnife binds once inflation finishes. The setters for image, count, spec
 * and tile count also push the value into a child view, so they must not be called before
 * onFinishInflate.
 */
package com.dalvitix.ddz.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvitix.ddz.R;

public class ImageViewViewCorner extends RelativeLayout
{
    @Bind(R.id.cornor_view_deal)
    Button cornorViewDeal;
    @Bind(R.id.cornor_view)
    Button cornorView;
    @Bind(R.id.myconor_iamgeview)
    SimpleDraweeView myconorIamgeview;
    @Bind(R.id.mycornor_spec)
    TextView mycornorSpec;
    @Bind(R.id.mycornor_count)
    TextView mycornorCount;
    @Bind(R.id.myconor_bottominfo)
    LinearLayout myconorBottominfo;

    private Context context;

    private String tileCount; // 数量
    private int count;
    private String spec;//规格

    // 位置标记
    private int positionTag;

    /**
     * Defaults to REDDOT until setCurrentType changes it.
     */
    private ImageViewViewCornerType currentType = ImageViewViewCornerType.REDDOT;

    public ImageViewViewCorner(Context context)
    {
        this(context, null);
    }

    public ImageViewViewCorner(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setConentImage(Bitmap bitmap){
        myconorIamgeview.setImageBitmap(bitmap);
    }

    /**
     * The string is parsed as a URI, and the drawee view loads the image from it.
     */
    public void setConentImage(String imageUrl){
        myconorIamgeview.setImageURI(Uri.parse(imageUrl));
    }

    public void setCount(int count)
    {
        this.count = count;
        // Appending "" turns the int into text, so 3 shows as "3".
        cornorView.setText(count + "");
    }

    public void setCurrentType(ImageViewViewCornerType type)
    {
        this.currentType = type;
    }

    public void setPositionTag(int positionTag)
    {
        this.positionTag = positionTag;
    }

    public void setSpec(String spec) {
        this.spec = spec;
        this.mycornorSpec.setText(spec);
    }

    public void setTileCount(String tileCount) {
        this.tileCount = tileCount;
        // Concatenating with "" makes a null tileCount show as the text null.
        this.mycornorCount.setText(tileCount+"");
    }
}
