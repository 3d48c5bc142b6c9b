/*
 * Snapshots hardware and OS facts from an activity for the stats report: model, OS release and SDK
 * level, a persisted install ID, preferred CPU ABI, per-app heap limits, total RAM from
 * /proc/meminfo, screen pixel size and a phone-or-tablet flag. All values are taken once in the
 * constructor and exposed through public fields and getters, which fastjson reads when ClientStat
 * serializes the object.
 */
package com.renvizo.earlyEducation.config.clientstat;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.text.format.Formatter;
import android.view.Display;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class DeviceInfo {
    /**
     * 设备型号
     */
    public String dname;

    /**
     * 设备系统型号
     */
    public String dvname;

    /**
     * 设备系统版本号
     */
    public int dvcode;

    /**
     * 设备总内存
     */
    public String dtotalheap;

    /**
     * 单个应用堆内存上限
     */
    public String dheaplimit;

    /**
     * cpu指令
     */
    public String cpu;

    /**
     * 设备大堆内存
     */
    public String dlargeheap;

    /**
     * 设备id
     */
    public String duuid;

    /**
     * 屏幕宽
     */
    public int dw;

    /**
     * 屏幕高
     */
    public int dh;

    /**
     * Values stored in dt: 0 for phone, 1 for tablet, as decided by isPad.
     */
    public static final int DEVICE_TYPE_PHONE = 0;
    public static final int DEVICE_TYPE_PAD = 1;
    /**
     * 设备类型
     */
    public int dt;

    protected static final String TAG = "DeviceInfo";

    public DeviceInfo(Activity activity) {
        super();
        this.dname = android.os.Build.MODEL;
        this.dvname = android.os.Build.VERSION.RELEASE;
        this.dvcode = android.os.Build.VERSION.SDK_INT;
        // Reads the ID kept in the app's INSTALLATION file, creating it on first use; the result
        // is cached for the process.
        this.duuid = DeviceUUID.id(activity);
        // From API 21 the first entry of SUPPORTED_ABIS is the most preferred ABI; older devices
        // only expose CPU_ABI.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            this.cpu = android.os.Build.SUPPORTED_ABIS[0];
        }else{
            this.cpu = android.os.Build.CPU_ABI;
        }

        ActivityManager manager = (ActivityManager) activity
                .getSystemService(Context.ACTIVITY_SERVICE);
        // If the service is unavailable, both heap fields stay null; a memory class of 256 becomes
        // "256 MB".
        if (manager != null) {
            this.dheaplimit = String.valueOf(manager.getMemoryClass())
                    + " MB";
            this.dlargeheap = String.valueOf(manager
                    .getLargeMemoryClass()) + " MB";
        }

        this.dtotalheap = getTotalMemory(activity);

        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getSize fills size with the display's current pixel width and height, so dw and dh swap
        // with rotation.
        display.getSize(size);
        this.dw = size.x;
        this.dh = size.y;
        this.dt = isPad(activity) ? DEVICE_TYPE_PAD : DEVICE_TYPE_PHONE;
    }

    /**
     * 是否是平板
     */
    private boolean isPad(Context context) {
        // Masks out the size bits of screenLayout; LARGE and XLARGE count as tablet, NORMAL and
        // SMALL as phone.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 总内存
     */
    private String getTotalMemory(Context context) {
        // Stays 0 when the file cannot be read, so the result formats as zero; only IOException is
        // caught, so an unparsable line propagates out of the constructor.
        long initial_memory = 0;
        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            BufferedReader reader = new BufferedReader(fileReader, 8192);
            // 读取meminfo第一行，系统内存大小
            String firstLine = reader.readLine();
            // A first line such as "MemTotal:  2048000 kB" splits on whitespace into "MemTotal:",
            // "2048000" and "kB"; 2048000 kB times 1024 gives 2097152000 bytes.
            String[] fields = firstLine.split("\\s+");
            initial_memory = Integer.valueOf(fields[1]).intValue() * 1024L;
            reader.close();
        } catch (IOException e) {
        }
        // Byte转位KB或MB
        return Formatter.formatFileSize(context, initial_memory);
    }

    public String getDname() {
        return dname;
    }

    public String getDvname() {
        return dvname;
    }

    public int getDvcode() {
        return dvcode;
    }

    public String getDtotalheap() {
        return dtotalheap;
    }

    public String getDheaplimit() {
        return dheaplimit;
    }

    public String getDlargeheap() {
        return dlargeheap;
    }

    public String getDuuid() {
        return duuid;
    }

    public int getDw() {
        return dw;
    }

    public int getDh() {
        return dh;
    }

    public int getDt() {
        return dt;
    }

    public void setDt(int dt) {
        this.dt = dt;
    }
}
