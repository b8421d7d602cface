/*
 * Steps through three help images by visibility alone. onCreate binds the three views, sends all
 * their clicks to the one onClick, and hides the second and third. onClick then uses the tapped
 * view's id to hide that page and show the next, and a tap on the third finishes the activity.
 */
package com.normeria.Project_Zombie;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

/**
 * Help pages. The three pages are stacked in FrameLayout1 and show one at a time, starting with
 * one. Tapping the page shown brings the next, and tapping the last one closes the screen.
 */
public class Help extends Activity implements View.OnClickListener{
	/**
	 * These fields are package-private so that HelpTest can read the pages directly.
	 */
	ImageView one,two,three;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		one=(ImageView)findViewById(R.id.one);
		two=(ImageView)findViewById(R.id.two);
		three=(ImageView)findViewById(R.id.three);
		one.setOnClickListener(this);
		two.setOnClickListener(this);
		three.setOnClickListener(this);
		two.setVisibility(View.INVISIBLE);
		three.setVisibility(View.INVISIBLE);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.help, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.one:
			one.setVisibility(View.INVISIBLE);
			two.setVisibility(View.VISIBLE);
			break;
		case R.id.two:
			two.setVisibility(View.INVISIBLE);
			three.setVisibility(View.VISIBLE);
			break;
		case R.id.three:
			finish();
			break;
		}
	}
}
