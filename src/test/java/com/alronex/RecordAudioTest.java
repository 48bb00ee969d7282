/*
 * Runs RecordAudio against Robolectric's shadowed MediaRecorder and external storage. The tests
 * check the folder it creates, the output path, the recorder settings and the recorder state
 * through start and stop. A nested shadow makes prepare fail when no output file was set. That
 * lets the tests reach the path where the folder cannot be made.
 */
package com.alronex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaRecorder;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

@RunWith(RobolectricTestRunner.class)
public class RecordAudioTest {

	@Test
	public void startMakesMissingFolderAndRecordsToTimestampedFile() {
		RecordAudio recorder = new RecordAudio();
		assertTrue(recorder.start("calls"));
		assertTrue(new File(Environment.getExternalStorageDirectory(), "calls").isDirectory());
		ShadowMediaRecorder shadow = shadowOf(recorder.mediaRecorder);
		// Under Robolectric, /sdcard is the external storage root; the name must be aud, eight
		// digits, an underscore and six digits.
		assertTrue(shadow.getOutputPath().matches("/sdcard/calls/aud\\d{8}_\\d{6}\\.mp4"));
		assertEquals(MediaRecorder.AudioSource.VOICE_COMMUNICATION, shadow.getAudioSource());
		assertEquals(MediaRecorder.OutputFormat.MPEG_4, shadow.getOutputFormat());
		assertEquals(MediaRecorder.AudioEncoder.AMR_NB, shadow.getAudioEncoder());
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.getState());
		assertTrue(recorder.stop());
		// A successful stop also leaves the recorder released, not merely stopped.
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadow.getState());
	}

	@Test
	public void startWithNameReusesFolderAndCapsDuration() {
		// Making the folder beforehand checks that start accepts a folder that already exists.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "notes").mkdir());
		RecordAudio recorder = new RecordAudio();
		assertTrue(recorder.start("notes", "memo"));
		ShadowMediaRecorder shadow = shadowOf(recorder.mediaRecorder);
		assertEquals("/sdcard/notes/memo.mp4", shadow.getOutputPath());
		// 120000 ms caps each recording at two minutes.
		assertEquals(120000, shadow.getMaxDuration());
	}

	/** Like a device, prepare fails when no output file was set. */
	@Implements(MediaRecorder.class)
	public static class DeviceMediaRecorder extends ShadowMediaRecorder {
		@Implementation
		protected void prepare() {
			// Without this check the default shadow lets prepare succeed with no output path, so
			// the failure case below would never fail.
			if (getOutputPath() == null) throw new IllegalStateException("No valid output file");
			super.prepare();
		}
	}

	@Test
	@Config(shadows = DeviceMediaRecorder.class)
	public void startReleasesRecorderWhenFolderCannotBeMade() {
		RecordAudio recorder = new RecordAudio();
		// The parent folder does not exist, so the nested folder cannot be made and start returns
		// false; the recorder must still end up released.
		assertFalse(recorder.start("missing/calls"));
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder.mediaRecorder).getState());
		// The same failure check for the named start, on the same RecordAudio object.
		assertFalse(recorder.start("missing/notes", "memo"));
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder.mediaRecorder).getState());
	}
}
