/*
 * Parses response JSON with org.json for the error_code, msg and data envelope and with Gson for
 * typed objects. getListByJson parses each array element separately through getObjByJson.
 */
package com.calleria.ffnl.student.TiUtils.MyUtils;

import com.google.gson.Gson;
import com.calleria.ffnl.student.TiBean.TiHttpResultBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TiJsonUtils  {

    /**
     * 程序返回结果的一个拼装
     * @param jsonStr
     * @return
     */
    public static TiHttpResultBean getResultBean( String jsonStr){
        TiHttpResultBean resultBean=new TiHttpResultBean();
        try {
            JSONObject jobj= new JSONObject(jsonStr);
            // Fields are filled in order; if a later key is missing, the JSONException leaves the
            // earlier fields set and the bean is still returned.
            resultBean.error_code=jobj.getInt("error_code");
            resultBean.msg=jobj.getString("msg");
            // getString returns object or array data as JSON text, ready for getObjByJson or
            // getListByJson.
            resultBean.data=jobj.getString("data");

        } catch (JSONException e) {
            e.printStackTrace();
        }


        return  resultBean;
    }


    /**
     * 通用拼串
     * @param jsonstr
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> Object getObjByJson(String jsonstr, Class<T> clazz) {
        Object t=new Object();
        Gson gson = new Gson();
        try {
            // Any Gson failure is caught and reported as a null return.
            t = gson.fromJson(jsonstr, clazz);
            return t;
        } catch (Exception e) {
            t=null;
            return t;
        }
    }



    /**
     * 通用拼串数组
     * @param jsonstr
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T,E> ArrayList<E> getListByJson(String jsonstr, Class<T> clazz) {
        ArrayList<E> list=new ArrayList<>();
        try {
            JSONArray jsonArray=new JSONArray(jsonstr);
            for (int i=0;i<jsonArray.length();i++){
                // An object element comes back as its JSON text. Because getObjByJson returns null
                // on failure, one bad element is added as null. Only a malformed array makes the
                // whole result null.
                String jsonStr1=jsonArray.getString(i);
                E e= (E) getObjByJson(jsonStr1,clazz);
                list.add(e);
            }
            return list;
        } catch (Exception e) {
            list=null;
            return list;
        }
    }


}
