package com.alronex;

public class VariableSettings {

	/**
	 * Sender and receiver of this broadcast must use the same action and extra key.
	 */
	static final String DISPLAY_MESSAGE_ACTION =
			"com.selravex.galway.DISPLAY_MESSAGE";

	static final String EXTRA_MESSAGE = "message";

//	URL of the registration script on the live server
	public static final String SERVER_URL = "http://www.codesite.example/android/notification/register.php";
	
//	Application's id given by google
	static final String GOOGLE_SENDER_ID = "YOUR_GOOGLE_SENDER_ID";

//  Log tag
	static final String TAG = "GCM Android";

}
