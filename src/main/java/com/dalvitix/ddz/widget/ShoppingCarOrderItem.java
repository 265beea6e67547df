/*
 * A shopping-cart row view that shows one Realm-backed cart entity: its name, spec, price with a
 * price-change tip, quantities, text remark, up to three remark pictures and one voice recording.
 * The constructor inflates the layout, binds the views, opens a default Realm and registers on the
 * application's event bus. setData must be called next, because the click handlers and
 * setCheckBoxCheck dereference the entity without a null check. Checkbox toggles and taps on empty
 * picture slots are posted to the bus, and ShoppingCarImgRecodChangeResponse events whose mid
 * matches this row refresh its picture or recording views. The row writes its own changes (check
 * state, recording, a default mid) to the entity inside Realm transactions, and detaching from the
 * window unregisters from the bus and closes the Realm.
 */
package com.dalvitix.ddz.widget;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.otto.Subscribe;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.activity.BaseActivity;
import com.dalvitix.ddz.activity.PreViewPictureActivity;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;
import com.dalvitix.ddz.event.CheckChangedEvent;
import com.dalvitix.ddz.event.ShoppingCarImgRecodChangeResponse;
import com.dalvitix.ddz.event.StringCountEvent;
import com.dalvitix.ddz.image.BitmapUtils;

