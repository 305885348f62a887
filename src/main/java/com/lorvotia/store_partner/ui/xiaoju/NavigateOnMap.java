/*
 * Opens driving directions to a destination in an installed map app. Each goto method checks the
 * app's package, builds that app's route URI from latitude, longitude and name, and starts a VIEW
 * intent; if the app is missing it shows a toast instead.
 */
package com.lorvotia.store_partner.ui.xiaoju;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.lorvotia.common.base.AppContext;
import com.lorvotia.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NavigateOnMap {
    public static void gotoAMap(Context context, double dev_lat, double dev_lng, String dev_name) {
        // Only this path catches a failing startActivity, printing it.
        if (isAvilible("com.autonavi.minimap")) {
            try {
                String url = "amapuri://route/plan/?sid=BGVIS1&slat=&slon=&sname=&did=&dlat="
                        + dev_lat + "&dlon=" + dev_lng + "&dname="
                        + dev_name + "&dev=0&t=0";
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                // FLAG_ACTIVITY_NEW_TASK lets the launch work from a non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.show(context, "您未安装高德地图");
        }
    }

    public static void gotoTencentMap(Context context, double dev_lat, double dev_lng, String dev_name){
        if (isAvilible("com.tencent.map")) {
            // Coordinates go latitude first: 30.5 and 114.3 give tocoord=30.5,114.3.
            Intent intent = new Intent("android.intent.action.VIEW",android.net.Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to="+dev_name+"&tocoord="+dev_lat+","+dev_lng+"&policy=0&referer=appName"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else{
            ToastUtil.show(context, "您未安装腾讯地图");
        }
    }

    public static void goToBaiduMap(Context context,double dev_lat,double dev_lng,String dev_name){
        if(isAvilible("com.baidu.BaiduMap")){
            // coord_type=gcj02 tells the app which coordinate system the latitude and longitude
            // use.
            String url = "baidumap://map/direction?origin=我的位置&destination=latlng:"+ dev_lat + "," + dev_lng + "|name:" + dev_name + "&coord_type=gcj02"
                    +"&mode=driving&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
            Intent intent=new Intent("android.intent.action.VIEW", android.net.Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else{
            ToastUtil.show(context, "您未安装百度地图");
        }
    }

    /**
     * Lists installed packages with flag 0 through the application context from AppContext, not
     * the caller's, and matches the name exactly; a null list yields false. From Android 11 the
     * list holds only packages visible to this app.
     */
    private static boolean isAvilible(String packageName) {
        final PackageManager packageManager = AppContext.get().getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<String>();

        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String packageN = pinfo.get(i).packageName;
                packageNames.add(packageN);
            }
        }
        return packageNames.contains(packageName);
    }
}
