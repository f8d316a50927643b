/*
 * Lets the user pick one role from a grid and check child items in a second grid. A copy of the
 * chosen role, holding only the checked children, then goes to a listener. onCreate sizes the
 * window, binds the views, loads the default role list and builds both grids. Tapping a role or
 * its image shows that role's children, and tapping a child toggles its isCheck flag. okClick
 * needs a chosen role with at least one checked child; otherwise it shows a toast and leaves the
 * dialog open.
 */
package com.calleria.ffnl.student.TiFind;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calleria.ffnl.student.Adapter.BaseRecyclAdapter;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiUtils.TiRole.TiBean.TiRoleBean;
import com.calleria.ffnl.student.TiUtils.TiRole.TiBean.TiRoleChildBean;
import com.calleria.ffnl.student.TiUtils.TiRole.TiRoleConfig;

import java.util.ArrayList;

/**
 * 自定义第一次选择的dialog
 */
public class RoleChoseDialog extends Dialog {

    @Bind(R.id.recycle_gvs)
    RecyclerView recycle_gvs;

    @Bind(R.id.recycle_child)
    RecyclerView recyclerViewChild;

    /**
     * Top grid adapter; getResultBean reads the chosen role's index from it, where -1 means none.
     */
    private TiCourseLeverRoleAdapter mAdapter;

    /**
     * Rebuilt by updateChild on each role tap, so it always shows the last tapped role's children.
     */
    private TiCourseLeverRoleChildAdapter mAdapterChild;

    Context mContext;

    private RoleFirstOKListener mCallBack;
    private ArrayList<TiRoleBean> mRoleBeans = new ArrayList<>();

    public void setCallBack(RoleFirstOKListener mCallBack) {
        this.mCallBack = mCallBack;
    }

    public RoleChoseDialog(@NonNull Context context) {
        super(context, R.style.myDialog);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.role_chose_dialog);
        // Casts mContext to Activity, so this dialog must be built with an Activity context.
        setParams();
        ButterKnife.bind(this);
        //获取默认口诀第一次数据
        mRoleBeans = TiRoleConfig.getRoleDefault_first();
        init();

    }

    private void init() {
        // Parent grid has 4 columns with spacing 20, and the child grid has 5 columns with spacing
        // 10.
        initRecyclview(4, 20);

        initRecyclviewChild(5, 10);

    }

    @OnClick(R.id.tv_ok)
    public void okClick() {
        getResultBean();
    }

    /**
     * 获取结果bean
     */
    private void getResultBean() {
        if (mAdapter.getChosePosition() != -1) {
            // The index is read from the adapter, so it must match the order of mRoleBeans.
            TiRoleBean p_roleBean = mRoleBeans.get(mAdapter.getChosePosition());
            // A new bean is built so that narrowing childBeans below leaves the role in mRoleBeans
            // whole. The child beans themselves stay shared objects.
            TiRoleBean t_roleBean = new TiRoleBean();
            t_roleBean.allws = p_roleBean.allws;
            t_roleBean.childBeans = p_roleBean.childBeans;
            t_roleBean.roleType = p_roleBean.roleType;
            t_roleBean.isCheck = p_roleBean.isCheck;
            t_roleBean.roleName = p_roleBean.roleName;
            t_roleBean.fzRoleList = p_roleBean.fzRoleList;

            ArrayList<TiRoleChildBean> roleChildBeans = t_roleBean.childBeans;

            ArrayList<TiRoleChildBean> childList = new ArrayList<>();
            // Keeps only checked children: from [A checked, B unchecked, C checked] the callback
            // gets [A, C].
            for (int i = 0; i < roleChildBeans.size(); i++) {
                if (roleChildBeans.get(i).isCheck) {
                    childList.add(roleChildBeans.get(i));
                }
            }
            if (childList.size() > 0) {
                t_roleBean.childBeans = childList;
                if (mCallBack != null)
                    mCallBack.onOKClick(true, t_roleBean);
                // Dismisses only on success; both failure paths keep the dialog open.
                dismiss();
            } else {

                MyApp.getInstance().ShowToast("请选择口诀中需要用到的公式");
            }

        } else {
            MyApp.getInstance().ShowToast("请选择一个口诀");
        }

    }

    private void initRecyclview(int count, int kuang) {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext.getApplicationContext(), count);
        recycle_gvs.setLayoutManager(layoutManager);
        //间距最外面有间距
        recycle_gvs.addItemDecoration(new GridDividers(kuang, count));
        mAdapter = new TiCourseLeverRoleAdapter(mRoleBeans, mContext, 1);
        recycle_gvs.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseRecyclAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap on the item marks the position and shows the role's children, but leaves
                // the isCheck flags untouched.
                mAdapter.setCheckPosition(position);
                updateChild(position);
            }
        });

        //选择全部勾
        mAdapter.setImgClick(new TiCourseLeverRoleAdapter.onImgClickListener() {
            @Override
            public void onImgClick(int position) {
                //数据处理
                for (int i = 0; i < mRoleBeans.size(); i++) {
                    if (position == i) {
                        mRoleBeans.get(i).isCheck = true;
                        for (int j = 0; j < mRoleBeans.get(i).childBeans.size(); j++) {
                            mRoleBeans.get(i).childBeans.get(j).isCheck = true;
                        }
                        // In this class only the image tap calls setChosePostion; the item tap
                        // calls setCheckPosition only.
                        mAdapter.setChosePostion(position);

                    } else {
                        mRoleBeans.get(i).isCheck = false;
                        for (int j = 0; j < mRoleBeans.get(i).childBeans.size(); j++) {
                            mRoleBeans.get(i).childBeans.get(j).isCheck = false;
                        }
                    }
                }
                mAdapter.setCheckPosition(position);
                updateChild(position);
            }
        });
    }

    private void updateChild(final int position) {
        // The child adapter works over the role's own childBeans list, so toggles write straight
        // into mRoleBeans.
        mAdapterChild = new TiCourseLeverRoleChildAdapter(mRoleBeans.get(position).childBeans, mContext, 1);
        recyclerViewChild.setAdapter(mAdapterChild);

        mAdapterChild.setOnItemClickListener(new BaseRecyclAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int childPosition) {
                // Ignores positions past the end of this role's child list.
                if (childPosition <= mRoleBeans.get(position).childBeans.size() - 1) {
                    if (mRoleBeans.get(position).childBeans.get(childPosition).isCheck) {
                        mRoleBeans.get(position).childBeans.get(childPosition).isCheck = false;
                    } else
                        mRoleBeans.get(position).childBeans.get(childPosition).isCheck = true;
                    // A full refresh redraws the toggled child's checked state.
                    mAdapterChild.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Sets only the layout and spacing. The child grid stays empty until updateChild gives it an
     * adapter.
     */
    private void initRecyclviewChild(int count, int kuang) {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext.getApplicationContext(), count);
        recyclerViewChild.setLayoutManager(layoutManager);
        //间距最外面有间距
        recyclerViewChild.addItemDecoration(new GridDividers(kuang, count));


    }

    private void setParams() {
        Display display = ((Activity) mContext).getWindowManager()
                .getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow()
                .getAttributes();
        // Width is 90% of the display, so 1080 px gives 972. Height keeps the window's existing
        // value.
        params.width = (int) (display.getWidth() * 0.9);
        getWindow().setAttributes(params);
    }


    /**
     * getResultBean always passes true for isSelect, together with the copied role.
     */
    public interface RoleFirstOKListener {
        void onOKClick(boolean isSelect, TiRoleBean roleChildBean);
    }
}
