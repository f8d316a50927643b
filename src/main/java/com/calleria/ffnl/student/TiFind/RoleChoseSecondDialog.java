/*
 * A dialog showing a grid of roles and, below it, a grid of the children of one chosen role,
 * letting the user tick roles and children and returning the ticked ones. onCreate inflates the
 * layout, widens the window and binds the views. setData must be called after that, since it
 * builds both adapters on those views. Role and child clicks flip isCheck on the shared bean
 * objects, and okClick filters them into a fresh list handed to RoleSecondOKListener.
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

import java.util.ArrayList;

public class RoleChoseSecondDialog extends Dialog {
    @Bind(R.id.recycle_gvs)
    RecyclerView recycle_gvs;
    @Bind(R.id.recycle_child)
    RecyclerView recyclerViewChild;

    private TiCourseLeverRoleAdapter mAdapter;
    private TiCourseLeverRoleChildAdapter mAdapterChild;
    /**
     * Holds references to the caller's bean objects, not copies, so check flags toggled here also
     * change the caller's beans.
     */
    private ArrayList<TiRoleBean> mRoleBeans = new ArrayList<>();
    private RoleSecondOKListener mCallBack;
    Context mContext;


    @OnClick(R.id.tv_ok)
    public void okClick() {
       getResultBeans();
    }

    public RoleChoseSecondDialog(@NonNull Context context) {
        super(context, R.style.myDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setParams changes the window attributes, and ButterKnife.bind needs the content view
        // already set to find recycle_gvs and recycle_child.
        setContentView(R.layout.role_chose_dialog);
        setParams();
        ButterKnife.bind(this);
    }

    /**
     * Each checked role gets its children shown. Every updateChild call replaces the child
     * adapter, so the last checked role wins; for example, flags [true,false,true] leave role 2's
     * children on screen.
     */
    public void setData(ArrayList<TiRoleBean> beans){
        mRoleBeans.clear();
        mRoleBeans.addAll(beans);

        for (int i = 0; i < beans.size(); i++) {
            if(beans.get(i).isCheck){
                updateChild(i);
            }
        }
        init();
    }

    public void setCallBack(RoleSecondOKListener okListener) {
        this.mCallBack = okListener;
    }

    private void init() {
        initRecyclview(4, 20);
        initRecyclviewChild(5,10);
    }

    private void getResultBean(){

    }

    /**
     * Copies each role and keeps it only when it is checked and at least one child is checked,
     * trimming its child list to the checked children. For example, role A checked with child x
     * ticked and y not, plus role B unchecked, gives [A with [x]]. The new child list leaves the
     * beans in mRoleBeans unchanged.
     */
    private void getResultBeans() {
        ArrayList<TiRoleBean> beans = new ArrayList<>();

        for (int i = 0; i < mRoleBeans.size(); i++) {
            TiRoleBean bean = mRoleBeans.get(i);
            ArrayList<TiRoleChildBean> childs;
            TiRoleBean bean1 = new TiRoleBean();
            bean1.allws = bean.allws;
            // This briefly shares the original child list; it is replaced below only when the role
            // qualifies.
            bean1.childBeans = bean.childBeans;
            bean1.roleType = bean.roleType;
            bean1.isCheck = bean.isCheck;
            bean1.roleName = bean.roleName;
            if(bean.isCheck){
                childs = bean1.childBeans;
                ArrayList<TiRoleChildBean> childs1  = new ArrayList<>();

                for (int j = 0; j < childs.size(); j++) {
                    if(childs.get(j).isCheck) {
                        childs1.add(childs.get(j));
                    }
                }

                if(childs1.size() > 0){
                    bean1.childBeans = childs1;
                    beans.add(bean1);
                }

            }
        }

        // With nothing selected, the listener is not called and a toast is shown instead.
        if(beans.size() > 0) {
            if (mCallBack != null) {
                mCallBack.onOKClick(true,beans);
            }
        }else {
            MyApp.getInstance().ShowToast("未选择任何口诀");
        }
    }

    /**
     * columu is the column count, passed to both the grid layout and the divider so the spacing
     * matches the columns.
     */
    private void initRecyclview(int columu, int space) {
        GridLayoutManager mgrid = new GridLayoutManager(mContext.getApplicationContext(),
                columu);
        recycle_gvs.setLayoutManager(mgrid);
        recycle_gvs.addItemDecoration(new GridDividers(space, columu));

        mAdapter = new TiCourseLeverRoleAdapter(mRoleBeans, mContext,1);
        recycle_gvs.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap on the role cell only moves the highlighted position and shows its
                // children; it does not change isCheck.
                mAdapter.setCheckPosition(position);
                updateChild(position);
            }
        });
        mAdapter.setImgClick(new TiCourseLeverRoleAdapter.onImgClickListener() {
            @Override
            public void onImgClick(int position) {
                // Tapping the role image flips the role's flag and sets every child to the same
                // value, so ticking a role selects all its children and unticking clears them.
                if(mRoleBeans.get(position).isCheck) {
                    mRoleBeans.get(position).isCheck = false;

                    for (int i = 0; i < mRoleBeans.get(position).childBeans.size() ; i++) {
                        mRoleBeans.get(position).childBeans.get(i).isCheck = false;
                    }
                }else {
                    mRoleBeans.get(position).isCheck = true;
                    for (int i = 0; i < mRoleBeans.get(position).childBeans.size() ; i++) {
                        mRoleBeans.get(position).childBeans.get(i).isCheck = true;
                    }
                }
                mAdapter.notifyDataSetChanged();
                mAdapter.setCheckPosition(position);
                updateChild(position);
            }
        });
    }

    /**
     * postion is the role index captured by the click listener. The child adapter gets the role's
     * own childBeans list, so flipping a flag and calling notifyDataSetChanged redraws the new
     * state.
     */
    private void updateChild(final int postion){
        mAdapterChild = new TiCourseLeverRoleChildAdapter(mRoleBeans.get(postion).childBeans, mContext,1);
        recyclerViewChild.setAdapter(mAdapterChild);
        mAdapterChild.setOnItemClickListener(new BaseRecyclAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if(mRoleBeans.get(postion).childBeans.get(position).isCheck){
                    mRoleBeans.get(postion).childBeans.get(position).isCheck = false;
                }else {
                    mRoleBeans.get(postion).childBeans.get(position).isCheck = true;
                }

                mAdapterChild.notifyDataSetChanged();
            }
        });
    }

    private void initRecyclviewChild(int columu, int space) {
        GridLayoutManager mgrid = new GridLayoutManager(mContext.getApplicationContext(),
                columu);
        recyclerViewChild.setLayoutManager(mgrid);
        recyclerViewChild.addItemDecoration(new GridDividers(space, columu));
    }

    private void setParams() {
        // The dialog must be built with an Activity context, or this cast fails. The width becomes
        // 90% of the display width; for example, 1080 px gives 972.
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.9);
        getWindow().setAttributes(p);
    }


    /**
     * Receives true and the filtered roles from okClick, and is only called when at least one
     * child is selected.
     */
    public interface  RoleSecondOKListener{
        void onOKClick(boolean isOK, ArrayList<TiRoleBean> ChildBean);
    }
}
