/*
 * Generates random multi-step addition and subtraction exercises digit by digit, choosing each
 * digit so that its column against the running total follows a role type: positive types add,
 * negative types subtract, and type 0 allows both. RandomRoleNum groups the role beans by
 * operation with backPreRoleList. RandomRoleNumSignle then builds each operand column by column,
 * drawing from the current bean's children (via getRoleNumA or backZhiNumB_child) or from a
 * grouped role (via getPreRoleNumB). A grouped role that yields -1 is removed from its list, and
 * since one map serves every question of a RandomRoleNum call, those removals carry over to later
 * questions. The back* helpers split a digit into a five part and a ones part and return candidate
 * digits, or -1 or null when there are none.
 */
package com.calleria.ffnl.student.TiUtils.TiRole;

import android.util.Log;

import com.calleria.ffnl.student.TiUtils.TiRole.TiBean.TiRoleBean;
import com.calleria.ffnl.student.TiUtils.TiRole.TiBean.TiRoleChildBean;

import java.util.ArrayList;
import java.util.HashMap;

import static com.calleria.ffnl.student.TiUtils.TiRole.TiRoleTools.RandomNum;
import static com.calleria.ffnl.student.TiUtils.TiRole.TiRoleTools.SplitNum;
import static com.calleria.ffnl.student.TiUtils.TiRole.TiRoleTools.SplitSingleNum;
import static com.calleria.ffnl.student.TiUtils.TiRole.TiRoleTools.groupNum;

/**
 * 位置原则types
 * 加法为正
 * 减法为负
 * 进退位为负
 */

public class TiRoleNumTools2 {

    /*
    * numRandom 生成题目数
    * maxnum 生成数的位数
    * lines 包含多少步骤，lines-1代表算式个数
    * rolebean 解析出来的规则包
    * */
    public static void RandomRoleNum(int numRandom, int lines, int lineG, int maxnum, ArrayList<TiRoleBean> rolelist,TiRoleBean roleBean){
        // Built once and shared by every question below. Key 1 holds the additive roles and key 2
        // the subtractive ones. The map is null when no bean has a grouped type, and then every
        // digit comes from roleBean's children.
        HashMap<Integer,ArrayList<TiRoleBean>> rolelistPre=backPreRoleList(rolelist);//得到回溯的原则对象
        // Allowed operation codes for the current role: {1,2} for type 0, {1} for the listed
        // positive types, {2} for the negative ones, and null for any other type.
        int[] symbols=getRoleSymol(roleBean.roleType);
        for (int i=0;i<numRandom;i++){//输出numRandom题
            RandomRoleNumSignle(lines,lineG,maxnum,rolelistPre,roleBean,symbols);
        }
    }

