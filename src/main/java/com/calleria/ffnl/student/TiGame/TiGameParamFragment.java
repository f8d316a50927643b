/*
 * Shows a grid of game parameter cards and lets the user choose an order and a display mode before
 * picking one. onCreateView inflates the layout and binds views, then init sets both radio groups
 * to their defaults. init also registers listeners that keep orderType and showType in step with
 * the selection. The grid is built only after the content area's first pre-draw, because the cell
 * size comes from its measured height. Tapping a card passes both choices, the whole parameter
 * list and the tapped position to the hosting TiShuertActivity.
 */
package com.calleria.ffnl.student.TiGame;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calleria.ffnl.student.Adapter.BaseRecyclAdapter;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.activity.TiGameInfoActivity;

import java.util.ArrayList;

public class TiGameParamFragment  extends Fragment {


    private TiGameShuParamAdapter mAdapter;
    //控件View
    @Bind( R.id.recycle_params )
    RecyclerView recyclerView;
    @Bind(R.id.rl_content_params)
    RelativeLayout rlContentParams;
    @Bind(R.id.radio_group)
    RadioGroup mRadiogroup;
    @Bind(R.id.radio_group1)
    RadioGroup mRadiogroup1;


    /**
     * Measured size of rlContentParams, filled in during the first pre-draw; the value is 0 until
     * then.
     */
    int viewWidth;
    int viewHeight;

    ArrayList<TiGameShuBean> tiGameShuBeans = new ArrayList<>();

    /**
     * This is 0 while radio_01 is checked and 1 for any other button. It is read when a card is
     * tapped, so the latest choice is what gets passed.
     */
    int orderType=0;
    /**
     * This is 0 while radio_num is checked and 1 for any other button.
     */
    int showType =0;

    /**
     * Casts the host activity, so the fragment must be attached to a TiShuertActivity or this
     * throws ClassCastException.
     */
    @OnClick( R.id.img_back )
    public void Back(){
        ((TiShuertActivity)getActivity()).keyBack();
    }

    @OnClick( R.id.tv_info )
    public void gotoGameInfo(){
        Intent it = new Intent( getActivity() ,TiGameInfoActivity.class );
        // Sends a fixed extra named type with the value 1 to the info screen.
        it.putExtra( "type",1 );
        startActivity( it );
    }


     @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate( R.layout.ti_fragment_game_params,container,false );
         ButterKnife.bind( this,view );
         init();
        return view;
    }

    private void init(){

        // check runs before the listener is registered, so the default selection does not fire it
        // and orderType keeps its initial 0.
        mRadiogroup.check(R.id.radio_01);
        mRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_01) {
                    orderType = 0;
                }
                else {
                    orderType = 1;
                }
            }
        });

        mRadiogroup1.check(R.id.radio_num);
        mRadiogroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_num) {
                    showType = 0 ;
                }
                else {
                    showType = 1 ;
                }
            }
        });

        // Replaces the empty list created at declaration with the configured parameter entries
        // before the grid uses them.
        tiGameShuBeans = TiGameConfig.getShuParamConfig();
        rlContentParams.getViewTreeObserver().addOnPreDrawListener( new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first means the grid is set up only once; returning true
                // lets this frame draw.
                rlContentParams.getViewTreeObserver().removeOnPreDrawListener( this );
                viewWidth = rlContentParams.getWidth();
                viewHeight  = rlContentParams.getHeight();
                initRecycleView();
                return true;
            }
        } );
    }
    private void initRecycleView(){
        // Four columns, matching the factor of 4 in the width calculation below.
        GridLayoutManager manager = new GridLayoutManager( getActivity(),4 );
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        // The grid is sized to fit two rows of square cells. Each cell side is (viewHeight-60)/2,
        // and the width is 60 plus four such cells. For example, a height of 460 gives cells of
        // 200 and a width of 860.
        layoutParams.width = 60+((viewHeight-60)/2)*4;
        layoutParams.height = viewHeight;
        recyclerView.setLayoutManager( manager );
        recyclerView.addItemDecoration( new GridDividers( 20 , 4 ) );
        // The same cell side is passed to the adapter, which makes each card a square of that
        // size.
        mAdapter =new TiGameShuParamAdapter( tiGameShuBeans ,getActivity().getApplicationContext(),(viewHeight-60)/2 );
        recyclerView.setAdapter( mAdapter );
        mAdapter.setOnItemClickListener( new BaseRecyclAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

               ((TiShuertActivity)getActivity()).ShowMindContent( orderType,showType ,tiGameShuBeans,position);
            }
        } );
    }
}
