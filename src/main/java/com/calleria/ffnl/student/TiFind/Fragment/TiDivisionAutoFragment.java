/*
 * Shows the settings for generating division exercises in two modes picked by a radio group and
 * packs the chosen values into a TiParamsAutoDivisionBean. onCreateView binds views, loads config
 * set 2 into mParamsList, then builds a two-column grid whose adapter shows that list. Checking
 * radio01 reloads set 2 and radio02 loads set 21, each refreshing the current adapter in place.
 * getParamsConfig reads entries by fixed position according to the checked button and returns null
 * after a toast when a check fails.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.Adapter.CoursePramsAdapter;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Myview.ParamsView;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.ContentParamsBean;
import com.calleria.ffnl.student.TiCourseBean.TiParamsAutoDivisionBean;
import com.calleria.ffnl.student.TiUtils.MyUtils.CourseConfig;

import java.util.ArrayList;

public class TiDivisionAutoFragment extends Fragment{

    @Bind(R.id.rg)
    RadioGroup radioGroup;

    @Bind(R.id.radio01)
    RadioButton radioButton01;
    @Bind(R.id.radio02)
    RadioButton radioButton02;

    @Bind(R.id.recycle_gvs)
    RecyclerView recycleGv;

    private CoursePramsAdapter mAdapter;
    private RecyclerView.ItemDecoration mDivider;
    /**
     * Radio changes clear and refill this same instance rather than replacing it, so the adapter
     * built over it only needs notifyDataSetChanged to show the new set.
     */
    private ArrayList<ContentParamsBean> mParamsList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ti_fragment_autodivision, container, false);
        ButterKnife.bind(this, view);
        // The radio listener set up in initData uses mAdapter, which initRecyclview assigns before
        // any user click can fire it.
        initData();
        initRecyclview(2,20);
        return view;
    }

    private void initData() {
        MyApp.getInstance().getTTf(radioButton01);
        MyApp.getInstance().getTTf(radioButton02);
        mParamsList.addAll(CourseConfig.config_auto_subject(getActivity(),2));
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Other checked ids leave the list unchanged.
                switch (checkedId){
                    case R.id.radio01:
                        mParamsList.clear();
                        mParamsList.addAll(CourseConfig.config_auto_subject(getActivity(),2));
                        mAdapter.notifyDataSetChanged();
                        break;
                    case R.id.radio02:
                        mParamsList.clear();
                        mParamsList.addAll(CourseConfig.config_auto_subject(getActivity(),21));
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Removing the old divider keeps repeated calls from stacking spacing; each call attaches a
     * new adapter, which the radio listener then notifies.
     */
    private void initRecyclview(int i,int dividerValue){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),i);
        recycleGv.setLayoutManager(gridLayoutManager);
        if (mDivider != null) {
            recycleGv.removeItemDecoration(mDivider);
        }
        mDivider = new GridDividers(dividerValue,i);
        recycleGv.addItemDecoration(mDivider);
        mAdapter = new CoursePramsAdapter(mParamsList, getActivity());
        mAdapter.setJumpListener(new onJumpClick());
        mAdapter.setSelectListener(new onSelectClick());
        recycleGv.setAdapter(mAdapter);
    }

    /*
    * 获得该生成题目的条件值，返回给外界
    * */
    public TiParamsAutoDivisionBean getParamsConfig(){
        TiParamsAutoDivisionBean addBeans;
        // Any checked id other than radio01, including no selection, is treated as type 1. In type
        // 0, positions 0 to 4 hold dividend digits, dividend decimal digits, divisor digits,
        // divisor decimal digits and the count ts.
        if (radioGroup.getCheckedRadioButtonId() == R.id.radio01){
            addBeans = new TiParamsAutoDivisionBean();
            addBeans.type = 0;
            addBeans.firstnum_digits = (int) mParamsList.get(0).getDefaultVaule();
            addBeans.firstnum_xs_digits = (int) mParamsList.get(1).getDefaultVaule();
            // This check returns before the divisor entries are read, so an empty dividend is
            // reported first.
            if (addBeans.firstnum_xs_digits == 0 && addBeans.firstnum_digits == 0){
                MyApp.getInstance().ShowToast("被除数位数，被除数小数位数不能都为0");
                return null;
            }
            addBeans.secondnum_digits = (int) mParamsList.get(2).getDefaultVaule();
            addBeans.secondnum_xs_digits = (int) mParamsList.get(3).getDefaultVaule();
            addBeans.ts = (int) mParamsList.get(4).getDefaultVaule();

            // Position 5 is read only when the list has more than five entries. With isCanDivision
            // 0, divisor digits 3 and dividend digits 2, the bean is rejected because for exact
            // division the divisor may not be longer than the dividend.
            if (mParamsList.size()>5){
                addBeans.isCanDivision = mParamsList.get(5).realmGet$choseVaule();
                if (addBeans.isCanDivision == 0 && addBeans.secondnum_digits>addBeans.firstnum_digits){
                    MyApp.getInstance().ShowToast("整除，除数必须小于等于被除数");
                    return null;
                }
            }

            if (addBeans.secondnum_digits == 0 && addBeans.secondnum_xs_digits == 0){
                MyApp.getInstance().ShowToast("除数位数，除数小数位数不能都为0");
                return null;
            }
        }else {
            // In type 1, positions 0 and 1 hold divisor digits and decimals, 2 and 3 the
            // quotient's digits and decimals, and 4 the count; a divisor of 0 and 0 returns null
            // before the quotient is read.
            addBeans = new TiParamsAutoDivisionBean();
            addBeans.type = 1;
            addBeans.secondnum_digits = (int) mParamsList.get(0).getDefaultVaule();
            addBeans.secondnum_xs_digits = (int) mParamsList.get(1).getDefaultVaule();
            if (addBeans.secondnum_digits == 0 && addBeans.secondnum_xs_digits == 0){
                MyApp.getInstance().ShowToast("除数位数，除数小数位数不能都为0");
                return null;
            }
            addBeans.answernum_digits = (int) mParamsList.get(2).getDefaultVaule();
            addBeans.answernum_xs_digits = (int) mParamsList.get(3).getDefaultVaule();
            addBeans.ts = (int) mParamsList.get(4).getDefaultVaule();
            if (addBeans.answernum_xs_digits == 0 && addBeans.answernum_digits == 0){
                MyApp.getInstance().ShowToast("商位数，商小数位数不能都为0");
                return null;
            }
        }
        return addBeans;
    }

    /*
    * 选项点击
    * */
    private class onSelectClick implements ParamsView.OnSelectClickListener {
        @Override
        public void onSelect(ContentParamsBean bean, int postion) {
            // Position 0 appends config set 1 to the current entries and any other position
            // replaces them with it; both rebuild the grid, so getParamsConfig's fixed positions
            // then read set 1's values.
            if (bean.realmGet$lessonId() == -1 && bean.realmGet$contentid() == -1){
                if (postion == 0){
                    mParamsList.addAll(CourseConfig.config_auto_subject(getActivity(),1));
                    initRecyclview(2,20);
                }else {
                    mParamsList.clear();
                    mParamsList.addAll(CourseConfig.config_auto_subject(getActivity(),1));
                    initRecyclview(2,20);
                }
            }
        }
    }

    /*
    * 条件点击
    * */
    private class onJumpClick implements ParamsView.OnJumpClickListener {
        @Override
        public void onJumpClick(ContentParamsBean bean) {
            bean.realmGet$type();
        }
    }
}
