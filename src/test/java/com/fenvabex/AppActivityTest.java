/*
 * Runs AppActivity under Robolectric and checks three behaviours: the title sound plays once on
 * launch, back presses defer to the native game's reply, and message codes 45 to 48 drive the
 * talking recorder and player. Before each test, every media source reports a 300 ms length, and
 * the player the activity creates is captured for inspection. The WJUtils stub's static reply and
 * received list connect the tests to the activity.
 */
package com.fenvabex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Message;

import com.libiitech.LBTalking;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import wj.utils.WJUtils;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest
{
	/**
	 * Set by the create listener to the last player made, so it stays null until the activity
	 * creates one.
	 */
	private MediaPlayer player;

	@Before
	public void soundInfo() {
		// MediaInfo takes a duration of 300 ms and a preparation delay of 0.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
	}

	@Test
	public void launchPlaysTitleSoundOnce() {
		var controller = Robolectric.buildActivity(AppActivity.class).create().start().resume();
		assertTrue(player.isPlaying());
		assertFalse(player.isLooping());
		// One second of looper time passes the 300 ms length, so the non-looping sound completes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(player.isPlaying());
		// Resuming after a pause must not replay the sound.
		controller.pause().resume();
		assertFalse(player.isPlaying());
	}

	@Test
	public void backPressFinishesUnlessNativeGameHandlesIt() {
		// Only "1" marks the press as handled by the game; null and "0" must finish the activity.
		for (String reply : new String[] {"1", null, "0"}) {
			WJUtils.backPressedReply = reply;
			var activity = Robolectric.buildActivity(AppActivity.class).setup().get();
			activity.onBackPressed();
			// The reply is the failure message, which names the failing case.
			assertEquals(reply, !"1".equals(reply), activity.isFinishing());
		}
	}

	@Test
	public void talkingMessagesDriveRecorderAndPlayback() {
		var activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		var talking = LBTalking.getInstance();
		// The list is static and shared across tests, so it is emptied to count only this test's
		// callbacks.
		WJUtils.cppReceived.clear();
		// The fields fill silenceDuration, silenceTime, maxDuration, autoStopAndPlay ("1" gives
		// true) and autoPlayVolume, as the next asserts check.
		assertTrue(activity.onBeforeHandleMessage(message(45, "1.5,0.5,10,1,0.8")));
		assertTrue(talking.recording && talking.autoStopAndPlay);
		assertArrayEquals(new float[] {1.5f, 0.5f, 10, 0.8f}, new float[] {talking.silenceDuration, talking.silenceTime, talking.maxDuration, talking.autoPlayVolume}, 0);
		assertTrue(activity.onBeforeHandleMessage(message(46, null)));
		assertFalse(talking.recording);
		assertTrue(activity.onBeforeHandleMessage(message(47, "1.2")));
		assertTrue(talking.playing && talking.rate == 1.2f);
		// Stopping with "1" notifies ("stoped"); the later "0" stop does not, so the list ends on
		// "started".
		assertTrue(activity.onBeforeHandleMessage(message(48, "1")));
		activity.onBeforeHandleMessage(message(47, "1"));
		activity.onBeforeHandleMessage(message(48, "0"));
		assertFalse(talking.playing);
		assertEquals(Arrays.asList("started", "stoped", "started"), WJUtils.cppReceived);
		// An unhandled code returns false.
		assertFalse(activity.onBeforeHandleMessage(message(49, "1")));
	}

	private static Message message(int what, String param) {
		Message message = Message.obtain(null, what);
		message.getData().putString("param", param);
		return message;
	}
}
