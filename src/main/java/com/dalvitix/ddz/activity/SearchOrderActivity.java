/*
 * Collects order-search criteria and opens an internal search URI that carries them as query
 * parameters. The criteria are a time range set through a date picker, a price range, a keyword
 * and an order status picked from a tag flow layout. initViews sets the layout, and initAdapter
 * then builds the pickers and the tag adapter on the bound views. Each helper listener receives
 * this activity and reaches back into its fields. onClick sets pickerTarget before opening the
 * date picker, so the result goes to the right time label. validateInput copies the trimmed text
 * into the string fields that the URI is built from.
 */
package com.dalvitix.ddz.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.widget.datetimepicker.date.DatePickerDialog;
import com.dalvitix.ddz.widget.datetimepicker.time.TimePickerDialog;
import com.dalvitix.ddz.widget.flowlayout.TagAdapter;
import com.dalvitix.ddz.widget.flowlayout.TagFlowLayout;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

public class SearchOrderActivity extends TemplateActivity {

	@Bind(R.id.tv_start_time)
	TextView tv_start_time;
	@Bind(R.id.tv_end_time)
	TextView tv_end_time;
	@Bind(R.id.et_price_start)
	EditText et_price_start;
	@Bind(R.id.et_price_end)
	EditText et_price_end;
	@Bind(R.id.et_keyword)
	EditText et_keyword;
	@Bind(R.id.btn_search)
	Button btn_search;
	@Bind(R.id.type_flowlayout)
	TagFlowLayout mFlowLayout;

	private DatePickerDialog datePickerDialog;
	TimePickerDialog timePickerDialog;
	/**
	 * These labels go to TagFlowAdapter as the status tags, and a tag's position is its index
	 * here.
	 */
	private String[] statusNames = { "全部", "待确认", "待付款", "待发货", "配送中", "已完成",
			"已评价", "已取消" };
	// 1: picker start time, 2: picker end time
	int pickerTarget = 1;
	TagAdapter<String> adapter;
	Set<Integer> selectedTags;
	boolean hasSelection;

	/**
	 * Read only in initPickers, so both dialogs open at the date and time this activity was
	 * created.
	 */
	private final Calendar calendar = Calendar.getInstance();
	private String startTime = "";
	private String endTime = "";
	private String startPrice = "";
	private String endPrice = "";
	private String keyword = "";
	/**
	 * Never assigned in this class. An empty value counts as no status filter in validateInput's
	 * all-empty check.
	 */
	String orderType = "";

	@Override
	public void initViews() {
		super.initViews();
		hideAllViews();
		showTitleBarWithBack();
		showStatusText("详细搜索");
		setContentLayout(R.layout.activity_search_order);
	}

	@Override
	protected boolean showsBackButton() {
		return true;
	}

	@Override
	public void initAdapter() {
		super.initAdapter();
		// Builds the dialogs before the tag setup, so both exist before any click can reach
		// onClick.
		initPickers();

		selectedTags = new HashSet<Integer>();
		LayoutInflater mInflater = LayoutInflater.from(this);
		adapter = new TagFlowAdapter(this, statusNames, mInflater);
		mFlowLayout.setAdapter(adapter);
		// tags select listener
		mFlowLayout.setOnTagClickListener(new TagSelectListener(this));
		// tags state change listener
		mFlowLayout.setOnSelectListener(new TagChangeListener(this));
	}

	private void initPickers() {
		datePickerDialog = DatePickerDialog.newInstance(new SearchDateSetListener(this),
				calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
		timePickerDialog = TimePickerDialog.newInstance(new SearchTimeSetListener(this),
				calendar.get(Calendar.HOUR_OF_DAY),
				calendar.get(Calendar.MINUTE), true);
	}

	/**
	 * Returns true only when at least one criterion is given and neither range is reversed. The
	 * fields are overwritten from the views even when the check fails.
	 */
	private boolean validateInput() {
		boolean isValid = false;

		startTime = tv_start_time.getText().toString().trim();
		endTime = tv_end_time.getText().toString().trim();
		startPrice = et_price_start.getText().toString().trim();
		endPrice = et_price_end.getText().toString().trim();
		keyword = et_keyword.getText().toString().trim();
		// A label still beginning with "开始" or "结束" is an unpicked time: no bound.
		if (startTime.startsWith("开始")) {
			startTime = "";
		}
		if (endTime.startsWith("结束")) {
			endTime = "";
		}

		// A range with one side given searches from or up to that side.
		if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)
				&& TextUtils.isEmpty(startPrice) && TextUtils.isEmpty(endPrice)
				&& TextUtils.isEmpty(keyword) && TextUtils.isEmpty(orderType)) {
			showToast("您没有选择任何条件，不能搜索，请选择至少一个条件进行搜索！");
		} else if (!TextUtils.isEmpty(endTime) && startTime.compareTo(endTime) > 0) {
			showToast("开始时间不能大于结束时间");
		} else if (!TextUtils.isEmpty(endPrice) && comparePrices(startPrice, endPrice) > 0) {
			showToast("最低价不能大于最高价");
		} else {
			isValid = true;
		}
		return isValid;
	}

	// compares prices by value; falls back to text order when either is not a number
	private static int comparePrices(String first, String second) {
		try {
			// Double.parseDouble throws NumberFormatException on text such as "", which sends
			// control to the text comparison below.
			return Double.compare(Double.parseDouble(first), Double.parseDouble(second));
		} catch (NumberFormatException e) {
			return first.compareTo(second);
		}
	}

	@Override
	@OnClick({ R.id.tv_start_time, R.id.tv_end_time, R.id.btn_search })
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.tv_start_time:
			// pickerTarget has to be set before show, because the date-set listener only learns
			// which label to fill from this field.
			pickerTarget = 1;
			datePickerDialog.show(getFragmentManager(), "");
			break;
		case R.id.tv_end_time:
			pickerTarget = 2;
			datePickerDialog.show(getFragmentManager(), "");
			break;
		case R.id.btn_search:
			// validateInput refreshes the fields read below, so the URI always carries the values
			// on screen at the moment of the click.
			if (validateInput()) {
				openUri("tileRetail://myordersearch?starttime=" + startTime
						+ "&endtime=" + endTime + "&startprice=" + startPrice
						+ "&endprice=" + endPrice + "&type=" + orderType
						+ "&keyword=" + keyword);
			}
			break;
		default:
			break;
		}

	}
}
