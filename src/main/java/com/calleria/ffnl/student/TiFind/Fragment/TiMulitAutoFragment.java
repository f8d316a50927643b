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
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.Adapter.CoursePramsAdapter;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.Myview.ParamsView;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.ContentParamsBean;
import com.calleria.ffnl.student.TiCourseBean.TiParamsAutoMulitBean;
import com.calleria.ffnl.student.TiUtils.MyUtils.CourseConfig;

import java.util.ArrayList;

public class TiMulitAutoFragment extends Fragment {

    @Bind(R.id.recycle_gvs)
    RecyclerView recycleGv;
    @Bind(R.id.rg)
    RadioGroup radioGroup;
    @Bind(R.id.ll_check)
    RelativeLayout rlCheck;
    @Bind(R.id.check_02)
    CheckBox checkBox02;
    @Bind(R.id.check_03)
    CheckBox checkBox03;
    @Bind(R.id.check_04)
    CheckBox checkBox04;
    @Bind(R.id.check_05)
    CheckBox checkBox05;
    @Bind(R.id.check_06)
    CheckBox checkBox06;
    @Bind(R.id.check_07)
    CheckBox checkBox07;
    @Bind(R.id.check_08)
    CheckBox checkBox08;
    @Bind(R.id.check_09)
    CheckBox checkBox09;