    /**
     * Builds one exercise of lines operands. The first line is drawn fresh, and each later line is
     * built against the digits of the running total lastnum. linenums ends up holding the first
     * operand, each later operand signed (negative when subtracted), and the final total in its
     * extra slot, for example {42, 15, -7, 50} for lines=3. Each operand is also logged under the
     * tag titou_t2.
     */
    public static void RandomRoleNumSignle(int lines, int lineG, int maxnum,HashMap<Integer,ArrayList<TiRoleBean>> rolelistPre, TiRoleBean roleBean, int[] symbols){
        int roletypelast=roleBean.roleType;//该项为当前roletype
        // One slot per line plus a final slot for the total.
        int[] linenums=new int[lines+1];
        int lastnum=0;
        for (int i=0;i<lines;i++){//确定每行的位数 需要一个数组来存放

            if (i==0){//第一行
                // RandomNum(length-1,0) gives an index in 0..length-1, so this picks one of the
                // allowed operation codes.
                int symbolstype=symbols[RandomNum(symbols.length-1,0)];
                // Digit count of the first operand, from lineG to maxnum inclusive; RandomNum
                // returns 0 when lineG exceeds maxnum.
                int linemax=RandomNum(maxnum,lineG);
                // For subtraction under role -10 or -69 the first operand may get one extra digit,
                // up to maxnum+1.
                if (symbolstype==2&&(roletypelast==-10||roletypelast==-69)){//退位行下一行为加法行
                    linemax=RandomNum(maxnum+1,lineG);
                }

                ArrayList<TiRoleBean> cacheRole=null;
                // symbolstype is always 1 or 2 here, so only the additive or subtractive group is
                // read; key 0 is never looked up by this method.
                if(rolelistPre!=null){
                    //退位加法
                    //正加
                    //退位减法
                    cacheRole=rolelistPre.get(symbolstype);
                }
                int[] linenum=new int[linemax];
                for (int j=0;j<linemax;j++){
                    boolean getpreflag=true;
                    // Repeats until a digit is stored. Each pass either draws from roleBean's
                    // children or tries one grouped role.
                    while (getpreflag){
                        // RandomNum(2,1) yields 1 or 2, so this is a fair coin for using the
                        // current role's own candidates.
                        boolean getpre=RandomNum(2,1)==1;
                        //生成本行一位数字 四种可能1：生成本行一位数
                        //2：生成上行的回溯值 3.无回溯值生成本行 4.为1行
                        if (cacheRole==null){//随机生成
                            getpre=false;
                        }
                        // getRoleNumA lists candidate digits for the current role type, this
                        // operation and a random child's childType, and one is picked. For
                        // example, role 5 with addition and childType 2 gives {3,4}.
                        if (getpre){
                            /*符合本行的规则*/
                            int[] roletypeArr= getRoleNumA(roletypelast,symbolstype,roleBean.childBeans.get(RandomNum(roleBean.childBeans.size()-1,0)).childType,false);

                            linenum[j]=roletypeArr[RandomNum(roletypeArr.length-1,0)];
                            getpreflag=false;

                        }else {
                            if(cacheRole!=null&&!cacheRole.isEmpty()){//有缓存信息
                                int index=RandomNum(cacheRole.size()-1,0);
                                int prenumtemp=-1;
                                // The first line has no running total yet, so the column digit
                                // passed in is 0.
                                prenumtemp=getPreRoleNumB(0,cacheRole.get(index).roleType,symbolstype,false);

                                // A grouped role that cannot give a digit is dropped from the
                                // shared list and the loop retries. The list therefore only
                                // shrinks, and once it is empty the digits come from the current
                                // role's children.
                                if (prenumtemp==-1){//从range中移除该元素
                                    cacheRole.remove(index);
                                } else {//存入该线
                                    linenum[j]=prenumtemp;
                                    getpreflag=false;
                                }
                            } else {
                                // Used when no grouped role remains or none exist; same draw as
                                // the branch above.
                                int[] roletypeArr= getRoleNumA(roletypelast,symbolstype,roleBean.childBeans.get(RandomNum(roleBean.childBeans.size()-1,0)).childType,false);

                                linenum[j]=roletypeArr[RandomNum(roletypeArr.length-1,0)];
                                getpreflag=false;
                            }
                        }

                    }
                }

                // Digits are stored most significant first, so {4,0,7} becomes 407, and a leading
                // 0 only shortens the number.
                int tempnum=groupNum(linenum);
                Log.i("titou_t2",tempnum+"");
                linenums[i]=tempnum;
                lastnum=tempnum;

            } else {//非第一步 根据lastnum生成
                // Later lines pick 1 or 2 freely, not from symbols; the checks below may override
                // the choice.
                int symbolstype=RandomNum(2,1);
                int[] lastnumarr=SplitNum(lastnum);
                int newlinemax=RandomNum(maxnum,lineG);

                // Subtraction is only kept when the running total has at least maxnum digits;
                // otherwise this line adds.
                if (lastnumarr.length<maxnum){
                    symbolstype=1;
                }

                if (symbolstype==2){
                    if (lastnumarr.length>lineG){
                        newlinemax=RandomNum(lineG,maxnum);
                    } else {
                        newlinemax=RandomNum(lastnumarr.length,maxnum);
                    }
                }

                //退位加法
                //正加
                //退位减法

                ArrayList<TiRoleBean> cacheRole=null;
                // As on the first line, only key 1 or 2 is read.
                if(rolelistPre!=null){
                    cacheRole=rolelistPre.get(symbolstype);
                }


                int[] linenum=new int[newlinemax];
                // Offset that lines up the new operand's digits with the low-order digits of
                // lastnum. With lastnum 347 and newlinemax 2 the offset is 1, so the columns see 4
                // and 7. With newlinemax 4 the offset is -1, and the extra leading column sees 0.
                int tempnum1=lastnumarr.length-newlinemax;

                for (int j=0;j<newlinemax;j++){
                    int newnum;
                    if(tempnum1+j>=0){
                        newnum=lastnumarr[tempnum1+j];
                    } else {
                        newnum=0;
                    }

                    boolean getpreflag=true;
                    while (getpreflag){
                        boolean getpre=RandomNum(2,1)==1;
                        // When the role allows only one operation and this line uses the other,
                        // this pass goes to the grouped-role branch.
                        if (symbols.length==1)
                            if (symbolstype!=symbols[0])
                                getpre=false;
                        //生成本行一位数字 四种可能1：生成本行一位数
                        //2：生成上行的回溯值 3.无回溯值生成本行 4.为1行
                        if (cacheRole==null){//随机生成
                            getpre=false;
                        }
                        // A random child is used only if its childnumSet contains the column digit
                        // newnum. Otherwise the loop draws again, so it ends only once some drawn
                        // child holds newnum.
                        if (getpre){
                            /*符合本行的规则*/

                            TiRoleChildBean childBean=roleBean.childBeans.get(RandomNum(roleBean.childBeans.size()-1,0));
                            int childtypeCache=childBean.childType;
                            if (childBean.childnumSet.contains(newnum)){//包含该位数
                                // Role type 0 derives the digit from the child's type and the
                                // column digit. Other role types store the child's childType value
                                // itself as the digit.
                                if (roleBean.roleType==0){
                                    linenum[j]=backZhiNumB_child(childtypeCache,newnum,symbolstype);
                                }else {
                                    // backZhiNumB with operation 2 returns 0 in both of its
                                    // branches, so the leading digit of a subtracted operand is
                                    // always 0.
                                    if (j==0&&symbolstype==2){//退位减法第一个位置为 零
                                        linenum[j]=backZhiNumB(newnum,symbolstype);
                                    } else {
                                        linenum[j]=childBean.childType;
                                    }
                                }
                                getpreflag=false;
                            }

                        }else {
                            if(cacheRole!=null&&!cacheRole.isEmpty()){//有缓存信息
                                int index=RandomNum(cacheRole.size()-1,0);
                                int prenumtemp=-1;
                                // Here the grouped role sees the real column digit of lastnum, so
                                // its rule is applied against the running total.
                                prenumtemp=getPreRoleNumB(newnum,cacheRole.get(index).roleType,symbolstype,false);

                                // The removal is from the shared map's list, so this role is also
                                // gone for the later questions of the same RandomRoleNum call.
                                if (prenumtemp==-1){//从range中移除该元素
                                    cacheRole.remove(index);
                                }else{//存入该线
                                    if (j==0&&symbolstype==2){//退位减法第一个位置为 零
                                        linenum[j]=backZhiNumB(newnum,symbolstype);
                                    } else {
                                        linenum[j]=prenumtemp;
                                    }
                                    getpreflag=false;
                                }
                            } else {
                                // Same child-based draw as the branch above, used when no grouped
                                // role remains.
                                TiRoleChildBean childBean=roleBean.childBeans.get(RandomNum(roleBean.childBeans.size()-1,0));
                                int childtypeCache=childBean.childType;
                                if (childBean.childnumSet.contains(newnum)){//包含该位数
                                    if (roleBean.roleType==0){
                                        linenum[j]=backZhiNumB_child(childtypeCache,newnum,symbolstype);
                                    }else {
                                        if (j==0&&symbolstype==2){//退位减法第一个位置为 零
                                            linenum[j]=backZhiNumB(newnum,symbolstype);
                                        } else {
                                            linenum[j]=childBean.childType;
                                        }
                                    }
                                    getpreflag=false;
                                }
                            }
                        }

                    }
                }

                //更改回溯值

                int tempnumj1=groupNum(linenum);

                // The operand is stored negated for subtraction so linenums keeps its sign, while
                // lastnum carries the result into the next line's columns.
                if (symbolstype==2){
                    lastnum=lastnum-tempnumj1;
                    Log.i("titou_t2","-"+tempnumj1);
                    linenums[i]=-tempnumj1;
                }else {
                    lastnum=lastnum+tempnumj1;
                    Log.i("titou_t2","+"+tempnumj1);
                    linenums[i]=tempnumj1;
                }

            }
        }
        /*输入最后获得的lastnum*/
        linenums[lines]=lastnum;
    }

