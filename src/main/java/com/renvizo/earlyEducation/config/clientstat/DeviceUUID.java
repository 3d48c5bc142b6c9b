package com.renvizo.earlyEducation.config.clientstat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

/**
 * Returns a persistent, application-specific device ID, stored in the
 * INSTALLATION file of the app's files directory. A new ID is derived in
 * this order:
 * 
 * 1. from the ANDROID_ID 2. from the IMEI, if permission is granted
 * 
 * 3. a random UUID
 */
class DeviceUUID {

	private static final String INSTALLATION = "INSTALLATION";
	private static String sID = null;

	/**
	 * The ID is cached per process. The file keeps it across restarts, so it is derived only once
	 * per install. Any failure is rethrown unchecked.
	 */
	public synchronized static String id(Context context) {
		if (sID == null) {
			File installation = new File(context.getFilesDir(), INSTALLATION);
			try {
                if (!installation.exists()) {
                    writeNewId(installation, context);
                }
                // The ID is always read back from the file, even right after writing it, so the
                // cache matches what is stored.
                try {
                    sID = readStoredId(installation);
                } catch (EOFException e) {
                    // An empty or truncated file is replaced with a newly derived ID.
                    writeNewId(installation, context);
                    sID = readStoredId(installation);
                }
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		return sID;
	}

	static String readStoredId(File saveTo) throws IOException {
		RandomAccessFile f = new RandomAccessFile(saveTo, "r");
		try {
			return f.readUTF();
		} finally {
			f.close();
		}
	}

	@SuppressLint("HardwareIds")
	static void writeNewId(File out, Context context) throws IOException {
		String id = null;
		// Try to get the android ID.
		String androidId = Settings.Secure
				.getString(context.getContentResolver(),
						Settings.Secure.ANDROID_ID);
		// An empty ID and this one fixed value are skipped and fall through to the IMEI.
		if (!TextUtils.isEmpty(androidId)
				&& !"9774d56d682e549c".equals(androidId)) {
			// A name-based UUID always maps the same input to the same ID.
			id = UUID.nameUUIDFromBytes(androidId.getBytes("utf8")).toString();
		} else {
			String devId = "";
			// Try to get the IMEI if permission is granted.
			if (ActivityCompat.checkSelfPermission(context,
					Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
				TelephonyManager tmanager = (TelephonyManager) context
						.getSystemService(Context.TELEPHONY_SERVICE);
				// Without the permission, devId stays empty and a random UUID is used.
				devId = tmanager.getDeviceId();
			}
			if (!TextUtils.isEmpty(devId)) {
				id = UUID.nameUUIDFromBytes(devId.getBytes("utf8")).toString();
			} else {
				// Finally create a UUID.
				id = UUID.randomUUID().toString();
			}
		}

		// writeUTF writes a two-byte length prefix, which is what readUTF expects.
		DataOutputStream f = new DataOutputStream(new FileOutputStream(out));
		f.writeUTF(id);
		f.flush();
		f.close();
	}
}