import io.realm.Realm;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShoppingCarOrderItem extends RelativeLayout implements View.OnClickListener, RecordCallback {

    /**
     * Copy of the entity's mid taken in setData and read only in the log line of
     * onImgRecordChange, so it can still be printed after the entity is deleted. If onClick later
     * sets the entity's mid to "1", this copy is not updated.
     */
    String mid;
    /**
     * Realm-managed object that is null until setData. Every setter call on it here runs between
     * beginTransaction and commitTransaction, because Realm rejects writes made outside a
     * transaction.
     */
    ShoppingCarOrderItemEntity entity;
    @Bind(R.id.shoppingcar_orderitem_checkbox)
    ToggleButton shoppingcarOrderitemCheckbox;
    @Bind(R.id.shoppingcar_orderitem_tilename)
    TextView shoppingcarOrderitemTilename;
    @Bind(R.id.shoppingcar_orderitem_spec)
    TextView shoppingcarOrderitemSpec;
    @Bind(R.id.shoppingcar_orderitem_spec_tv)
    TextView shoppingcarOrderitemSpecTv;
    @Bind(R.id.shoppingcar_orderitem_price_tv)
    TextView shoppingcarOrderitemPriceTv;
    @Bind(R.id.shoppingcar_orderitem_price_tip)
    TextView shoppingcarOrderitemPriceTip;
    @Bind(R.id.shoppingcar_orderitem_no_order_tip)
    TextView shoppingcarOrderitemNoOrderTip;
    @Bind(R.id.shoppingcar_orderitem_line1)
    LinearLayout shoppingcarOrderitemLine1;
    @Bind(R.id.shoppingcar_orderitem_count)
    EditText shoppingcarOrderitemCount;
    @Bind(R.id.tv_unit)
    TextView tv_unit;
    @Bind(R.id.shoppingcar_orderitem_needproduce)
    EditText shoppingcarOrderitemNeedproduce;
    @Bind(R.id.shoppingcar_orderitem_line2)
    LinearLayout shoppingcarOrderitemLine2;
    @Bind(R.id.shoppingcar_orderitem_remark_img1)
    ImageView shoppingcarOrderitemRemarkImg1;
    @Bind(R.id.shoppingcar_orderitem_remark_img2)
    ImageView shoppingcarOrderitemRemarkImg2;
    @Bind(R.id.shoppingcar_orderitem_remark_img3)
    ImageView shoppingcarOrderitemRemarkImg3;
    @Bind(R.id.shoppingcar_orderitem_line3)
    LinearLayout shoppingcarOrderitemLine3;
    @Bind(R.id.iv_isSx)
    ImageView ivIsSx;
    @Bind(R.id.iv_isQh)
    ImageView ivIsQh;
    @Bind(R.id.shoppingcar_orderitem_remark_text)
    EditText shoppingcarOrderitemRemarkText;
    @Bind(R.id.shoppingcar_orderitem_voiceplayer)
    VoicePlayer shoppingcarOrderitemVoiceplayer;
    @Bind(R.id.shoppingcar_orderitem_voiceinput)
    RecordButton shoppingcarOrderitemVoiceinput;
    @Bind(R.id.shoppingcar_orderitem_delete)
    ImageButton shoppingcarOrderitemDelete;
    @Bind(R.id.shoppingcar_orderitem_line4)
    LinearLayout shoppingcarOrderitemLine4;
    @Bind(R.id.shoppingcar_holder)
    LinearLayout shoppingcarHolder;
    @Bind(R.id.tileImg)
    SimpleDraweeView tileImg;
    @Bind(R.id.textView27)
    TextView textView27;
    /**
     * Keyed by request code, so a later request with the same code replaces the earlier runnable.
     */
    private Map<Integer, Runnable> allowableRunnables;
    /**
     * Filled only when a denied runnable is passed, so a later request with the same code and a
     * null runnable leaves the older entry in place.
     */
    private Map<Integer, Runnable> deniedRunnables;
    /**
     * On API 23 and above, a permission request casts this to BaseActivity, so the row must be
     * created with that activity as its context.
     */
    Context context;

    /**
     * Default instance opened in the constructor and closed in onDetachedFromWindow; every
     * transaction in this class uses it.
     */
    Realm realm;

    public ShoppingCarOrderItem(Context context) {
        this(context, null);
    }


    /**
     * Mirror of the checkbox state, written to the entity as "1" or "0"; onClick flips it on each
     * tap instead of reading the button.
     */
    boolean checked;

    public ShoppingCarOrderItem(Context context, AttributeSet attrs) {
        // Inflation must come before ButterKnife.bind, because the binder requires every id to be
        // present. Registering on the bus here lets events arrive before setData, and the null
        // check in onImgRecordChange covers that gap.
        super(context, attrs);
        this.allowableRunnables = new HashMap<>();
        this.deniedRunnables = new HashMap<>();
        this.context = context;
        this.realm = Realm.getDefaultInstance();
        TileApplication.getInstance().getBus().register(this);
        LayoutInflater.from(context).inflate(R.layout.shoppingcar_orderitem, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Orderable state: checkbox shown, count editable, the two status markers and the price tip
     * hidden, and the holder placed right of the checkbox.
     */
    private void showNormalState() {
        shoppingcarOrderitemNoOrderTip.setVisibility(GONE);
        ivIsSx.setVisibility(GONE);
        ivIsQh.setVisibility(GONE);
        shoppingcarOrderitemCount.setEnabled(true);
        shoppingcarOrderitemCheckbox.setVisibility(VISIBLE);
        shoppingcarOrderitemPriceTip.setVisibility(GONE);
        // A fresh LayoutParams object discards the RIGHT_OF anchor left by the other states
        // instead of adding a second rule on top of it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.shoppingcar_orderitem_checkbox);
        shoppingcarHolder.setLayoutParams(layoutParams);
    }

    /**
     * Index 1 to 3 selects which remark URL to load into its slot; any other index skips the load.
     * refreshRemarkImages then recomputes all three slots from the stored bytes, so each slot's
     * final look depends on that data, not on index.
     */
    private void loadRemarkImage(int index){
        if (index == 1) {
            BitmapUtils.displayImageWithPlaceholder(entity.getImg1_remark(), shoppingcarOrderitemRemarkImg1, R.drawable.bg_grey_clickable);
        } else if (index == 2) {
            BitmapUtils.displayImageWithPlaceholder(entity.getImg2_remark(), shoppingcarOrderitemRemarkImg2, R.drawable.bg_grey_clickable);
        } else if (index == 3) {
            BitmapUtils.displayImageWithPlaceholder(entity.getImg3_remark(), shoppingcarOrderitemRemarkImg3, R.drawable.bg_grey_clickable);
        }

        refreshRemarkImages();
    }

    private void previewImage(String path) {
        ArrayList<String> photos = new ArrayList<>();
        if (!TextUtils.isEmpty(path)) {
            if (!path.startsWith("http://")) {
                photos.add("file://" + path);
            } else {
                photos.add(path);
            }
        }
        PreViewPictureActivity.start(context, photos, 0);
    }

    /**
     * 先将给定的 bytes 存入图库并转化为文件路径，再进行预览
     */
    private void previewImageBytes(byte[] bytes) {
        Bitmap bitmap = BitmapUtils.decodeBytes(bytes);
        // MediaStore.insertImage writes a new copy of the picture into the gallery on each call,
        // so every preview tap adds one entry. It passes no title or description.
        String inserted = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null);
        // A failed insert (no storage permission, disk full) gives null: nothing to preview.
        if (inserted == null) {
            return;
        }
        Uri imageUri = Uri.parse(inserted);
        previewImage(BitmapUtils.getFilePathFromUri(context, imageUri));
    }

    /**
     * set some elem visibility gone while isSx
     * <p/>
     * 已失效的产品要在购物车中显示出来并且无法被选中
     */
    private void showSxState() {
        // The no-order tip is INVISIBLE rather than GONE, so it keeps its layout size and can
        // serve as the RIGHT_OF anchor for the holder below.
        shoppingcarOrderitemNoOrderTip.setVisibility(INVISIBLE);
        shoppingcarOrderitemCheckbox.setVisibility(GONE);
        shoppingcarOrderitemCount.setEnabled(false);
        ivIsSx.setVisibility(VISIBLE);
        ivIsQh.setVisibility(GONE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.shoppingcar_orderitem_no_order_tip);
        shoppingcarHolder.setLayoutParams(layoutParams);
    }

    /**
     * 不可以进行下单
     */
    private void showQhState() {
        // Same layout as showSxState, with the ivIsQh marker shown instead of ivIsSx. This state
        // leaves the price tip's visibility unchanged.
        shoppingcarOrderitemNoOrderTip.setVisibility(INVISIBLE);
        shoppingcarOrderitemCheckbox.setVisibility(GONE);
        shoppingcarOrderitemCount.setEnabled(false);
        ivIsSx.setVisibility(GONE);
        ivIsQh.setVisibility(VISIBLE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.shoppingcar_orderitem_no_order_tip);
        shoppingcarHolder.setLayoutParams(layoutParams);
    }

    /**
     * Before API 23, or when the permission is already granted, allowRunnable runs synchronously
     * inside this call. Otherwise the system dialog is shown, and the result goes to the
     * activity's onRequestPermissionsResult rather than to this view. A null allowRunnable throws
     * before anything is stored.
     */
    public void requestPermission(final int requestCode, String permission, Runnable allowRunnable, Runnable deniedRunnable) {
        if (null == allowRunnable) throw new IllegalArgumentException("allowableRunnable == null");
        //save the runnable
        allowableRunnables.put(requestCode, allowRunnable);
        if (null != deniedRunnable) {
            deniedRunnables.put(requestCode, deniedRunnable);
        }
        //checkSelfPermission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int selfPermissionState = ContextCompat.checkSelfPermission(context.getApplicationContext(), permission);
            if (selfPermissionState != PackageManager.PERMISSION_GRANTED) {
                //request permission
                ActivityCompat.requestPermissions(
                        ((BaseActivity) context), new String[]{permission,}, requestCode
                );
            } else {
                //permission is granted,invoke runnable
                allowRunnable.run();
            }
        } else {
            allowRunnable.run();
        }
    }

    @Override
    public void onRecorded(byte[] data, String filePath) {
        // A null or empty recording is ignored, so the entity and the views keep their current
        // state.
        if (data != null && data.length > 0) {
            realm.beginTransaction();
            entity.setRecord_data(data);
            realm.commitTransaction();
            refreshRecordViews();
        }
    }

    private void refreshRecordViews() {
        shoppingcarOrderitemVoiceinput.setVisibility(GONE);
        shoppingcarOrderitemVoiceplayer.setVisibility(GONE);
        shoppingcarOrderitemDelete.setVisibility(GONE);
        // All three controls are hidden first, so exactly one of two layouts remains: player plus
        // delete when recording bytes exist, or just the input button when they do not. If loading
        // the bytes fails, the IOException is only printed and the player stays visible.
        if (entity.getRecord_data() != null && entity.getRecord_data().length > 0) {
            shoppingcarOrderitemVoiceplayer.setVisibility(VISIBLE);
            shoppingcarOrderitemDelete.setVisibility(VISIBLE);
            try {
                shoppingcarOrderitemVoiceplayer.setDataArrayPath(entity.getRecord_data());
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            shoppingcarOrderitemVoiceinput.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows the slots so that pictures can be added in order. Example: picture 1 has bytes and 2
     * and 3 do not, so slot 1 shows its picture, slot 2 shows the add icon and slot 3 is hidden.
     * When all three are empty, only slot 1 is shown, with the add icon. Long click is enabled
     * only on slots that hold a picture. setData attaches the long-click listeners before calling
     * this, because setOnLongClickListener would turn long click back on.
     */
    final void refreshRemarkImages() {
        shoppingcarOrderitemRemarkImg1.setLongClickable(false);
        shoppingcarOrderitemRemarkImg2.setLongClickable(false);
        shoppingcarOrderitemRemarkImg3.setLongClickable(false);
        shoppingcarOrderitemRemarkImg1.setVisibility(GONE);
        shoppingcarOrderitemRemarkImg2.setVisibility(GONE);
        shoppingcarOrderitemRemarkImg3.setVisibility(GONE);
        // Visibility is decided by the stored bytes, while the picture shown comes from the remark
        // URL of the same slot.
        if (entity.getImg1_data() != null && entity.getImg1_data().length != 0) {
            shoppingcarOrderitemRemarkImg1.setVisibility(VISIBLE);
            shoppingcarOrderitemRemarkImg1.setLongClickable(true);
            BitmapUtils.displayImageWithPlaceholder(entity.getImg1_remark(), shoppingcarOrderitemRemarkImg1, R.drawable.bg_grey_clickable);
            shoppingcarOrderitemRemarkImg2.setVisibility(VISIBLE);
            shoppingcarOrderitemRemarkImg2.setImageResource(R.drawable.picker_add);
        }
        if (entity.getImg2_data() != null && entity.getImg2_data().length != 0) {
            shoppingcarOrderitemRemarkImg2.setVisibility(VISIBLE);
            shoppingcarOrderitemRemarkImg2.setLongClickable(true);
            BitmapUtils.displayImageWithPlaceholder(entity.getImg2_remark(), shoppingcarOrderitemRemarkImg2, R.drawable.bg_grey_clickable);
            shoppingcarOrderitemRemarkImg3.setVisibility(VISIBLE);
            shoppingcarOrderitemRemarkImg3.setImageResource(R.drawable.picker_add);
        }
        if (entity.getImg3_data() != null && entity.getImg3_data().length != 0) {
            shoppingcarOrderitemRemarkImg3.setVisibility(VISIBLE);
            shoppingcarOrderitemRemarkImg3.setLongClickable(true);
            BitmapUtils.displayImageWithPlaceholder(entity.getImg3_remark(), shoppingcarOrderitemRemarkImg3, R.drawable.bg_grey_clickable);
        }
        // If slot 1 is empty but slot 2 has bytes, slot 1 stays hidden and slot 2 shows its
        // picture, with slot 3 as the add button.
        if((entity.getImg1_data() == null || entity.getImg1_data().length == 0) &&
                (entity.getImg2_data() == null || entity.getImg2_data().length == 0) &&
                (entity.getImg3_data() == null || entity.getImg3_data().length == 0)) {
            shoppingcarOrderitemRemarkImg1.setVisibility(VISIBLE);
            shoppingcarOrderitemRemarkImg1.setImageResource(R.drawable.picker_add);
        }

    }

    @Override
    @OnClick({R.id.tileImg,
            R.id.shoppingcar_orderitem_remark_img1,
            R.id.shoppingcar_orderitem_remark_img2,
            R.id.shoppingcar_orderitem_remark_img3
    })
    public void onClick(View v) {
        // A null mid is replaced with "1" before any branch runs, so the events posted below and
        // the mid match in onImgRecordChange never see null.
        if (entity.getMid() == null) {
            realm.beginTransaction();
            entity.setMid("1");
            realm.commitTransaction();
        }

        // Deleting the recording first asks for confirmation; the clearing is handled by
        // ClearRecordListener when the positive button is chosen.
        if (v.getId() == R.id.shoppingcar_orderitem_delete) {
            new DialogBuilder(context).setTitle("提示")
                    .setMessage("确认要删除录音吗?")
                    .setPositiveButton("是的", new ClearRecordListener(this))
                    .setNegativeButton("点错了", new EmptyDialogListener(this))
                    .create().show();
        } else if (v.getId() == R.id.shoppingcar_orderitem_checkbox) {
            // The ToggleButton has already flipped itself on click, so flipping the mirror keeps
            // the two in step. The new value is saved as "1" or "0" before CheckChangedEvent is
            // posted with no arguments.
            checked = !checked;
            realm.beginTransaction();
            entity.setChecked(checked ? "1" : "0");
            realm.commitTransaction();

            TileApplication.getInstance().getBus().post(new CheckChangedEvent());
        } else if (v.getId() == R.id.tileImg) {
            // 点击瓦片图片暂无操作
        } else if (v.getId() == R.id.shoppingcar_orderitem_remark_img1) {
            // A slot with bytes opens a preview. An empty slot posts a StringCountEvent carrying
            // the row's mid, the slot number and 0 instead. The two other picture slots below
            // follow the same rule with their own numbers.
            if (entity.getImg1_data() != null && entity.getImg1_data().length != 0) {
                previewImageBytes(entity.getImg1_data());
            } else {
                TileApplication.getInstance().getBus().post(new StringCountEvent(entity.getMid(), 1, 0));
            }
        } else if (v.getId() == R.id.shoppingcar_orderitem_remark_img2) {
            if (entity.getImg2_data() != null && entity.getImg2_data().length != 0) {
                previewImageBytes(entity.getImg2_data());
            } else {
                TileApplication.getInstance().getBus().post(new StringCountEvent(entity.getMid(), 2, 0));
            }
        } else if (v.getId() == R.id.shoppingcar_orderitem_remark_img3) {
            if (entity.getImg3_data() != null && entity.getImg3_data().length != 0) {
                previewImageBytes(entity.getImg3_data());
            } else {
                TileApplication.getInstance().getBus().post(new StringCountEvent(entity.getMid(), 3, 0));
            }
        }
    }


    @Subscribe
    public void onImgRecordChange(ShoppingCarImgRecodChangeResponse evt) {
        // Ignores events that arrive before setData, while the entity is still null, or after the
        // entity was deleted or its Realm closed, when isValid returns false.
        if (null == entity || !entity.isValid()) {
            Log.e("cartdebug", "deleted item received otto event, data is " + this.entity + " mid is " + mid);
            return;
        }
        // Events must carry a non-null mid. Type 0 reloads the remark picture at the event's index,
        // type 1 reloads the recording views, and other types are ignored.
        if (evt.mid.equals(entity.getMid())) {
            if (evt.type == 0) {
                loadRemarkImage(evt.index);
            } else if (evt.type == 1) {
                refreshRecordViews();
            }
        }
    }

    /**
     * Toggles the button only when its state differs from the request, so repeating the same value
     * leaves the view alone. The entity is written whenever it is still valid, even if nothing
     * changed. Unlike onClick, this method posts no CheckChangedEvent.
     */
    public void setCheckBoxCheck(boolean checked) {
        if (checked) {
            if (!this.checked) {
                shoppingcarOrderitemCheckbox.toggle();
                this.checked = !this.checked;
            }
        } else {
            if (this.checked) {
                shoppingcarOrderitemCheckbox.toggle();
                this.checked = !this.checked;
            }
        }
        if (entity.isValid()) {
            realm.beginTransaction();
            entity.setChecked(this.checked ? "1" : "0");
            realm.commitTransaction();
        }

    }

    /**
     * Binds this row to one entity. Each call adds another set of text watchers instead of
     * replacing the old ones. The permission request with code 1 may run AudioRecordSetter
     * synchronously before the following lines.
     */
    public void setData(ShoppingCarOrderItemEntity entity) {
        this.entity = entity;
        this.mid = entity.getMid();
        shoppingcarOrderitemCheckbox.setOnClickListener(this);
        requestPermission(1, Manifest.permission.WRITE_EXTERNAL_STORAGE, new AudioRecordSetter(this), new NoPermissionToast(this));
        //AudioRecorder, RecordButton
        shoppingcarOrderitemVoiceinput.setAudioRecord(new Mp3AudioRecorder());
        shoppingcarOrderitemVoiceinput.setRecordListener(this);
        shoppingcarOrderitemDelete.setOnClickListener(this);
        // Displays the name as brand followed by the model in parentheses, and the spec with an MM
        // suffix.
        shoppingcarOrderitemTilename.setText(entity.getBrand() + "(" + entity.getModel() + ")");
        shoppingcarOrderitemSpecTv.setText(entity.getSpec() + "MM");
        tv_unit.setText(entity.getUnit());
        // A price of 12 is shown as ¥12元, and an empty price falls back to ¥ 0.00元.
        if (!TextUtils.isEmpty(entity.getPrice())) {
            shoppingcarOrderitemPriceTv.setText("¥" + entity.getPrice() + "元");
        } else {
            shoppingcarOrderitemPriceTv.setText("¥ 0.00元");
        }

        // A null or empty status gives the normal state, "0" gives the Sx state and "2" gives the
        // Qh state. Any other value depends on newprice: an empty newprice gives the normal state,
        // "-1" gives the Sx state, and any other value shows newprice with a tip for the price
        // change.
        if (entity.getStatus() == null || entity.getStatus().equals("")) {
            showNormalState();
        } else if (entity.getStatus().equals("0")) {
            showSxState();
        } else if (entity.getStatus().equals("2")){
            showQhState();
        } else {
            if (entity.getNewprice() == null || TextUtils.isEmpty(entity.getNewprice()))
                showNormalState();
            else if (entity.getNewprice().equals("-1")) {
                showSxState();
            } else {
                // Same layout as showNormalState, except that the price tip is decided below
                // instead of being hidden.
                shoppingcarOrderitemNoOrderTip.setVisibility(GONE);
                ivIsSx.setVisibility(GONE);
                shoppingcarOrderitemCount.setEnabled(true);
                shoppingcarOrderitemCheckbox.setVisibility(VISIBLE);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.shoppingcar_orderitem_checkbox);
                shoppingcarHolder.setLayoutParams(layoutParams);

                shoppingcarOrderitemPriceTv.setText("¥" + entity.getNewprice() + "元");
                // Both newprice and price must parse as numbers here, or parseDouble throws; an
                // empty price counts as 0, as it is shown above.
                // Example: price "10" and newprice "12.5" give the tip 比加入时涨2.5元 (as money, two
                // decimals at most).
                String price = TextUtils.isEmpty(entity.getPrice()) ? "0" : entity.getPrice();
                if (Double.parseDouble(entity.getNewprice()) != Double.parseDouble(price)) {
                    shoppingcarOrderitemPriceTip.setVisibility(VISIBLE);
                    if (Double.parseDouble(entity.getNewprice()) > Double.parseDouble(price)) {
                        Double addPrice = Double.parseDouble(entity.getNewprice()) - Double.parseDouble(price);
                        shoppingcarOrderitemPriceTip.setText("比加入时涨" + new DecimalFormat("#.##").format(addPrice) + "元");
                    } else {
                        Double addPrice = Double.parseDouble(price) - Double.parseDouble(entity.getNewprice());
                        shoppingcarOrderitemPriceTip.setText("比加入时降" + new DecimalFormat("#.##").format(addPrice) + "元");
                    }

                } else {
                    shoppingcarOrderitemPriceTip.setVisibility(GONE);
                }
            }
        }

        // Text is set before the watcher is added, so this initial fill does not trigger
        // QuantityTextWatcher. A quantity that is empty or "0" leaves the field as the layout
        // defines it.
        if (!TextUtils.isEmpty(entity.getQuantity()) && !entity.getQuantity().equals("0"))
            shoppingcarOrderitemCount.setText(entity.getQuantity());
        shoppingcarOrderitemCount.addTextChangedListener(new QuantityTextWatcher(this));

        // The production-quantity field is hidden, but it is still filled and watched like the
        // count field.
        shoppingcarOrderitemNeedproduce.setVisibility(GONE);
        if (!TextUtils.isEmpty(entity.getPro_quantity()) && !entity.getPro_quantity().equals("0"))
            shoppingcarOrderitemNeedproduce.setText(entity.getPro_quantity());
        shoppingcarOrderitemNeedproduce.addTextChangedListener(new ProQuantityTextWatcher(this));
        if (!TextUtils.isEmpty(entity.getText_remark()))
            shoppingcarOrderitemRemarkText.setText(entity.getText_remark());
        shoppingcarOrderitemRemarkText.addTextChangedListener(new RemarkTextWatcher(this));

        // With no small image URI the tile keeps whatever the layout shows; otherwise the string
        // is parsed and handed to the Fresco view.
        if (entity.getSmallimg() != null)
            tileImg.setImageURI(Uri.parse(entity.getSmallimg()));

        // Each long-click listener carries its slot number, 1 to 3. They are attached before
        // refreshRemarkImages so that its setLongClickable calls have the final say.
        shoppingcarOrderitemRemarkImg1.setOnLongClickListener(new DeleteImageLongClickListener(this, 1));
        shoppingcarOrderitemRemarkImg2.setOnLongClickListener(new DeleteImageLongClickListener(this, 2));
        shoppingcarOrderitemRemarkImg3.setOnLongClickListener(new DeleteImageLongClickListener(this, 3));

        refreshRemarkImages();
        refreshRecordViews();

        // getChecked must not be null. Only "1" counts as checked, and any other value counts as
        // unchecked. A row that starts checked posts CheckChangedEvent so that subscribers learn
        // of it.
        checked = entity.getChecked().equals("1");
        if (checked) {
            TileApplication.getInstance().getBus().post(new CheckChangedEvent());
        }
        // setChecked does not invoke the OnClickListener, so restoring the state here writes
        // nothing back to the entity.
        shoppingcarOrderitemCheckbox.setChecked(checked);
    }

    /**
     * A discarded row leaves the bus and closes its Realm instance, both taken in the
     * constructor.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering before the Realm is closed ensures that no bus event reaches
        // onImgRecordChange after the entity's Realm has gone.
        TileApplication.getInstance().getBus().unregister(this);
        realm.close();
    }

}
