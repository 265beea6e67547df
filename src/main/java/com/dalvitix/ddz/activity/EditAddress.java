/*
 * Form for creating or editing a delivery address, with a three-level province, city and district
 * picker. onVisible reads the launch parameters, prefills the form when an address id is given,
 * and rebuilds the picker data from Area.parseArea. Tapping the area row shows the picker; on
 * confirm, the tag on the area text is what gets sent as areaid. Confirm checks the name and
 * phone, builds the request parameters, and calls createAddress or updateAddress depending on the
 * target parameter. Both requests report back to this activity as the Retrofit callback.
 */
package com.dalvitix.ddz.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.Area;
import com.dalvitix.ddz.entity.Result;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 收货地址
 */
public class EditAddress extends TemplateActivity implements Callback<Result> {

    @Bind(R.id.edit_address_name)
    EditText editAddressName;
    @Bind(R.id.edit_address_phone)
    EditText editAddressPhone;
    @Bind(R.id.edit_address_postcode)
    EditText editAddressPostcode;
    @Bind(R.id.edit_address_area)
    TextView editAddressArea;
    @Bind(R.id.edit_address_detialAddr)
    EditText editAddressDetialAddr;
    @Bind(R.id.edit_address_setdefault)
    CheckBox editAddressSetdefault;
    @Bind(R.id.edit_address_confirm)
    Button editAddressConfirm;
    @Bind(R.id.edit_address_line)
    RelativeLayout editAddressLine;
    /**
     * Built in initAreaPicker from the three lists below.
     */
    OptionsPickerView<Area> areaPicker;
    /**
     * 地址选择器数据模型
     */
    ArrayList<Area> provinces;
    /**
     * cities.get(i) holds the children of provinces.get(i), and districts.get(i).get(j) holds the
     * children of cities.get(i).get(j); the picker relies on these indexes lining up.
     */
    ArrayList<ArrayList<Area>> cities;
    ArrayList<ArrayList<ArrayList<Area>>> districts;


    /**
     * Read from the launch parameters in onVisible. target selects add or edit on confirm, and
     * areaId is the area kept when editing without a new pick.
     */
    String name = "";
    String phone = "";
    String zipcode = "";
    String areaId = "";
    String address = "";
    String defaultAddress = "";
    String addressId = "";
    String target = "";

    /**
     * The lists are created once here and later only cleared and refilled, so they are never null
     * when initAreaPicker runs.
     */
    public EditAddress() {
        provinces = new ArrayList<>();
        cities = new ArrayList<>();
        districts = new ArrayList<>();
    }


    /**
     * Both requests show a loading dialog, which onResponse or onFailure dismisses.
     */
    void updateAddress(HashMap<String, String> params) {
        showLoading("正在保存...");
        ApiClient.getApiService().updateAddress(params).enqueue(this);
    }

    void createAddress(HashMap<String, String> params) {
        showLoading("正在保存...");
        ApiClient.getApiService().addAddress(params).enqueue(this);
    }