    /*
    * rolelist表示 生成问题来源的知识点的筛选
    * maxnum 输出的最大位数
    * minnum 输出的最小位数
    * */
    public static void getRoleTiku(int roleNum,int lines,int maxnum,int minnum,TiRoleBean roleBean,ArrayList<TiRoleBean> rolelist){
        // getRoleList keeps only the checked beans and trims their children in place.
        rolelist=getRoleList(rolelist);
        int[] rolepow=new int[maxnum+1];

        // Digit count for this question, from minnum to maxnum inclusive.
        int linenum=RandomNum(maxnum,minnum);//获取该题目的位数
        int[] symbols=getRoleSymol(roleBean.roleType);
        int symbol;
        // A single allowed code is used directly; with two, one is drawn at random.
        if (symbols.length==1){
            symbol=symbols[0];
        }else {
            symbol=symbols[RandomNum(symbols.length-1,0)];//获取加法还是减法
        }

        int[] roletypeArr=new int[linenum];

        // For each digit position a random child is drawn, and one of its candidate digits for
        // this role and operation goes into roletypeArr. getRoleNumA returns null for unknown role
        // types.
        for (int i=0;i<linenum;i++){//确定每一位的来源关系
            ArrayList<TiRoleChildBean> childBeanList=roleBean.childBeans;
            TiRoleChildBean childBean=childBeanList.get(RandomNum(childBeanList.size()-1,0));


            int[] roletypeNum= getRoleNumA(roleBean.roleType,symbol,childBean.childType,false);//获得本role场景下 可使用的该位数

            roletypeArr[i]=roletypeNum[RandomNum(roletypeNum.length-1,0)];
        }



    }

