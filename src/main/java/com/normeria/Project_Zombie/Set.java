/*
 * Settings screen that stores four values in the "RANK" preferences, the same file MainActivity
 * and Rank use. Each setting has a pair of buttons, and only one of each pair is visible. onCreate
 * restores the stored values and shows the matching button. Clicking the visible button stores the
 * other value and swaps which button is visible. The sound toggles store 0 or 1, and difficulty
 * stores a pair: 1500 with 250, or 1000 with 200.
 */
package com.normeria.Project_Zombie;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

public class Set extends Activity implements View.OnClickListener{
	Button bgm_volume_on,bgm_volume_off,sound_volume_on,sound_volume_off,hard,easy;
	/**
	 * 0 shows the on button and 1 shows the off button; the same holds for sound_volume.
	 */
	int bgm_volume=0;
	int sound_volume=0;
	/**
	 * These defaults equal the values the hard button writes, so with nothing stored the easy
	 * button is the visible one.
	 */
	int level_count=1500;
	int level_time=250;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set);
		
		bgm_volume_on=(Button)findViewById(R.id.bgm_volume_on);
		bgm_volume_off=(Button)findViewById(R.id.bgm_volume_off);
		sound_volume_on=(Button)findViewById(R.id.sound_volume_on);
		sound_volume_off=(Button)findViewById(R.id.sound_volume_off);
		
		hard=(Button)findViewById(R.id.hard);
		easy=(Button)findViewById(R.id.easy);
		
		bgm_volume_on.setOnClickListener(this);
		bgm_volume_off.setOnClickListener(this);
		sound_volume_on.setOnClickListener(this);
		sound_volume_off.setOnClickListener(this);
		hard.setOnClickListener(this);
		easy.setOnClickListener(this);
		
		SharedPreferences prefs=getSharedPreferences("RANK", MODE_PRIVATE);
		// Each field's current value is the fallback, so defaults apply only when a key is absent.
		bgm_volume=prefs.getInt("bgm_volume", bgm_volume);
		sound_volume=prefs.getInt("sound_volume", sound_volume);
		level_count=prefs.getInt("level_count", level_count);
		level_time=prefs.getInt("level_time", level_time);
		if(bgm_volume==0){
			bgm_volume_on.setVisibility(View.VISIBLE);
			bgm_volume_off.setVisibility(View.INVISIBLE);
		}else{
			bgm_volume_off.setVisibility(View.VISIBLE);
			bgm_volume_on.setVisibility(View.INVISIBLE);
		}
		if(sound_volume==0){
			sound_volume_on.setVisibility(View.VISIBLE);
			sound_volume_off.setVisibility(View.INVISIBLE);
		}else{
			sound_volume_off.setVisibility(View.VISIBLE);
			sound_volume_on.setVisibility(View.INVISIBLE);
		}
		// Only level_count picks the button; level_time is always written together with it by the
		// click cases below.
		if(level_count==1500){
			easy.setVisibility(View.VISIBLE);
			hard.setVisibility(View.INVISIBLE);
		}else{
			hard.setVisibility(View.VISIBLE);
			easy.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.set, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.bgm_volume_on:
			bgm_volume=1;
			// prefs and editor are declared in this case but are in the switch's scope, so the
			// later cases reuse them.
			SharedPreferences prefs=getSharedPreferences("RANK", MODE_PRIVATE);
			SharedPreferences.Editor editor=prefs.edit();
			editor.putInt("bgm_volume", bgm_volume);
			// commit writes synchronously, so the value is stored before the visibility swap.
			editor.commit();
			bgm_volume_off.setVisibility(View.VISIBLE);
			bgm_volume_on.setVisibility(View.INVISIBLE);
			break;
		case R.id.bgm_volume_off:
			bgm_volume=0;
			prefs=getSharedPreferences("RANK", MODE_PRIVATE);
			editor=prefs.edit();
			editor.putInt("bgm_volume", bgm_volume);
			editor.commit();
			bgm_volume_on.setVisibility(View.VISIBLE);
			bgm_volume_off.setVisibility(View.INVISIBLE);
			break;
		case R.id.sound_volume_on:
			sound_volume=1;
			prefs=getSharedPreferences("RANK", MODE_PRIVATE);
			editor=prefs.edit();
			editor.putInt("sound_volume", sound_volume);
			editor.commit();
			sound_volume_off.setVisibility(View.VISIBLE);
			sound_volume_on.setVisibility(View.INVISIBLE);
			break;
		case R.id.sound_volume_off:
			sound_volume=0;
			prefs=getSharedPreferences("RANK", MODE_PRIVATE);
			editor=prefs.edit();
			editor.putInt("sound_volume", sound_volume);
			editor.commit();
			sound_volume_on.setVisibility(View.VISIBLE);
			sound_volume_off.setVisibility(View.INVISIBLE);
			break;
		// Writes the default pair and shows easy, so the two buttons alternate between the pairs.
		case R.id.hard:
			level_count=1500;
			level_time=250;
			prefs=getSharedPreferences("RANK", MODE_PRIVATE);
			editor=prefs.edit();
			editor.putInt("level_count", level_count);
			editor.putInt("level_time", level_time);
			editor.commit();
			easy.setVisibility(View.VISIBLE);
			hard.setVisibility(View.INVISIBLE);
			break;
		case R.id.easy:
			// 1000 differs from 1500, so the next onCreate shows the hard button.
			level_count=1000;
			level_time=200;
			prefs=getSharedPreferences("RANK", MODE_PRIVATE);
			editor=prefs.edit();
			editor.putInt("level_count", level_count);
			editor.putInt("level_time", level_time);
			editor.commit();
			hard.setVisibility(View.VISIBLE);
			easy.setVisibility(View.INVISIBLE);
			break;
		}
	}
}
