/*
 * Adapter showing one ParamsView per ContentParamsBean and passing its jump and select clicks to
 * callbacks set by the caller. Each covert call binds the params field to the current row's view,
 * then fills or hides that view.
 */
package com.calleria.ffnl.student.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calleria.ffnl.student.Myview.ParamsView;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.ContentParamsBean;

import java.util.ArrayList;

public class CoursePramsAdapter extends BaseRecyclAdapter<ContentParamsBean>{
    @Bind(R.id.params)
    ParamsView params;
    /**
     * Callbacks reach each visible row only when it binds, so rows bound earlier keep the old
     * ones.
     */
    ParamsView.OnJumpClickListener mJumpCallBack;
    ParamsView.OnSelectClickListener mSelectCallBack;
    Activity mContext;
    ArrayList<ContentParamsBean> mList;
    public CoursePramsAdapter(ArrayList<ContentParamsBean> list,Activity mContext) {
        super(list,mContext);
        this.mList = list;
        this.mContext = mContext;
    }
    public void setJumpListener(ParamsView.OnJumpClickListener listener){
       this.mJumpCallBack = listener;
    }
    public void setSelectListener(ParamsView.OnSelectClickListener listener){
        this.mSelectCallBack = listener;
    }
    @Override
    protected void covert(BaseViewHolder mHolder, ContentParamsBean contentParamsBean, int mPostion) {
        // The params field is shared across rows, so it is rebound to this row's view before use.
        ButterKnife.bind(this,mHolder.getView());
        Log.i("titou",mPostion+mHolder.getView().toString());
        if(mList.get(mPostion).realmGet$isShow()){
            params.setVisibility(View.VISIBLE);
            params.setData(mList.get(mPostion));
            params.setOnJumpClickListener(mJumpCallBack);
            params.setOnSelectListenrt(mSelectCallBack);
        }else{
            // INVISIBLE keeps the row's space in the layout, unlike GONE.
            params.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.layout_params_item;
    }

}
