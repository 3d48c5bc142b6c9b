/*
 * Looks up resource ids by name at runtime through Resources.getIdentifier, limited to the app's
 * own package. Initialize creates a single shared instance from the application context.
 * getInstace returns that instance and gives null until Initialize has run. Each typed getter
 * forwards to getResId with a fixed resource type string.
 */
package kt.api.tools.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

public class ResIdLoader {
	private static final String Tag = "ResIdLoader";

	private static ResIdLoader kidsLoadRes = null;

	private ResIdLoader(Context context) {
		resources = context.getResources();
		packerName = context.getPackageName();
	}

	public static synchronized ResIdLoader Initialize(Context context) {
		if (kidsLoadRes == null) {
			// Taking the application context keeps the long-lived singleton from holding on to an
			// Activity.
			kidsLoadRes = new ResIdLoader(context.getApplicationContext());
		}
		return kidsLoadRes;
	}

	public static synchronized ResIdLoader getInstace() {

		return kidsLoadRes;
	}

	private Resources resources = null;
	private String packerName = null;

	public int getAnimId(String resName) {
		return getResId(resName, mAnim);
	}

	public int getId_Id(String resName) {
		
		return getResId(resName,mID);
	}

	public int getDrawleId(String resName) {
		
		return getResId(resName, mDrawable);
	}
	
	public	int getLayoutId(String resName){
		
		return getResId(resName, mLayout);
	}
	
	public int getStyleId(String resName){
		
		return getResId(resName,mStyle);
		
	}
	
	public int getStringId(String resName){
		
		return getResId(resName,mString);
		
	}
	
	public int getArrayId(String resName){
		return getResId(resName,mArray);
	}
	
	public int getColor(String resName) {
		// An unknown color name yields id 0 from getResId, and Resources.getColor then throws
		// Resources.NotFoundException for it.
		return resources.getColor(getResId(resName, mColor));
	}

	private int getResId(String RName, String type) {

		int res = resources.getIdentifier(RName, type, packerName);
		// getIdentifier returns 0 for unknown names; after logging, callers still receive 0 and
		// must check for it.
		if (res == 0) {
			Log.w(Tag, "getRes(" + type + "/ " + RName + ")");
			Log.e(Tag, "Error getting resource. Make sure you have copied all resources (res/) from SDK to your project. ");
			return 0;
		}
		return res;
	}

	private final String mDrawable = "drawable";
	private final String mID = "id";
	private final String mLayout = "layout";
	private final String mAnim = "anim";
	private final String mStyle = "style";
	private final String mString = "string";
	private final String mArray = "array";
	private final String mColor = "color";

}