    /**屏蔽不选择的role**/
    public static ArrayList<TiRoleBean> getRoleList(ArrayList<TiRoleBean> role){
        // Builds a new list of the checked beans, leaving out any checked bean with no checked
        // children. Each kept bean's childBeans is replaced by the filtered list, which changes
        // the caller's bean objects too, so their unchecked children are gone after this call.
        ArrayList<TiRoleBean> temprole=new ArrayList<>();
        for(int i=0;i<role.size();i++){
            TiRoleBean roleBean=role.get(i);
            if (roleBean.isCheck){
                ArrayList<TiRoleChildBean> childBeans=new ArrayList<>();
                for (int j=0;j<roleBean.childBeans.size();j++){
                    TiRoleChildBean childBean=roleBean.childBeans.get(j);
                    if(childBean.isCheck){
                        childBeans.add(childBean);
                    }
                }
                if(childBeans.size()>0){
                    roleBean.childBeans=childBeans;
                    temprole.add(roleBean);
                }
            }
        }
        return temprole;
    }

    /**得到原则的顺序表
     * 0 直接原则
     * 1 加法原则
     * 2 减法原则
     */
    public static HashMap<Integer,ArrayList<TiRoleBean>> backPreRoleList(ArrayList<TiRoleBean> roleBeans){
        // Groups beans by role type: 0 goes under key 0, 5, 10 and 69 under key 1 (addition), and
        // -5, -10 and -69 under key 2 (subtraction). Other types, such as 450 or -90100, are not
        // grouped, and empty groups get no key. Null is returned for a null or empty input, or
        // when no bean falls in a group. The lists are new, so removing from them leaves roleBeans
        // itself intact.
        HashMap<Integer,ArrayList<TiRoleBean>> rolelist=new HashMap<>();
        if(roleBeans!=null&&roleBeans.size()>0){
            ArrayList<TiRoleBean> templist1=new ArrayList<>();
            ArrayList<TiRoleBean> templist2=new ArrayList<>();
            ArrayList<TiRoleBean> templist0=new ArrayList<>();
            boolean iscontain=false;
            for (int i=0;i<roleBeans.size();i++){
                TiRoleBean temp=roleBeans.get(i);
                switch (temp.roleType){
                    case 0:
                        templist0.add(temp);
                        iscontain=true;
                        break;
                    case 5:
                    case 10:
                    case 69:
                        templist1.add(temp);
                        iscontain=true;
                        break;
                    case -5:
                    case -10:
                    case -69:
                        templist2.add(temp);
                        iscontain=true;
                }
            }


            if(iscontain){
                if (templist0.size()>0) {
                    rolelist.put(0,templist0);
                }
                if (templist1.size()>0) {
                    rolelist.put(1,templist1);
                }
                if (templist2.size()>0) {
                    rolelist.put(2,templist2);
                }
                return rolelist;
            }else {
                return null;
            }
        }else {
            return null;
        }
    }

