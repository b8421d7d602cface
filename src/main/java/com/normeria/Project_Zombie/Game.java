/*
 * Runs a 30-second tap game on a 3×5 grid whose middle cell (1,2) holds no views. onCreate reads
 * volume and timing settings from the "RANK" preferences and binds five parallel view arrays. It
 * then starts several CountDownTimers: one fills the progress bar, one shows zombies, one stops
 * spawning after a back press, and one spawns humans about every 6 seconds. A human turns into a
 * human_zombie and then a person. Taps go through onClick to play_result for hits and Action for
 * misses. HumanClick, expiry in Time and the round's end settle the combo streak into zombieShot
 * through Combo, and each update sets score to zombieShot * 100. When the spawn timer ends, the
 * activity opens the Score screen and closes.
 */
package com.normeria.Project_Zombie;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Random;

import net.daum.adam.publisher.AdView;
import net.daum.adam.publisher.AdView.OnAdClickedListener;
import net.daum.adam.publisher.AdView.OnAdFailedListener;
import net.daum.adam.publisher.AdView.OnAdLoadedListener;
import net.daum.adam.publisher.impl.AdError;

public class Game extends Activity implements OnClickListener {
	/**
	 * Counters and grid cursors shared by every timer and click handler. zombieShot is the base
	 * tally and score is always recomputed from it, so change zombieShot rather than score.
	 * humanRow and humanColumn are plain fields, so each human callback reads whatever values they
	 * hold when it runs.
	 */
	int column = 0, row = 0, randomRow = 0, randomColumn = 0, delay = 0,
			humanRow = 0, humanColumn = 0, combo = 0, zombieShot = 0, humanShot = 0,
			score = 0, shortDelay = 1000, mediumDelay = 2000, longDelay = 3000,
			fourSecondDelay = 4000, fiveSecondDelay = 5000;
	/**
	 * Written as "off" by onKeyDown and set back to "on" by the watcher timer once it has
	 * cancelled spawning.
	 */
	String status = "on";

	/**
	 * Parallel arrays indexed [row][column], holding stacked views for the same cell. image is the
	 * always-visible background, and zombie, human, human_zombie and person are overlays toggled
	 * by visibility. Index [1][2] is null in all five.
	 */
	ImageView[][] zombie = new ImageView[3][5];
	ImageView[][] image = new ImageView[3][5];
	ImageView[][] human = new ImageView[3][5];
	ImageView[][] human_zombie = new ImageView[3][5];
	ImageView[][] person = new ImageView[3][5];

	ProgressBar time;
	MediaPlayer mediaPlayer;
	TextView text;
	
	Random random = new Random();
	
	/**
	 * bgm_volume and sound_volume work as switches where 0 means play. level_count is how many
	 * milliseconds a zombie or person stays before Time hides it, and level_time is the spawn
	 * interval. Both defaults (1500 and 250) apply only when the preferences hold no value.
	 */
	int bgm_volume = 0, sound_volume = 0, shotSoundId, missSoundId, comboSoundId, level_count = 1500, level_time = 250;
	SoundPool shotSoundPool, missSoundPool, comboSoundPool;
	
