package com.alronex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaRecorder;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaRecorder;

@RunWith(RobolectricTestRunner.class)
public class RecordAudioTest {

	@Test
	public void startMakesMissingFolderAndRecordsToTimestampedFile() {
		RecordAudio recorder = new RecordAudio();
		assertTrue(recorder.start("calls"));
		assertTrue(new File(Environment.getExternalStorageDirectory(), "calls").isDirectory());
		ShadowMediaRecorder shadow = shadowOf(recorder.mediaRecorder);
		assertTrue(shadow.getOutputPath().matches("/sdcard/calls/aud\\d{8}_\\d{6}\\.mp4"));
		assertEquals(MediaRecorder.AudioSource.VOICE_COMMUNICATION, shadow.getAudioSource());
		assertEquals(MediaRecorder.OutputFormat.MPEG_4, shadow.getOutputFormat());
		assertEquals(MediaRecorder.AudioEncoder.AMR_NB, shadow.getAudioEncoder());
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.getState());
		assertTrue(recorder.stop());
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadow.getState());
	}

	@Test
	public void startWithNameReusesFolderAndCapsDuration() {
		assertTrue(new File(Environment.getExternalStorageDirectory(), "notes").mkdir());
		RecordAudio recorder = new RecordAudio();
		assertTrue(recorder.start("notes", "memo"));
		ShadowMediaRecorder shadow = shadowOf(recorder.mediaRecorder);
		assertEquals("/sdcard/notes/memo.mp4", shadow.getOutputPath());
		assertEquals(120000, shadow.getMaxDuration());
	}
}