    /**返回该原则可用的运算符号 1=加法 2=减法*/
    public static int[] getRoleSymol(int roletype){
        // Type 0 allows both codes, the listed positive types allow only 1, and the listed
        // negative types only 2; any other type returns null.
        int[] i=null;
        switch (roletype){
            case 0:
            {
                i=new int[2];
                i[0]=1;
                i[1]=2;
            }
            break;
            case 5:
            case 10:
            case 69:
            case 450:
            case 90100:
            {
                i=new int[1];
                i[0]=1;
            }
            break;
            case -5:
            case -10:
            case -69:
            case -450:
            case -90100:
            {
                i=new int[1];
                i[0]=2;
            }
            break;
        }
        return i;
    }

    /**
     * Maps a role type to the helper that lists candidate digits for child type more65. Types 450
     * and 90100 share the -5 path, and -450 and -90100 share the -69 path, both with operation 2.
     * Types 0, 10 and -10 also pass isSign on. Unknown types return null.
     */
    public static int[] getRoleNumA(int rolenum,int symbol,int more65,boolean isSign){
        switch (rolenum){
            case 0:
                return backZhiNumA(more65,symbol,isSign);
            case 5:
                return backRole5A(more65,1);
            case -5:
            case 450:
            case 90100:
                return backRole5A(more65,2);
            case 10:
                return backZhi10A(more65,1,isSign);
            case -10:
                return backZhi10A(more65,2,isSign);
            case 69:
                return backRole69A(more65,1);
            case -90100:
            case -450:
            case -69:
                return backRole69A(more65,2);
        }
        return null;
    }

    /**根据前一原则类型得到本位应填入的数，无可用值时返回-1
     * symbol=1 正加法
     * symbol=2 退位减法
     * */

