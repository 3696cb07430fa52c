/*
 * Initializes the channel SDK only in the app's main process, in two steps: plugin setup in
 * attachBaseContext, then the games API in onCreate. attachBaseContext looks up the current
 * process name once and stores it in a field. onCreate relies on that field already being set,
 * which holds because Android calls attachBaseContext before onCreate. If the name is null or
 * differs from the package name, both steps are skipped.
 */
package com.draritro.h5game;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import cn.draritro.commonsdk.CommonSdkManger;

import com.draritro.h5game.util.Logger;

import java.util.Iterator;
import java.util.List;

public class H5Application extends Application {
    /**
     * Null when no running-process entry matches this pid, and then both SDK steps are skipped.
     */
    private String processName;
    @Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		int pid = android.os.Process.myPid();  
        processName = findProcessName(pid);  
        Logger.log("appName"+processName);
        // With a null processName, equals simply returns false, so no null check is needed.
        if(getPackageName().equals(processName)){
        	//如果该进程是本apk运行的主进程，才进行渠道初始化
        	CommonSdkManger.getInstance().initPluginInAppcation(this,base);
        }
	}


	@Override
    public void onCreate() {
        super.onCreate();
        if(getPackageName().equals(processName)){
        	CommonSdkManger.getInstance().initGamesApi(this);
        }
    }
	
	/**
	 * Scans the running processes for the entry whose pid equals the given one and returns its
	 * name. An entry is used only if its name also resolves to application info. A matching entry
	 * that throws is skipped, so the result is null unless another entry has the same pid.
	 */
	private String findProcessName(int pid) {    
	    String processName = null;    
	    ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);    
	     
	    List<RunningAppProcessInfo> processes = am.getRunningAppProcesses();    
	    Iterator<RunningAppProcessInfo> i = processes.iterator();    
	    PackageManager pm = this.getPackageManager();    
	    while(i.hasNext()) {    
	        ActivityManager.RunningAppProcessInfo info = i.next();    
	        try {    
	            if(info.pid == pid) {    
	                // throws when the process name has no application info, so the process is skipped
	                pm.getApplicationLabel(pm.getApplicationInfo(info.processName, PackageManager.GET_META_DATA));    
	                processName = info.processName;    
	                return processName;    
	            }     
	        } catch(Exception e) {    
	            continue;    
	        }    
	    }
	    return processName;    
	} 
}
