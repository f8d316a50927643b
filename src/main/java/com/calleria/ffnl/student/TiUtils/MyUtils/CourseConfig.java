/*
 * Builds the setting entries (ContentParamsBean lists) that course, exercise, training and level
 * screens show, from hardcoded labels and numbers plus string and typed-array resources read
 * through the passed Context. Dispatchers such as config_base, config_lookmind, config_trinning,
 * config_auto_subject and Config_params switch on an integer id and delegate to one builder; the
 * first four return an empty list for an unmatched id, while Config_params falls back to the
 * listener list. Builders add numeric entries directly and list-backed entries whose children come
 * from getChileParamsByStrs or getChileParamsByInter. The class has no fields, so every call
 * creates new lists, and the order of add calls is the order of the returned entries.
 */
package com.calleria.ffnl.student.TiUtils.MyUtils;

import android.content.Context;
import android.content.res.TypedArray;

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.ContentParamsBean;
import com.calleria.ffnl.student.TiBean.ContentParamsChildBean;
import com.calleria.ffnl.student.TiBean.ExercisesCategoryBean;
import com.calleria.ffnl.student.TiBean.PrgressContentBean;
import com.calleria.ffnl.student.TiBean.TeachingProgressBean;

import java.util.ArrayList;

/**
 * 课程参数配置
 */
public class CourseConfig {
    /**
     * Turns category names into progress beans, one per array element, passing the index as both
     * the first and third constructor argument. An empty array gives an empty list; a null array
     * throws NullPointerException at categoryList.length.
     */
    public static ArrayList<TeachingProgressBean> Config_Teacher_Progress(String[] categoryList) {
        ArrayList<TeachingProgressBean> list = new ArrayList<>();
        for (int i = 0; i < categoryList.length; i++) {
            int layout = 0;
            // Only the first element gets layout 1 and every later one gets 2, so for {"a", "b",
            // "c"} the layouts are 1, 2, 2.
            if (i == 0) {
                layout = 1;
            } else {
                layout = 2;
            }
            list.add(new TeachingProgressBean(i, categoryList[i], i, layout));
        }
        return list;
    }

    /**
     * Builds one content bean per string; unlike Config_Teacher_Progress, the layout value goes
     * third and the index goes both first and fourth.
     */
    public static ArrayList<PrgressContentBean> Config_Teacher_Content(String[] contentList) {
        ArrayList<PrgressContentBean> list = new ArrayList<>();
        for (int i = 0; i < contentList.length; i++) {
            int layout = 0;
            // Indices 0 through 8, the first nine entries, get layout 1 and index 9 onward gets 2,
            // so a twelve-item array yields nine 1s followed by three 2s.
            if (i < 9) {
                layout = 1;
            } else {
                layout = 2;
            }
            list.add(new PrgressContentBean(i, contentList[i], layout, i));
        }
        return list;
    }

    /**
     * Picks one of twelve string-array resources by category_id and wraps each string in an
     * ExercisesCategoryBean whose id is its index, with 0 and the category id as the last two
     * arguments.
     */
    public static ArrayList<ExercisesCategoryBean> Config_Teacher_exercises(long category_id, Context context) {
        ArrayList<ExercisesCategoryBean> list = new ArrayList<>();
        String[] exercisescategory;
        // The cast keeps only the low 32 bits of the long, so ids 1 to 12 match as expected while
        // a value outside the int range is truncated before matching.
        switch ((int) category_id) {
            case 1:
                exercisescategory = context.getResources().getStringArray(R.array.exercises_category_list01);
                break;
            case 2:
                exercisescategory = context.getResources().getStringArray(R.array.exercises_category_list02);
                break;
            case 3:
                exercisescategory = context.getResources().getStringArray(R.array.exercises_category_list03);
                break;
            case 4:
                exercisescategory = context.getResources().getStringArray(R.array.exercises_category_list04);
                break;
            case 5:
                exercisescategory = context.getResources().getStringArray(R.array.exercises_category_list05);
                break;
            case 6:
                exercisescategory = context.getResources().getStringArray(R.array.exercises_category_list06);
                break;
            case 7:
                exercisescategory = context.getResources().getStringArray(R.array.exercises_category_list07);
                break;
            case 8:
                exercisescategory = context.getResources().getStringArray(R.array.exercises_category_list08);
                break;
            case 9:
                exercisescategory = context.getResources().getStringArray(R.array.exercises_category_list09);
                break;
            case 10:
                exercisescategory = context.getResources().getStringArray(R.array.exercises_category_list10);
                break;
            case 11:
                exercisescategory = context.getResources().getStringArray(R.array.exercises_category_list11);
                break;
            case 12:
                exercisescategory = context.getResources().getStringArray(R.array.exercises_category_list12);
                break;
            // Any id other than 1 to 12, including 0 and negatives, leaves the array null.
            default:
                exercisescategory = null;
        }
        // The null check turns an unknown category into an empty list instead of a
        // NullPointerException, so callers always receive a list.
        if (exercisescategory != null) {
            for (int i = 0; i < exercisescategory.length; i++) {
                // Ids run from 0 within each category, and the category id is passed alongside as
                // the fourth argument.
                list.add(new ExercisesCategoryBean(i, exercisescategory[i], 0, category_id));
            }
        }
        return list;
    }

    /**
     * Each Config_Exercise_* method returns one new numeric bean with leading int 2, its own label
     * and floats, and the caller's category_id and level_id passed through unchanged.
     */
    public static ContentParamsBean Config_Exercise_ts(long category_id, long level_id) {
        return new ContentParamsBean(2, "题目数量", 1f, 10f, 1000f, 0f, 1, category_id, level_id);
    }

    public static ContentParamsBean Config_Exercise_bs(long category_id, long level_id) {
        return new ContentParamsBean(2, "题目笔数", 1f, 10f, 1000f, 0f, 1, category_id, level_id);
    }

    /**
     * The max and min digit entries share the same floats 1, 1, 10, 1, so only the label tells
     * them apart.
     */
    public static ContentParamsBean Config_Exercise_max(long category_id, long level_id) {
        return new ContentParamsBean(2, "最大位数", 1f, 1f, 10f, 1f, 1, category_id, level_id);
    }

    public static ContentParamsBean Config_Exercise_min(long category_id, long level_id) {
        return new ContentParamsBean(2, "最小位数", 1f, 1f, 10f, 1f, 1, category_id, level_id);
    }

