/*
 * Top-five score board. onCreate reads the new score from the "Rank1" extra and the stored list
 * from keys "Rank2" to "Rank6" in the "RANK" preferences. It inserts the score by shifting lower
 * entries down, shows all five and highlights matching rows in yellow. A seven-day deadline in the
 * same preferences is registered on first use. Once the deadline has passed, the stored list is
 * zeroed instead of saved and the state string is reset, so the next visit registers a new
 * deadline.
 */
package com.normeria.Project_Zombie;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class Rank extends Activity implements View.OnClickListener{
	TextView[] rank=new TextView[5];
	/**
	 * rankScores[0] is the highest entry and is stored under "Rank2"; the insertion below keeps
	 * the array in descending order.
	 */
	int[] rankScores=new int[5];
	int newScore=0;
	int index=0;

	Button start=null;
	Button back=null;

	/**
	 * Holds one of two strings: the initial one means no deadline is registered, the other means
	 * seven_Date has been set and saved.
	 */
	String state="시간등록 가능";
	/**
	 * Epoch milliseconds held as floats; seven_Date is persisted with putFloat.
	 */
	float now_Date,seven_Date;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rank);
		rank[0]=(TextView)this.findViewById(R.id.rank1);
		rank[1]=(TextView)this.findViewById(R.id.rank2);
		rank[2]=(TextView)this.findViewById(R.id.rank3);
		rank[3]=(TextView)this.findViewById(R.id.rank4);
		rank[4]=(TextView)this.findViewById(R.id.rank5);

		Typeface face = Typeface.createFromAsset(getAssets(),
				"fonts/GODOM.TTF");
		for(index=0;index<5;index++)
			rank[index].setTypeface(face);

		start=(Button)findViewById(R.id.start);
		back=(Button)findViewById(R.id.back);
		start.setOnClickListener(this);
		back.setOnClickListener(this);
		
		Intent intent=getIntent();
		// getExtras must be non-null; a missing "Rank1" key gives 0.
		newScore=intent.getExtras().getInt("Rank1");
		SharedPreferences prefs=getSharedPreferences("RANK", MODE_PRIVATE);
		rankScores[0]=prefs.getInt("Rank2", rankScores[0]);
		rankScores[1]=prefs.getInt("Rank3", rankScores[1]);
		rankScores[2]=prefs.getInt("Rank4", rankScores[2]);
		rankScores[3]=prefs.getInt("Rank5", rankScores[3]);
		rankScores[4]=prefs.getInt("Rank6", rankScores[4]);
		state=prefs.getString("state", state);
		seven_Date=prefs.getFloat("seven_Date", seven_Date);

		// The first slot the score strictly beats takes it and the lower entries shift down,
		// dropping the fifth. For example, [500,300,200,100,50] with 250 becomes
		// [500,300,250,200,100]. A tie does not beat the equal entry, and a score of 0 changes
		// nothing.
		if(newScore>rankScores[0]){
			rankScores[4]=rankScores[3];
			rankScores[3]=rankScores[2];
			rankScores[2]=rankScores[1];
			rankScores[1]=rankScores[0];
			rankScores[0]=newScore;
		}else if(newScore>rankScores[1]){
			rankScores[4]=rankScores[3];
			rankScores[3]=rankScores[2];
			rankScores[2]=rankScores[1];
			rankScores[1]=newScore;
		}else if(newScore>rankScores[2]){
			rankScores[4]=rankScores[3];
			rankScores[3]=rankScores[2];
			rankScores[2]=newScore;
		}else if(newScore>rankScores[3]){
			rankScores[4]=rankScores[3];
			rankScores[3]=newScore;
		}else if(newScore>rankScores[4]){
			rankScores[4]=newScore;
		}
		

		for(index=0;index<5;index++){
			rank[index].setText(String.valueOf(rankScores[index]));
			// Highlights every nonzero row equal to newScore, so a tie lights two rows, and a
			// score equal to the fifth entry lights it even though it was not inserted.
			if((rankScores[index]==newScore)&&(rankScores[index]!=0))
				rank[index].setTextColor(Color.YELLOW);
		}
		
		Calendar date=Calendar.getInstance(Locale.KOREAN);
		now_Date=date.getTimeInMillis();
		
		// Register the weekly reset time once; ranks are cleared after seven days
		if(!"시간등록 완료".equals(state)){
			// The deadline is registered before the check below, so a fresh deadline cannot
			// trigger a reset on the same visit.
			date.add(Calendar.DATE, 7);
			seven_Date = date.getTimeInMillis();
			state="시간등록 완료";
			SharedPreferences.Editor editor=prefs.edit();
			editor.putFloat("seven_Date", seven_Date);
			editor.putString("state", state);
			editor.commit();
		}
		
		// On reset the stored ranks become 0 and the new score is not kept, though this visit
		// still shows the computed list; the state returns to the initial string.
		if(now_Date>=seven_Date){
			SharedPreferences.Editor editor=prefs.edit();
			editor.putInt("Rank2", 0);
			editor.putInt("Rank3", 0);
			editor.putInt("Rank4", 0);
			editor.putInt("Rank5", 0);
			editor.putInt("Rank6", 0);
			state="시간등록 가능";
			editor.putString("state", state);
			editor.commit();
		}
		else{
			SharedPreferences.Editor editor=prefs.edit();
			editor.putInt("Rank2", rankScores[0]);
			editor.putInt("Rank3", rankScores[1]);
			editor.putInt("Rank4", rankScores[2]);
			editor.putInt("Rank5", rankScores[3]);
			editor.putInt("Rank6", rankScores[4]);
			editor.commit();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.rank, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.start:
			Intent intent=new Intent(Rank.this,Game.class);
			startActivity(intent);
			// finish keeps this board from reappearing when Game is left.
			finish();
			break;
		case R.id.back:
			finish();
			break;
		}
	}
}
