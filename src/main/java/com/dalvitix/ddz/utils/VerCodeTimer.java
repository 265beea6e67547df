/*
 * Drives a countdown on a verification-code button. Each tick greys the button and shows the
 * remaining seconds, and the finish restores its text size, background and clickability. The
 * caller must call start() after constructing it.
 */
package com.dalvitix.ddz.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

import com.dalvitix.ddz.R;

/**
 * 为获取验证码按钮添加倒计时
 */
public class VerCodeTimer extends CountDownTimer {

	private Button btn;
	private int seconds;
	private int interval;
	private Context context;

	/**
	 * @param millisInFuture 总时间
	 * @param countDownInterval 回调间的间隔时间
	 */
	public VerCodeTimer(long millisInFuture, long countDownInterval, Button btn, Context context) {
		super(millisInFuture, countDownInterval);
		this.btn = btn;
		this.context=context;
		// Both values are truncated to whole seconds, so 60500 ms gives 60 and an interval under
		// 1000 ms gives 0.
		this.seconds=(int)(millisInFuture / 1000);
		this.interval=(int)(countDownInterval / 1000);
	}

	/**
	 * 计时时的回调方法
	 */
	@Override
	public void onTick(long millisUntilFinished) {
		
		btn.setBackgroundColor(context.getResources().getColor(R.color.main_line));
		// Integer division is applied before subtracting one, so 59999 ms left shows 58.
		btn.setText(millisUntilFinished / 1000 - 1 +"秒后重新获取");
	}

	/**
	 * 计时完毕的回调方法
	 */
	@Override
	public void onFinish() {
		btn.setTextSize(10);
		// Makes the button clickable again and clears the countdown text, so the drawable
		// background replaces the grey colour set during ticks.
		btn.setClickable(true);
		btn.setText("");
		btn.setBackgroundResource(R.drawable.register_buttn);
		
	}

}
