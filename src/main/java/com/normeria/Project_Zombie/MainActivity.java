/*
 * Main menu screen with four touchable labels that open the Help, Game, Rank and Set screens, each
 * flashing its label black for about 100 ms. A counter stored under "START" in the "RANK"
 * preferences file decides where start goes. While the counter is 0, start opens Help instead of
 * the game and bumps the counter. The help label also bumps it, so after any Help visit made from
 * here, start opens Game. Colors and the font are applied once in onCreate.
 */
package com.normeria.Project_Zombie;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MainActivity extends Activity implements View.OnTouchListener{
	TextView start,rank,help,set,project,zombie;
	LinearLayout layout;
	/**
	 * Sent to Rank under the key "n"; nothing here changes it from 0.
	 */
	int lastScore=0;
	/**
	 * Copy of the persisted "START" counter; only whether it is zero matters, and it is only ever
	 * incremented.
	 */
	int num=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		layout= (LinearLayout)findViewById(R.id.layout);
		project=(TextView)findViewById(R.id.project);
		zombie=(TextView)findViewById(R.id.zombie);
		start=(TextView)findViewById(R.id.start);
		rank=(TextView)findViewById(R.id.rank);
		help=(TextView)findViewById(R.id.help);
		set=(TextView)findViewById(R.id.set);
		
		layout.setBackgroundResource(R.drawable.background);
		start.setOnTouchListener(this);
		rank.setOnTouchListener(this);
		help.setOnTouchListener(this);
		set.setOnTouchListener(this);
		
		project.setTextColor(Color.WHITE);
		zombie.setTextColor(Color.WHITE);
		start.setTextColor(Color.WHITE);
		rank.setTextColor(Color.WHITE);
		help.setTextColor(Color.WHITE);
		set.setTextColor(Color.WHITE);
		
		// Read before any touch can arrive, so onTouch sees the stored count; with no stored key
		// the field's 0 is kept, which sends the first start to Help.
		SharedPreferences prefs=getSharedPreferences("RANK", MODE_PRIVATE);
		num=prefs.getInt("START", num);
		
		Typeface face = Typeface.createFromAsset(getAssets(),
				"fonts/GODOM.TTF");
		project.setTypeface(face);
		zombie.setTypeface(face);
		start.setTypeface(face);
		rank.setTypeface(face);
		help.setTypeface(face);
		set.setTypeface(face);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returns false below, so the touch is not consumed; the event's action type is not
		// checked here.
		switch(v.getId()){
		case R.id.start:
			// First start shows Help rather than the game, then stores num as 1 so the next start
			// goes to Game.
			if(num==0){
				Intent helpIntent=new Intent(MainActivity.this,Help.class);
				startActivity(helpIntent);
				
				start.setTextColor(Color.BLACK);
				// A single 100 ms interval: onTick does nothing and onFinish restores white, so
				// the label shows black briefly.
				new CountDownTimer(100, 100) {
					public void onTick(long millisUntilFinished) {
					}
					public void onFinish() {
						start.setTextColor(Color.WHITE);
					}
				}.start();
				
				num++;
				SharedPreferences prefs=getSharedPreferences("RANK", MODE_PRIVATE);
				SharedPreferences.Editor editor=prefs.edit();
				editor.putInt("START", num);
				// commit writes synchronously, so the new count is stored before this handler
				// returns.
				editor.commit();
			}
			else{
				Intent intent=new Intent(MainActivity.this,Game.class);
				startActivity(intent);
				
				start.setTextColor(Color.BLACK);
				new CountDownTimer(100, 100) {
					public void onTick(long millisUntilFinished) {
					}
					public void onFinish() {
						start.setTextColor(Color.WHITE);
					}
				}.start();
			}
			break;

		case R.id.rank:
			Intent rankIntent=new Intent(MainActivity.this,Rank.class);
			// Rank takes its new score from the "Rank1" extra; this intent carries only "n", so
			// Rank gets 0 and shows its list with nothing inserted.
			rankIntent.putExtra("n", lastScore);
			startActivity(rankIntent);
			
			rank.setTextColor(Color.BLACK);
			new CountDownTimer(100, 100) {
				public void onTick(long millisUntilFinished) {
				}
				public void onFinish() {
					rank.setTextColor(Color.WHITE);
				}
			}.start();
			break;
			
		case R.id.help:
			Intent helpIntent=new Intent(MainActivity.this,Help.class);
			startActivity(helpIntent);
			
			help.setTextColor(Color.BLACK);
			new CountDownTimer(100, 100) {
				public void onTick(long millisUntilFinished) {
				}
				public void onFinish() {
					help.setTextColor(Color.WHITE);
				}
			}.start();
			
			// Every help press increments the counter, so start skips the Help redirect
			// afterwards.
			num++;
			SharedPreferences prefs=getSharedPreferences("RANK", MODE_PRIVATE);
			SharedPreferences.Editor editor=prefs.edit();
			editor.putInt("START", num);
			editor.commit();
			break;
		case R.id.set:
			Intent setIntent=new Intent(MainActivity.this,Set.class);
			startActivity(setIntent);
			
			set.setTextColor(Color.BLACK);
			new CountDownTimer(100, 100) {
				public void onTick(long millisUntilFinished) {
				}
				public void onFinish() {
					set.setTextColor(Color.WHITE);
				}
			}.start();
			break;
		}
		return false;
	}
}