    public static ContentParamsBean Config_Exercise_digitsx(long category_id, long level_id) {
        return new ContentParamsBean(2, "乘数1位数", 1f, 1f, 10f, 1f, 1, category_id, level_id);
    }

    public static ContentParamsBean Config_Exercise_digitscsx(long category_id, long level_id) {
        // Same shape as the single-digit multiplier entry except that the third float is 100
        // rather than 10.
        return new ContentParamsBean(2, "乘数2", 1f, 1f, 100f, 1f, 1, category_id, level_id);
    }

    public static ContentParamsBean Config_Exercise_digitsmul01(long category_id, long level_id) {
        return new ContentParamsBean(2, "除数位数", 1f, 1f, 10f, 1f, 1, category_id, level_id);
    }

    public static ContentParamsBean Config_Exercise_digitsmul02(long category_id, long level_id) {
        return new ContentParamsBean(2, "被除数位数", 1f, 1f, 10f, 1f, 1, category_id, level_id);
    }

    public static ContentParamsBean Config_Exercise_xsuject_guding(long category_id, long level_id) {
        // This and the next two entries use 0 for the second and fourth floats where the
        // digit-count entries use 1.
        return new ContentParamsBean(2, "乘数固定", 1f, 0f, 10f, 0f, 1, category_id, level_id);
    }

    public static ContentParamsBean Config_Exercise_csuject_guding(long category_id, long level_id) {
        return new ContentParamsBean(2, "除数固定", 1f, 0f, 10f, 0f, 1, category_id, level_id);
    }

    public static ContentParamsBean Config_Exercise_xsuject_xsws(long category_id, long level_id) {
        return new ContentParamsBean(2, "小数位数", 1f, 0f, 10f, 0f, 1, category_id, level_id);
    }

    /**
     * Config_Exercise_xsuject_04, _05 and _06 pass exactly the same arguments as
     * Config_Exercise_digitsmul01, so each returns an equal-valued but separate bean.
     */
    public static ContentParamsBean Config_Exercise_xsuject_04(long category_id, long level_id) {
        return new ContentParamsBean(2, "除数位数", 1f, 1f, 10f, 1f, 1, category_id, level_id);
    }

    public static ContentParamsBean Config_Exercise_xsuject_05(long category_id, long level_id) {
        return new ContentParamsBean(2, "除数位数", 1f, 1f, 10f, 1f, 1, category_id, level_id);
    }

    public static ContentParamsBean Config_Exercise_xsuject_06(long category_id, long level_id) {
        return new ContentParamsBean(2, "除数位数", 1f, 1f, 10f, 1f, 1, category_id, level_id);
    }

    /**
     * 示例演示
     */
    public static ContentParamsBean Config_example_params(Context context) {
        // Each string of the example_animate_speed array becomes a child whose id is its index;
        // the bean uses the six-argument constructor with leading int 1 and category and level ids
        // of 0.
        ArrayList<ContentParamsChildBean> bean = getChileParamsByStrs(context.getResources().getStringArray(R.array.example_animate_speed));
        return (new ContentParamsBean(1, "拨珠速度", "常规", bean, 0L, 0L));
    }

    /**
     * 笔算加减
     */
    public static ArrayList<ContentParamsBean> Config_auto_add(Context context) {
        // All fourteen entries use leading int 2 and ids 0L; every entry except 题目数量 has 0 as its
        // second and fourth float, and the third float is 9 for 位数, 10 for 小数位数, 1000 for 题目数量 and
        // 30 for the rest.
        ContentParamsBean bean1 = new ContentParamsBean(2, "位数", 1f, 0f, 9f, 0f, 1, 0L, 0L);
        ContentParamsBean bean2 = new ContentParamsBean(2, "笔数", 1f, 0f, 30f, 0f, 1, 0L, 0L);
        ContentParamsBean bean3 = new ContentParamsBean(2, "1位数", 1f, 0f, 30f, 0f, 1, 0L, 0L);
        ContentParamsBean bean4 = new ContentParamsBean(2, "2位数", 1f, 0f, 30f, 0f, 1, 0L, 0L);
        ContentParamsBean bean5 = new ContentParamsBean(2, "3位数", 1f, 0f, 30f, 0f, 1, 0L, 0L);
        ContentParamsBean bean6 = new ContentParamsBean(2, "4位数", 1f, 0f, 30f, 0f, 1, 0L, 0L);
        ContentParamsBean bean7 = new ContentParamsBean(2, "5位数", 1f, 0f, 30f, 0f, 1, 0L, 0L);
        ContentParamsBean bean8 = new ContentParamsBean(2, "6位数", 1f, 0f, 30f, 0f, 1, 0L, 0L);
        ContentParamsBean bean9 = new ContentParamsBean(2, "7位数", 1f, 0f, 30f, 0f, 1, 0L, 0L);
        ContentParamsBean bean10 = new ContentParamsBean(2, "8位数", 1f, 0f, 30f, 0f, 1, 0L, 0L);
        ContentParamsBean bean11 = new ContentParamsBean(2, "9位数", 1f, 0f, 30f, 0f, 1, 0L, 0L);
        ContentParamsBean bean12 = new ContentParamsBean(2, "题目数量", 1f, 10f, 1000f, 1f, 1, 0L, 0L);
        ContentParamsBean bean13 = new ContentParamsBean(2, "减号行数", 1f, 0f, 30f, 0f, 1, 0L, 0L);
        ContentParamsBean bean14 = new ContentParamsBean(2, "小数位数", 1f, 0f, 10f, 0f, 1, 0L, 0L);
        // Entries are added in creation order, so the list holds 位数, 笔数, the nine per-digit-count
        // entries, 题目数量, 减号行数 and 小数位数 at indexes 0 to 13; for example index 11 is 题目数量.
        ArrayList<ContentParamsBean> datas = new ArrayList<>();
        datas.add(bean1);
        datas.add(bean2);
        datas.add(bean3);
        datas.add(bean4);
        datas.add(bean5);
        datas.add(bean6);
        datas.add(bean7);
        datas.add(bean8);
        datas.add(bean9);
        datas.add(bean10);
        datas.add(bean11);
        datas.add(bean12);
        datas.add(bean13);
        datas.add(bean14);
        return datas;
    }

