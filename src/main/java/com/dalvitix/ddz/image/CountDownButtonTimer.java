/*
 * CountDownTimer that shows the whole seconds left on a button with a grey background on each
 * tick. When it finishes, it clears the text, makes the button clickable and sets the
 * ic_yanzhengma drawable as its background. The caller must start it with start().
 */
package com.dalvitix.ddz.image;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

import com.dalvitix.ddz.R;

public class CountDownButtonTimer extends CountDownTimer {
	private Button button;
	private int totalSeconds;
	private int intervalSeconds;
	private Context context;

	public CountDownButtonTimer(long millisInFuture,
			long countDownInterval, Button button,Context context) {
		super(millisInFuture, countDownInterval);
		this.button = button;
		this.context = context;
		totalSeconds = (int)(millisInFuture / 1000);
		intervalSeconds = (int)(countDownInterval / 1000);
	}

	@Override
	public void onFinish() {
		// setTextSize with a single argument uses scaled-pixel (sp) units.
		button.setTextSize(10);
		button.setClickable(true);
		button.setText("");
		button.setBackgroundResource(R.drawable.ic_yanzhengma);
		
	}

	@Override
	public void onTick(long millisUntilFinished) {
		button.setBackgroundColor(context.getResources().getColor(R.color.huise));
		// Shows the whole seconds left, e.g. 59500 ms gives 59.
		int secondsLeft = (int)(millisUntilFinished / 1000);
		button.setText("" + secondsLeft + "秒后重新获取");
		
	}
}
