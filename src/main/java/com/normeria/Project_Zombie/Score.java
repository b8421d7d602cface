/*
 * Results screen that counts the shown number up from the "SCORE1" extra toward the "COMBO" extra
 * over two seconds, then reveals the button. The button or the back key opens Rank with the
 * "COMBO" value as "Rank1" and closes this screen.
 */
package com.normeria.Project_Zombie;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Score extends Activity implements View.OnClickListener{
	TextView text;
	Button button;
	Intent intent;
	int displayScore=0;
	int finalScore=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_score);
		text=(TextView)findViewById(R.id.Text);
		button=(Button)findViewById(R.id.button);
		button.setOnClickListener(this);
		// Hidden until the count-up ends; the back key is not blocked in the meantime.
		button.setVisibility(View.INVISIBLE);
		
		Typeface face = Typeface.createFromAsset(getAssets(),
				"fonts/GODOM.TTF");
		
		text.setTypeface(face);
		
		intent=getIntent();
		// getExtras must be non-null; a missing key gives 0.
		displayScore=intent.getExtras().getInt("SCORE1");
		finalScore=intent.getExtras().getInt("COMBO");
		text.setText(String.valueOf(displayScore));
		// Each 10 ms tick adds 100 while the shown value is below finalScore. It can overshoot,
		// so onFinish snaps to finalScore exactly. For example, from 0 toward 1250 it shows 1300,
		// then 1250.
		new CountDownTimer(2000, 10) {
			// With 10 ms ticks over 2000 ms there are at most about 200 ticks, so at most about
			// 20000 is added; a larger gap jumps straight to finalScore in onFinish.
			public void onTick(long millisUntilFinished) {
				if(displayScore<finalScore){
					displayScore+=100;
					text.setText(String.valueOf(displayScore));
				}
				else{
					text.setText(String.valueOf(displayScore));
				}
			}
			public void onFinish() {
				displayScore=finalScore;
				text.setText(String.valueOf(displayScore));
				button.setVisibility(View.VISIBLE);
			}
		}.start();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.score, menu);
		return true;
	}
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		// Stays false even when the back key is handled below.
		boolean result=false;
		// Back does the same as the button: it opens Rank with finalScore and closes this screen.
		if((event.getAction()==KeyEvent.ACTION_DOWN)&&(keyCode== KeyEvent.KEYCODE_BACK)){
			Intent rank=new Intent(Score.this,Rank.class);
			rank.putExtra("Rank1", finalScore);
			startActivity(rank);
			finish();
		}else{
			result = super.onKeyDown(keyCode,event);
		}
		return result;
	}
	@Override
	public void onClick(View v) {
		Intent rank=new Intent(Score.this,Rank.class);
		rank.putExtra("Rank1", finalScore);
		startActivity(rank);
		finish();		
	}
}