	AdView adView;
	CountDownTimer spawnTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game);
		
		// Each getInt falls back to the field's initial value, so a first run with empty
		// preferences plays with music and sounds on.
		SharedPreferences sp = this.getSharedPreferences("RANK", MODE_PRIVATE);
		
		bgm_volume = sp.getInt("bgm_volume", bgm_volume);
		sound_volume = sp.getInt("sound_volume", sound_volume);
		level_count = sp.getInt("level_count", level_count);
		level_time = sp.getInt("level_time", level_time);

		initAdam();
		
		zombie[0][0] = (ImageView) findViewById(R.id.zombie1);
		zombie[0][1] = (ImageView) findViewById(R.id.zombie2);
		zombie[0][2] = (ImageView) findViewById(R.id.zombie3);
		zombie[0][3] = (ImageView) findViewById(R.id.zombie4);
		zombie[0][4] = (ImageView) findViewById(R.id.zombie5);
		zombie[1][0] = (ImageView) findViewById(R.id.zombie6);
		zombie[1][1] = (ImageView) findViewById(R.id.zombie7);
		// The centre cell has no views. Because zombie[1][2] is null, the later tests against
		// zombie[1][2] are null checks that skip this cell.
		zombie[1][2] = null;
		zombie[1][3] = (ImageView) findViewById(R.id.zombie8);
		zombie[1][4] = (ImageView) findViewById(R.id.zombie9);
		zombie[2][0] = (ImageView) findViewById(R.id.zombie10);
		zombie[2][1] = (ImageView) findViewById(R.id.zombie11);
		zombie[2][2] = (ImageView) findViewById(R.id.zombie12);
		zombie[2][3] = (ImageView) findViewById(R.id.zombie13);
		zombie[2][4] = (ImageView) findViewById(R.id.zombie14);

		image[0][0] = (ImageView) findViewById(R.id.image1);
		image[0][1] = (ImageView) findViewById(R.id.image2);
		image[0][2] = (ImageView) findViewById(R.id.image3);
		image[0][3] = (ImageView) findViewById(R.id.image4);
		image[0][4] = (ImageView) findViewById(R.id.image5);
		image[1][0] = (ImageView) findViewById(R.id.image6);
		image[1][1] = (ImageView) findViewById(R.id.image7);
		image[1][2] = null;
		image[1][3] = (ImageView) findViewById(R.id.image8);
		image[1][4] = (ImageView) findViewById(R.id.image9);
		image[2][0] = (ImageView) findViewById(R.id.image10);
		image[2][1] = (ImageView) findViewById(R.id.image11);
		image[2][2] = (ImageView) findViewById(R.id.image12);
		image[2][3] = (ImageView) findViewById(R.id.image13);
		image[2][4] = (ImageView) findViewById(R.id.image14);

		human[0][0] = (ImageView) findViewById(R.id.human1);
		human[0][1] = (ImageView) findViewById(R.id.human2);
		human[0][2] = (ImageView) findViewById(R.id.human3);
		human[0][3] = (ImageView) findViewById(R.id.human4);
		human[0][4] = (ImageView) findViewById(R.id.human5);
		human[1][0] = (ImageView) findViewById(R.id.human6);
		human[1][1] = (ImageView) findViewById(R.id.human7);
		human[1][2] = null;
		human[1][3] = (ImageView) findViewById(R.id.human8);
		human[1][4] = (ImageView) findViewById(R.id.human9);
		human[2][0] = (ImageView) findViewById(R.id.human10);
		human[2][1] = (ImageView) findViewById(R.id.human11);
		human[2][2] = (ImageView) findViewById(R.id.human12);
		human[2][3] = (ImageView) findViewById(R.id.human13);
		human[2][4] = (ImageView) findViewById(R.id.human14);

		human_zombie[0][0] = (ImageView) findViewById(R.id.human_zombie1);
		human_zombie[0][1] = (ImageView) findViewById(R.id.human_zombie2);
		human_zombie[0][2] = (ImageView) findViewById(R.id.human_zombie3);
		human_zombie[0][3] = (ImageView) findViewById(R.id.human_zombie4);
		human_zombie[0][4] = (ImageView) findViewById(R.id.human_zombie5);
		human_zombie[1][0] = (ImageView) findViewById(R.id.human_zombie6);
		human_zombie[1][1] = (ImageView) findViewById(R.id.human_zombie7);
		human_zombie[1][2] = null;
		human_zombie[1][3] = (ImageView) findViewById(R.id.human_zombie8);
		human_zombie[1][4] = (ImageView) findViewById(R.id.human_zombie9);
		human_zombie[2][0] = (ImageView) findViewById(R.id.human_zombie10);
		human_zombie[2][1] = (ImageView) findViewById(R.id.human_zombie11);
		human_zombie[2][2] = (ImageView) findViewById(R.id.human_zombie12);
		human_zombie[2][3] = (ImageView) findViewById(R.id.human_zombie13);
		human_zombie[2][4] = (ImageView) findViewById(R.id.human_zombie14);

		person[0][0] = (ImageView) findViewById(R.id.person1);
		person[0][1] = (ImageView) findViewById(R.id.person2);
		person[0][2] = (ImageView) findViewById(R.id.person3);
		person[0][3] = (ImageView) findViewById(R.id.person4);
		person[0][4] = (ImageView) findViewById(R.id.person5);
		person[1][0] = (ImageView) findViewById(R.id.person6);
		person[1][1] = (ImageView) findViewById(R.id.person7);
		person[1][2] = null;
		person[1][3] = (ImageView) findViewById(R.id.person8);
		person[1][4] = (ImageView) findViewById(R.id.person9);
		person[2][0] = (ImageView) findViewById(R.id.person10);
		person[2][1] = (ImageView) findViewById(R.id.person11);
		person[2][2] = (ImageView) findViewById(R.id.person12);
		person[2][3] = (ImageView) findViewById(R.id.person13);
		person[2][4] = (ImageView) findViewById(R.id.person14);

		time = (ProgressBar) findViewById(R.id.time);
		// CountDownTimer(30000, 250) below adds 1 about every 250 ms, starting from this 0.
		time.setProgress(0);

		// Hides every overlay and makes the activity the click listener for every view in the 14
		// real cells. onClick has cases only for image and zombie ids, so taps on human,
		// human_zombie or person do nothing until the human spawner installs its own listeners.
		for (column = 0; column < 5; column++) {
			for (row = 0; row < 3; row++) {
				if (zombie[row][column] != zombie[1][2]) {
					zombie[row][column].setVisibility(View.INVISIBLE);
					human[row][column].setVisibility(View.INVISIBLE);
					human_zombie[row][column].setVisibility(View.INVISIBLE);
					person[row][column].setVisibility(View.INVISIBLE);

					zombie[row][column].setOnClickListener(this);
					image[row][column].setOnClickListener(this);
					human[row][column].setOnClickListener(this);
					human_zombie[row][column].setOnClickListener(this);
					person[row][column].setOnClickListener(this);
				}
			}
		}

		new CountDownTimer(30000, 250) { // 게임 시간 30초
			public void onTick(long millisUntilFinished) {
				time.incrementProgressBy(1); // 250ms마다 ProgressBar 1 증가
			}

			public void onFinish() {
			}
		}.start();
		

		// Kept in a field so onKeyDown, the watcher and onDestroy can cancel it. With level_time
		// 250, there are about 120 spawn attempts in 30 seconds.
		spawnTimer =
				new CountDownTimer(30000, level_time) { // level_time마다 좀비 생성
					public void onTick(long millisUntilFinished) {
						// A tick shows a zombie only if no zombie, human or human_zombie is
						// already in the drawn cell. Otherwise the tick spawns nothing.
						randomRow = random.nextInt(3);
						randomColumn = random.nextInt(5);
					
						if (zombie[randomRow][randomColumn] != zombie[1][2]) { // 가운데 칸(1,2)은 비어 있음
							if(zombie[randomRow][randomColumn].getVisibility()==View.INVISIBLE&&
									human[randomRow][randomColumn].getVisibility()==View.INVISIBLE&&
									human_zombie[randomRow][randomColumn].getVisibility()==View.INVISIBLE)
							{ // 빈 자리일 때만 좀비 표시
								zombie[randomRow][randomColumn].setVisibility(View.VISIBLE);
								// Time hides this zombie after level_count ms if it is not shot,
								// and that expiry settles the streak.
								Time(zombie[randomRow][randomColumn], randomRow, randomColumn);
							}
						} else {
							// Redraws only while the centre comes up. The first non-centre draw
							// gets one occupancy test, and the loop ends whether or not a zombie
							// was placed.
							while (zombie[randomRow][randomColumn] == zombie[1][2]) { // 가운데 칸이 선택되면 다시 선택
								randomRow = random.nextInt(3);
								randomColumn = random.nextInt(5);
								if (zombie[randomRow][randomColumn] != zombie[1][2]){
									if(zombie[randomRow][randomColumn].getVisibility()==View.INVISIBLE&&
											human[randomRow][randomColumn].getVisibility()==View.INVISIBLE&&
											human_zombie[randomRow][randomColumn].getVisibility()==View.INVISIBLE){
										zombie[randomRow][randomColumn].setVisibility(View.VISIBLE);
										Time(zombie[randomRow][randomColumn], randomRow, randomColumn);
									}
								}
							}
						}
					}

					// Round end after 30 seconds. SCORE1 is taken before Combo folds the last
					// streak in, and COMBO after. For example, zombieShot 20 and combo 12 give
					// SCORE1 2000 and COMBO 3200.
					public void onFinish() {
						mediaPlayer.stop();
						Intent i = new Intent(Game.this, Score.class);
						i.putExtra("SCORE1",score);
						Combo(combo);
						i.putExtra("COMBO",score);
						startActivity(i);
						finish();
					}
				}.start();
		// Polls status once a second and cancels the spawn timer after the back key sets it to
		// "off". The back key cancels it too, as no poll follows in the round's last second.
		new CountDownTimer(30000,1000) { // 뒤로 가기로 종료되면 좀비 생성 타이머 중지
				public void onTick(long millisUntilFinished) {
					if (status != "on"){
						spawnTimer.cancel();
						status = "on";
					}
				}

				public void onFinish() {
				}
			}.start();

		// Fires about every 6 seconds. Each tick draws a 1, 2 or 3 second wait, and when that ends
		// it tries to place one human.
		new CountDownTimer(30000, 6000) {
			public void onTick(long millisUntilFinished) {
				delay = random.nextInt(3);
				switch (delay) {
				case 0:
					delay = shortDelay;
					break;
				case 1:
					delay = mediumDelay;
					break;
				case 2:
					delay = longDelay;
					break;
				}

				// Duration and interval are equal, so this acts as a one-shot delay and only
				// onFinish does work.
				new CountDownTimer(delay, delay) {
					public void onFinish() {

						humanRow = random.nextInt(3);
						humanColumn = random.nextInt(5);

						// A human needs a real cell with no zombie, human_zombie or human showing.
						if (zombie[humanRow][humanColumn] != zombie[1][2]) {
							if (zombie[humanRow][humanColumn].getVisibility() == View.INVISIBLE
									&& human_zombie[humanRow][humanColumn]
											.getVisibility() == View.INVISIBLE
									&& human[humanRow][humanColumn]
											.getVisibility() == View.INVISIBLE)
							{
								// A cell still showing a person gets no new human. The loop's
								// first test finds the zombie hidden, as the outer check required,
								// and returns from onFinish.
								if (person[humanRow][humanColumn]
										.getVisibility() != View.INVISIBLE) {
									for (;;) {
										if (zombie[humanRow][humanColumn]
												.getVisibility() != View.VISIBLE) {
											return;
										}
										humanRow = random.nextInt(3);
										humanColumn = random.nextInt(5);
										if (zombie[humanRow][humanColumn]
												.getVisibility() == View.INVISIBLE
												&& human_zombie[humanRow][humanColumn]
														.getVisibility() == View.INVISIBLE
												&& human[humanRow][humanColumn]
														.getVisibility() == View.INVISIBLE
												&& person[humanRow][humanColumn]
														.getVisibility() == View.INVISIBLE) {

											human[humanRow][humanColumn]
													.setVisibility(View.VISIBLE);
											CountDownTimer humanTimer = new CountDownTimer(
													3000, 1500) {
												@Override
												public void onTick(long millisUntilFinished) {
													CountDownTimer turnTimer = new CountDownTimer(
															1500, 1500) {
														public void onFinish() {
															human[humanRow][humanColumn]
																	.setVisibility(View.INVISIBLE);
															human_zombie[humanRow][humanColumn]
																	.setVisibility(View.VISIBLE);
														}

														@Override
														public void onTick(
																long millisUntilFinished) {
														}

													}.start();

													new CountDownTimer(1500, 100) {

														@Override
														public void onFinish() {
														}

														@Override
														public void onTick(
																long millisUntilFinished) {
															if (human[humanRow][humanColumn]
																	.getVisibility() == View.INVISIBLE) {
																turnTimer.cancel();
															}
														}
													}.start();

												}

												public void onFinish() {
													human_zombie[humanRow][humanColumn]
															.setVisibility(View.INVISIBLE);
													person[humanRow][humanColumn]
															.setVisibility(View.VISIBLE);
													Time(person[humanRow][humanColumn],
															humanRow, humanColumn);
												}

											}.start();

											human[humanRow][humanColumn]
													.setOnClickListener(new OnClickListener() {
														public void onClick(View v) {
															HumanClick(human[humanRow][humanColumn]);
															humanTimer.cancel();
														}
													});

											human_zombie[humanRow][humanColumn]
													.setOnClickListener(new OnClickListener() {

														@Override
														public void onClick(View v) {
															HumanClick(human_zombie[humanRow][humanColumn]);
															humanTimer.cancel();
														}
													});

											person[humanRow][humanColumn]
													.setOnClickListener(new OnClickListener() {

														@Override
														public void onClick(View v) {
															AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
															float actualVolume = audioManager
																	.getStreamVolume(AudioManager.STREAM_MUSIC);
															float maxVolume = audioManager
																	.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

															float volume = (actualVolume / maxVolume);

															person[humanRow][humanColumn]
																	.setVisibility(View.INVISIBLE);
															if(sound_volume == 0)
																comboSoundPool.play(shotSoundId, volume, volume, 1, 0, 1f);
															combo++;
															zombieShot = zombieShot + 10;
															score = zombieShot * 100;

															text.setText("점수 :"
																	+ String.valueOf(score)
																	+ "\n콤보 : "
																	+ String.valueOf(combo));
														}

													});
										}
									}
								}

								// Normal spawn path. From here on, the human's position is read
								// from humanRow and humanColumn each time a callback runs.
								human[humanRow][humanColumn]
										.setVisibility(View.VISIBLE);
								// Human life cycle. humanTimer ticks at about 0 and 1.5 seconds. A
								// tick schedules the turn into human_zombie 1.5 seconds later. At
								// 3 seconds the cell shows a person, and Time() will hide it.
								CountDownTimer humanTimer = new CountDownTimer(
										3000, 1500) {
									@Override
									public void onTick(
											long millisUntilFinished) {
										// turnTimer must stay effectively final so that the 100 ms
										// watcher below can cancel it.
										CountDownTimer turnTimer = new CountDownTimer(
												1500, 1500) {
											public void onFinish() {
												human[humanRow][humanColumn]
														.setVisibility(View.INVISIBLE);
												human_zombie[humanRow][humanColumn]
														.setVisibility(View.VISIBLE);
											}

											@Override
											public void onTick(
													long millisUntilFinished) {
											}

										}.start();

										// Checks every 100 ms until the turn is due and cancels
										// it once the human has been hidden by a click.
										new CountDownTimer(1500,
												100) {

											@Override
											public void onFinish() {
											}

											@Override
											public void onTick(
													long millisUntilFinished) {
												if (human[humanRow][humanColumn]
														.getVisibility() == View.INVISIBLE) {
													turnTimer.cancel();
												}
											}
										}.start();

									}

									// Runs only if no click cancelled humanTimer during its 3
									// seconds.
									public void onFinish() {
										human_zombie[humanRow][humanColumn]
												.setVisibility(View.INVISIBLE);
										person[humanRow][humanColumn]
												.setVisibility(View.VISIBLE);
										// If the person is still showing when level_count runs
										// out, Time hides it and settles the streak through Combo.
										Time(person[humanRow][humanColumn],
												humanRow,
												humanColumn);
									}

								}.start();

								// These listeners replace the activity handler set in onCreate for
								// this cell. Clicking the human or human_zombie is a penalty, and
								// cancelling humanTimer stops the person from appearing.
								human[humanRow][humanColumn]
										.setOnClickListener(new OnClickListener() {
											public void onClick(
													View v) {
												// HumanClick hides the human. That hidden state is
												// what the 100 ms watcher looks for when it cancels
												// a pending turn into human_zombie.
												HumanClick(human[humanRow][humanColumn]);
												humanTimer.cancel();
											}
										});

								human_zombie[humanRow][humanColumn]
										.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(
													View v) {
												HumanClick(human_zombie[humanRow][humanColumn]);
												humanTimer.cancel();
											}
										});

								// Shooting the person is worth 10 base points, which is 1000 in
								// score. For example, zombieShot 5 becomes 15 and score becomes
								// 1500.
								person[humanRow][humanColumn]
										.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(
													View v) {

												AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
												float actualVolume = audioManager
														.getStreamVolume(AudioManager.STREAM_MUSIC);
												float maxVolume = audioManager
														.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

												float volume = (actualVolume / maxVolume);
												// Hiding the person lets Time's 100 ms watcher
												// cancel its hide timer, so a person that was shot
												// does not also end the streak.
												v.setVisibility(View.INVISIBLE);
												if(sound_volume == 0)
													shotSoundPool.play(shotSoundId, volume, volume, 1, 0, 1f);
												combo++;
												zombieShot = zombieShot + 10;
												score = zombieShot * 100;

												text.setText("점수 :"
														+ String.valueOf(score)
														+ "\n콤보 : "
														+ String.valueOf(combo));
											}

										});
							}
						}
					}

					@Override
					public void onTick(long millisUntilFinished) {
					}
				}.start();
			}

			@Override
			public void onFinish() {
			}
		}.start();

		// Created after the timers are started. CountDownTimer.start posts its callbacks to the
		// main thread, so they run only after onCreate returns, when mediaPlayer and text are
		// assigned.
		mediaPlayer = MediaPlayer.create(this, R.drawable.bgm);
		mediaPlayer.setLooping(false);
		
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		
		// Ratio of the current music volume to its maximum, in the range 0 to 1. For example, 7 of
		// 15 gives about 0.47 for both channels.
		float volume = actualVolume / maxVolume;
		mediaPlayer.setVolume(volume, volume);
		
		if(bgm_volume == 0)
			mediaPlayer.start();
		
		// Each pool allows one stream, so a new play in the same pool can cut off the sound still
		// playing there. load returns an id right away, while the sample itself loads in the
		// background.
		shotSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		shotSoundPool
				.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
					public void onLoadComplete(SoundPool soundPool,
							int sampleId, int status) {
					}
				});
		shotSoundId = shotSoundPool.load(this, R.drawable.shot, 0);
		
		missSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		missSoundPool
				.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
					public void onLoadComplete(SoundPool soundPool,
							int sampleId, int status) {
					}
				});
		missSoundId = missSoundPool.load(this, R.drawable.no, 0);
		
		comboSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		comboSoundPool
				.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
					public void onLoadComplete(SoundPool soundPool,
							int sampleId, int status) {
					}
				});
		comboSoundId = comboSoundPool.load(this, R.drawable.combo, 0);
		
		// Shows the starting score and combo, both 0 here, in 17-size black text.
		text = (TextView) findViewById(R.id.text);
		text.setText("점수 :" + String.valueOf(score) + "\n콤보 : "
				+ String.valueOf(combo));
		text.setTextSize(17);
		text.setTextColor(Color.BLACK);
	}
	/**
	 * Wires the ad view so that it is shown when an ad loads and hidden when loading fails. It is
	 * also made visible right away, before any result arrives.
	 */
	private void initAdam() {

		adView = (AdView) findViewById(R.id.adview);
		
		adView.setOnAdClickedListener(new OnAdClickedListener() {

			@Override
			public void OnAdClicked() {
				// Ad가 클릭되었을 때 실행되는 메소드 입니다.
			}
		});

		adView.setOnAdFailedListener(new OnAdFailedListener() {

			@Override
			public void OnAdFailed(AdError error, String message) {
				// 광고 수신이 실패했을 때 실행되는 메소드 입니다.
				// 광고 뷰를 숨깁니다.
				adView.setVisibility(View.INVISIBLE);
			}
		});

		adView.setOnAdLoadedListener(new OnAdLoadedListener() {

			@Override
			public void OnAdLoaded() {
				// 광고 수신이 정상적으로 완료되었을 때 실행되는 메소드 입니다.
				// visible 상태로 변경합니다.
				adView.setVisibility(View.VISIBLE);
			}
		});

		adView.setVisibility(View.VISIBLE);

	}
	/**
	 * Settles the combo streak into zombieShot. Under 10 nothing is added. From 10 to 19 the combo
	 * itself is added, and each further band of 10 adds 5 more, up to 35 from 80 on. For example,
	 * combo 25 adds 30 (3000 points) and combo 85 adds 120. Every branch resets combo to 0.
	 */
	public void Combo(int combo) {
		if(combo < 10)
			this.combo = 0;
		else if (combo < 20) {
			this.zombieShot = this.zombieShot + (combo);
			this.combo = 0;
		} else if (combo < 30) {
			this.zombieShot = this.zombieShot + (combo) + 5;
			this.combo = 0;
		} else if (combo < 40) {
			this.zombieShot = this.zombieShot + (combo) + 10;
			this.combo = 0;
		} else if (combo < 50) {
			this.zombieShot = this.zombieShot + (combo) + 15;
			this.combo = 0;
		} else if (combo < 60) {
			this.zombieShot = this.zombieShot + (combo) + 20;
			this.combo = 0;
		} else if (combo < 70) {
			this.zombieShot = this.zombieShot + (combo) + 25;
			this.combo = 0;
		} else if (combo < 80) {
			this.zombieShot = this.zombieShot + (combo) + 30;
			this.combo = 0;
		} else {
			this.zombieShot = this.zombieShot + (combo) + 35;
			this.combo = 0;
		}
	// Score is derived here and never stored on its own, so any change to zombieShot must be
	// followed by this step.
	this.score = this.zombieShot * 100;
	text.setText("점수 :" + String.valueOf(score) + "\n콤보 : "
			+ String.valueOf(this.combo));
	}
	
	/**
	 * Hides Image's cell after level_count ms unless the view is hidden first. hideTimer does the
	 * hiding, and the second timer polls Image so it can cancel hideTimer. With level_count 1500,
	 * that is about 15 polls.
	 */
	public void Time(final ImageView Image, final int row, final int column) {

		final CountDownTimer hideTimer = new CountDownTimer(level_count,level_count) { // level_count 후에 남아 있으면 숨김

			public void onTick(long progress) {
			}

			public void onFinish() {
				// Checks both the zombie and person layers of the cell, whichever of them was
				// passed in as Image. Each one still showing is hidden and breaks the streak.
				if (zombie[row][column].getVisibility() == View.VISIBLE) {
					zombie[row][column].setVisibility(View.INVISIBLE);
					Combo(combo);
					text.setText("점수 :" + String.valueOf(score) + "\n콤보 : "
							+ String.valueOf(combo));
				}
				if (person[row][column].getVisibility() == View.VISIBLE) {
					person[row][column].setVisibility(View.INVISIBLE);
					Combo(combo);
					text.setText("점수 :" + String.valueOf(score) + "\n콤보 : "
							+ String.valueOf(combo));
				}
			}
		}.start();

		// Polls every 100 ms and cancels the hide timer once the zombie or person it was given is
		// hidden, so a shot one does not also end the streak.
		new CountDownTimer(level_count, 100) { // level_count 동안 100밀리세컨드마다 확인

			public void onTick(long progress) {
				if (Image.getVisibility() == View.INVISIBLE) {
					// 좀비 이미지가 사라졌다면 타이머 종료
					hideTimer.cancel();
				}
			}

			public void onFinish() {
			}
		}.start();
	}

	/**
	 * Called for a tap on a zombie view. It counts only while the zombie is visible, adding 1 to
	 * zombieShot (100 points) and 1 to combo. For example, zombieShot 7 and combo 3 become 8
	 * (score 800) and 4.
	 */
	public void play_result(ImageView zombie) {
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		float actualVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		float maxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		float volume = actualVolume / maxVolume;

		if (zombie.getVisibility() == View.VISIBLE) {
			zombie.setVisibility(View.INVISIBLE);
			if(sound_volume == 0)
				shotSoundPool.play(shotSoundId, volume, volume, 1, 0, 1f);
			combo++;
			zombieShot++;
			score = zombieShot * 100;
			text.setText("점수 :" + String.valueOf(score) + "\n콤보 : "
					+ String.valueOf(combo));
		}
	}

	/**
	 * Called for a tap on a cell's background. It is a miss only when that cell's zombie is
	 * hidden, which plays the miss sound and settles the streak through Combo. If the zombie is
	 * visible, the tap does nothing.
	 */
	public void Action(ImageView image) {
		
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		float actualVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		float maxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		float volume = actualVolume / maxVolume;
		
		if (image.getVisibility() == View.INVISIBLE) {
			if(sound_volume == 0)
				missSoundPool.play(missSoundId, volume, volume, 1, 0, 1f);
			Combo(combo);
			text.setText("점수 :" + String.valueOf(score) + "\n콤보 : "
					+ String.valueOf(combo));
		}
	}

	/**
	 * Penalty for tapping a human or human_zombie: it plays the miss sound, settles the streak and
	 * hides the tapped view.
	 */
	public void HumanClick(ImageView human) {
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		float actualVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		float maxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		float volume = (actualVolume / maxVolume);
		if(sound_volume == 0)
			missSoundPool.play(missSoundId, volume, volume, 1, 0, 1f);
		Combo(combo);
		text.setText("점수 :" + String.valueOf(score) + "\n콤보 : "
				+ String.valueOf(combo));
		human.setVisibility(View.INVISIBLE);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.game, menu);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back stops the music, cancels the spawn timer and sets status to "off" for the watcher,
		// then closes the screen without a score.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				mediaPlayer.stop();
				spawnTimer.cancel();
				status = "off";
				finish();
				// Back skips super.onKeyDown, because finish() above already closes the screen.
				return false;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Maps each cell's image id to Action and its zombie id to play_result for the same array
	 * slot. The ids are numbered 1 to 14 row by row with the centre skipped, so ids 8 to 14 point
	 * one slot further along.
	 */
	public void onClick(View v) {
		switch (v.getId()) {/* 구역 Click했을 때 */

		case R.id.image1:
			Action(zombie[0][0]);
			break;
		case R.id.zombie1:
			play_result(zombie[0][0]);
			break;

		case R.id.image2:
			Action(zombie[0][1]);
			break;
		case R.id.zombie2:
			play_result(zombie[0][1]);
			break;

		case R.id.image3:
			Action(zombie[0][2]);
			break;
		case R.id.zombie3:
			play_result(zombie[0][2]);
			break;

		case R.id.image4:
			Action(zombie[0][3]);
			break;
		case R.id.zombie4:
			play_result(zombie[0][3]);
			break;

		case R.id.image5:
			Action(zombie[0][4]);
			break;
		case R.id.zombie5:
			play_result(zombie[0][4]);
			break;

		case R.id.image6:
			Action(zombie[1][0]);
			break;
		case R.id.zombie6:
			play_result(zombie[1][0]);
			break;

		case R.id.image7:
			Action(zombie[1][1]);
			break;
		case R.id.zombie7:
			play_result(zombie[1][1]);
			break;

		// Id 8 is the first cell after the empty centre, so it maps to [1][3].
		case R.id.image8:
			Action(zombie[1][3]);
			break;
		case R.id.zombie8:
			play_result(zombie[1][3]);
			break;

		case R.id.image9:
			Action(zombie[1][4]);
			break;
		case R.id.zombie9:
			play_result(zombie[1][4]);
			break;

		case R.id.image10:
			Action(zombie[2][0]);
			break;
		case R.id.zombie10:
			play_result(zombie[2][0]);
			break;

		case R.id.image11:
			Action(zombie[2][1]);
			break;
		case R.id.zombie11:
			play_result(zombie[2][1]);
			break;

		case R.id.image12:
			Action(zombie[2][2]);
			break;
		case R.id.zombie12:
			play_result(zombie[2][2]);
			break;

		case R.id.image13:
			Action(zombie[2][3]);
			break;
		case R.id.zombie13:
			play_result(zombie[2][3]);
			break;

		case R.id.image14:
			Action(zombie[2][4]);
			break;
		case R.id.zombie14:
			play_result(zombie[2][4]);
			break;
		}
	}
	@Override
	public void onDestroy(){
		super.onDestroy();
		
		// The null check and reset mean the ad view is destroyed only once for this activity.
		if(adView != null) {
			adView.destroy();
			adView = null;
		}
		// A closed or recreated round opens no Score screen and frees its music and sounds.
		spawnTimer.cancel();
		mediaPlayer.release();
		shotSoundPool.release();
		missSoundPool.release();
		comboSoundPool.release();
	}

}