    public static int getPreRoleNumB(int localnum,int preRoleType,int symbol,boolean isSign){
        // Picks one digit for a column whose current digit is localnum under a grouped role type.
        // Type 0 uses the caller's operation. Types 5, 10 and 69 use operation 1, while -5, 450,
        // 90100 and -10 use operation 2. -69, -450, -90100 and unknown types return -1, which the
        // caller treats as a role to drop.
        switch (preRoleType){
            case 0:
                return backZhiNumB(localnum,symbol);
            case 5:
                return backRole5B(localnum,1);
            case -5:
            case 450:
            case 90100:
                return backRole5B(localnum,2);

            case 10:
                return back10NumB(localnum,1);

            case -10:
                return back10NumB(localnum,2);

            case 69:
                return backRole69B(localnum,1);
            case -69:
            case -450:
            case -90100:
                /*TODO 小心可能导致的崩溃和bug*/
                return -1;

        }
        return -1;
    }

    /**
     * Returns a digit to combine with column digit localnum for child types 1 to 3, or -1 for any
     * other type. Type 1 stays within the ones part: it adds 1..4-localnum or subtracts
     * 1..localnum. Type 2 may also use 5: adding to 2 gives 5 or 1..2, and subtracting from 8
     * gives 5 or 1..3. Type 3 adds 6..9-localnum or subtracts 6..localnum. When a RandomNum
     * minimum exceeds its maximum, that draw is 0.
     */
    public static int backZhiNumB_child(int childType,int localnum,int symbol){
        switch (childType){
            case 1:
            {
                if (symbol==1){
                    return RandomNum(4-localnum,1);
                }else {
                    return RandomNum(localnum,1);
                }
            }
            case 2:
            {
                if (symbol==1){
                    if (localnum>=5){
                        return RandomNum(4-(localnum-5),1);
                    }else {
                        int tempint=RandomNum(1,0);
                        if (tempint==1){
                            return 5;
                        }else {
                            return RandomNum(4-localnum,1);
                        }
                    }
                }else {
                    if (localnum>=5){
                        int tempint=RandomNum(1,0);
                        // Subtracting from exactly 5 always takes 5, since the ones part is empty.
                        if (tempint==1||localnum==5){
                            return 5;
                        }else {
                            return RandomNum(localnum-5,1);
                        }
                    }else {
                        return RandomNum(localnum,1);
                    }
                }
            }
            case 3:
            {
                if (symbol==1){
                    return RandomNum(4-localnum,1)+5;
                }else {
                    return RandomNum(localnum,6);
                }
            }
        }
        return -1;
    }

    /**
     * Fixed candidate lists per child type. For addition, types 1 and 3 give 1..3 and type 2 gives
     * 1..8, each with 0 added when isSign is true. For subtraction, type 1 gives 1..4, type 2
     * gives 1..9 and type 3 gives 6..9. Any other child type returns null.
     */
    public static int[] backZhiNumA(int more65,int symbol,boolean isSign){
        int[] j0={0,1,2,3};
        int[] j1={1,2,3,4};
        int[] j2={0,1,2,3,4,5,6,7,8};
        int[] j3={1,2,3,4,5,6,7,8,9};
        int[] j6={6,7,8,9};
        if (more65==1){
            if (symbol==1){
                if (isSign){
                    return j0;
                }else {
                    int[] j7={1,2,3};
                    return j7;
                }
            } else {
                return j1;
            }
        }else if(more65==2){
            if(symbol==1){
                if (isSign){
                    return j2;
                }else {
                    int[] j8={1,2,3,4,5,6,7,8};
                    return j8;
                }
            }else {
                return j3;
            }
        }else if(more65==3){
            if(symbol==1){
                if (isSign){
                    return j0;
                }else {
                    int[] j7={1,2,3};
                    return j7;
                }
            }else {
                return j6;
            }
        }else {
            return null;
        }
    }

