/*
 * Feeds the offers list owned by PurchaseDetialActivity into a ListView. getView recycles rows
 * through OfferViewHolder, and bindOfferItem resets every optional part of a row before filling
 * it, so a reused row never shows data left over from an earlier offer. The footer buttons carry
 * the offer as their tag. Their listeners, AdoptClickListener and CommentClickListener, read that
 * tag and call back into the activity, which sends adopt requests, adds offers to the cart or
 * opens comments.
 */
package com.dalvitix.ddz.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.entity.PurchaseOfferItemObj;
import com.dalvitix.ddz.widget.VoicePlayer;

import java.text.SimpleDateFormat;
import java.util.Date;

class OfferListAdapter extends BaseAdapter {
    final PurchaseDetialActivity activity;

    OfferListAdapter(PurchaseDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count and items are read live from activity.offers, so the activity must call
        // notifyDataSetChanged after changing that list.
        return activity.offers.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.offers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across reloads.
        return position;
    }

    /**
     * The input is in seconds and is scaled to milliseconds for Date. For example, 90 becomes
     * 90000 ms, which is formatted as "yyyy-MM-dd HH:mm" in the device's default time zone.
     */
    private String formatTime(long miliseconds) {
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return spf.format(new Date(miliseconds * 1000));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OfferViewHolder holder = null;
        // A new row is inflated only when no recycled view is passed in. The holder is stored as
        // the view's tag, so later calls can fetch it instead of searching the view tree again.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity)
                    .inflate(R.layout.list_offer_item, parent, false);
            holder = new OfferViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.purcharse_deital_offeritem_shopname);
            holder.priceView = (TextView) convertView.findViewById(R.id.purcharse_deital_offeritem_price);
            holder.detailLayout = (LinearLayout) convertView.findViewById(R.id.purcharse_deital_offeritem_line2);
            holder.footerLayout = (RelativeLayout) convertView.findViewById(R.id.purcharse_deital_offeritem_line3);
            convertView.setTag(holder);
        } else {
            holder = (OfferViewHolder) convertView.getTag();
        }

        PurchaseOfferItemObj offer = activity.offers.get(position);
        bindOfferItem(holder, offer);
        return convertView;
    }

    /**
     * Every image, remark and button is first put into a known state and then shown only when the
     * offer has data for it. Skipping a reset would let a recycled row keep the previous offer's
     * pictures, remark or buttons.
     */
    private void bindOfferItem(OfferViewHolder holder, PurchaseOfferItemObj offer) {
        // 表头
        holder.priceView.setText(offer.getPrice());
        holder.nameView.setText(offer.getWname());
        // 现货信息
        ((TextView) holder.detailLayout.findViewById(R.id.purcharse_deital_offeritem_specmodel))
                .setText(offer.getBrand() + "(" + offer.getModel() + ")");
        // 现货备注
        SimpleDraweeView img1 = (SimpleDraweeView) holder.detailLayout
                .findViewById(R.id.purcharse_deital_offeritem_img1);
        SimpleDraweeView img2 = (SimpleDraweeView) holder.detailLayout
                .findViewById(R.id.purcharse_deital_offeritem_img2);
        SimpleDraweeView img3 = (SimpleDraweeView) holder.detailLayout
                .findViewById(R.id.purcharse_deital_offeritem_img3);
        TextView textView = (TextView) holder.detailLayout.findViewById(R.id.purcharse_deital_offeritem_texremark);
        VoicePlayer voiceView = (VoicePlayer) holder.detailLayout.findViewById(R.id.purcharse_deital_offeritem_voicepalyer);
        LinearLayout imgLayout = (LinearLayout) holder.detailLayout.findViewById(R.id.purcharse_deital_offeritem_img_line);
        LinearLayout remarkLayout = (LinearLayout) holder.detailLayout
                .findViewById(R.id.purcharse_deital_offeritem__remarkline);
        // 加载图片
        imgLayout.setVisibility(View.VISIBLE);
        img1.setVisibility(View.GONE);
        img2.setVisibility(View.GONE);
        img3.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(offer.getImg1Remark())) {
            img1.setVisibility(View.VISIBLE);
            img1.setImageURI(Uri.parse(offer.getImg1Remark()));
        }
        if (!TextUtils.isEmpty(offer.getImg2Remark())) {
            img2.setVisibility(View.VISIBLE);
            img2.setImageURI(Uri.parse(offer.getImg2Remark()));
        }
        if (!TextUtils.isEmpty(offer.getImg3Remark())) {
            img3.setVisibility(View.VISIBLE);
            img3.setImageURI(Uri.parse(offer.getImg3Remark()));
        }
        // 没有任何图片时隐藏图片区域
        if (TextUtils.isEmpty(offer.getImg1Remark()) && TextUtils.isEmpty(offer.getImg2Remark())
                && TextUtils.isEmpty(offer.getImg3Remark())) {
            imgLayout.setVisibility(View.GONE);
        }
        // 文字、语音
        remarkLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(offer.getTextRemark())) {
            textView.setVisibility(View.VISIBLE);
            voiceView.setVisibility(View.GONE);
            textView.setText(offer.getTextRemark());
        } else if (!TextUtils.isEmpty(offer.getRecordRemark())) {
            textView.setVisibility(View.GONE);
            voiceView.setVisibility(View.VISIBLE);
            voiceView.setDataPath(offer.getRecordRemark());
        } else {
            textView.setVisibility(View.GONE);
            voiceView.setVisibility(View.GONE);
            remarkLayout.setVisibility(View.GONE);
        }

        TextView timeView = (TextView) holder.footerLayout.findViewById(R.id.purcharse_deital_offeritem_date);
        ImageButton secondButton = (ImageButton) holder.footerLayout.findViewById(R.id.purcharse_deital_offeritem_leftbtn);
        ImageButton primaryButton = (ImageButton) holder.footerLayout.findViewById(R.id.purcharse_deital_offeritem_rightbtn);
        // 更新底部
        holder.footerLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(offer.getOfferdate())) {
            // offerdate is parsed as an int number of seconds, so it must be a plain decimal
            // string; any other content makes parseInt throw while the row is being bound.
            timeView.setText(formatTime((long) Integer.parseInt(offer.getOfferdate())));
        }

        // 按钮
        secondButton.setTag(offer);
        primaryButton.setTag(offer);
        // 默认都隐藏, 按情况显示
        secondButton.setVisibility(View.GONE);
        primaryButton.setVisibility(View.GONE);
        // Both flags must be non-empty before they are compared. In the branches below, "0" shows
        // only the list_btn_cai primary button; "1" with evaluated "0" shows list_btn_collection
        // plus the list_btn_message secondary button; "1" with evaluated "1" shows only
        // list_btn_collection; and "2" shows neither.
        if (!TextUtils.isEmpty(offer.getAdopted()) && !TextUtils.isEmpty(offer.getEvaluated())) {
            secondButton.setOnClickListener(new CommentClickListener(this));

            primaryButton.setOnClickListener(new AdoptClickListener(this));

            if (offer.getAdopted().equals("0")) {
                primaryButton.setVisibility(View.VISIBLE);
                primaryButton.setBackgroundResource(R.drawable.list_btn_cai);
            } else if (offer.getAdopted().equals("1") && offer.getEvaluated().equals("0")) {
                primaryButton.setVisibility(View.VISIBLE);
                primaryButton.setBackgroundResource(R.drawable.list_btn_collection);

                secondButton.setVisibility(View.VISIBLE);
                secondButton.setBackgroundResource(R.drawable.list_btn_message);
            } else if (offer.getAdopted().equals("1") && offer.getEvaluated().equals("1")) {
                primaryButton.setVisibility(View.VISIBLE);
                primaryButton.setBackgroundResource(R.drawable.list_btn_collection);

            } else if (offer.getAdopted().equals("2")) {
                secondButton.setVisibility(View.GONE);
                primaryButton.setVisibility(View.GONE);

            }
        } else {
            // When either flag is missing, a toast appears and both buttons stay hidden from the
            // reset above.
            activity.showToast("错误");
        }
    }

}
