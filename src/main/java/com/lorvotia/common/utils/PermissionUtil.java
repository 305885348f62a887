package com.lorvotia.common.utils;

/**
 * <p>文件描述：Android M 权限管理工具类（权限组见 com.lorvotia.tormero.utils.PermissionUtil）
 */
public class PermissionUtil extends com.lorvotia.tormero.utils.PermissionUtil {
}