    /**
     * For addition it returns a digit that keeps localnum plus the result at most 9. 0 gives 1..9,
     * 4 gives 5, 5..8 give 1..9-localnum, 9 gives 0, and 1..3 give either 1..4-localnum or
     * 5..9-localnum at random; for example, 3 yields 1, 5 or 6. For subtraction it always returns
     * 0, since RandomNum(-1,1) has min above max.
     */
    public static int backZhiNumB(int localnum,int symbol){//给出localnum 给出symbol＝e 得到应该填入的preroletype的k
        int maxnums=9;
        int[] templocalarr=SplitSingleNum(localnum);
        int returnNum=0;
        if (symbol==1){
            int moreless65=templocalarr[0];
            int localnum1=templocalarr[1];
            if (localnum==9){
                //null
            }else if(localnum==0){
                returnNum= RandomNum(maxnums,1);
            }else if (localnum>=5){
                returnNum = RandomNum(4 - localnum1, 1);
            }
            else if (localnum==4){
                returnNum=5;
            }else {
                int ra=RandomNum(1,0);
                if (ra*5==0){
                    returnNum = RandomNum(4 - localnum1, 1);
                }else {
                    returnNum=ra*5+RandomNum(4-localnum1,0);
                }
            }
        }else{

            if (localnum==0){
                //null
            }else {
                returnNum=RandomNum(-1,1);
            }

        }
        return returnNum;
    }

    /**
     * For addition, a digit below 5 gives 5-localnum..4, so the sum reaches or passes 5; for
     * example, 2 gives 3 or 4, while 0 draws RandomNum(4,5), which is 0. For subtraction, 5..8
     * give localnum-4..4 (7 gives 3 or 4) and 9 gives 5. Other cases give -1.
     */
    public static int backRole5B(int localnum,int symbol){
        /*
        * symbol=1 正加法
        * symbol=2 退位减法
        * */
        int[] templocalarr=SplitSingleNum(localnum);
        int returnNum=-1;
        if (symbol==1){
            if (localnum<5){
                returnNum=RandomNum(4,5-localnum);
            }
        }else{
            if (localnum>=5){
                returnNum=5-RandomNum(9-localnum,1);
            }
        }
        return returnNum;
    }

    /**
     * Lists candidates from the distance between the child type and 5. Operation 1 uses 5-child: a
     * positive distance gives distance..4 (child 2 gives {3,4}), and a negative one gives
     * 5..9-|distance| (child 6 gives {5,6,7,8}). Operation 2 uses child-5, so child 2 gives {5,6}
     * and child 7 gives {2,3,4}. A child type of 5 yields null.
     */
    public static int[] backRole5A(int localNum1,int symbol){
        /*输入 localNum 返回所有可能的pre值*/
        int tempx=localNum1;

        if (symbol==1){//正加法
            tempx=5-tempx;
        } else {
            tempx=tempx-5;
        }

        int[] temp=SplitSingleNum(Math.abs(tempx));
        int[] returnArr;
        if (tempx>0){
            returnArr=new int[5- temp[1]];
            int tempk=0;
            for (int i=0;i<5- temp[1];i++){
                returnArr[tempk]=temp[1]+i;
                tempk++;
            }
        } else if (tempx<0){
            returnArr=new int[5- temp[1]];
            int tempk=0;
            for (int i=0;i<5- temp[1];i++){
                returnArr[tempk]=i+5;
                tempk++;
            }
        } else {
            returnArr=null;
        }
        return returnArr;
    }

    /**
     * For addition, column digits 6..8 return 6..14-localnum (7 gives 6 or 7). For subtraction,
     * 1..4 return 1..localnum. Every other case returns -1.
     */
    public static int backRole69B(int localnum,int symbol){//给出localnum 给出symbol＝e 得到应该填入的preroletype的k
        int[] templocalarr=SplitSingleNum(localnum);
        int returnNum=-1;
        if (symbol==1){
            if (localnum<=5){
                //null
            }else if(localnum>=9){
                //null
            }else {
                    returnNum = RandomNum(4 - templocalarr[1], 1)+5;
            }
        }else{
            if (localnum>=5){
               // null
            }else if (localnum<=0){
                //null
            } else {
                returnNum=RandomNum(templocalarr[1],1);
            }

        }
        return returnNum;
    }

