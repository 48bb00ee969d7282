package com.alronex;

import android.media.MediaRecorder;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RecordAudio {

	MediaRecorder mediaRecorder;
	Boolean record;

	//Enter name of directory as a single variable
	public boolean start(String directoryname){

		//set media recorder type
		mediaRecorder = new MediaRecorder(); 
		// Source must be set before output format, and format before encoder, or MediaRecorder
		// rejects the call.
		mediaRecorder.setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
		mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
		mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);


		//create folder in sdcard and give a file name
		File direct = new File(Environment.getExternalStorageDirectory()+"/"+directoryname);
		// If mkdir fails no output file is set, so prepare fails and start returns false.
		if (!direct.exists()){ //if directory doesn't exits create one
			if (direct.mkdir()){
				// The name is aud plus a per-second timestamp, so two starts in one second share a
				// path.
				mediaRecorder.setOutputFile("/sdcard/"+directoryname+"/aud"+new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())+".mp4");
			}
		}
		else{
			mediaRecorder.setOutputFile("/sdcard/"+directoryname+"/aud"+new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())+".mp4");

		}



		try {

			//start recording
			mediaRecorder.prepare();
			mediaRecorder.start();
			record = true;

			return true;

		} catch (IllegalStateException e) {
			e.printStackTrace();
			mediaRecorder.release();
			return false;

		} catch (IOException e) {
			e.printStackTrace();
			mediaRecorder.release();
			return false;
		}}

	//Enter name of directory as a first variable and name of mp4 file in 2nd variable
	public boolean start(String directoryname, String filename){

		//set media recorder type
		mediaRecorder = new MediaRecorder(); 
		// Same setup as the one-argument start, plus a 120000 ms (two-minute) duration cap.
		mediaRecorder.setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
		mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
		mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);


		//create folder in sdcard and give a file name
		mediaRecorder.setMaxDuration(120000);
		File direct = new File(Environment.getExternalStorageDirectory()+"/"+directoryname);
		if (!direct.exists()){ //if directory doesn't exits create one
			if (direct.mkdir()){
				mediaRecorder.setOutputFile("/sdcard/"+directoryname+"/"+filename+".mp4");
			}
		}
		else{
			mediaRecorder.setOutputFile("/sdcard/"+directoryname+"/"+filename+".mp4");

		}



		try {

			//start recording
			mediaRecorder.prepare();
			mediaRecorder.start();
			record = true;

			return true;

		} catch (IllegalStateException e) {
			e.printStackTrace();
			mediaRecorder.release();
			return false;

		} catch (IOException e) {
			e.printStackTrace();
			mediaRecorder.release();
			return false;
		} }






	/**
	 * Needs a prior successful start; release frees the recorder, so every start builds a new one.
	 */
	public boolean stop(){
		mediaRecorder.stop();
		mediaRecorder.release();

		return true;
		
	}
}
