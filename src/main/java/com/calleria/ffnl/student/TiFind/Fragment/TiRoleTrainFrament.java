/*
 * Configures rule-based ("role") practice and generates question sets from it. The user picks a
 * primary TiRoleBean in RoleChoseDialog, then may pick auxiliary ones from its fzRoleList in
 * RoleChoseSecondDialog. Choosing a new primary clears the earlier auxiliary choice. getRoleMind
 * reads four numeric settings from mParamsList by index, checks them against the chosen role, and
 * calls TiRoleRandom.RandomRoleTiku twice with identical arguments, returning both lists.
 */
package com.calleria.ffnl.student.TiFind.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calleria.ffnl.student.Adapter.CoursePramsAdapter;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.ContentParamsBean;
import com.calleria.ffnl.student.TiBean.MindBean;
import com.calleria.ffnl.student.TiFind.RoleChoseDialog;
import com.calleria.ffnl.student.TiFind.RoleChoseSecondDialog;
import com.calleria.ffnl.student.TiUtils.MyUtils.CourseConfig;
import com.calleria.ffnl.student.TiUtils.TiRole.TiBean.TiRoleBean;
import com.calleria.ffnl.student.TiUtils.TiRole.TiRoleConfig;
import com.calleria.ffnl.student.TiUtils.TiRole.TiRoleRandom;

import java.util.ArrayList;

public class TiRoleTrainFrament extends Fragment{

    @Bind(R.id.recycle_gv)
    RecyclerView recyclePrams;
    @Bind(R.id.tv_role_chose01)
    TextView tvRoleChose01;
    @Bind(R.id.tv_role_chose02)
    TextView tvRoleChose02;

    View view;
    private CoursePramsAdapter mAdapterPrams;
    private ArrayList<TiRoleBean> mRoleBeans=new ArrayList();
    /**
     * init replaces this list before the adapter is created over it. getRoleMind reads the same
     * reference by position.
     */
    public ArrayList<ContentParamsBean> mParamsList=new ArrayList();
    RoleChoseDialog mRoleChoseDialog;
    RoleChoseSecondDialog secondDialog;
    /**
     * Holds the auxiliary selection from the second dialog. It stays null until that dialog is
     * confirmed and is later cleared in place rather than set to null.
     */
    ArrayList<TiRoleBean> roleBeansSecond;
    TiRoleBean firstRoleBean;

    @OnClick(R.id.rl_chose_role_now) public void roleNowClick(){
        // The dialog is created in init, so this handler works only after onCreateView has run.
        mRoleChoseDialog.show();
    }

    @OnClick(R.id.rl_chose_role_second) public void roleSecondClick(){
        choseSecondRole();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        view = inflater.inflate(R.layout.ti_fragment_role, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }
    private void init() {
        MyApp.getInstance().getTTf(tvRoleChose01);
        MyApp.getInstance().getTTf(tvRoleChose02);

        // Must run before initRecyclviewPrams, which passes this list to the adapter.
        mParamsList = CourseConfig.Config_role();
        mRoleBeans = TiRoleConfig.getRoleDefault();
        mRoleChoseDialog = new RoleChoseDialog(getActivity());
        mRoleChoseDialog.setCallBack(new onFirstDialogCallBack());
        initRecyclviewPrams(2, 20);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        view = null;
    }

    public class onSecondDialogCallBack implements RoleChoseSecondDialog.RoleSecondOKListener{
        @Override
        public void onOKClick(boolean isok, ArrayList<TiRoleBean> roleList) {
            // Stores the dialog's list reference as given; the isok flag is not read.
            roleBeansSecond=roleList;
            secondDialog.dismiss();
        }
    }

    public class onFirstDialogCallBack implements RoleChoseDialog.RoleFirstOKListener{
        @Override
        public void onOKClick(boolean isok, TiRoleBean rolebean) {
            firstRoleBean=rolebean;
            if(roleBeansSecond != null){
                // Clearing in place keeps auxiliary rules chosen for an earlier primary role out
                // of the next generation.
                roleBeansSecond.clear();
            }
        }
    }

    /**
     * The previous auxiliary choice is cleared first, so even an attempt that is then rejected
     * drops it. After that, a primary role must be chosen and its fzRoleList must be non-empty.
     */
    public void choseSecondRole(){
        if(roleBeansSecond!=null){roleBeansSecond.clear();}
        if(firstRoleBean==null){
            MyApp.getInstance().ShowToast("请先选择需要练习的口诀");
            return;
        }

        if(firstRoleBean.fzRoleList.size()<=0) {
            MyApp.getInstance().ShowToast("该口诀无需辅助口诀，请直接开始教学，或者查看题目");
            return;
        }
        // A new dialog is built on each call, and its callback and data are set after show.
        secondDialog=new RoleChoseSecondDialog(getActivity());
        secondDialog.show();
        secondDialog.setCallBack(new onSecondDialogCallBack());
        secondDialog.setData(firstRoleBean.fzRoleList);
    }

    private void initRecyclviewPrams(int span, int divier) {
        GridLayoutManager rglmPrams = new GridLayoutManager(getActivity().getApplicationContext(), span);
        recyclePrams.setLayoutManager(rglmPrams);
        // The decoration is added without removing an old one, so this relies on init running once
        // per created view.
        recyclePrams.addItemDecoration(new GridDividers(divier, span));
        mAdapterPrams = new CoursePramsAdapter(mParamsList, getActivity());
        recyclePrams.setAdapter(mAdapterPrams);
    }

    /**
     * Returns the two-element list [showData, Data], or null after a toast.
     */
    public ArrayList<ArrayList<MindBean>> getRoleMind(){
        int firstnumX=(int)mParamsList.get(0).getDefaultVaule();
        int xsNum= (int) mParamsList.get(1).getDefaultVaule();
        int zdNum= (int) mParamsList.get(2).getDefaultVaule();
        int zgNum= (int) mParamsList.get(3).getDefaultVaule();

        // zdNum comes from index 2 and zgNum from index 3. zd=3 with zg=4 fails here, while zd=3
        // with zg=3 passes.
        if(zgNum>zdNum){
            MyApp.getInstance().ShowToast("最小位数应该小于最大位数");
            return null;
        }

        ArrayList<ArrayList<MindBean>> dataAll ;
        ArrayList<MindBean> showData;
        ArrayList<MindBean> Data;
        if(firstRoleBean==null){
            MyApp.getInstance().ShowToast("请选择需要练习的口诀");
            return null;
        }else{
            int type=firstRoleBean.roleType;
            // For role types -69, -10 and -90100, equal values are rejected too: zd=3 with zg=3
            // passes the general check but fails here.
            if(type==-69 || type==-10 || type==-90100){
                if(zdNum<=zgNum){
                    MyApp.getInstance().ShowToast("最大位数必须大于最小位数");
                    return null;
                }
            }
        }
        // The two calls take the same arguments, and only showData is checked for being null or
        // empty.
        showData= TiRoleRandom.RandomRoleTiku(firstnumX,xsNum,zdNum,zgNum, 0, firstRoleBean, roleBeansSecond);
        Data= TiRoleRandom.RandomRoleTiku(firstnumX,xsNum,zdNum,  zgNum,0, firstRoleBean, roleBeansSecond);
        if(showData==null || showData.size()<=0){
            MyApp.getInstance().ShowToast("规则选择错误，无法生成题目");
            return null;
        }

        dataAll=new ArrayList<>();
        dataAll.add(showData);
        dataAll.add(Data);
        return dataAll;
    }

}