    @Override
    public void initViews() {
        super.initViews();
        showTitleBarWithBack();
        showStatusText("修改收货地址");
        setContentLayout(2130968603);
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        //读取传入的地址参数并填充显示
        name = getParam("name");
        phone = getParam("phone");
        zipcode = getParam("zipcode");
        areaId = getParam("areaid");
        address = getParam("address");
        defaultAddress = getParam("default_add");
        addressId = getParam("address_id");
        target = getParam("target");
        // No address id means a new address: only the title changes, and the fields stay blank.
        if (TextUtils.isEmpty(addressId)) {
            showStatusText("新增收货地址");
        } else {
            editAddressName.setText(name);
            editAddressPhone.setText(phone);
            editAddressPostcode.setText(zipcode);
            String areaString = TileApplication.getInstance().getAreaJoinNameById(areaId);
            editAddressArea.setText(areaString);
            editAddressDetialAddr.setText(address);
            // Any default_add value other than "0" ticks the default box.
            editAddressSetdefault.setChecked(defaultAddress.equals("0") ? false : true);
        }
        initAreaPicker();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returns true if any argument is null or empty. A null array or an empty argument list counts
     * as nothing empty and returns false.
     */
    private boolean anyEmpty(String... strings) {
        if (strings != null && strings.length > 0) {
            for (String s : strings) {
                if (TextUtils.isEmpty(s)) {
                    return true;
                }
            }
        }
        return false;
    }

    @OnClick(value = {R.id.edit_address_confirm, R.id.edit_address_line})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.edit_address_confirm) {
            String name = editAddressName.getText().toString();
            String phone = editAddressPhone.getText().toString();
            // Only name and phone are required; the postcode and street address may be sent empty.
            if (anyEmpty(name, phone)) {
                showToast("请输入完整信息");
            } else {
                HashMap<String, String> params = new HashMap<>();
                params.put("name", editAddressName.getText().toString());
                params.put("phone", editAddressPhone.getText().toString());
                params.put("zipcode", editAddressPostcode.getText().toString());
                // The default flag is sent as "1" when ticked and "0" otherwise.
                params.put("default_add", editAddressSetdefault.isChecked() ? "1" : "0");
                params.put("group", TileApplication.clientVersion);
                params.put("token", getAccountManager().getToken());
                params.put("address", editAddressDetialAddr.getText().toString());

                // Add sends the request only when the area text carries a tag, and shows a
                // pick-an-area toast otherwise. Edit needs the address id and falls back to the
                // original areaid.
                if (target.equals("add")) {
                    //新增收货地址
                    if (editAddressArea.getTag() != null) {
                        params.put("areaid", editAddressArea.getTag() == null ? "0" : "" + editAddressArea.getTag());
                        createAddress(params);
                    } else {
                        showToast("请选择区域");
                    }
                } else if (target.equals("edit")) {
                    if (TextUtils.isEmpty(addressId)) {
                        showToast("地址ID未知");
                    } else {
                        // Editing keeps the areaid the screen was opened with unless a new area was picked.
                        params.put("areaid", editAddressArea.getTag() == null ? areaId : "" + editAddressArea.getTag());
                        params.put("id", addressId);
                        updateAddress(params);
                    }
                }

            }
        } else if (view.getId() == R.id.edit_address_line) {
            //弹出地址选择
            areaPicker.show();
        }
    }


    @Override
    public void onFailure(Throwable t) {
        dismissLoading();
        handleError(t);
    }

    @Override
    public void onResponse(Response<Result> response, Retrofit retrofit) {
        dismissLoading();
        // On success the screen closes; otherwise it stays open with the entered values.
        if (isSuccess(response.body().getEvent())) {
            showToast("保存成功");
            finish();
        }


    }


    private void initAreaPicker() {
        try {
            // onVisible runs on every resume, so the lists are rebuilt rather than appended to.
            provinces.clear();
            cities.clear();
            districts.clear();
            // parseArea reads the full area list. If it throws an IOException, the lists stay
            // cleared and areaPicker is left as it was.
            List<Area> allAreaData = Area.parseArea(EditAddress.this);
            //ID小于100都为省级单位
            for (Area item : allAreaData) {
                if (item.getAreaid() < 100) {
                    provinces.add(item);
                }
            }
            // Provinces are removed from the working list so later passes scan only what is left;
            // each pass likewise removes the areas it has placed.
            allAreaData.removeAll(provinces);
            for (Area province : provinces) {
                ArrayList<Area> children = new ArrayList<>();
                for (Area child : allAreaData) {
                    // A city is any remaining area whose parent id equals the province's id; for
                    // example, a province with id 11 collects the areas with parentid 11.
                    if (child.getParentid() == province.getAreaid()) {
                        children.add(child);
                    }

                }
                // One list is added per province, even an empty one, so cities keeps the same
                // indexes as provinces.
                cities.add(children);
                allAreaData.removeAll(children);
            }


            for (List<Area> city : cities) {
                ArrayList<ArrayList<Area>> subDistricts = new ArrayList<>();
                for (Area area : city) {
                    ArrayList<Area> children = new ArrayList<>();
                    for (Area to : allAreaData) {
                        if (to.getParentid() == area.getAreaid()) {
                            children.add(to);
                        }
                    }
                    allAreaData.removeAll(children);
                    // Likewise one district list is added per city, even an empty one, which keeps
                    // districts.get(i).get(j) aligned with cities.get(i).get(j).
                    subDistricts.add(children);
                }
                districts.add(subDistricts);
            }

            //三级联动效果
            areaPicker = new OptionsPickerView<Area>(this);
            areaPicker.setPicker(provinces, cities, districts, true);
            areaPicker.setTitle("选择区域");
            // None of the three wheels wraps around.
            areaPicker.setCyclic(false, false, false);
            // The initial selection is the second province (index 1) with its first city and first
            // district.
            areaPicker.setSelectOptions(1, 0, 0);
            areaPicker.setOnoptionsSelectListener(new EditAddressPickerListener(this));
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
