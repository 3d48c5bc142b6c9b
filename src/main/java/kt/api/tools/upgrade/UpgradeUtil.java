/*
 * Wraps the Bugly upgrade SDK: initSDK switches off automatic upgrade checks and then initializes
 * Bugly, Upgrade asks for a manual check, and checkNeedUpgrade compares the app's version code
 * with the upgrade info the SDK currently holds.
 */
package kt.api.tools.upgrade;

import android.content.Context;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

public class UpgradeUtil {
	
	public static void initSDK(Context context, String bugly_AppId) {
		// Runs before Bugly.init so that the auto-check flag is already off when the SDK starts.
		setConfigure();
        Bugly.init(context, bugly_AppId, false);
    }

    /**
     * 设置bugly的配置项
     */
    public static void setConfigure() {
        //关闭自动检查更新的功能
        Beta.autoCheckUpgrade = false;

    }

    /**
     * 检查更新
     */
    public static void Upgrade() {
        Beta.checkUpgrade(false, false);
    }

    /**
     * 判断是否需要更新版本
     */
    public static boolean checkNeedUpgrade(int currentVersion){
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo == null) {
            return false;
        }

        return currentVersion < upgradeInfo.versionCode;
    }
}
