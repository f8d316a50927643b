/*
 * Static helpers that format second-based timestamps, build number display strings, split a
 * question string into one operand per line and draw random ints in a range. They also convert
 * between an int, its digit array and per-digit abacus bead counts: spliNumToAbacusLine splits a
 * digit into a count of fives and a count of ones. amoutNumAbacusArr sums such counts back, so the
 * two are inverses for non-negative ints. delete rewrites the array passed to it.
 */
package com.calleria.ffnl.student.TiUtils.MyUtils;

import com.calleria.ffnl.student.TiBean.MindBean;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class TiNumberUtils {


    /**
     * 将时间戳转为时间类型
     * 格式为yyyy-MM-dd
     *
     * @param s
     * @return
     */

    public static String formatTime(long s) {


        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The timestamp is in seconds; times 1000 gives Date's milliseconds, e.g. 86400 is
        // 1970-01-02 in UTC, printed in the device's default time zone.
        return sdf.format(new Date(s * 1000));

    }




    /**
     * 将时间戳转为时间类型
     * 格式为HH:mm
     *
     * @param s
     * @return
     */

    public static String formatTimeHpur(long s) {


        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(new Date(s * 1000));

    }


    /**
     * 将时间戳转为时间类型
     * 格式为yyyy-MM
     *
     * @param s
     * @return
     */

    public static String formatTimeMM(long s) {


        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(new Date(s * 1000));

    }


    /**
     * 金额每隔三位增加逗号
     * @param amountStr
     * @return
     */
    public static String addComma(String amountStr) {
        DecimalFormat df = new DecimalFormat("#,###");
        double amoutDouble=Double.parseDouble(amountStr);
        int a=(int)amoutDouble;
        double f=amoutDouble-a;

        // Values below 1, negatives included, skip grouping and return Double's text, e.g. "0"
        // gives "0.0".
        if(amoutDouble<1){
            return amoutDouble+"";
        }
        if(f>0){
            // The fraction is copied from the input text, so "1234567.50" gives "1,234,567.50"
            // with its trailing zero kept.
            String s= amountStr.substring(amountStr.indexOf("."), amountStr.length());
            s= df.format(a)+s;
            return s;
        }else{
            String s= df.format(a);
            return s;
        }
    }


    //精度丢失
    public static String fromatDouble2(double xs){

        String result="";
        int a=(int) xs;
        // Whole values lose the .0: 3.0 gives "3", 2.5 stays "2.5".
        if(a==xs){
            result=a+"";
        }else{
            result=xs+"";
        }
        return result;
    }



    /**
     * 解析题目结果（StringBuilder结果）（不带空格的字符串 1+2）
     *
     * @param source
     * @return
     */
    public static StringBuilder analysisQuestionV(String source) {

        StringBuilder result = new StringBuilder();

        String number = "";
        String symbol = "";
        // A number is flushed at each operator and at the last char: "12+3.5x2" gives
        // "12\n+3.5\nx2\n". The input must start with a digit, since a leading operator flushes an
        // empty number.
        for (int i = 0; i < source.length(); i++) {
            if (source.charAt(i) >= '0' && source.charAt(i) <= '9') {

                number += source.charAt(i);
                if (i == source.length() - 1) {
                    setAnalysis(symbol, number, i, result);
                }
            } else {
                char a = source.charAt(i);

                if((a+"").equals(".")){
                    number += source.charAt(i);
                }else{
                    setAnalysis(symbol, number, i, result);

                    symbol = a + "";

                    number = "";
                }

            }
        }
        return result;
    }


    private static void setAnalysis(String symbol, String number, int i, StringBuilder result) {
        // i is 0 only for a one-char input such as "5", which has no operator before it.
        if (i == 0) {

        } else if (symbol.equals("+")) {
            result.append("+");
        } else if (symbol.equals("-")) {
            result.append("-");
        } else if (symbol.equals("x")) {
            result.append("x");
        } else if (symbol.equals("/")) {
            result.append("/");
        }
        // Parsing normalises the text: "3.50" is written as 3.5 and "007" as 7.
        if(number.contains(".")){//含小数
            result.append(Double.parseDouble(number)+"\n");
        }else{
            result.append(Integer.parseInt(number)+"\n");
        }

    }


    //精度丢失
    public static String fromatDouble(double xs){

        String result="";
        int a=(int) xs;
        if(a==xs){
            result=a+"";
        }else{
            result=xs+"";
        }
        return result;
    }




    //格式化思维为字符串类型
    public static String formatMindToH(MindBean mindArr) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mindArr.mindArrs.size(); i++) {
            String symbol = "";
            // The first entry gets no sign, and addition also uses no sign: entries 3, +2, -1 give
            // "3\n2\n-1\n"; unknown types add nothing.
            if (i > 0) {
                switch (mindArr.mindArrs.get(i).realmGet$symboltype()) {
                    case CourseCommon.SYMBOL_TYPE_ADD:
                        symbol = "";
                        break;
                    case CourseCommon.SYMBOL_TYPE_CUT:
                        symbol = "-";
                        break;
                    case CourseCommon.SYMBOL_TYPE_DIVISION:
                        symbol = "➗";
                        break;
                    case CourseCommon.SYMBOL_TYPE_MULTIP:
                        symbol = "*";
                        break;
                }
            }
            stringBuilder.append(symbol + mindArr.mindArrs.get(i).realmGet$number() + "\n");
        }
        return stringBuilder.toString();
    }

    public static int[] delete(int a, int[] b) {
        int[] c = new int[b.length - 1];
        // Shifts the caller's array in place before copying: a=1, b={4,5,6} leaves b as {4,6,6}
        // and returns {4,6}.
        for (int k = a; k < b.length - 1; k++) {
            b[k] = b[k + 1];
        }
        System.arraycopy(b, 0, c, 0, c.length);
        return c;
    }



    public static Integer[] delete2(int a, Integer[] b){
        Integer [] c = new Integer[b.length - 1];
        // Leaves b untouched: a=1, {4,5,6} gives {4,6}.
        for (int i = 0; i < b.length - 1; i++) {
            if (i < a) {
                c[i] = b[i];
            } else {
                c[i] = b[i + 1];
            }

        }
        return c;
    }



    /**
     * 在最大值与最小值之间获取一个随机数
     *
     * @param max
     * @param min
     * @return
     */
    public static int RadomMaxToMin(int max, int min, Random r) {
        int result = 0;
        if (r == null) {
            r = new Random();
        }

        if(max==min){
            return max;
        }

        if(min>max){
            return 0;
        }

        Random random=r;
        // Range is inclusive: max 9, min 5 gives s=5 and results 5 to 9. s can go non-positive
        // only when max-min+1 overflows int.
        int s = max - min + 1;

        if(s<=0){
            return 0;
        }
        result=random.nextInt(s);
        result+=min;
        return result;
    }


    public static int RadomToDigitis(int digitis){
        // digitis 2 gives 10 to 99; digitis 1 gives 1 to 9; digitis 0 gives 0 through the max==min
        // case.
        int max= (int) Math.pow(10,digitis)-1;
        int min= (int) Math.pow(10,digitis-1);
      return   RadomMaxToMin(max,min,null);
    }

    public static int[][] spliNumToAbacus(int number){
        int [][] datas;
        int[] ints = splitNumtoArr(number);
        datas=new int[ints.length][2];
        // 1234 becomes {{0,1},{0,2},{0,3},{0,4}}, and 7 becomes {1,2}. The number must be
        // non-negative, since "-" does not parse.
        for(int i=0;i<ints.length;i++){
            int[] ints1 = spliNumToAbacusLine(ints[i]);
            datas[i]=ints1;
        }
        return datas;
    }
    /**
     * 把一个数字分为2档 【几五   几一】
     *
     * @param number
     * @return
     */
    public static int[] spliNumToAbacusLine(int number) {
        int[] ints = new int[2];
        if (number < 5) {
            ints[0] = 0;
            ints[1] = number;
        } else {
            // A digit from 5 to 9 gives one five, e.g. 7 is {1,2}; 12 would give {2,2}.
            ints[0] = number / 5;
            ints[1] = number - ints[0] * 5;
        }
        return ints;
    }


    /**
     * 那算盘表达一个数字
     *
     * @param ints
     * @return
     */
    public static int amountNumToAbacusLien(int[] ints) {
        return ints[1] + ints[0] * 5;
    }


    /**
     * 把数字按位切割为数组(返回的数组前边是0) 如：12 ==>012
     *
     * @param number
     * @return
     */
    public static int[] splitNumToResultDigits(int number) {
        String numberStr = number + "";
        // One extra leading slot stays 0, so 12 gives {0,1,2}.
        int[] ints = new int[numberStr.length() + 1];
        int index = 0;
        for (String s : numberStr.split("")) {
            // On some Java versions split("") yields an empty first element; skipping it keeps
            // index in step with the digits.
            if (!s.equals("")) {
                index += 1;
                ints[index] = Integer.parseInt(s);
            }
        }
        return ints;
    }




    /**
     * 把数字按位切割为数组 如：12 ==>12
     *
     * @param number
     * @return
     */
    public static int[] splitNumtoArr(int number) {
        String numberStr = number + "";
        int[] ints = new int[numberStr.length()];
        int index = -1;
        for (String s : numberStr.split("")) {
            if (!s.equals("")) {
                index += 1;
                ints[index] = Integer.parseInt(s);
            }
        }
        return ints;
    }



    /**
     * 把数字按位切割为数组
     *
     * @param number
     * @return
     */
    public static int[] splitNumtoArr(float number) {
        // The point is dropped with no record of its place: 3.5f gives {3,5}, 12.0f gives {1,2,0}.
        String numberStr = (number + "").replace(".", "");
        int[] ints = new int[numberStr.length()];
        int index = -1;
        for (String s : numberStr.split("")) {
            if (!s.equals("")) {
                index += 1;
                ints[index] = Integer.parseInt(s);
            }
        }
        return ints;
    }



    /**
     * 带正负数的求和
     *
     * @param numArr
     * @return
     */
    public static int amoutNumArr(int[] numArr) {
        int numint = 0;
        if (numArr == null || numArr.length == 0) {
            return 0;
        }
        for (int i = 0; i < numArr.length; i++) {
            // Digits are weighted by position, and only the first element's sign counts: {1,2,3}
            // gives 123, {-1,2,3} gives -123.
            numint += Math.abs(numArr[i]) * ((int) Math.pow(10, numArr.length - 1 - i));
        }
        if (numArr[0] < 0) {
            return -numint;
        }
        return numint;
    }


    public static int amoutNumAbacusArr(int[][] abacusArr){
        int numint = 0;
        if (abacusArr == null || abacusArr.length == 0) {
            return 0;
        }
        for (int i = 0; i < abacusArr.length; i++) {
            // Each row needs fives and ones: {{1,2},{0,3}} gives 7*10+3 = 73.
            numint += Math.abs(abacusArr[i][0] * 5+abacusArr[i][1]) * ((int) Math.pow(10, abacusArr.length - 1 - i));
        }
         return numint;
    }


}