    /**
     * A new adapter is created on each initRecyclview call. The radio listener calls
     * notifyDataSetChanged on whichever instance is current.
     */
    private CoursePramsAdapter mAdapter;
    /**
     * Kept so that initRecyclview can remove the previous divider before adding a new one. Without
     * the removal, each rebuild would stack another decoration on the grid.
     */
    private RecyclerView.ItemDecoration mDivider;
    /**
     * The adapter holds this same reference, so the list is only cleared and refilled, never
     * reassigned.
     */
    private ArrayList<ContentParamsBean> mParamsList = new ArrayList();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.ti_fragment_automulit, container, false);
        ButterKnife.bind(this, view);
        // initData fills mParamsList and installs the radio listener. initRecyclview then hands
        // that list to a new adapter and sets the mAdapter that the listener later uses.
        initData();
        // Builds a two-column grid with 20 passed to GridDividers as the divider size.
        initRecyclview(2, 20);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call every bound field is null, so getParamsConfig and getSecondNumArr must
        // only be called while the view exists.
        ButterKnife.unbind(this);
    }


    private void initData() {
        // The starting state matches radio01 mode: the checkbox row is hidden and the mode-1
        // parameters are loaded. INVISIBLE still keeps the row's layout space.
        rlCheck.setVisibility(View.INVISIBLE);
        mParamsList.clear();
        mParamsList.addAll(CourseConfig.config_auto_subject(getActivity(), 1));
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio01:
                        rlCheck.setVisibility(View.INVISIBLE);
                        mParamsList.clear();
                        mParamsList.addAll(CourseConfig.config_auto_subject(getActivity(), 1));
                        // The adapter is notified after the refill so the grid redraws from the
                        // new list contents while the same adapter instance is kept.
                        mAdapter.notifyDataSetChanged();
                        break;
                    case R.id.radio02:
                        rlCheck.setVisibility(View.VISIBLE);
                        mParamsList.clear();
                        mParamsList.addAll(CourseConfig.config_auto_subject(getActivity(), 11));
                        mAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }

            }
        });
    }


    /**
     * Sets a grid of span columns, replaces any earlier divider, and creates a fresh adapter with
     * jump and select listeners over mParamsList. onSelectClick calls this again, which is why the
     * old decoration is removed first.
     */
    private void initRecyclview(int span, int divider) {
        GridLayoutManager glm = new GridLayoutManager(getActivity(), span);
        recycleGv.setLayoutManager(glm);
        if (mDivider != null) {
            recycleGv.removeItemDecoration(mDivider);
        }
        mDivider = new GridDividers(divider, span);
        recycleGv.addItemDecoration(mDivider);
        mAdapter = new CoursePramsAdapter(mParamsList, getActivity());
        mAdapter.setJumpListener(new onJumpClick());
        mAdapter.setSelectListener(new onSelectClick());
        recycleGv.setAdapter(mAdapter);
    }

    private class onJumpClick implements ParamsView.OnJumpClickListener {
        @Override
        public void onJumpClick(ContentParamsBean bean) {
            bean.realmGet$type();
        }
    }

    private class onSelectClick implements ParamsView.OnSelectClickListener {
        @Override
        public void onSelect(ContentParamsBean bean, int position) {
            // Only an item whose lessonId and contentid are both -1 triggers a reset. Both
            // position branches reload the mode-1 parameters and rebuild the grid with a new
            // adapter.
            if (bean.realmGet$lessonId() == -1 && bean.realmGet$contentid() == -1) {
                if (position == 0) {
                    mParamsList.clear();
                    mParamsList.addAll(CourseConfig.config_auto_subject(getActivity(), 1));
                    initRecyclview(2, 20);
                } else {
                    mParamsList.clear();
                    mParamsList.addAll(CourseConfig.config_auto_subject(getActivity(), 1));
                    initRecyclview(2, 20);
                }
            }

        }
    }

    /**
     * Reads the settings by fixed list position, so it depends on the order that
     * config_auto_subject returns. In radio01 mode, indices 0 to 4 fill the first-number digits,
     * first-number decimal digits, second-number digits, second-number decimal digits and ts. In
     * the other mode, indices 0 to 2 fill the first-number digits, decimal digits and ts, and the
     * multipliers come from the checkboxes. On any failed check it shows a toast and returns null.
     */
    public TiParamsAutoMulitBean getParamsConfig() {
        TiParamsAutoMulitBean mulb;
        if (radioGroup.getCheckedRadioButtonId() == R.id.radio01) {
            mulb = new TiParamsAutoMulitBean();
            mulb.type = 0;
            // The (int) cast drops any fractional part of the stored value.
            mulb.firstnum_digits = (int) mParamsList.get(0).getDefaultVaule();
            mulb.firstnum_xs_digits = (int) mParamsList.get(1).getDefaultVaule();
            // Rejects the settings only when both counts are zero. For example, 0 integer digits
            // with 2 decimal digits passes.
            if (mulb.firstnum_xs_digits == 0 && mulb.firstnum_digits == 0) {
                MyApp.getInstance().ShowToast("被乘数位数，被乘数小数位数不能都为0");
                return null;
            }
            mulb.secondnum_digits = (int) mParamsList.get(2).getDefaultVaule();
            mulb.secondnum_xs_digits = (int) mParamsList.get(3).getDefaultVaule();
            mulb.ts = (int) mParamsList.get(4).getDefaultVaule();
            if (mulb.secondnum_digits == 0 && mulb.secondnum_xs_digits == 0) {
                MyApp.getInstance().ShowToast("乘数位数，乘数小数位数不能都为0");
                return null;
            }
        } else {
            mulb = new TiParamsAutoMulitBean();
            ArrayList<Integer> secondarr = getSecondNumArr();
            // A null result means no multiplier checkbox is ticked.
            if (secondarr == null) {
                MyApp.getInstance().ShowToast("清选择需要一口清的乘数");
                return null;
            }

            mulb.secondnumArr = secondarr;

            mulb.type = 1;
            mulb.firstnum_digits = (int) mParamsList.get(0).getDefaultVaule();
            mulb.firstnum_xs_digits = (int) mParamsList.get(1).getDefaultVaule();
            mulb.ts = (int) mParamsList.get(2).getDefaultVaule();
            if (mulb.firstnum_xs_digits == 0 && mulb.firstnum_digits == 0) {
                MyApp.getInstance().ShowToast("被乘数位数，被乘数小数位数不能都为0");
                return null;
            }
        }

        return mulb;
    }

    /**
     * Collects the ticked multipliers in ascending order from 2 to 9; for example, ticking
     * check_03 and check_07 yields [3, 7]. When nothing is ticked it returns null instead of an
     * empty list, and getParamsConfig treats that as a validation failure.
     */
    public ArrayList<Integer> getSecondNumArr() {
        ArrayList<Integer> list = new ArrayList<>();
        if (checkBox02.isChecked()) {
            list.add(2);
        }
        if (checkBox03.isChecked()) {
            list.add(3);
        }
        if (checkBox04.isChecked()) {
            list.add(4);
        }
        if (checkBox05.isChecked()) {
            list.add(5);
        }
        if (checkBox06.isChecked()) {
            list.add(6);
        }
        if (checkBox07.isChecked()) {
            list.add(7);
        }
        if (checkBox08.isChecked()) {
            list.add(8);
        }
        if (checkBox09.isChecked()) {
            list.add(9);
        }

        if (list.size() <= 0) {
            return null;
        }

        return list;
    }

}
