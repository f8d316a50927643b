/*
 * Builds item lists from string-array resources chosen by a numeric type. getFFFlashItemByType
 * maps the type to an array id. getFFFLashItem then wraps each string of that array in a
 * TiFflashBean, together with its index and the type.
 */
package com.calleria.ffnl.student.TiUtils.MyUtils;

import android.content.Context;

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiFflashBean;

import java.util.ArrayList;

/**
 * 凡凡闪配置
 */
public class TiConfigFFFlash {



    /**
     *  return 凡凡闪列表集合（TiFflashBean）
     */
    public static ArrayList<TiFflashBean> getFFFlashItemByType(Context context, int ffFlashType){


        // Starts empty and is returned as is for types with no case, such as 20 or 0.
        ArrayList<TiFflashBean>list=new ArrayList<>();
        switch (ffFlashType){
            case 1:
                list=getFFFLashItem(context,R.array.ffflash_item1,ffFlashType);
                break;
            case 2:
                list=getFFFLashItem(context,R.array.ffflash_item2,ffFlashType);
                break;
            case 3:
                list=getFFFLashItem(context,R.array.ffflash_item3,ffFlashType);
                break;
            case 4:
                list=getFFFLashItem(context,R.array.ffflash_item4,ffFlashType);
                break;
            case 5:
                list=getFFFLashItem(context,R.array.ffflash_item5,ffFlashType);
                break;
            case 6:
                list=getFFFLashItem(context,R.array.ffflash_item6,ffFlashType);
                break;
            case 7:
                list=getFFFLashItem(context,R.array.ffflash_item7,ffFlashType);
                break;
            case 8:
                list=getFFFLashItem(context,R.array.ffflash_item8,ffFlashType);
                break;
            case 9:
                list=getFFFLashItem(context,R.array.ffflash_item9,ffFlashType);
                break;
            case 10:
                list=getFFFLashItem(context,R.array.ffflash_item10,ffFlashType);
                break;
            case 11:
                list=getFFFLashItem(context,R.array.ffflash_item11,ffFlashType);
                break;
            case 12:
                list=getFFFLashItem(context,R.array.ffflash_item12,ffFlashType);
                break;
            case 13:
            // Types 13 to 19, 21 and 22 all read ffflash_item13 but keep their own type value in
            // each bean.
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 21:
            case 22:
                list=getFFFLashItem(context,R.array.ffflash_item13,ffFlashType);
                break;
        }

        return list;
    }


    /**
     * @param type 凡凡闪类型
     */
    public static ArrayList<TiFflashBean> getFFFLashItem(Context context, int id, int type){
        // An unknown resource id makes getStringArray throw Resources.NotFoundException.
        String[]arrayss=context.getResources().getStringArray(id);
        ArrayList<TiFflashBean>list=new ArrayList<>();
        for(int i=0;i<arrayss.length;i++){
            // The two constant 5 arguments are the same for every item; only the string, its index
            // i and the type vary.
            TiFflashBean ffFlashBean=new TiFflashBean(arrayss[i],5,5,i,type);
            list.add(ffFlashBean);
        }
        return list;
    }


}