    /**
     * 笔算乘法
     */
    public static ArrayList<ContentParamsBean> Config_auto_mulit01(Context context) {
        ContentParamsBean bean1 = new ContentParamsBean(2, "题目数量", 1f, 10f, 1000f, 1f, 1, 0L, 0L);
        ContentParamsBean bean2 = new ContentParamsBean(2, "被乘数", 1f, 1f, 10f, 0f, 1, 0L, 0L);
        ContentParamsBean bean3 = new ContentParamsBean(2, "被乘数小数", 1f, 0f, 10f, 0f, 1, 0L, 0L);
        ContentParamsBean bean4 = new ContentParamsBean(2, "乘数", 1f, 1f, 10f, 0f, 1, 0L, 0L);
        ContentParamsBean bean5 = new ContentParamsBean(2, "乘数小数", 1f, 0f, 10f, 0f, 1, 0L, 0L);
        ArrayList<ContentParamsBean> datas = new ArrayList<>();
        // 题目数量 is created first but added last, so the returned list runs 被乘数, 被乘数小数, 乘数, 乘数小数,
        // 题目数量.
        datas.add(bean2);
        datas.add(bean3);
        datas.add(bean4);
        datas.add(bean5);
        datas.add(bean1);
        return datas;
    }

    /**
     * 笔算乘法
     */
    public static ArrayList<ContentParamsBean> Config_auto_mulit02(Context context) {
        ArrayList<ContentParamsChildBean> beans = getChileParamsByStrs(context.getResources().getStringArray(R.array.auto_suject_muli));
        ContentParamsBean bean2 = new ContentParamsBean(2, "被乘数", 1f, 1f, 10f, 0f, 1, 0L, 0L);
        ContentParamsBean bean3 = new ContentParamsBean(2, "被乘数小数", 1f, 1f, 10f, 0f, 1, 0L, 0L);
        ContentParamsBean bean1 = new ContentParamsBean(2, "题目数量", 1f, 10f, 1000f, 0f, 1, 0L, 0L);
        // Three entries are returned in the order 被乘数, 被乘数小数, 题目数量; here 被乘数小数 uses 1 as its
        // second float, where Config_auto_mulit01 uses 0.
        ArrayList<ContentParamsBean> datas = new ArrayList<>();
        datas.add(bean2);
        datas.add(bean3);
        datas.add(bean1);
        return datas;
    }

