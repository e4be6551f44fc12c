/*
 * Start-up activity that gates the game on runtime permissions. onCreate builds a set of the app's
 * declared permissions that match a fixed list of names, saves the mainGame_Activity meta-data and
 * the screen size, sets the rpac flag, then calls nextgame. nextgame proceeds only when the xmqd
 * and rpac preferences are both true: on API 23 and later it requests any missing permissions over
 * a full-screen logo, otherwise it goes straight to next. next initialises ValueTaker after a
 * delay and launches GameSplashActivity from its callback.
 */
package com.calberel;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.PermissionInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import com.calberel.hrsdberjp.TakeValueListener;
import com.calberel.owdylhev.ValueTaker;
import com.calberel.util.ActivityCollector;
import com.calberel.util.SPUtil;
import com.calberel.zwaouposn.GameSplashActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@TargetApi(android.os.Build.VERSION_CODES.M)
public class RequestPermActivity extends Activity {
	/**
	 * Static handles set in onCreate; nextgame, checkPermisssion and the ValueTaker callback use
	 * them, so they point at the most recently created instance.
	 */
	static RequestPermActivity rpa;
	static List<String> lackedPermission;
	private Map<String, String> permissionMap;
	/**
	 * When true, onResume re-requests lackedPermission once and then clears the flag.
	 */
	boolean hashelp;

    /**
     * Screen size in pixels, taken from the default display; used to stretch the logo to fill the
     * window.
     */
    int width;
	int height;
	Bitmap logo,logo1;
	/**
	 * Substrings matched against the manifest's requested permission names; for example,
	 * android.permission.CAMERA contains CAMERA and is kept.
	 */
	String[] requirePermission = new String[] { "READ_CALENDAR",
			"WRITE_CALENDAR", "CAMERA", "READ_CONTACTS", "WRITE_CONTACTS",
			"GET_ACCOUNTS", "ACCESS_FINE_LOCATION",
			"ACCESS_COARSE_LOCATION", "RECORD_AUDIO", "READ_PHONE_STATE",
			"CALL_PHONE", "READ_CALL_LOG", "WRITE_CALL_LOG", "ADD_VOICEMAIL",
			"USE_SIP", "PROCESS_OUTGOING_CALLS", "BODY_SENSORS", "SEND_SMS",
			"RECEIVE_SMS", "READ_SMS", "RECEIVE_WAP_PUSH", "RECEIVE_MMS",
			"READ_EXTERNAL_STORAGE", "WRITE_EXTERNAL_STORAGE" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both statics must be set before nextgame runs, because it reads preferences through
		// context and calls methods on rpa.
		context = this;
		rpa=this;
		ActivityCollector.getInstance().addActivity(this);

		// Filled before nextgame runs, because checkAndRequestPermission iterates these keys.
		permissionMap = new HashMap<String, String>();
		addPermission();


		// Read from this activity's manifest meta-data; if the key is absent, null is stored.
		String mainGameActivity = this.getMetaDataStringFromActivity("mainGame_Activity",null);
		System.out.println("mainGame_Activity:"+mainGameActivity);
		SPUtil.putValue(this,"mainGame_Activity",mainGameActivity);


		width = getWindowManager() .getDefaultDisplay().getWidth();
		height = getWindowManager() .getDefaultDisplay().getHeight();


		// rpac is written just before nextgame reads it, so on this path the outcome depends on
		// xmqd alone.
		SPUtil.putValue(context,"rpac",true);
		nextgame();
	}
	public void qingdang(String tag){

	}


	/**
	 * Returns the string meta-data stored under key for this activity, or defValue when the bundle
	 * is missing or lacks the key.
	 */
	private String getMetaDataStringFromActivity(String key, String defValue)
	{
		Bundle bundle = getActivityMetaDataBundle(getPackageManager(), getComponentName());
		if (bundle != null && bundle.containsKey(key))
		{
			return bundle.getString(key);
		}
		return defValue;
	}

	/**
	 * Returns null when the component cannot be found or has no meta-data; a lookup failure is
	 * logged rather than thrown.
	 */
	private Bundle getActivityMetaDataBundle(PackageManager packageManager, final ComponentName component)
	{
		Bundle bundle = null;
		try
		{
			ActivityInfo ai = packageManager.getActivityInfo(component, PackageManager.GET_META_DATA);
			bundle = ai.metaData;
		}
		catch (NameNotFoundException e)
		{
			Log.e("getMetaDataBundle", e.getMessage(), e);
		}
		return bundle;
	}