    /**
     * Operation 1 uses child-5: a positive distance gives 5..9-distance (child 7 gives {5,6,7}),
     * and a negative one gives |distance|..4 (child 3 gives {2,3,4}). Operation 2 uses 5-child
     * with the same two rules. A child of 5 yields null.
     */
    public static int[] backRole69A(int localNum1,int symbol){
        /*输入 localNum 返回所有可能的pre值*/
        int tempx=localNum1;

        if (symbol==1){
            tempx=Math.abs(tempx)-5;
        } else {
            tempx=5-Math.abs(tempx);
        }


        int[] temp=SplitSingleNum(Math.abs(tempx));
        int[] returnArr;
        if (tempx>0){
            returnArr=new int[5- temp[1]];
            int tempk=0;
            for (int i=0;i<5- temp[1];i++){
                returnArr[tempk]=i+5;
                tempk++;
            }
        } else if (tempx<0){
            returnArr=new int[5- temp[1]];
            int tempk=0;
            for (int i=0;i<5- temp[1];i++){
                returnArr[tempk]=Math.abs(tempx)+i;
                tempk++;
            }
        } else {
            returnArr=null;
        }
        return returnArr;
    }

    /**
     * For addition, a nonzero localnum gives 10 minus a value built from the digit's five part and
     * ones part: 3 gives 7..9, 7 gives 3, 4, 8 or 9, and 5 gives 5. Zero gives -1. For
     * subtraction, 0 gives 1..9, 9 gives 0..9 and 6 gives 7..9.
     */
    public static int back10NumB(int localnum,int symbol){//正加法为1 退位减法为2
        int[] templocalarr=SplitSingleNum(localnum);
        int returnNum=-1;
        if (symbol==1){
            if (localnum>0){
                returnNum=10-(RandomNum(templocalarr[0]==5?1:0,templocalarr[1]==0?1:0)*5+RandomNum(templocalarr[1],1));
           }
        }else{
            if (localnum==0){
                returnNum=RandomNum(9,1);
            }else if(localnum==9){
                returnNum=RandomNum(9,0);
            }else{
                int fiveMax=templocalarr[0]==5?0:1;
                int temp1=RandomNum(fiveMax,0);
                if (fiveMax==0){
                    returnNum=10-(temp1*5+RandomNum(4-templocalarr[1],1));
                }else{
                    returnNum=10-(temp1*5+RandomNum(4-templocalarr[1],0));
                }
            }

        }
        return returnNum;
    }

    /*仅用于10原则*/
    public static int[] backZhi10A(int localNum1,int symbol,boolean isSign){
        // Operation 1 uses child-10 and operation 2 uses 10-child. Digits are then listed in one
        // or two groups of five, depending on the distance's five part. With operation 2, child 3
        // gives distance 7 and {0,1,2}, and child 7 gives distance 3 and {0,1,5,6}. With operation
        // 1, child 8 gives -2 and {2,3,4,7,8,9}. A distance of 0 returns null.
        int tempx=localNum1;

        if (symbol==1){//正加法
            tempx=Math.abs(tempx)-10;
        } else {
            tempx=10-Math.abs(tempx);
        }


        int[] temp=SplitSingleNum(Math.abs(tempx));
        int[] returnArr;
        if (tempx>0){
            int qian=temp[0]==5 ? 1 :2;
            returnArr=new int[qian*(5- temp[1])];
            int tempk=0;
            for (int i=0;i<qian;i++){
                for (int j=0;j<5- temp[1];j++){
                    returnArr[tempk]=i*5+j;
                    tempk++;
                }
            }
        } else if (tempx<0){
            int qian=temp[0]==5 ? 1 :2;
            returnArr=new int[qian*(5- temp[1])];
            int tempk=0;
            for (int i=0;i<qian;i++){
                for (int j=0;j<5- temp[1];j++){
                    int tempvale=i*5+j+temp[1]+temp[0];
                    if (tempvale==0){//去0
                    }else{
                        returnArr[tempk]=tempvale;
                        tempk++;
                    }
                }
            }
        } else {
            returnArr=null;
        }
        return returnArr;
    }



}
