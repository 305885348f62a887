/*
 * Loads bundled JSON from the app's assets and maps it onto bean classes with Gson. Both public
 * getters go through getJson, which reads the whole asset into one string before parsing.
 */
package com.lorvotia.tormero.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.lorvotia.tormero.bean.CityBean;
import com.lorvotia.tormero.bean.CountryBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class JsonDataUtil {

    public static CountryBean getCountry(Context context) {
        String json = getJson(context, "country.json");
        Gson gson = new Gson();
        return gson.fromJson(json, CountryBean.class);
    }

    public static CityBean getCity(Context context) {
        String json = getJson(context, "city.json");
        Gson gson = new Gson();
        return gson.fromJson(json, CityBean.class);
    }

    /**
     * Reads the asset line by line with the platform default charset and appends the lines with no
     * separators, which JSON parsing tolerates because newlines are only whitespace. On an
     * IOException the stack trace is printed and whatever text was read so far is returned,
     * possibly an empty string.
     */
    private static String getJson(Context context, String fileName) {
        StringBuilder stringBuider = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        InputStream mInputStream = null;
        try {
            mInputStream = assetManager.open(fileName);
            bf = new BufferedReader(new InputStreamReader(mInputStream));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuider.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            //关闭流
            try {
                // The close calls share one try, so an exception from closing the reader skips
                // closing the stream.
                bf.close();
                mInputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return stringBuider.toString();
    }
}