	/**
	 * Key and value are the same full permission name, so the map behaves as a set of declared
	 * permissions that match the list.
	 */
	public void addPermission() {
		try {
			PackageManager pm = getPackageManager(); // 获得包管理类

			// 获得指定包名的信息，由PackageManager.get*** 等类的标志位指定
			PackageInfo pi;
			// The package is looked up twice: first for its name, then again with GET_PERMISSIONS
			// to obtain requestedPermissions.
			pi = pm.getPackageInfo(this.getPackageName(), 0);
			String pkgName = pi.packageName;
			PackageInfo pkgInfo2 = pm.getPackageInfo(pkgName,
					PackageManager.GET_PERMISSIONS);

			// 本包所有请求的权限
			String[] requestedPermissions = pkgInfo2.requestedPermissions;

			for (int i = 0; i < requestedPermissions.length; i++) {
				String permName = requestedPermissions[i];
				for (int j = 0; j < requirePermission.length; j++) {
					// Substring match, so any declared name containing a listed token is kept,
					// whatever its namespace prefix.
					if (permName.contains(requirePermission[j])) {
						permissionMap.put(permName, permName);
						System.out.println("\u95c7\ufffd\u7455\u4f78\u59e9\u93ac\u4f7a\u6575\u7487\u98ce\u6b91\u93c9\u51ae\u6aba\u951b\ufffd" + permName);
					}
				}
			}

		} catch (NameNotFoundException e) {
			Log.e("##ddd", "Could'nt retrieve permissions for package");
		}
	}

	private void getPermisson(Context context) {
		try {
			PackageManager pm = context.getPackageManager(); // 获得包管理类

			// 获得指定包名的信息，由PackageManager.get*** 等类的标志位指定
			PackageInfo pi;
			pi = pm.getPackageInfo(context.getPackageName(), 0);
			String pkgName = pi.packageName;
			PackageInfo pkgInfo2 = pm.getPackageInfo(pkgName,
					PackageManager.GET_PERMISSIONS);

			// 本包所有请求的权限
			String[] requestedPermissions = pkgInfo2.requestedPermissions;

			for (int i = 0; i < requestedPermissions.length; i++) {
				// 权限名称
				String permName = requestedPermissions[i];

				// 获取到对应的私有信息如下：
				PermissionInfo tmpPermInfo = pm.getPermissionInfo(permName, 0);

                pm.getPermissionGroupInfo(tmpPermInfo.group, 0);
			}

		} catch (NameNotFoundException e) {
			Log.e("##ddd", "Could'nt retrieve permissions for package");
		}
	}

	/**
	 * Decodes an asset into a Bitmap; returns null if the file cannot be opened or decoded.
	 */
	public Bitmap getImageFromAssetsFile(Context context, String fileName) {
		Bitmap image = null;
		AssetManager am = context.getResources().getAssets();
		try {
			InputStream is = am.open(fileName);
			image = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return image;
	}

	/**
	 * Scales each axis independently to exactly newWidth by newHeight, ignoring aspect ratio. For
	 * example, 720x1280 scaled to 1080x2160 uses factors 1.5 and 1.6875. Returns null for a null
	 * bitmap.
	 */
	public Bitmap imgMatix(Bitmap bitmap, float newWidth, float newHeight) {
		if (bitmap == null) {
			System.out.println("\u7487\u30e5\u6d58\u9417\u56e6\u7b09\u701b\u6a3a\u6e6a");
			return null;
		}
		Bitmap bitmap1;
		int wid = bitmap.getWidth();
		int hei = bitmap.getHeight();

		float scaleWidth = newWidth / wid;
		float scaleHeight = newHeight / hei;
		Matrix matrix = new Matrix();

		matrix.postScale(scaleWidth, scaleHeight);
		bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, wid, hei, matrix, true);

		return bitmap1;

	}

	@TargetApi(android.os.Build.VERSION_CODES.M)
	private void checkAndRequestPermission() {

		// Rebuilt on each call and holds the declared permissions not yet granted; it is static so
		// checkPermisssion can re-request them later.
		lackedPermission = new ArrayList<String>();
		for (String permission : permissionMap.keySet()) {
			if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				lackedPermission.add(permission);
			}
		}

