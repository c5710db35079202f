// Stand-in for the voice talking library: no microphone or player is here, so it keeps the
// state its callers set and tells the callback when playing starts and stops.
package com.libiitech;

public class LBTalking
{
	public interface Callback {
		void onTalkingPlayingStarted();
		void onTalkingPlayingStoped();
	}

	private static final LBTalking instance = new LBTalking();
	private Callback callback;
	public boolean recording, playing, autoStopAndPlay;
	public float silenceDuration, silenceTime, maxDuration, autoPlayVolume, rate;

	public static LBTalking getInstance() {
		return instance;
	}
	public void setCallback(Callback callback) {
		this.callback = callback;
	}
	public void startRecord(float silenceDuration, float silenceTime, float maxDuration, boolean autoStopAndPlay, float autoPlayVolume) {
		this.silenceDuration = silenceDuration;
		this.silenceTime = silenceTime;
		this.maxDuration = maxDuration;
		this.autoStopAndPlay = autoStopAndPlay;
		this.autoPlayVolume = autoPlayVolume;
		recording = true;
	}
	public void stopRecord() {
		recording = false;
	}
	public void playLastRecord(float rate) {
		this.rate = rate;
		playing = true;
		if (callback != null)
			callback.onTalkingPlayingStarted();
	}
	public void stopPlaying(boolean notify) {
		playing = false;
		if (notify && callback != null)
			callback.onTalkingPlayingStoped();
	}
}
