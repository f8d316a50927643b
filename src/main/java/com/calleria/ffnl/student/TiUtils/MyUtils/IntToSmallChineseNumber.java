/*
 * Turns numbers into Chinese numeral text in two separate ways. ToCH recurses on the decimal digit
 * count and handles one to eight digits. numberToChinese splits an int into four-digit groups,
 * renders each with sectionTrans and appends the 万 or 亿 weight. ToCh and the ToChDouble variants
 * split a value at the decimal point and convert the whole part with one of these. They then
 * append 点 and the fractional digits as plain ASCII digits. The two converters differ for ten to
 * nineteen: ToCH(12) gives 一十二, numberToChinese(12) gives 十二.
 */
package com.calleria.ffnl.student.TiUtils.MyUtils;

import android.text.TextUtils;

import java.math.BigDecimal;

public class IntToSmallChineseNumber {
	/**
	 * Indexed by digit value; nums[0] is also the 零 used as a gap marker by both group algorithms.
	 */
	private static String[] nums = { "零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
	private static String[] pos_units = { "", "十", "百", "千" };
	/**
	 * Indexed by group number from the right; an int has at most ten digits, so at most three
	 * groups arise and the index stays in range.
	 */
	private static String[] weight_units = { "", "万", "亿" };

	public static String ToCh(double num){
		String str=num+"";
		// For a finite double the string has a point and at least one digit after it, so 5.0 gives
		// numStr "5", xs "0" and the result 五点0.
		String numStr=str.substring(0, str.indexOf("."));
		String xs=str.substring(str.indexOf(".")+1,str.length());
		String result="";
		if(!TextUtils.isEmpty(xs)){
			 result=ToCH(Integer.parseInt(numStr))+"点"+xs;
		}else{
			 result=ToCH(Integer.parseInt(numStr));
		}

		result=""+result;
		return result;
	}


	public static String ToChDouble(double num){
		String str=num+"";
		if(str.contains("E")){
			// Double.toString uses E notation from 10^7 up, e.g. 1.0E7; toPlainString rewrites it
			// as 10000000, and .0 is restored so the split below finds a point.
			str=new BigDecimal(str).toPlainString();
			if(str.indexOf(".")<0) str+=".0";
		}
		String numStr=str.substring(0, str.indexOf("."));
		String xs=str.substring(str.indexOf(".")+1,str.length());
		String result="";
		if(!TextUtils.isEmpty(xs)){
			result=ToCH(Integer.parseInt(numStr))+"点"+xs;
		}else{
			result=ToCH(Integer.parseInt(numStr));
		}

		result=""+result;
		return result;
	}

    public static String ToChDouble(String num){
        String str=num;
        String numStr=null;
        String xs=null;
        numStr=str;
        // With a point, the fraction is kept only if it parses to a nonzero int: "12.50" gives
        // 十二点50, "12.0" gives 十二; a fraction beyond int range makes parseInt throw.
        if(str.indexOf(".")>-1){
            numStr=str.substring(0, str.indexOf("."));
            xs=str.substring(str.indexOf(".")+1,str.length());
        }
        String result="";
        if(!TextUtils.isEmpty(xs)){
            result=numberToChinese(Integer.parseInt(numStr));
            if(numStr.equals("0")){
                result="零";
            }

            if(Integer.parseInt(xs)!=0){
                result=result+"点"+xs;
            }


        }else{
            result=numberToChinese(Integer.parseInt(numStr));
        }

        result.replaceAll("2", "二");
        result=""+result;
        return result;
    }



    public static String ToChDouble2(String num){
        String str=num;
        String numStr=null;
        String xs=null;
        numStr=str;
        if(str.indexOf(".")>-1){
            numStr=str.substring(0, str.indexOf("."));
            xs=str.substring(str.indexOf(".")+1,str.length());
        }
        String result="";
        if(!TextUtils.isEmpty(xs)){
            // With a point the whole part goes through ToCH, without one through numberToChinese,
            // so "12.5" gives 一十二点5 but "12" gives 十二; ToCH(0) is empty, so "0.5" gives 点5.
            result=ToCH(Integer.parseInt(numStr));
            if(Integer.parseInt(xs)!=0){
                result=result+"点"+xs;
            }


        }else{
            result=numberToChinese(Integer.parseInt(numStr));
        }

        result=""+result;
        return result;
    }

    //转换算法
    public static String numberToChinese(int num){

        if(num==0)//个位为零
            return "零";//返回不带单位的"零"

        String str = "";//记录每四位的数字 
        int hasSection = 0;//记录上一四位中是否有数字 
        int unitPos = 0;//权重位移
        //从个位起每四位判断转换
        while (num > 0) {
               // Groups come from the ones end: 10005 yields section 5, then section 1 with
               // unitPos 1, giving 一万零五.
               int section = num % 10000;//每四位整体赋值
               //首先判断是否需要加“零”字符

               if (hasSection!=0) {
                       str = nums[0] + str;//添加“零”字符
               }

               String strIns = "";//每四位数字转换成汉字
               strIns += sectionTrans(section);//每四位数字转换后的每个数字如果需要的话添加权重位

               if (section != 0) {//某四位是0的情况下不加权重位
                   strIns += weight_units[unitPos];
               }

               //将四位数字转换后的字符串连接到总字符串的左面
               str = strIns + str;        

               // A lower group of 1 to 999, or an empty group above nonzero lower digits, leaves a
               // gap, so the next higher group is followed by one 零.
               hasSection = section <1000 && !str.isEmpty() && !str.startsWith(nums[0]) ? 1 : 0;//标记上一部分有没有数字 

               num = num / 10000;//每四位整体右移
               unitPos++;//位移
        }
        // Drops the leading 一 of a bare teen: 一十二 becomes 十二, 一十 becomes 十.
        str=(str.length()==2||str.length()==3)&&str.contains("一十")?str.substring(1,str.length()):str;
        // Covers longer results starting with 一十, e.g. 110000 renders as 一十一万 and becomes 十一万.
        str=str.indexOf("一十")==0?str.replaceFirst("一十","十"):str;
        return str; 
    }

    //每四位数转换算法
    public static String sectionTrans(int section){

    	
        // Builds right to left; zeroPrev starts true so trailing zeros add nothing and an inner
        // run of zeros adds one 零: 1010 gives 一千零一十, 0 gives an empty string.
        StringBuilder sec_str = new StringBuilder();
        int pos = 0;//位置权重
        boolean zeroPrev = true;//每四位是否添加“零”字符的标记
        
              
        while (section > 0) {
        	
               int v = section % 10;//得到最后一位
               
               if (v == 0) {//判断这个数值是否是零

            		  if (!zeroPrev) {//并且“零”字不能开头
                       zeroPrev = true;//标记上一位是零
                       
                       sec_str.insert(0, nums[0]);//添加“零”字符
            		  }
            		
               } else {

            	   zeroPrev = false;//清除零标识
                   sec_str.insert(0, pos_units[pos]);//添加位置权重
                   sec_str.insert(0, nums[v]);//添加汉字数字      
               }
              
               pos++;//添加下次的位置权重
               section = section / 10;//去除最后一位，准备进行下次的添加
              
        }
        return sec_str.toString(); 
    }
    
	public static String ToCH(int a){
		// Each branch writes the leading digit and its unit, then recurses on the remainder,
		// adding 零 when the remainder is shorter than its slot: 105 gives 一百零五. Nine or more
		// digits match no branch and return an empty string.
		String strchar=String.valueOf(a);
		String result = "";
		if(strchar.length()==1){
			result+=GetCH(a);
		}else if(strchar.length()==2){
			if(strchar.substring(0, 1).equals("1")){
				result+="一十";
			}else{
				result+=GetCH(a/10)+"十";
			}
			result+=ToCH(a%10);
		}else if(strchar.length()==3){
			result+=GetCH(a/100)+"百";
			if(a%100!=0){
				if(String.valueOf(a%100).length()<2){
					result+="零";
				}
				result+=ToCH(a%100);
			}
		}else if(strchar.length()==4){
			result+=GetCH(a/1000)+"千";
			if(a%1000!=0){
				if(String.valueOf(a%1000).length()<3){
					result+="零";
				}
				result+=ToCH(a%1000);
			}
		}else if(strchar.length()==5){
			result+=GetCH(a/10000)+"万";
			if(a%10000!=0){
				if(String.valueOf(a%10000).length()<4){
					result+="零";
				}
				result+=ToCH(a%10000);
			}
			
		}else if(strchar.length()==6){
			result+=GetCH(a/100000)+"十";
			// For six to eight digits, 万 is written here only when the remainder is below 10000;
			// otherwise the recursion writes it. So 120000 gives 一十二万 and 100005 gives 一十万零五.
			if(a%100000<10000) result+="万";
			if(a%100000!=0){
				if(String.valueOf(a%100000).length()<5){
					result+="零";
				}
				result+=ToCH(a%100000);
			}
			
		}else if(strchar.length()==7){
			result+=GetCH(a/1000000)+"百";
			if(a%1000000<10000) result+="万";
			if(a%1000000!=0){
				if(String.valueOf(a%1000000).length()<6){
					result+="零";
				}
				result+=ToCH(a%1000000);
			}
		}else if(strchar.length()==8){
			result+=GetCH(a/10000000)+"千";
			if(a%10000000<10000) result+="万";
			if(a%10000000!=0){
				if(String.valueOf(a%10000000).length()<7){
					result+="零";
				}
				result+=ToCH(a%10000000);
			}
		}

		return result;
	}
	
	

	private static String  GetCH(int a){
		// Returns an empty string for 0 and any value outside 1 to 9, so zero remainders add no
		// text.
		String result="";
		switch (a) {
		case 1:
			result="一";
			break;
		case 2:
			result="二";
			break;
		case 3:
			result="三";
			break;
		case 4:
			result="四";
			break;
		case 5:
			result="五";
			break;
		case 6:
			result="六";
			break;
		case 7:
			result="七";
			break;
		case 8:
			result="八";
			break;
		case 9:
			result="九";
			break;
		case 0:
		

		}
		
		return result;
		
	}


}
