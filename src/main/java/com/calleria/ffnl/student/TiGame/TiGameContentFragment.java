/*
 * Runs one round of the number-ordering game: the player taps the cells of a square grid in
 * ascending (orderType 0) or descending order, and the round is timed from grid creation to the
 * final correct tap. Level data comes from arguments set by newInstance or updateInitParams and
 * read in onCreate. init shuffles the numbers and waits for the container to be measured, then
 * initRecyclview sizes the grid. itemClick tracks progress through lastRightPoation and each
 * cell's staus, and on completion showFinishDialog compares the time with the level limit and
 * offers replay or the next level, both of which go back through updateInitParams.
 */
package com.calleria.ffnl.student.TiGame;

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
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calleria.ffnl.student.Adapter.BaseRecyclAdapter;
import com.calleria.ffnl.student.Adapter.GridDividers;
import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiUtils.MyUtils.SoundPoolUtil;

import java.util.ArrayList;

public class TiGameContentFragment extends Fragment {

    private int orderType=0;//0:升序  1降续
    private ArrayList<TiGameShuBean> tiGameShuBeansArr;
    private TiGameShuBean tiGameShuBean;
    private int chosePostion=0;
    private int mShowType=0;
    @Bind(R.id.recycler_content)
    RecyclerView recyclerView;
    @Bind(R.id.rl_content)
    RelativeLayout rlContent;
    private TiGameShuContentAdapter mAdapter;
    private ArrayList<TiShuItemBean> tiShuItemBeans=new ArrayList<>();
    /**
     * Container width and height, 0 until the first pre-draw measurement. A non-zero w lets later
     * rounds skip waiting for layout.
     */
    int w;
    int contentH;
    /**
     * Index in tiShuItemBeans of the last correctly tapped cell, -1 before the first correct tap.
     * itemClick compares each new tap with this cell's number.
     */
    int lastRightPoation=-1;
    long starttime=0;
    long endTime=0;
    private TiGameDialog mTiGameDialog;
    SoundPoolUtil soundPoolUtil;

    public TiGameContentFragment() {
    }
    @OnClick(R.id.img_left)
    public void Back(){
        ((TiShuertActivity)getActivity()).mindBack();
    }

    /**
     * Restarts the game in place with new settings. It stores them in the arguments, as
     * newInstance does, then resets progress and timing and reshuffles. chosePostion0 must be a
     * valid index into the list.
     */
    public  void updateInitParams(int ordertype,int mShowType0,ArrayList<TiGameShuBean> tiGameShuBeansArr0,int chosePostion0){
        Bundle bundle=new Bundle();
        bundle.putInt("orderType",ordertype);
        bundle.putInt("showType",mShowType0);
        bundle.putInt("chosePostion",chosePostion0);
        bundle.putSerializable("gameBean",tiGameShuBeansArr0.get(chosePostion0));
        bundle.putParcelableArrayList("gameBeanArr",tiGameShuBeansArr0);

        setArguments(bundle);

        this.orderType=ordertype;
        this.mShowType=mShowType0;
        this.tiGameShuBean=tiGameShuBeansArr0.get(chosePostion0);
        this.chosePostion=chosePostion0;
        this.tiGameShuBeansArr=tiGameShuBeansArr0;

        tiShuItemBeans.clear();
        lastRightPoation=-1;
        starttime=0;
        endTime=0;
        init();

    }

    /**
     * Packs the settings into arguments only; the fields are filled later in onCreate. The chosen
     * level is stored both alone and inside the full list, so next-level navigation still has
     * every level.
     */
    public static TiGameContentFragment  newInstance(int orderType,int showType,ArrayList<TiGameShuBean> tiGameShuBeansArr,int chosePostion){
        TiGameContentFragment fragment=new TiGameContentFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("orderType",orderType);
        bundle.putInt("showType",showType);
        bundle.putInt("chosePostion",chosePostion);
        bundle.putSerializable("gameBean",tiGameShuBeansArr.get(chosePostion));
        bundle.putParcelableArrayList("gameBeanArr",tiGameShuBeansArr);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        orderType=bundle.getInt("orderType");
        mShowType=bundle.getInt("showType");
        tiGameShuBean= (TiGameShuBean) bundle.getSerializable("gameBean");
        chosePostion=bundle.getInt("chosePostion");
        tiGameShuBeansArr=bundle.getParcelableArrayList("gameBeanArr");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ti_fragment_game_content, container, false);
        ButterKnife.bind(this,rootView);

        // Views must be bound first, because init reads rlContent.
        init();
        initplaySound();

        mTiGameDialog=new TiGameDialog(getActivity());

