/*
 * Shows either the seller list or the logistics list on one screen, chosen by the "source"
 * parameter. "warehouse" adds MyWareHouseFragment and sets the seller title. Any other value, or
 * none, adds MyExpressFragment with the logistics title. The same value decides what the right
 * button opens.
 */
package com.dalvitix.ddz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalvitix.ddz.R;
import com.dalvitix.ddz.fragment.MyExpressFragment;
import com.dalvitix.ddz.fragment.MyWareHouseFragment;

public class MyWareHouseExpressActivity extends TemplateActivity {
	
	private String source;
	private Bundle bundle;


	
	@Override
	protected boolean showsBackButton() {
		return true;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		source=getParam("source");
	}
	 @Override  
	    protected void onNewIntent(Intent intent) {  
	        super.onNewIntent(intent);  
	        showStatusText("我的物流");
	    }
	@Override
	public void initData() {
		super.initData();
		bundle=new Bundle();
		bundle.putString("source", source);
		// initData reads the parameter itself before choosing the fragment, so the choice uses the
		// current intent value.
		source=getParam("source");
		if("warehouse".equals(source)){
			showStatusText("我的卖家");
			addFragment(new MyWareHouseFragment());		
		}else{
			showStatusText("我的物流");
			addFragment(new MyExpressFragment());
		}
	
	}


	@Override
	public void initViews() {
		super.initViews();
		setStatusIcon(R.drawable.ic_addgroup);
		setRightButtonIcon(R.drawable.ic_express_add);
	
	}
	
	  @Override
	    protected void onRightClick(View v) {
	        super.onRightClick(v);

		// With no "source" parameter the right button does nothing.
		if(source!=null){
			if(source.equals("warehouse")){
				openUri("tileRetail://warehouseadd");
			}else{
				openUri("tileRetail://addexpression?source="+"add");
			}
		}
	}  
}
