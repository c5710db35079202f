/*
 * Hosts the game's Android activity: onCreate builds a WJUtilsGoogle helper, starts its services,
 * and later lifecycle, activity-result and back-press events are forwarded to it. A title sound is
 * loaded at creation, played once on the first resume and released on destroy. Messages 45 to 48
 * are routed to the LBTalking recorder, and its playback callbacks report "started" and "stoped"
 * through WJUtils.call_cpp_back.
 */
package com.fenvabex;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.widget.AbsoluteLayout;

import com.fenvabex.crazyzoo.R;
import com.libiitech.LBTalking;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;

import org.cocos2dx.lib.Cocos2dxActivity;

import wj.utils.WJUtils;
import wj.utils.WJUtilsGoogle;
import wj.utils.WJUtilsInterface;

public class AppActivity extends Cocos2dxActivity implements WJUtilsInterface, LBTalking.Callback
{		
	private WJUtilsGoogle utils;
	/**
	 * Cleared on the first onResume, so the title sound plays once per activity instance and not
	 * on each return from the background.
	 */
	private boolean isFirstRun = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		utils = new WJUtilsGoogle();
		utils.start(this);
		utils.startChartBoost();
		utils.startChartBoostVideo();
		utils.startApplovin();
		utils.startAdColony();
		utils.registerIap();
		utils.registerNotification();
		utils.startVungle();
		utils.startMMediaForAdmob();
		
		mplayer =  MediaPlayer.create(this, R.raw.titlesound);
		mplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		
		try {
			
				mplayer.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onDestroy(){
		super.onDestroy();
		utils.unRegisterIap();
		mplayer.release();
	}
	@Override
	protected void onStart() {
		super.onStart();
		utils.onStart();
		// The value is in milliseconds, so 30000 means 30 seconds.
		MobclickAgent.setSessionContinueMillis(30000);
	}
	@Override
	protected void onPause() {
		utils.onPause();
		super.onPause();
		MobclickAgent.onPause(this);
	}
	@Override
	protected void onResume() {
		utils.onResume(R.drawable.splash);
		MobclickAgent.onResume(this);
		super.onResume();
		
		if (isFirstRun)
		{
			isFirstRun = false;
			try{
				mplayer.start();
				mplayer.setLooping(false);
			}catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		
	}
	@Override
	protected void onStop() {
		utils.onStop();
		super.onStop();
	}
	@Override
	public void iapSuccess(String productID) {
		
	}
	@Override
	public void moregameDialogOpened() {
		
	}
	@Override
	public void moregameAppClicked(String appKey) {
		
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		utils.onActivityResult(requestCode, resultCode, intent);
	}
	
	@Override
	public void onBackPressed(){
		// The default back action is skipped only when WJUtils.onBackPressed returns exactly "1";
		// any other result, null included, lets the activity handle it.
		if(!"1".equals(WJUtils.onBackPressed())){
			super.onBackPressed();
		}
	}
	@Override
	public Activity getActivity() {
		return this;
	}
	@Override
	public AbsoluteLayout getLayout() {
		return utils.getAbsLayout();
	}
	@Override
	public boolean onShowARCameraDialog(Uri uri, String key) {
		return false;
	}
	@Override
	public boolean onBeforeShowARDialogPrompt(String key) {
		return false;
	}
	@Override
	public boolean isUnity() {
		return false;
	}
	@Override
	public void unityCallback(int what, String str, int resultCode) {
		
	}
	/**
	 * Returning true marks the message as handled here; any other code returns false.
	 */
	@Override
	public boolean onBeforeHandleMessage(Message msg) {
		// talking requests: 45 start record, 46 stop record, 47 play last record, 48 stop playing
		switch (msg.what) {
		case 45:
			talkingStartRecord(msg.getData().getString("param"));
			return true;
		case 46:
			LBTalking.getInstance().stopRecord();
			return true;
		case 47:
			talkingStartPlayLast(msg.getData().getString("param"));
			return true;
		case 48:
			// A param of "0" passes false and any other string passes true; the param must be
			// present, or equals is called on null.
			LBTalking.getInstance().stopPlaying(!msg.getData().getString("param").equals("0"));
			return true;
		}
		return false;
	}
	/**
	 * Param holds five comma-separated fields: "1.5,0.5,10,1,0.8" gives silenceDuration 1.5,
	 * silenceTime 0.5, maxDuration 10, autoStopAndPlay true and autoPlayVolume 0.8. Fewer fields
	 * throw ArrayIndexOutOfBoundsException, and a non-numeric field throws NumberFormatException.
	 */
	void talkingStartRecord(String param)
	{
		// This activity is set as the callback before recording starts, so onTalkingPlayingStarted
		// and onTalkingPlayingStoped below can receive the recorder's events.
		LBTalking.getInstance().setCallback(this);
		String[] params = param.split(",");
		float silenceDuration = Float.parseFloat(params[0]);
		float silenceTime = Float.parseFloat(params[1]);
		float maxDuration = Float.parseFloat(params[2]);
		// Only the exact string "1" turns auto stop and play on.
		boolean autoStopAndPlay = params[3].equals("1");
		float autoPlayVolume = Float.parseFloat(params[4]);
		LBTalking.getInstance().startRecord(silenceDuration, silenceTime, maxDuration, autoStopAndPlay, autoPlayVolume);
	}
	
	void talkingStartPlayLast(String param)
	{
		float rate = Float.parseFloat(param);
		LBTalking.getInstance().playLastRecord(rate);
	}
	@Override
	public void onTalkingPlayingStarted() {
		WJUtils.call_cpp_back("started");
	}
	@Override
	public void onTalkingPlayingStoped() {
		WJUtils.call_cpp_back("stoped");
	}
	/**
	 * Created in onCreate, started on the first resume, released in onDestroy.
	 */
	private MediaPlayer mplayer;
}
