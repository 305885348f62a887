/*
 * Groups Android runtime permissions into arrays that are requested together, plus integer request
 * codes. Callers pass these arrays to a permission request and match the result by its request
 * code.
 */
package com.lorvotia.tormero.utils;

import android.Manifest;

/**
 * <p>文件描述：Android M 权限管理工具类
 */
public class PermissionUtil {

    /**
     * The arrays are public, static and not final, so any class can replace or change them.
     */
    public static String[] permFileAndCamera = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    public static String[] permFile = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    public static String[] permPhoneState = {
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * Phone-call group: reading phone state and the call log as well as placing calls.
     */
    public static String[] permCallPhone = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.CALL_PHONE
    };
    public static String[] permContacts = {
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.GET_ACCOUNTS
    };
    public static String[] permSMS = {
            Manifest.permission.READ_SMS,
            Manifest.permission.SEND_SMS,
            Manifest.permission.RECEIVE_SMS
    };
    public static String[] permCamera = {
            Manifest.permission.CAMERA
    };
    public static String[] permLocation = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Audio group: storage and camera as well as audio recording.
     */
    public static String[] permAudio = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * The request codes run from 101 to 108 with no duplicates, so each one identifies a single
     * request in a result callback.
     */
    public static final int CODE_FILE_PERMISSION = 101;
    public static final int CODE_PHONE_STATUS_PERMISSION = 102;
    public static final int CODE_CONTACTS_PERMISSION = 103;
    public static final int CODE_SMS_PERMISSION = 104;
    public static final int CODE_LOCATION_PERMISSION = 105;
    public static final int CODE_CAMERA_PERMISSION = 106;
    public static final int CODE_AUDIO_PERMISSION = 107;
    public static final int CODE_CALL_PHONE_PERMISSION = 108;
}