    /**
     * 笔算除法
     */
    public static ArrayList<ContentParamsBean> Config_auto_devision01(Context context) {
        ArrayList<ContentParamsChildBean> beans = getChileParamsByStrs(context.getResources().getStringArray(R.array.auto_suject_muli));
        ContentParamsBean bean2 = new ContentParamsBean(2, "被除数", 1f, 1f, 10f, 0f, 1, 0L, 0L);
        ContentParamsBean bean3 = new ContentParamsBean(2, "被除数小数", 1f, 0f, 10f, 0f, 1, 0L, 0L);
        ContentParamsBean bean4 = new ContentParamsBean(2, "除数", 1f, 1f, 10f, 0f, 1, 0L, 0L);
        ContentParamsBean bean5 = new ContentParamsBean(2, "除数小数", 1f, 0f, 10f, 0f, 1, 0L, 0L);
        ContentParamsBean bean1 = new ContentParamsBean(2, "题目数量", 1f, 10f, 1000f, 0f, 1, 0L, 0L);
        ArrayList<ContentParamsChildBean> beans2 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_divide));
        // This entry uses the six-argument constructor with leading int 1, a choice list built
        // from params_chose_divide and the string 整除.
        ContentParamsBean bean6 = new ContentParamsBean(1, "是否整除", "整除", beans2, 0L, 0L);
        // The six entries run 被除数, 被除数小数, 除数, 除数小数, 题目数量 and then the list-backed 是否整除 choice.
        ArrayList<ContentParamsBean> datas = new ArrayList<>();
        datas.add(bean2);
        datas.add(bean3);
        datas.add(bean4);
        datas.add(bean5);
        datas.add(bean1);
        datas.add(bean6);
        return datas;
    }

    /**
     * 笔算除法
     */
    public static ArrayList<ContentParamsBean> Config_auto_devision02(Context context) {
        ArrayList<ContentParamsChildBean> beans = getChileParamsByStrs(context.getResources().getStringArray(R.array.auto_suject_muli));
        ArrayList<ContentParamsBean> datas = new ArrayList<>();
        ContentParamsBean bean2 = new ContentParamsBean(2, "除数", 1f, 1f, 10f, 0f, 1, 0L, 0L);
        ContentParamsBean bean3 = new ContentParamsBean(2, "除数小数", 1f, 0f, 10f, 0f, 1, 0L, 0L);
        ContentParamsBean bean4 = new ContentParamsBean(2, "商", 1f, 1f, 10f, 0f, 1, 0L, 0L);
        ContentParamsBean bean5 = new ContentParamsBean(2, "商小数", 1f, 0f, 10f, 0f, 1, 0L, 0L);
        ContentParamsBean bean1 = new ContentParamsBean(2, "题目数量", 1f, 10f, 1000f, 0f, 1, 0L, 0L);
        ArrayList<ContentParamsChildBean> beans2 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_divide));
        ContentParamsBean bean6 = new ContentParamsBean(1, "是否整除", "整除", beans2, 0L, 0L);
        datas.add(bean2);
        datas.add(bean3);
        datas.add(bean4);
        datas.add(bean5);
        // The returned list holds five entries, 除数, 除数小数, 商, 商小数 and 题目数量, in that order.
        datas.add(bean1);
        return datas;
    }

    /**
     * 珠心訓練
     */
    public static ArrayList<ContentParamsBean> Config_role() {
        // Needs no Context because every entry is numeric; 题目笔数 differs from the others with 2 and
        // 50 as its second and third floats.
        ContentParamsBean bean1 = new ContentParamsBean(2, "题目数量", 1f, 10f, 1000f, 1f, 1, 0L, 0L);
        ContentParamsBean bean2 = new ContentParamsBean(2, "题目笔数", 1f, 2f, 50f, 1f, 1, 0L, 0L);
        ContentParamsBean bean3 = new ContentParamsBean(2, "最大位数", 1f, 1f, 10f, 1f, 1, 0L, 0L);
        ContentParamsBean bean4 = new ContentParamsBean(2, "最小位数", 1f, 1f, 10f, 1f, 1, 0L, 0L);
        ArrayList<ContentParamsBean> datas = new ArrayList<>();
        datas.add(bean1);
        datas.add(bean2);
        datas.add(bean3);
        datas.add(bean4);
        return datas;
    }

    /**
     * 数珠级别参数
     */
    public static ArrayList<ContentParamsBean> Config_lookmind0(Context context) {
        ArrayList<ContentParamsBean> contentList;
        contentList = new ArrayList<>();
        ContentParamsBean bean1;
        ArrayList<ContentParamsChildBean> bean11;
        ContentParamsBean bean12;
        ContentParamsBean bean13;
        ArrayList<ContentParamsChildBean> bean14;
        // Three entries: a numeric 每笔停顿 with 0.1 as first float and 4 as second, then two
        // list-backed choices built from the look-format and scroll-format string arrays.
        bean1 = new ContentParamsBean(2, "每笔停顿", 0.1f, 4f, 10f, 0f, 1, 0L, 0L);
        bean11 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_look_frmat));
        bean12 = new ContentParamsBean(1, "显示格式", "竖式", bean11, 0L, 0L);
        bean14 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_look_frmat_scoll));
        bean13 = new ContentParamsBean(1, "滚动", "滚动", bean14, 0L, 0L);
        contentList.add(bean1);
        contentList.add(bean12);
        contentList.add(bean13);
        return contentList;
    }

    /**
     * 数珠基本参数
     */
    public static ArrayList<ContentParamsBean> Config_base0(Context context) {
        ArrayList<ContentParamsBean> contentList;
        contentList = new ArrayList<>();
        // Returns a single-entry list whose only item is 每笔停顿; the Context parameter is not read.
        ContentParamsBean bean1 = new ContentParamsBean(2, "每笔停顿", 0.1f, 2f, 10f, 0f, 1, 0L, 0L);
        contentList.add(bean1);
        return contentList;
    }

    /**
     * 数珠基本参数
     */
    public static ArrayList<ContentParamsBean> Config_base1(Context context) {
        ArrayList<ContentParamsBean> contentList;
        contentList = new ArrayList<>();
        ContentParamsBean bean1;
        ArrayList<ContentParamsChildBean> bean11;
        ContentParamsBean bean12;
        bean1 = new ContentParamsBean(2, "每笔停顿", 0.1f, 2f, 10f, 0f, 1, 0L, 0L);
        // The children come from the pint_pic typed array plus an extra child at index 0 ahead of
        // the images, so the choice has one more option than the array has entries.
        bean11 = getChileParamsByInter(context, R.array.pint_pic);
        // This entry uses the five-argument constructor that ends with the int 1 instead of
        // category and level ids.
        bean12 = new ContentParamsBean(1, "显示格式", "默认", bean11, 1);
        contentList.add(bean1);
        contentList.add(bean12);
        return contentList;
    }
    /**
     * 数独
     */
    public static ArrayList<ContentParamsBean> Config_game(Context context) {
        ArrayList<ContentParamsBean> contentList;
        contentList = new ArrayList<>();
        ContentParamsBean bean1;
        ArrayList<ContentParamsChildBean> bean11;
        ContentParamsBean bean12,bean13,bean15;
        ArrayList<ContentParamsChildBean> bean14;
        // The two numeric entries here use leading int 5 instead of 2, with floats 0.1, 1.5, 10,
        // 0.
        bean1 = new ContentParamsBean(5, "最大数", 0.1f, 1.5f, 10f, 0f, 1, 0L, 0L);
        bean12 = new ContentParamsBean(5, "最小数", 0.1f, 1.5f, 10f, 0f, 1, 0L, 0L);
        bean11 = getChileParamsByInter(context, R.array.pint_pic);
        bean15 = new ContentParamsBean(1, "显示格式", "默认", bean11, 1);
        bean14 = getChileParamsByStrs(context.getResources().getStringArray(R.array.link_count));
        // The 宫格数量 choice takes its options from the link_count string array, with 9 as its
        // string.
        bean13 = new ContentParamsBean(1, "宫格数量", "9", bean14, 0L, 0L);
        // Entries are returned as 最大数, 最小数, 宫格数量 and then the image-backed 显示格式, which is not the
        // order they were built in.
        contentList.add(bean1);
        contentList.add(bean12);
        contentList.add(bean13);
        contentList.add(bean15);
        return contentList;
    }

    /**
     * 数珠任务参数
     */
    public static ArrayList<ContentParamsBean> Config_lookmind3(Context context) {
        ArrayList<ContentParamsBean> contentList;
        contentList = new ArrayList<>();
        ContentParamsBean bean1;
        ContentParamsBean bean15;
        ArrayList<ContentParamsChildBean> bean14;
        // Same look-format choice as Config_lookmind0 but without the scroll entry, and with 1.5
        // as the pause entry's second float.
        bean1 = new ContentParamsBean(2, "每笔停顿", 0.1f, 1.5f, 10f, 0f, 1, 0L, 0L);
        bean14 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_look_frmat));
        bean15 = new ContentParamsBean(1, "显示格式", "竖式", bean14, 0L, 0L);
        contentList.add(bean1);
        contentList.add(bean15);
        return contentList;

    }

    /**
     * 基本心相加
     */
    public static ArrayList<ContentParamsBean> Config_tranning0(Context context) {
        ArrayList<ContentParamsBean> contentList;
        contentList = new ArrayList<>();
        // The four entries here all end their floats with 1, unlike the look-mode pause entries,
        // which end with 0.
        ContentParamsBean bean1 = new ContentParamsBean(2, "每笔停顿", 0.1f, 2f, 10f, 1f, 1, 0L, 0L);
        ContentParamsBean bean12 = new ContentParamsBean(2, "题目数量", 1f, 10f, 1000f, 1f, 1, 0L, 0L);
        ContentParamsBean bean13 = new ContentParamsBean(2, "最大位数", 1f, 1f, 10f, 1f, 1, 0L, 0L);
        ContentParamsBean bean14 = new ContentParamsBean(2, "最小位数", 1f, 1f, 10f, 1f, 1, 0L, 0L);
        contentList.add(bean1);
        contentList.add(bean12);
        contentList.add(bean13);
        contentList.add(bean14);
        return contentList;
    }

    /**
     * 记忆能力
     */
    public static ArrayList<ContentParamsBean> Config_tranning4(Context context) {
        ArrayList<ContentParamsBean> contentList;
        contentList = new ArrayList<>();
        ContentParamsBean bean12 = new ContentParamsBean(2, "题目数量", 1f, 10f, 1000f, 1f, 1, 0L, 0L);
        // Only 最大位数 differs from the Config_tranning0 entries, with 5 as its second float; there
        // is no pause entry, so the list has three items.
        ContentParamsBean bean13 = new ContentParamsBean(2, "最大位数", 1f, 5f, 10f, 1f, 1, 0L, 0L);
        ContentParamsBean bean14 = new ContentParamsBean(2, "最小位数", 1f, 1f, 10f, 1f, 1, 0L, 0L);
        contentList.add(bean12);
        contentList.add(bean13);
        contentList.add(bean14);
        return contentList;
    }

    /**
     * 数字听写
     */
    public static ArrayList<ContentParamsBean> Config_tranning1(Context context) {
        ArrayList<ContentParamsBean> contentList;
        contentList = new ArrayList<>();
        ContentParamsBean bean1 = new ContentParamsBean(2, "每笔停顿", 0.1f, 1.5f, 10f, 1f, 1, 0L, 0L);
        ContentParamsBean bean12 = new ContentParamsBean(2, "题目数量", 1f, 10f, 1000f, 1f, 1, 0L, 0L);
        // 数字 copies the 题目数量 floats 1, 10, 1000, 1 under its own label.
        ContentParamsBean bean13 = new ContentParamsBean(2, "数字", 1f, 10f, 1000f, 1f, 1, 0L, 0L);
        contentList.add(bean1);
        contentList.add(bean12);
        contentList.add(bean13);
        return contentList;
    }

    /**
     * 数珠动画演示
     */
    public static ArrayList<ContentParamsBean> Config_lookmind1(Context context) {
        ArrayList<ContentParamsBean> contentList;
        contentList = new ArrayList<>();


        ContentParamsBean bean1;
        // The speed options come from params_chose_speek and the yes/no options from
        // params_chose_yesorno01, a different array from the params_chose_yesorno used elsewhere.
        ArrayList<ContentParamsChildBean> bean11 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_speek));
        bean1 = new ContentParamsBean(2, "每笔停顿", 0.1f, 1.5f, 10f, 0f, 1, 0L, 0L);

        ContentParamsBean bean2 = new ContentParamsBean(1, "语数", "常规", bean11, 0L, 0L);

        ArrayList<ContentParamsChildBean> bean31 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_yesorno01));
        // The same bean31 list object is passed to both 报加号 and 显示题目, each with 否 as its string.
        ContentParamsBean bean3 = new ContentParamsBean(1, "报加号", "否", bean31, 0L, 0L);
        ContentParamsBean bean4 = new ContentParamsBean(1, "显示题目", "否", bean31, 0L, 0L);
        contentList.add(bean1);
        contentList.add(bean2);
        contentList.add(bean3);
        contentList.add(bean4);
        return contentList;
    }

    /**
     * 数珠动画演示
     */
    public static ArrayList<ContentParamsBean> Config_lookmind2(Context context) {
        ArrayList<ContentParamsBean> contentList;
        contentList = new ArrayList<>();


        ContentParamsBean bean1;
        ArrayList<ContentParamsChildBean> bean11 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_yesorno));
        // Two entries: a numeric 显示时长 and a 逐笔声音 choice taken from params_chose_yesorno with 是 as
        // its string.
        bean1 = new ContentParamsBean(2, "显示时长", 0.1f, 1.5f, 10f, 0f, 1, 0L, 0L);
        ContentParamsBean bean12 = new ContentParamsBean(1, "逐笔声音", "是", bean11, 0L, 0L);
        contentList.add(bean1);
        contentList.add(bean12);
        return contentList;
    }

    /**
     * 配置基本数珠
     */
    public static ArrayList<ContentParamsBean> config_base(Context context, int category_id) {
        // Starts from an empty list so an unmatched id returns an empty list, never null.
        ArrayList<ContentParamsBean> dare = new ArrayList<>();
        // Ids 0, 1 and 4 give the two-entry Config_base1 list and ids 2 and 3 the one-entry
        // Config_base0 list; for example id 3 returns just 每笔停顿.
        switch (category_id) {
            case 0:
                dare = Config_base1(context);
                break;
            case 1:
                dare = Config_base1(context);
                break;
            case 2:
                dare = Config_base0(context);
                break;
            case 3:
                dare = Config_base0(context);
                break;
            case 4:
                dare = Config_base1(context);
                break;
        }
        return dare;
    }

    /**
     * 数珠模式
     */
    public static ArrayList<ContentParamsBean> config_lookmind(Context context, int category_id) {
        // As in config_base, the empty starting list is what an unmatched id returns.
        ArrayList<ContentParamsBean> dare = new ArrayList<>();
        // Ids 0 to 3 map to the builder with the same suffix, 4 reuses Config_lookmind2 and 6 goes
        // to Config_game.
        switch (category_id) {
            case 0:
                dare = Config_lookmind0(context);
                break;
            case 1:
                dare = Config_lookmind1(context);
                break;
            case 2:
                dare = Config_lookmind2(context);
                break;
            case 3:
                dare = Config_lookmind3(context);
                break;
            case 4:
                dare = Config_lookmind2(context);
                break;
            // Ids 5 and -2 both build the add/subtract-type list and -1 the addhundred list; all
            // three pass 2 and 2 instead of the caller's id, so those beans carry category and
            // level 2 whatever id was given.
            case 5:
                dare = Config_Content_Params_appoint(context, 2, 2);
                break;
            case -1:
                dare = Config_Content_Params_addhundred(context, 2, 2);
                break;
            case -2:
                dare = Config_Content_Params_appoint(context, 2, 2);
                break;
            case 6:
                dare = Config_game(context);
                break;
        }
        return dare;
    }

    public static ArrayList<ContentParamsBean> config_trinning(Context context, int category_id) {
        // Every id from 0 to 4 gives the same Config_tranning0 list; any other id gives an empty
        // list.
        ArrayList<ContentParamsBean> dare = new ArrayList<ContentParamsBean>();
        switch (category_id) {
            case 0:
                dare = Config_tranning0(context);
                break;
            case 1:
                dare = Config_tranning0(context);
                break;
            case 2:
                dare = Config_tranning0(context);
                break;
            case 3:
                dare = Config_tranning0(context);
                break;
            case 4:
                dare = Config_tranning0(context);
                break;
        }
        return dare;
    }

    public static ArrayList<ContentParamsBean> config_auto_subject(Context context, int category_id) {
        // Ids 0, 1 and 2 select the addition, first multiplication and first division lists, while
        // 11 and 21 select the second multiplication and second division lists; other ids return
        // an empty list.
        ArrayList<ContentParamsBean> dare = new ArrayList<ContentParamsBean>();
        switch (category_id) {
            case 0:
                dare = Config_auto_add(context);
                break;
            case 1:
                dare = Config_auto_mulit01(context);
                break;
            case 2:
                dare = Config_auto_devision01(context);
                break;
            case 11:
                dare = Config_auto_mulit02(context);
                break;
            case 21:
                dare = Config_auto_devision02(context);
                break;
        }
        return dare;
    }

    /**
     * 配置各级别的参数
     */
    public static ArrayList<ContentParamsBean> Config_params(Context context, int category_id, int level_id) {
        ArrayList<ContentParamsBean> contents = new ArrayList<>();
        // The listener list is built before the switch and kept for any level not matched below,
        // so levels under 10, 15 to 18 and over 24 all get it; for a matched level it is built and
        // then replaced.
        contents = Config_Content_Params_listener(context, category_id, level_id);
        switch (level_id) {
            case 10:
                // Levels 10 and 11 rebuild the same listener list that was assigned before the
                // switch.
                contents = Config_Content_Params_listener(context, category_id, level_id);
                break;
            case 11:
                contents = Config_Content_Params_listener(context, category_id, level_id);
                break;
            case 12:
                // Levels 12 and 13 give the look list and 14 the flashing list, each with the
                // caller's ids.
                contents = Config_Content_Params_look(context, category_id, level_id);
                break;
            case 13:
                contents = Config_Content_Params_look(context, category_id, level_id);
                break;
            case 14:
                contents = Config_Content_Params_flashing(context, category_id, level_id);
                break;

            // 19 and 20 give the add/subtract-type and addhundred lists with the caller's ids; 21
            // and 23 give the leveled listener list and 22 and 24 the leveled look list. For
            // example level 22 returns six entries ending in a 题目设置 choice with 1级 as its string.
            case 19:
                contents = Config_Content_Params_appoint(context, category_id, level_id);
                break;
            case 20:
                contents = Config_Content_Params_addhundred(context, category_id, level_id);
                break;
            case 21:
                contents = Config_Content_Params_listener_leverl(context, category_id, level_id);
                break;
            case 22:
                contents = Config_Content_Params_look_leverl(context, category_id, level_id);
                break;
            case 23:
                contents = Config_Content_Params_listener_leverl(context, category_id, level_id);
                break;
            case 24:
                contents = Config_Content_Params_look_leverl(context, category_id, level_id);
                break;
        }

        return contents;
    }

    /**
     * 加减类型
     */
    public static ArrayList<ContentParamsBean> Config_Content_Params_appoint(Context context, int category_id, int level_id) {
        ArrayList<ContentParamsBean> contentList = new ArrayList<>();


        ContentParamsBean bean1;
        ArrayList<ContentParamsChildBean> bean11 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_apoint));
        // Both list-backed entries receive category_id and level_id from the caller, unlike the 0L
        // ids used by the generic builders above.
        bean1 = new ContentParamsBean(1, "加减类型", "定加", bean11, category_id, level_id);

        ContentParamsBean bean2;
        ArrayList<ContentParamsChildBean> bean21 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_yesorno));
        bean2 = new ContentParamsBean(1, "报加号", "是", bean21, category_id, level_id);

        // The three numeric entries use leading int 5 and share the floats 0.1, 1.5, 10, 0.
        ContentParamsBean bean31 = new ContentParamsBean(5, "初始数值", 0.1f, 1.5f, 10f, 0f, 1, category_id, level_id);
        ContentParamsBean bean32 = new ContentParamsBean(5, "加减数值", 0.1f, 1.5f, 10f, 0f, 1, category_id, level_id);
        ContentParamsBean bean33 = new ContentParamsBean(5, "加减次数", 0.1f, 1.5f, 10f, 0f, 1, category_id, level_id);

        // Returned in creation order: 加减类型, 报加号, then the three numeric entries.
        contentList.add(bean1);
        contentList.add(bean2);

        contentList.add(bean31);
        contentList.add(bean32);
        contentList.add(bean33);

        return contentList;
    }

    /**
     * 加法类型
     */
    public static ArrayList<ContentParamsBean> Config_Content_Params_addhundred(Context context, int category_id, int level_id) {
        ArrayList<ContentParamsBean> contentList = new ArrayList<>();

        // The segment start and end entries are built first and added first, so they lead the list
        // ahead of the three choices.
        ContentParamsBean bean31 = new ContentParamsBean(5, "分段开始", 0.1f, 1.5f, 10f, 0f, 1, category_id, level_id);
        ContentParamsBean bean32 = new ContentParamsBean(5, "分段结束", 0.1f, 1.5f, 10f, 0f, 1, category_id, level_id);

        ContentParamsBean bean1;
        ArrayList<ContentParamsChildBean> bean11 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_addhundred_category));
        bean1 = new ContentParamsBean(1, "加减类型", "加百子", bean11, category_id, level_id);

        ArrayList<ContentParamsChildBean> bean21 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_addhundred_numorder));
        ContentParamsBean bean2 = new ContentParamsBean(1, "数子顺序", "从小到大", bean21, category_id, level_id);
        ArrayList<ContentParamsChildBean> bean22 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_yesorno));
        ContentParamsBean bean3 = new ContentParamsBean(1, "报加号", "是", bean22, category_id, level_id);

        contentList.add(bean31);
        contentList.add(bean32);
        contentList.add(bean1);
        contentList.add(bean2);
        contentList.add(bean3);
        return contentList;
    }

    /**
     * 随机拨珠
     */
    public static ArrayList<ContentParamsBean> Config_Content_Params_flashing(Context context, int category_id, int level_id) {

        ArrayList<ContentParamsBean> contentList = new ArrayList<ContentParamsBean>();
        ContentParamsBean bean1;
        // The yes/no children built here serve both 逐笔声音 and the 题目设置 entry below.
        ArrayList<ContentParamsChildBean> bean22 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_yesorno));
        bean1 = new ContentParamsBean(2, "显示时长", 0.1f, 1.5f, 10f, 0f, 1, category_id, level_id);
        ContentParamsBean bean2 = new ContentParamsBean(1, "逐笔声音", "是", bean22, category_id, level_id);

        ContentParamsBean bean3 = new ContentParamsBean(2, "答题时间", 0.1f, 1.5f, 10f, 0f, 1, category_id, level_id);
        ArrayList<ContentParamsChildBean> bean77 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_check_answer));
        ContentParamsBean bean8 = new ContentParamsBean(1, "答案核对", "逐题核对", bean77, category_id, level_id);

        // This entry uses leading int 3 with 请设置题目 as its string and the yes/no list as children;
        // the same shape ends the unleveled listener and look lists.
        ContentParamsBean bean5 = new ContentParamsBean(3, "题目设置", "请设置题目", bean22, category_id, level_id);
        // Returned as 显示时长, 逐笔声音, 答题时间, 答案核对, 题目设置.
        contentList.add(bean1);
        contentList.add(bean2);
        contentList.add(bean3);
        contentList.add(bean8);
        contentList.add(bean5);
        return contentList;
    }

    /**
     * 训练系统参数配置
     */
    public static ArrayList<ContentParamsBean> config_content_params_translate(Context context, int category_id, int level_id) {
        ArrayList<ContentParamsBean> contentList = new ArrayList<ContentParamsBean>();
        // Five numeric entries; the two time entries use 0.5 as first and fourth float, with
        // second floats 2 and 3, while the count and digit entries use whole-number values.
        ContentParamsBean bean1 = new ContentParamsBean(2, "训练次数", 1f, 1f, 30f, 1f, 1, category_id, level_id);
        ContentParamsBean bean2 = new ContentParamsBean(2, "最大位数", 1f, 1f, 5f, 1f, 1, category_id, level_id);
        ContentParamsBean bean3 = new ContentParamsBean(2, "最小位数", 1f, 1f, 5f, 1f, 1, category_id, level_id);
        ContentParamsBean bean4 = new ContentParamsBean(2, "显示时间", 0.5f, 2f, 10f, 0.5f, 1, category_id, level_id);
        ContentParamsBean bean5 = new ContentParamsBean(2, "答题时间", 0.5f, 3f, 10f, 0.5f, 1, category_id, level_id);
        contentList.add(bean1);
        contentList.add(bean2);
        contentList.add(bean3);
        contentList.add(bean4);
        contentList.add(bean5);
        return contentList;
    }

    /**
     * 1,2,3级听写参数
     */
    public static ArrayList<ContentParamsBean> Config_Content_Params_listener(Context context, int category_id, int level_id) {
        ArrayList<ContentParamsBean> contentList = new ArrayList<>();

        // Seven entries are returned in the order 每笔停顿, 报题语数, 答题时间, 报加号, 答案核对, 报数位, 题目设置; bean2
        // holds the speed children, not a bean.
        ContentParamsBean bean1 = new ContentParamsBean(2, "每笔停顿", 0.1f, 1.5f, 10f, 0f, 1, category_id, level_id);
        ArrayList<ContentParamsChildBean> bean2 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_speek));
        ContentParamsBean bean3 = new ContentParamsBean(1, "报题语数", "常规语速", bean2, category_id, level_id);

        ContentParamsBean bean4 = new ContentParamsBean(2, "答题时间", 0.1f, 1.5f, 10f, 0f, 1, category_id, level_id);

        ArrayList<ContentParamsChildBean> bean5 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_yesorno));
        ContentParamsBean bean6 = new ContentParamsBean(1, "报加号", "是", bean5, category_id, level_id);

        ArrayList<ContentParamsChildBean> bean7 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_check_answer));
        ContentParamsBean bean8 = new ContentParamsBean(1, "答案核对", "逐题核对", bean7, category_id, level_id);

        // 报数位 and 题目设置 reuse the bean5 yes/no list that 报加号 was given, so three beans receive the
        // same list object.
        ContentParamsBean bean9 = new ContentParamsBean(1, "报数位", "是", bean5, category_id, level_id);
        ContentParamsBean bean10 = new ContentParamsBean(3, "题目设置", "请设置题目", bean5, category_id, level_id);
        contentList.add(bean1);
        contentList.add(bean3);
        contentList.add(bean4);
        contentList.add(bean6);
        contentList.add(bean8);
        contentList.add(bean9);
        contentList.add(bean10);

        return contentList;
    }

    /**
     * 1234级听写参数
     */
    public static ArrayList<ContentParamsBean> Config_Content_Params_listener_leverl(Context context, int category_id, int level_id) {
        ArrayList<ContentParamsBean> contentList = new ArrayList<>();

        // Builds the same first six entries as Config_Content_Params_listener; only the last entry
        // differs.
        ContentParamsBean bean1 = new ContentParamsBean(2, "每笔停顿", 0.1f, 1.5f, 10f, 0f, 1, category_id, level_id);
        ArrayList<ContentParamsChildBean> bean2 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_speek));
        ContentParamsBean bean3 = new ContentParamsBean(1, "报题语数", "常规语速", bean2, category_id, level_id);

        ContentParamsBean bean4 = new ContentParamsBean(2, "答题时间", 0.1f, 1.5f, 10f, 0f, 1, category_id, level_id);

        ArrayList<ContentParamsChildBean> bean5 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_yesorno));
        ContentParamsBean bean6 = new ContentParamsBean(1, "报加号", "是", bean5, category_id, level_id);

        ArrayList<ContentParamsChildBean> bean7 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_check_answer));
        ContentParamsBean bean8 = new ContentParamsBean(1, "答案核对", "逐题核对", bean7, category_id, level_id);

        ContentParamsBean bean9 = new ContentParamsBean(1, "报数位", "是", bean5, category_id, level_id);

        ArrayList<ContentParamsChildBean> bean77 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_look_lever));
        // The last entry uses leading int 4 with children from params_chose_look_lever and 1级 as
        // its string, in place of the leading-int-3 题目设置 entry of the unleveled list.
        ContentParamsBean bean10 = new ContentParamsBean(4, "题目设置", "1级", bean77, category_id, level_id);
        contentList.add(bean1);
        contentList.add(bean3);
        contentList.add(bean4);
        contentList.add(bean6);
        contentList.add(bean8);
        contentList.add(bean9);
        contentList.add(bean10);

        return contentList;
    }

    /**
     * 一二三年级默写参数
     */
    public static ArrayList<ContentParamsBean> Config_Content_Params_look(Context context, int category_id, int level_id) {
        ArrayList<ContentParamsBean> contentList = new ArrayList<>();

        // Six entries in the order 每笔停顿, 显示格式, 答题时间, 滚动显示, 答案核对, 题目设置; the pause entry's second
        // float is 1 here, not the 1.5 used by the listener lists.
        ContentParamsBean bean1 = new ContentParamsBean(2, "每笔停顿", 0.1f, 1f, 10f, 0f, 1, category_id, level_id);
        ArrayList<ContentParamsChildBean> bean77 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_look_frmat));
        ContentParamsBean bean8 = new ContentParamsBean(1, "显示格式", "竖式", bean77, category_id, level_id);

        ContentParamsBean bean5 = new ContentParamsBean(2, "答题时间", 0.1f, 2f, 10f, 0f, 1, category_id, level_id);

        ArrayList<ContentParamsChildBean> bean2 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_yesorno));
        ContentParamsBean bean3 = new ContentParamsBean(1, "滚动显示", "是", bean2, category_id, level_id);

        ArrayList<ContentParamsChildBean> bean4 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_check_answer));
        ContentParamsBean bean7 = new ContentParamsBean(1, "答案核对", "逐题核对", bean4, category_id, level_id);

        // 题目设置 reuses the bean2 yes/no list also given to 滚动显示.
        ContentParamsBean bean6 = new ContentParamsBean(3, "题目设置", "请设置题目", bean2, category_id, level_id);
        contentList.add(bean1);
        contentList.add(bean8);
        contentList.add(bean5);
        contentList.add(bean3);
        contentList.add(bean7);
        contentList.add(bean6);

        return contentList;
    }

    /**
     * 一二三年级默写参数
     */
    public static ArrayList<ContentParamsBean> Config_Content_Params_look_leverl(Context context, int category_id, int level_id) {
        ArrayList<ContentParamsBean> contentList = new ArrayList<>();

        // Identical to Config_Content_Params_look except for the final entry.
        ContentParamsBean bean1 = new ContentParamsBean(2, "每笔停顿", 0.1f, 1f, 10f, 0f, 1, category_id, level_id);
        ArrayList<ContentParamsChildBean> bean77 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_look_frmat));
        ContentParamsBean bean8 = new ContentParamsBean(1, "显示格式", "竖式", bean77, category_id, level_id);

        ContentParamsBean bean5 = new ContentParamsBean(2, "答题时间", 0.1f, 2f, 10f, 0f, 1, category_id, level_id);

        ArrayList<ContentParamsChildBean> bean2 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_yesorno));
        ContentParamsBean bean3 = new ContentParamsBean(1, "滚动显示", "是", bean2, category_id, level_id);

        ArrayList<ContentParamsChildBean> bean4 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_check_answer));
        ContentParamsBean bean7 = new ContentParamsBean(1, "答案核对", "逐题核对", bean4, category_id, level_id);

        ArrayList<ContentParamsChildBean> bean78 = getChileParamsByStrs(context.getResources().getStringArray(R.array.params_chose_look_lever));
        // As in the leveled listener list, the last entry uses leading int 4 and the
        // params_chose_look_lever options with 1级 as its string.
        ContentParamsBean bean6 = new ContentParamsBean(4, "题目设置", "1级", bean78, category_id, level_id);
        contentList.add(bean1);
        contentList.add(bean8);
        contentList.add(bean5);
        contentList.add(bean3);
        contentList.add(bean7);
        contentList.add(bean6);

        return contentList;
    }

    /**
     * Wraps each string in a ContentParamsChildBean whose id is its array index and whose name is
     * the string itself, through the realmSet$ setters. For {"a", "b"} the children are (0, a) and
     * (1, b); an empty array gives an empty list and a null array throws NullPointerException.
     */
    public static ArrayList<ContentParamsChildBean> getChileParamsByStrs(String[] strs) {
        ArrayList<ContentParamsChildBean> beans = new ArrayList<ContentParamsChildBean>();
        for (int i = 0; i < strs.length; i++) {
            ContentParamsChildBean child = new ContentParamsChildBean();
            child.realmSet$id(i);
            child.realmSet$name(strs[i]);
            beans.add(child);
        }
        return beans;
    }



    /**
     * 第一项为默认项，其余项依次取数组中的图片资源
     */
    public static ArrayList<ContentParamsChildBean> getChileParamsByInter(Context context,int paramsarray) {
        // Builds one more child than the resource array has entries: index 0 is a leading entry
        // with no image id set, and child i for i of 1 or more takes the resource id of array
        // entry i - 1. For a three-entry array the result has four children with ids and names 0
        // to 3, and child 3 carries entry 2.
        ArrayList<ContentParamsChildBean> beans = new ArrayList<ContentParamsChildBean>();
        // Fallback image used when an array entry holds no resource id.
        int defaultpic = R.mipmap.j2;
        TypedArray ar= context.getResources().obtainTypedArray(paramsarray);
        // The int array of the same resource is read only for its length, which bounds the loop
        // below.
        int[] pics=context.getResources().getIntArray(paramsarray);
        for (int i = 0; i <pics.length+1; i++) {
            ContentParamsChildBean child = new ContentParamsChildBean();
            child.realmSet$id(i);
            // Child 0 gets id, isDefatul and name, but its restid is left unset.
            if(i==0)
            {
                child.realmSet$isDefatul(i);
                child.realmSet$name(i+"");
            }
            else {
                child.realmSet$restid(ar.getResourceId(i-1, defaultpic));
                // isDefatul is set to the index for every child, the same value as id, so it is 0
                // only for the leading child.
                child.realmSet$isDefatul(i);
                child.realmSet$name(i+"");
            }


            beans.add(child);
        }
        // recycle hands the TypedArray back to the system, so ar must not be read after this line;
        // it comes after the loop because every restid lookup needs it.
        ar.recycle();
        return beans;
    }
    /**
     * 得到图片资源
     */
    public static ArrayList<ContentParamsChildBean> getChileParamsByInter2(Context context,int paramsarray){
        ArrayList<ContentParamsChildBean> beans = new ArrayList<ContentParamsChildBean>();
        // Unlike getChileParamsByInter, this adds no leading default child and stores each
        // entry's resource id as restid. An array of n entries gives n children, with ids and
        // names 0 to n-1.
        TypedArray pics=context.getResources().obtainTypedArray(paramsarray);
        for (int i = 0; i <pics.length(); i++) {
            ContentParamsChildBean child = new ContentParamsChildBean();
            child.realmSet$id(i);
            // getResourceId returns 0 for an entry that is not a resource reference, whereas
            // getChileParamsByInter falls back to R.mipmap.j2.
            child.realmSet$restid(pics.getResourceId(i, 0));
            child.realmSet$isDefatul(i);
            child.realmSet$name(i+"");
            beans.add(child);
        }
        // Recycled only after the loop has read every id; pics must not be used after this.
        pics.recycle();
        return beans;
    }
}
