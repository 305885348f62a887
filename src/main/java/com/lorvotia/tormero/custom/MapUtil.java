/*
 * Copies values between objects and string-keyed maps by reflection. beanToMap reads the fields
 * declared directly on the object's class into a map of their toString values; mapToBean creates
 * an instance and, for each key, finds a field of that name up the class chain and calls its
 * public setter with the value converted to the field's type. Numeric fields survive a round trip
 * because convertValType parses the strings beanToMap stores.
 */
package com.lorvotia.tormero.custom;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Map工具
 */
public class MapUtil {

    public static Map<String, Object> beanToMap(Object obj) {
        Map<String, Object> params = new HashMap<>();// 存放到map
        // 取出bean里的所有属性
        Field[] fields = obj.getClass().getDeclaredFields();
        String varName;
        boolean accessible;
        for (int i = 0, len = fields.length; i < len; i++) {
            varName = fields[i].getName();
            try {
                // 获取原来的访问控制权限
                accessible = fields[i].isAccessible();
                // 修改访问控制权限
                fields[i].setAccessible(true);
                // 获取对象obj中属性fields[i]的值
                Object o = fields[i].get(obj);
                // Null fields are left out of the map rather than stored as null.
                if (o != null) {
                    params.put(varName, o.toString());
                }
                // 恢复访问控制权限
                fields[i].setAccessible(accessible);
            } catch (IllegalArgumentException ex) {
                // A field that can't be read is skipped and the loop goes on to the next one.
                ex.printStackTrace();
            } catch (IllegalAccessException ex) {
                ex.printStackTrace();
            }
        }
        return params;
    }

    @SuppressWarnings("unchecked")
    public static <T> T mapToBean(Map<String, Object> params, Class<?> clazz) throws Exception {
        // Needs a no-argument constructor the caller can reach.
        Object obj = clazz.newInstance();
        if (params != null && !params.isEmpty() && params.size() > 0) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                String key = entry.getKey();
                Object val = entry.getValue();
                // For key "price" this builds "setPrice"; the setter must be public, since
                // getMethod finds only public methods.
                String methodName = "set" + key.substring(0, 1).toUpperCase() + key.substring(1);
                Field property = getClassField(clazz, key);
                // Keys with no matching field are ignored, and a null value is never passed to a
                // primitive setter.
                if (property == null || (val == null && property.getType().isPrimitive())) {
                    continue;
                }
                Method method;
                val = val == null ? null : convertValType(val, property.getType());
                try {
                    method = clazz.getMethod(methodName, property.getType());
                    method.invoke(obj, val);
                } catch (NoSuchMethodException e) {
                    // A missing setter is logged and that entry skipped; a NumberFormatException
                    // from convertValType or a type mismatch inside invoke still leaves the
                    // method.
                    e.printStackTrace();
                }
            }

        }
        return (T) obj;
    }

    private static Field getClassField(Class<?> clazz, String fieldName) {
        // Ends the search at Object, so names found nowhere below it give null.
        if (Object.class.getName().equals(clazz.getName())) {
            return null;
        }
        Field[] declaredFields = clazz.getDeclaredFields();
        for (Field field : declaredFields) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        Class<?> superClass = clazz.getSuperclass();
        if (superClass != null) {// 简单的递归一下
            return getClassField(superClass, fieldName);
        }
        return null;
    }

    /**
     * Parses the text form of val for long, int, float and double fields, boxed or primitive; "42"
     * for an int field becomes Integer 42, which invoke unboxes. Any other type gets val
     * unchanged, so it must already fit the setter.
     */
    private static Object convertValType(Object val, Class<?> type) {
        Object retVal = null;
        if (Long.class.getName().equals(type.getName())
                || long.class.getName().equals(type.getName())) {
            retVal = Long.parseLong(val.toString());
        } else if (Integer.class.getName().equals(type.getName())
                || int.class.getName().equals(type.getName())) {
            retVal = Integer.parseInt(val.toString());
        } else if (Float.class.getName().equals(type.getName())
                || float.class.getName().equals(type.getName())) {
            retVal = Float.parseFloat(val.toString());
        } else if (Double.class.getName().equals(type.getName())
                || double.class.getName().equals(type.getName())) {
            retVal = Double.parseDouble(val.toString());
        } else {
            retVal = val;
        }
        return retVal;
    }
}