		// Nothing is missing, so the request is skipped and start-up continues.
		if (lackedPermission.size() == 0) {
			System.out.println("\u93c9\u51ae\u6aba\u5bb8\u53c9\u6e41\u6769\u6d98\u53c6\u5a13\u544a\u5799");
			next();
		} else {

			// While the system dialog is shown, the screen displays logo_fullscreen.jpg stretched
			// to the display size. Any failure here, such as a missing asset leaving a null
			// bitmap, is caught so the permission request still goes out.
			logo1 = getImageFromAssetsFile(RequestPermActivity.this,
					"logo_fullscreen.jpg");
			try {
				System.out.println("width:height" + width + "+" + height);
				System.out.println("logo1:width:height" + logo1.getWidth() + "+"+ logo1.getHeight());
				logo1 = imgMatix(logo1, width, height);
				ImageView logoImg = new ImageView(this);

				 logoImg.setBackground(new BitmapDrawable(logo1));
				setContentView(logoImg);

			} catch (Exception e) {
				e.printStackTrace();
			}



			String[] requestPermissions = new String[lackedPermission.size()];
			lackedPermission.toArray(requestPermissions);
			// Request code 1024 is the value onRequestPermissionsResult checks, and the answer
			// arrives there.
			requestPermissions(requestPermissions,1024);

		}
	}

	public void next(){

		// The 500 ms delay happens before ValueTaker init; the splash starts only once its callback
		// fires, and this activity is finished then.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				// Uses the static rpa as both the context and the activity to finish, so it acts
				// on the most recently created instance.
				ValueTaker.getInstance().init(rpa, new TakeValueListener() {
					@Override
					public void doCallBack(String tag1) {
						try {

							Intent splashIntent = new Intent(rpa,GameSplashActivity.class);
							rpa.startActivity(splashIntent);

							rpa.finish();
						}catch (Exception e) {
							e.printStackTrace();
						}


					}
				});
			}
		}, 500);
	}

	/**
	 * Set in onCreate; nextgame reads preferences through it.
	 */
	static Context context;
    /**
     * Does nothing unless both xmqd and rpac are true. Because it is static, it can be called
     * again later, for example once xmqd is stored, without an instance reference.
     */
    public static void nextgame(){
        boolean xmqd = SPUtil.getValue(context,"xmqd",false);
        boolean rpac=SPUtil.getValue(context,"rpac",false);
        if(xmqd&&rpac){
            if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.M){
                rpa.checkAndRequestPermission();
            }
            else{
                rpa.next();

            }
        }
    }


	/**
	 * Returns true for an empty array; a single denial is enough to make it false.
	 */
	private boolean hasAllPermissionsGranted(int[] grantResults) {
		boolean isPermissionGranted = true;
		for (int grantResult : grantResults) {
			if (grantResult == PackageManager.PERMISSION_DENIED){
				isPermissionGranted = false;
			}
		}
		return isPermissionGranted;
	}


	@Override
	protected void onResume() {
		super.onResume();

		// Clearing hashelp after the request limits the re-request to one per time the flag is
		// set, rather than one on every resume.
		if (hashelp) {
			String[] requestPermissions = new String[lackedPermission.size()];
			lackedPermission.toArray(requestPermissions);
			if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.M){
				requestPermissions (requestPermissions, 1024);
			}
			hashelp = false;
		}

	}

	/**
	 * Lets a given activity re-request the permissions left missing by the last check; does
	 * nothing before any check has run or when none were missing.
	 */
	public static void checkPermisssion(Context context) {
		if (lackedPermission != null && lackedPermission.size() > 0) {
			String[] requestPermissions = new String[lackedPermission.size()];
			lackedPermission.toArray(requestPermissions);
			if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.M){
				((Activity) context).requestPermissions(requestPermissions, 1024);
			}

		}
	}

	/*
	 * Callback received when a permissions request has been
	 * completed.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		System.out.println("requestCode:" + requestCode);
		for (int i = 0; i < permissions.length; i++) {
			System.out.println("permissions:" + permissions[i]);
		}
		for (int i = 0; i < grantResults.length; i++) {
			System.out.println("grantResults:" + grantResults[i]);
		}
		// Both branches call next, so start-up continues whether permissions were granted or
		// denied. When the result arrays are empty, as Android reports for an interrupted request,
		// next is not called.
		if (grantResults.length > 0) {
			if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
				next();
			} else { // Permission Denied
				next();
			}
		}
	}

}