        return rootView;
    }

    private void init() {
        tiShuItemBeans = TiGameConfig.getShuRandomList(tiGameShuBean.beginnum,tiGameShuBean.endnum);
        // Once w is known, the grid can be sized at once. On the first run the container has no
        // size yet, so sizing waits for the first pre-draw pass, and the listener removes itself
        // so it fires only once.
        if (w!=0){
            initRecyclview();
        }else {
            final ViewTreeObserver vto = rlContent.getViewTreeObserver();
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @SuppressWarnings("deprecation")
                @Override
                public boolean onPreDraw() {
                    rlContent.getViewTreeObserver().removeOnPreDrawListener(this);
                    w= rlContent.getWidth();
                    contentH= rlContent.getHeight();
                    initRecyclview();
                    return true;
                }
            });
        }
    }

    private void initplaySound() {
        soundPoolUtil=SoundPoolUtil.getInstance(getActivity());
    }

    public void playSound_win(){
        soundPoolUtil.play(5);
    }
    public void playSound_right_click(){
        soundPoolUtil.play(8);
    }
    public void playSound_error_click(){
        soundPoolUtil.play(7);
    }
    private void initRecyclview() {
        lastRightPoation=-1;
        // The timer starts when the grid is built, not on the first tap.
        starttime=System.currentTimeMillis();

        // Cells are square, with side = usable height / columns, and grids under 5 columns use
        // three quarters of the height. Height 800 with 3 columns gives 600/3 = 200 px cells in a
        // 600x600 grid, while 6 columns give 800/6 = 133 px cells and a 798 px wide grid.
        int contentH0=contentH;
        if (tiGameShuBean.clounm<5){
            contentH0=contentH*3/4;
        }
        int itemW0= contentH0/tiGameShuBean.clounm;
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),tiGameShuBean.clounm);

        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        params.width=itemW0*tiGameShuBean.clounm;
        params.height=contentH0;


        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridDividers(0,tiGameShuBean.clounm));
        mAdapter=new TiGameShuContentAdapter(tiShuItemBeans,getActivity(),itemW0,mShowType);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                itemClick(position);
            }
        });
    }

    private void itemClick(int position) {
        TiShuItemBean bean=tiShuItemBeans.get(position);

        // A cell already marked correct counts as an error if tapped again. A cell marked wrong
        // (staus 2) can still be tapped.
        if (bean.staus==1){ //已点击过
            playSound_error_click();
            return;
        }

        boolean jiasheng = true;
        
        // Completion check: the tap wins the round when it is the last number in the order (size
        // for ascending, 1 for descending) and directly follows the last correct cell. In a 3x3
        // grid whose last correct cell is 8, tapping 9 ends an ascending round.
        if (orderType==0){  //升序

            if (bean.num== tiShuItemBeans.size() && lastRightPoation!=-1 && tiShuItemBeans.get(lastRightPoation).num+1==bean.num){
                 jiasheng=false;
            }else {
                jiasheng=true;
            }

        }else { ///降序

            if (bean.num==1 && lastRightPoation!=-1&& lastRightPoation!=-1 && tiShuItemBeans.get(lastRightPoation).num-1==bean.num){
                jiasheng=false;
            }else {
                jiasheng=true;
            }
        }


        // The winning tap stops the timer before the dialog reads it.
        if (!jiasheng){
            MyApp.getInstance().ShowToast("答对了");
            endTime=System.currentTimeMillis();
            playSound_win();
            showFinishDialog();
            bean.staus=1;
            mAdapter.notifyDataSetChanged();
            return;
        }

        // With no correct tap yet, only the first number of the order counts: 1 when ascending,
        // the grid size when descending.
        if (lastRightPoation==-1){ //首次 选 答对 判断
            boolean isright=false;
            if (orderType==1)  // 降续
                isright= bean.num== tiShuItemBeans.size();
            else
                isright=bean.num==1;

            if (isright) {
                bean.staus=1;
                lastRightPoation=position;
                playSound_right_click();
            }else {
                bean.staus=2;
                playSound_error_click();
            }
        }else {  //当前点击的和上次点的比较
            int lastnum = tiShuItemBeans.get(lastRightPoation).num;
            int currentNum=bean.num;
            // A tap is right when it is one step after the last correct number in the chosen
            // direction. Ascending with last 3, tapping 4 is right; tapping 5 marks that cell
            // wrong and leaves lastRightPoation on the cell holding 3.
            if ((orderType==1?currentNum+1:currentNum-1)==lastnum){ //相邻则答对
                bean.staus=1;
                lastRightPoation=position;
                playSound_right_click();
            }else {
                bean.staus=2;
                playSound_error_click();
            }
        }
        mAdapter.notifyDataSetChanged();





    }
    /**
     * show() comes before the setters because the dialog binds its views in onCreate, which first
     * runs during show(). The isShowing guard keeps a repeated win from reopening or resetting it.
     */
    public  void showFinishDialog() {
        if (!mTiGameDialog.isShowing()) {
            mTiGameDialog.show();
            mTiGameDialog.setClickListener(new DiallogClick(0),new DiallogClick(1));
            // Also sets the win state, which decides whether the Next button shows.
            String date=checkTime();
            mTiGameDialog.setFinishTime(date);
            mTiGameDialog.setQtime(tiGameShuBean.QualifiedTime);
        }
    }
    public void GameAgain(){
        mTiGameDialog.dismiss();
        updateInitParams(orderType,mShowType,tiGameShuBeansArr,chosePostion);
    }
    public void GameNext(){
        mTiGameDialog.dismiss();
        // Advances only if another level follows in the list. Otherwise the dialog is closed and
        // just a toast appears.
        if (chosePostion+1<tiGameShuBeansArr.size()){
            chosePostion=chosePostion+1;
            updateInitParams(orderType,mShowType,tiGameShuBeansArr,chosePostion);
        }else {
            MyApp.getInstance().ShowToast("已经是最高难度了哦");
        }
    }
    /**
     * Routes the dialog buttons: type 0 replays the same level, and any other value advances.
     */
    public class DiallogClick implements View.OnClickListener{
        int type;

        public DiallogClick(int type) {
            this.type=type;
        }

        @Override
        public void onClick(View view) {
            if (type==0){ //again
                GameAgain();
            }else { //next
                GameNext();
            }
        }
    }
    /**
     * Win means finishing within the level's userTime. A 4x4 limit of 6250 ms finished in 5100 ms
     * wins and shows 00:05.100.
     */
    public String checkTime(){
        long finishTime =endTime-starttime;
        if (finishTime<=tiGameShuBean.userTime){
            mTiGameDialog.setWin(true);

        }else {
            mTiGameDialog.setWin(false);
        }
        return TiGameConfig.checkTime(finishTime);  // 用时 分 秒 毫秒
    }
}
