/*
 * Shows an intro screen driven by two chained requests. The first reply carries voice settings and
 * may start a voice clip. The second reply carries guide pages: one is shown at random and a
 * countdown starts. diffType tells success which reply arrived, and it is switched to 1 before the
 * second request. When the countdown ends or skip is tapped, toMain opens the main screen and
 * finishes; onDestroy cancels the timer and releases the player.
 */
package com.belrotra.huisou.intro;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belrotra.huisou.MainActivityNewNew;
import com.belrotra.huisou.R;
import com.belrotra.huisou.activity.NewCompanyDetailsTwo_ActivityNew;
import com.belrotra.huisou.activity.NewLogIn_ActivityNew;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.model.IntroBeanNew;
import com.belrotra.network.SharedUtil;
import com.belrotra.network.util.ActivityManager;

import java.io.IOException;
import java.util.concurrent.ThreadLocalRandom;

public class NewAppIntroActivityNew extends NewAppActivity<IntroBeanNew, Nullable> implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener
{
	/**
	 * Created in initView with this activity as all three listeners; released and set to null in
	 * onDestroy.
	 */
	MediaPlayer mediaPlayer;
	@BindView(R.id.tv_start)
	TextView    tvStart;
	@BindView(R.id.iv_bg)
	ImageView   ivBg;
	/**
	 * Null until the guide-page reply arrives, so the image click does nothing before the
	 * countdown exists.
	 */
	StartTime startTime;
	/**
	 * Company of the randomly chosen guide page, passed as a string extra to the details screen.
	 */
	int       company_id;
	int       index;
	
	@Override
	protected int provideContentViewId() {
		return R.layout.activity_intro;
	}
	
	@Override
	protected void initView() {
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setOnErrorListener(this);
		mediaPlayer.setOnPreparedListener(this);
		
		// success checks diffType to tell this voice-settings reply from the later guide-page
		// reply.
		Url = "voice_settings";
		diffType = 0;
		presenter.request();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling keeps onFinish from calling toMain after the activity is gone.
		if (startTime != null)
			startTime.cancel();
		if (mediaPlayer != null)
		{
			if (mediaPlayer.isPlaying())
			{
				mediaPlayer.stop();
			}
			mediaPlayer.release();
			mediaPlayer = null;
		}
		Log.e("TAG", "onCompletion: >>>销毁了");
	}
	
	/**
	 * Runs when the clip ends, and also after a playback error because onError returns false; asks
	 * ActivityManager to finish this activity class.
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		Log.e("TAG", "onCompletion: >>>>>>>>>执行关闭 ");
		ActivityManager.getInstance().finishActivity(NewAppIntroActivityNew.class);
	}
	
	@Override
	public void onPrepared(MediaPlayer mp) {
		mediaPlayer.start();
	}
	
	/**
	 * Returns whether the stored Is_Login flag is non-zero; 0, which is also the default, opens
	 * the login screen.
	 */
	private boolean Is_Login() {
		SharedPreferences sp = SharedUtil.user(NewAppIntroActivityNew.this);
		int i = sp.getInt("Is_Login", 0);
		if (i == 0)
		{
			Jumstart(NewLogIn_ActivityNew.class);
			return false;
		}
		return true;
	}
	
	@OnClick({R.id.iv_bg, R.id.ly_start})
	public void onViewClicked(View view) {
		Intent it;
		switch (view.getId())
		{
		// Needs a login and a running countdown; the timer is cancelled, main opens, then details
		// opens on top with company_id as a string, e.g. 42 becomes "42".
		case R.id.iv_bg:
			SharedPreferences sp = SharedUtil.user(NewAppIntroActivityNew.this);
			int i = sp.getInt("Is_Login", 0);
			if (i == 0)
			{
				Toast.makeText(this, "还未登录,暂不能查看!", Toast.LENGTH_SHORT).show();
			}
			else if (startTime != null)
			{
				startTime.cancel();
				toMain();
				it = new Intent(NewAppIntroActivityNew.this, NewCompanyDetailsTwo_ActivityNew.class);
				it.putExtra("id", "" + company_id);
				Jumstart(it);
			}
			break;
		case R.id.ly_start:
			toMain();
			if (startTime != null)
				startTime.cancel();
			break;
		}
	}
	
	/**
	 * Fades into the main screen and registers this activity with ActivityManager before finishing
	 * it.
	 */
	private void toMain() {
		Jumstart(MainActivityNewNew.class);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		ActivityManager.getInstance().addActivity(NewAppIntroActivityNew.this);
		finish();
	}
	
	@Override
	public String reType() {
		return "get";
	}
	
	@Override
	public boolean Loading() {
		return false;
	}
	
	@Override
	public Class classType() {
		return IntroBeanNew.class;
	}
	
	@Override
	@SuppressLint("NewApi")
	public void success(IntroBeanNew ibn) {
		super.success(ibn);
		// A reply can arrive after onDestroy has set mediaPlayer to null; returning here avoids
		// using it.
		if (isFinishing() || isDestroyed())
			return;
		if (diffType == 0)
		{
			if (ibn.isOpen_voice_tips())
			{
				// reset returns the player to idle so setDataSource is allowed again.
				mediaPlayer.reset();
				try
				{
					mediaPlayer.setDataSource(NewAppIntroActivityNew.this, Uri.parse(ibn.getVoice_file()));
					mediaPlayer.prepareAsync();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
			
			// The second request is chained after the first reply, so voice settings are always
			// handled first.
			Url = "guide_page";
			diffType = 1;
			presenter.request();
		}
		else
		{
			if (ibn.getData().size() > 0)
			{
				// The upper bound is exclusive: with 3 pages, index is 0, 1 or 2.
				index = ThreadLocalRandom.current().nextInt(0, ibn.getData().size());
				company_id = ibn.getData().get(index).getCompany_id();
				Glide.with(NewAppIntroActivityNew.this).load(ibn.getData().get(index).getImage()).into(ivBg);
			}
			// Show time is in seconds: "5" gives a 5000 ms countdown ticking once a second.
			startTime = new StartTime(Integer.parseInt(ibn.getMeta().getGuide_page_show_time()) * 1000, 1000);
			startTime.start();
		}
	}
	
	class StartTime extends CountDownTimer
	{
		
		public StartTime(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}
		
		@Override
		public void onFinish() {
			toMain();
		}
		
		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division floors the remaining time: 3500 ms left shows 3s.
			tvStart.setText("跳过 " + millisUntilFinished / 1000 + "s");
		}
	}
	
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		return false;
	}
}
