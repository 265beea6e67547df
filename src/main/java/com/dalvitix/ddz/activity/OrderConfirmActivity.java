/*
 * Confirms checkout of the cart stored in Realm. It lists the checked warehouse groups and puts
 * the recipient, address, payment choice and express picker in a list header. The address comes
 * from a saved JSON in shared preferences, from the account's dealer, or from an
 * AddressSelectedEvent on the app bus. Each resume reloads the logistics list through
 * ExpressListCallback. The confirm button collects address, express, payment and preorder ids into
 * params and shows a confirmation dialog; submitOrder sends the request. initData uses realm and
 * phonePrefs opened in initViews, so initViews must run first, and onDestroy closes realm.
 */
package com.dalvitix.ddz.activity;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.adapter.OrderConfirmAdapter;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.AddressItemObj;
import com.dalvitix.ddz.entity.AddressSelectedEvent;
import com.dalvitix.ddz.entity.ExpressObj;
import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;
import com.dalvitix.ddz.entity.ShoppingCarSupply;
import com.dalvitix.ddz.entity.UserDealerObj;
import com.dalvitix.ddz.imgcrop.ImageCropUtils;
import com.dalvitix.ddz.image.ErrorMessages;
import com.dalvitix.ddz.widget.DialogBuilder;

import io.realm.RealmResults;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderConfirmActivity extends TemplateActivity {
	TextView expressSelector;
	RadioGroup paymentGroup;
	RelativeLayout addressLayout;
	TextView recipientText;
	TextView addressText;
	OptionsPickerView expressPicker;
	SharedPreferences phonePrefs;
	/**
	 * Stays "" until the confirm button maps the checked radio button: option_pre gives "1",
	 * option_later "2", option_online "3". Any other id keeps the earlier value.
	 */
	String paymentType = "";
	/**
	 * Stays null until an express is picked; while null, submitting is refused.
	 */
	ExpressObj selectedExpress = null;


	ArrayList<String> expressNames = new ArrayList<String>();
	ArrayList<ExpressObj> expressList = new ArrayList<ExpressObj>();
	/**
	 * A field reused across clicks: keys put by an earlier attempt stay unless a later one
	 * overwrites them.
	 */
	HashMap<String, String> params = new HashMap<>();
	@Bind(R.id.order_confirm_list)
	ListView orderConfirmList;
	@Bind(R.id.order_confirm_price)
	TextView orderConfirmPrice;
	@Bind(R.id.order_confirm_list_button)
	Button orderConfirmListButton;


	Realm realm;
	private OrderConfirmAdapter adapter;

	private LinearLayout headerView;

	private List<ShoppingCarSupply> supplies;

	private List<ShoppingCarOrderItemEntity> orderItems;


	private String price;

	/**
	 * Set by addSelectedEvent. At submit it takes priority over address, which was loaded from
	 * preferences.
	 */
	private AddressItemObj selectedAddress;
	private AddressItemObj address;

	private SharedPreferences addressPrefs;

	/**
	 * Looks up the cart entry by mid, model, unit, user and area, then updates the matching warehouse
	 * group. Nothing is written when either lookup returns no rows.
	 */
	final void updateCartItem(String mid, String newprice, String spec, String status, String unit, String model) {
		RealmResults<ShoppingCarOrderItemEntity> realmResults = realm.where(ShoppingCarOrderItemEntity.class).equalTo("mid", mid)
				.equalTo("model", model).equalTo("unit", unit).equalTo("userid", TileApplication.getInstance().getDealerUserId())
				.equalTo("areaid",TileApplication.getInstance().getAreaId())
				.findAll();
		if (realmResults.size() != 0) {
			RealmResults<ShoppingCarSupply> warehouseship = realm.where(ShoppingCarSupply.class)
					.equalTo("wid", realmResults.get(0).getWid())
					.equalTo("userid",TileApplication.getInstance().getDealerUserId())
					.equalTo("areaid",TileApplication.getInstance().getAreaId())
					.findAll();
			if (warehouseship.size() != 0) {
				// Realm writes must sit between beginTransaction and commitTransaction.
				realm.beginTransaction();
				// Only the first matching row is updated, even when several match.
				realmResults.get(0).setNewprice(newprice);
				realmResults.get(0).setSpec(spec);
				realmResults.get(0).setStatus(status);
				realmResults.get(0).setUnit(unit);
				// Status "0" also unchecks the item, so it drops out of queries filtering on
				// checked "1", such as orderItems in initData.
				if (status.equals("0")) {
					realmResults.get(0).setChecked("0");
				}

				realm.commitTransaction();
			}
		}
	}

	final void submitOrder(HashMap<String, String> params) {
		showLoading("正在结算...");
		// The loading text stays up until SubmitOrderCallback handles the reply.
		ApiClient.getApiService().submitOrder(params).enqueue(new SubmitOrderCallback(this));
	}

	final   void initExpressPicker(){


		try {
			expressPicker = new OptionsPickerView<String>(this);

			expressPicker.setPicker(expressNames);
			expressPicker.setTitle("选择物流");
			expressPicker.setCyclic(false);
			expressPicker.setSelectOptions(1);


			//监听确定选择按钮
			expressPicker.setOnoptionsSelectListener(new ExpressSelectListener(this));

		}catch(Exception e){
			// If building the picker throws, the trace is printed, and the express selector does
			// nothing while expressPicker is still null.
			e.printStackTrace();
		}

	}




	/**
	 * The bus registration happens in initViews. Each event replaces selectedAddress and rewrites
	 * the header texts.
	 */
	@com.squareup.otto.Subscribe

	public void addSelectedEvent(AddressSelectedEvent event) {
		selectedAddress = event.addr;
		recipientText.setText(selectedAddress.getRecName() + " " + selectedAddress.getPhone());
		addressText.setText(ErrorMessages.joinPipeSegments(selectedAddress.getJoinname()) + selectedAddress.getAddress());


	}

	@Override
	public void initViews() {
		super.initViews();
		hideAllViews();
		showTitleBarWithBack();
		showStatusText("订单确认");
		// Supplies the phone shown and sent when the dealer is the fallback recipient.
		phonePrefs = getSharedPreferences("phonepass", 0);
		price = getParam("price");
		TileApplication.getInstance().getBus().register(this);
		realm = Realm.getDefaultInstance();



	}

	@Override
	protected boolean showsBackButton() {

		return true;
	}


	@Override
	public void initData() {
		super.initData();

		addressPrefs = this.getSharedPreferences("address", MODE_PRIVATE);
		// A missing key gives null, so address stays null and the header falls back to the dealer.
		String addressJson = addressPrefs.getString("address", null);
		if(addressJson!=null){
			address = JSON.parseObject(addressJson, AddressItemObj.class);
		}

		// orderConfirmList is used right after this, so the content layout has to be set first.
		setContentLayout(R.layout.activity_order_confirm);
		adapter = new OrderConfirmAdapter(this);
		// Inflating with the list as parent but attachToRoot false gives the header the list's
		// layout params without attaching it; addHeaderView attaches it below.
		headerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.area_select_header, orderConfirmList, false); //Inflate
		paymentGroup = (RadioGroup) headerView.findViewById(R.id.payment_group);
		expressSelector = (TextView) headerView.findViewById(R.id.express_selector);
		recipientText = (TextView) headerView.findViewById(R.id.recipient_text);
		addressText = (TextView) headerView.findViewById(R.id.address_text);
		addressLayout = (RelativeLayout) headerView.findViewById(R.id.address_layout);

		// Both views route to this activity's onClick, which branches on the view id.
		expressSelector.setOnClickListener(this);
		addressLayout.setOnClickListener(this);

		if(address!=null){
			recipientText.setText(address.getRecName() + " " + address.getPhone());
			addressText.setText(ErrorMessages.joinPipeSegments(address.getJoinname()) + address.getAddress());

		}else{
			// Without user info or its dealer, the recipient and address texts stay as the layout
			// left them.
			if(getAccountManager().getUserInfo()!=null && getAccountManager().getUserInfo().getObj().getDealer()!=null){
				UserDealerObj userDealerObj = getAccountManager().getUserInfo().getObj().getDealer();
				recipientText.setText(userDealerObj.getOuttername()+"("+phonePrefs.getString("phone","")+")");
				addressText.setText(ErrorMessages.joinPipeSegments(userDealerObj.getJoinname()) + userDealerObj.getAddress());

			}
		}



		// Added before setAdapter, the order older ListView versions require for headers.
		orderConfirmList.addHeaderView(headerView);
		// Warehouse groups whose detail is checked "1" for the current dealer user and area; they
		// drive the adapter.
		supplies = realm.where(ShoppingCarSupply.class).equalTo("detail.checked", "1").equalTo("userid",TileApplication.getInstance().getDealerUserId())
				.equalTo("areaid",TileApplication.getInstance().getAreaId())
				.findAll();
		orderItems = realm.where(ShoppingCarOrderItemEntity.class).equalTo("checked", "1").equalTo("userid",TileApplication.getInstance().getDealerUserId())
				.equalTo("areaid",TileApplication.getInstance().getAreaId())
				.findAll();
		adapter.setSupplies(supplies);
		orderConfirmList.setAdapter(adapter);


		// The price parameter is shown as given; when it is null or empty, the layout's text
		// stays.
		if (price!=null&&!price.isEmpty()) {
			orderConfirmPrice.setText("" + price);
		}



	}

	@OnClick(R.id.order_confirm_list_button)
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.order_confirm_list_button) {
			switch (paymentGroup.getCheckedRadioButtonId()) {
				case R.id.option_pre:
					paymentType = "1";
					break;
				case R.id.option_later:
					paymentType = "2";
					break;
				case R.id.option_online:
					paymentType = "3";
					break;
			}

			RealmResults<ShoppingCarSupply> checkedSupplies = realm.where(
ShoppingCarSupply.class).equalTo("detail.checked", "1").equalTo("userid",TileApplication.getInstance().getDealerUserId())
					.equalTo("areaid",TileApplication.getInstance().getAreaId())
					.findAll();

			// Each checked supply adds its preorderid, repeats included.
			ArrayList<String> orderids = new ArrayList<String>();

			for (ShoppingCarSupply supply : checkedSupplies) {


				orderids.add(supply.getPreorderid());


			}

			try{
				// Address precedence is: picked address, then saved address, then dealer. With
				// user info but no dealer, no address keys are added on this click.
				if(selectedAddress!=null){
					params.put("recname", selectedAddress.getRecName());
					params.put("phone", selectedAddress.getPhone());
					params.put("zipcode", selectedAddress.getZipCode());
					params.put("areaname", selectedAddress.getJoinname());
					params.put("address", selectedAddress.getAddress());
				}else if(address!=null){
					params.put("recname", address.getRecName());
					params.put("phone", address.getPhone());
					params.put("zipcode", address.getZipCode());
					params.put("areaname", address.getJoinname());
					params.put("address", address.getAddress());
				}else{
					if(getAccountManager().getUserInfo()!=null){
						UserDealerObj dealer = getAccountManager().getUserInfo().getObj().getDealer();
						if(dealer!=null){
							params.put("recname", dealer.getOuttername());
							params.put("phone", phonePrefs.getString("phone",""));
							params.put("zipcode", "");
							params.put("areaname", dealer.getJoinname());
							params.put("address", dealer.getAddress());
						}

					}else{
						// Only a missing user info stops the click here.
						showToast("无法正确获取您的收货地址信息");
						return;
					}

				}


				// The address keys were already put, so a refused attempt leaves them in params
				// for the next click.
				if (selectedExpress == null || TextUtils.isEmpty(paymentType)) {
					showToast("请确认您选择了物流和支付方式");
				} else {
					params.put("deliveryman", selectedExpress.getName());
					params.put("deliveryphone", selectedExpress.getPhone());
					params.put("laddress", selectedExpress.getAddress());
					params.put("payment", paymentType);
					params.put("lname", selectedExpress.getName());

					params.put("token", getAccountManager().getToken());
					params.put("group", TileApplication.clientVersion);

					// For ids "a" and "b" this gives [{"orderid":"a"},{"orderid":"b"}]. A
					// JSONException from put lands in the outer catch.
					JSONArray orderArray = new JSONArray();
					for (String str : orderids) {
						orderArray.put(new JSONObject().put("orderid", str));
					}

					params.put("orderids", orderArray.toString());
					// Name and phone come from params, but the address comes from the header's
					// addressText, which shows the last address written there.
					StringBuilder content = (new StringBuilder()).append("姓名:").append(params.get("recname") + " ").append("电话").append(params.get("phone") + "\n").append("收货地址:").append(this.addressText.getText());
					// Nothing is sent from here; the dialog's two listeners decide what happens
					// next.
					new DialogBuilder(this).setTitle("确认收货地址").setMessage(content.toString()).setPositiveButton("确定", new OrderConfirmDialogConfirmListener(this)).setNegativeButton("修改", new OrderConfirmDialogListener(this)).create().show();
				}
			}catch (Exception e){
				e.printStackTrace();
			}


		} else if (v.getId() == R.id.express_selector) {

			// The picker exists once the express list has arrived.
			if (expressPicker != null) {
				expressPicker.show();
			}

		} else if(v.getId()==R.id.address_layout){
			openUri("tileRetail://manageaddress?select=1");
		}

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// realm was opened in initViews and is closed only if it is still open.
		if(!realm.isClosed()){
			realm.close();
		}
		ImageCropUtils.deleteTempFiles();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A local map that hides the field, so this request leaves the submit params untouched.
		HashMap<String, String> params = new HashMap<>();
		params.put("keyword", "");
		params.put("currentpage", "1");
		params.put("pagesize", "20");
		params.put("token", getAccountManager().getToken());
		params.put("group", TileApplication.clientVersion);

		// Runs on every resume, including the return from address management, and fetches the
		// first 20 logistics entries with an empty keyword.
		ApiClient.getApiService().listLogistics(params).enqueue(new ExpressListCallback(this));
	}



}
