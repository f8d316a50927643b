/*
 * Draws a tappable abacus of pointLineCount rods and keeps the number it shows in showNum.
 * onMeasure sizes the view from the bead dimensions. Each onDraw lazily builds one bean per rod
 * holding seven bead records with a resting and a pushed rectangle, draws rods and beam, then
 * spreads showNum back over the rods before drawing beads. A tap on ACTION_DOWN toggles the hit
 * bead and its neighbours, folds the per-rod values back into showNum and redraws. StatusCallBack
 * fires after every draw.
 */
package com.calleria.ffnl.student.Myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiBean.TiLinePointBean;
import com.calleria.ffnl.student.TiBean.TiPointItemBean;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiNumberUtils;

import java.util.ArrayList;

public class TiAbacusPointView extends View{
    private Context mContext;
    /**
     * Replaced in onMeasure; after that mHeight sets the rod length and bead spacing, while mWidth
     * is only stored.
     */
    private int mWidth = 100;
    private int mHeight = 200;
    /**
     * Corner radius passed to drawRoundRect for rods and beads.
     */
    private int mBorderConner = 40;
    /**
     * Used as a vertical offset: the rod inset from the top and bottom and the gap between the
     * beam and the bead rows.
     */
    private int HSpeace = 10;//横间距
    /**
     * Used as the horizontal gap between neighbouring rods and the beam's overhang past each bead.
     */
    private int VSpeace = 4;//竖间距
    private int pointLineCount = 5;//显示线数量
    /**
     * Rod that receives the last entry of the digit array built from showNum; earlier entries go
     * to the rods on its left.
     */
    private int defaultLineIndex = 3;//初始化出枣的位置
    private int pointDefaultWidth = 100;//枣站立的宽度，算法推倒的值
    private int pointDefaultHeight = 50;//枣站立的高度，算法推倒出来的
    /**
     * Only used in the height formulas, as the extra space taken by the beam area.
     */
    private int DangWidth = 30;//档的宽度
    /**
     * Serves as both the rod width and the beam thickness.
     */
    private int LiangWidth = 20;//梁的宽度
    /**
     * One bean per rod, created on the first draw, each later holding seven bead records.
     */
    ArrayList<TiLinePointBean> mLinePoint = null;
    private int showNum = 0;
    /**
     * When false, ClickPoint ignores taps, so the touch goes to View's default handling.
     */
    private boolean isCanClick = true;
    public interface StatusCallBack{
        void onDrawFinish();
    }
    private StatusCallBack mStatusCallBack;

    public void setStatusCallBack(StatusCallBack mStatusCallBack) {
        this.mStatusCallBack = mStatusCallBack;
    }

    public TiAbacusPointView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * EXACTLY returns the parent's size, while AT_MOST and UNSPECIFIED both return the content
     * size even if it exceeds the limit. Since these are the only three modes, defaultSize is
     * never returned. isHeight 0 means width.
     */
    private int getMySize(int defaultSize,int measureSpec,int isHeight){
        int mymeasureSpec=defaultSize;
        int mode=MeasureSpec.getMode(measureSpec);
        int size=MeasureSpec.getSize(measureSpec);
        // With the defaults, width is 5*100 + 6*4 = 524 and height is 9*10 + 30 + 7*50 = 470.
        int wrapSize = (int)(pointLineCount*pointDefaultWidth)+(int)((pointLineCount+1)*VSpeace);
        int wrapSize2 = HSpeace*9+DangWidth+7*pointDefaultHeight;
        switch(mode){
            case MeasureSpec.EXACTLY://要求必须是精确的大小
                mymeasureSpec=size;
                break;
            case MeasureSpec.UNSPECIFIED://未指定
            case MeasureSpec.AT_MOST://表示子布局限制在一定的范围内
                if(isHeight==0){//isWidth
                    mymeasureSpec=wrapSize;
                }else{
                    mymeasureSpec=wrapSize2;
                }
                break;
        }
        return mymeasureSpec;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width =getMySize(200,widthMeasureSpec,0);
        int height =getMySize(300,heightMeasureSpec,1);
        //保存测量宽度和测量高度
        mWidth = width;
        // The stored height is read by autoPosition for the rod length and the row spacing.
        mHeight = height;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A new Paint is built on every draw, and drawPath resets its colour on each call.
        Paint mPaint = initPaint();
        autoPosition(mPaint,canvas);
        if(mStatusCallBack != null){
            // Runs after every draw, including those triggered by taps, setShowNum and
            // setLineCount.
            mStatusCallBack.onDrawFinish();
        }
    }

    private Paint initPaint(){
        Paint mPaint = new Paint();
        mPaint.setColor(getResources().getColor(R.color.color_abacus_frame));
        mPaint.setAntiAlias(true);
        return mPaint;
    }

    /**
     * 计算所有盘子横竖位置
     * @param mPaint
     * @param canvas
     */
    private void autoPosition(Paint mPaint, Canvas canvas){
        if(mLinePoint==null){
            mLinePoint = new ArrayList<>();
        }
        for(int li=0;li<pointLineCount;li++) {
            TiLinePointBean mlineBean = null;
            // Rods are appended only when missing, so raising pointLineCount adds beans on the
            // next draw.
            if(mLinePoint.size()<li+1){
                mlineBean = new TiLinePointBean();
                mlineBean.index = li;
                mLinePoint.add(mlineBean);
            }else{
                mlineBean = mLinePoint.get(li);
            }
            // Centre x of rod li: li=0 gives 4+50 = 54, and li=1 gives 8+150 = 158.
            int pdx =(int)( VSpeace*(li+1))+(int)( pointDefaultWidth/2 + li * pointDefaultWidth);
            float lDangLeft = pdx - LiangWidth/2;
            float lDangRight = lDangLeft + LiangWidth;
            drawPath(lDangLeft,lDangRight,HSpeace,mHeight - HSpeace,mPaint,canvas,R.color.color_abacus_dang,true,true);
            ArrayList<TiPointItemBean> mPointArr = null;
            if(mlineBean.points==null){
                mPointArr = new ArrayList<>();
            }else{
                mPointArr = mlineBean.points;
            }
            // Splits the usable height into eight rows. With height 470 this is (470-30-20)/8 = 52
            // by integer division.
            int lineSpace = (mHeight - DangWidth - 2*HSpeace)/8;
            for(int j=0;j<7;j++){
                float pointLeft = pdx-pointDefaultWidth/2;
                float pointRight = pointLeft+pointDefaultWidth;
                // Bead j is centred on row j+1. For j=0 with the defaults, the top is 52-25 = 27.
                float pointTop = lineSpace*(j+1) - pointDefaultHeight/2;
                float pointBottom = pointTop+pointDefaultHeight;
                if(j>=2){
                    // Beads from index 2 on are pushed below the beam by its thickness plus two
                    // gaps (40 px).
                    pointTop += (LiangWidth+HSpeace+HSpeace);
                    pointBottom += (LiangWidth+HSpeace+HSpeace);
                }
                if(j==1){
                    // The beam is drawn under bead 1 and spans the bead width plus VSpeace.
                    float lLiangLeft = pointLeft - VSpeace/2;
                    float lLiangRight = pointRight + VSpeace/2;
                    float lLiangTop = pointBottom + HSpeace;
                    float lLiangBottom = lLiangTop + LiangWidth;
                    drawPath(lLiangLeft,lLiangRight,lLiangTop,lLiangBottom,mPaint,canvas,R.color.color_abacus_ling,false,true);
                }
                TiPointItemBean mPointItem = null;
                // Bead rectangles are computed only when the record is created, so later draws
                // reuse the first positions.
                if(mPointArr.size()<j+1){
                    mPointItem = new TiPointItemBean();
                    mPointItem.defaultPosition = new float[]{pointLeft,pointRight,pointTop,pointBottom};
                    if(j==0){
                        // The pushed position moves bead 0 down by one bead plus a gap (60 px) and
                        // every other bead up by the same amount.
                        mPointItem.checkPosition = new float[]{pointLeft,pointRight,(float) pointTop+HSpeace+pointDefaultHeight,(float) pointBottom+HSpeace+pointDefaultHeight};
                    }else{
                        mPointItem.checkPosition = new float[]{pointLeft,pointRight,(float) pointTop-HSpeace-pointDefaultHeight,(float) pointBottom-HSpeace-pointDefaultHeight};
                    }
                    if(j<=1){
                        mPointItem.type = 0;
                    } else if(j>=2){
                        mPointItem.type = 1;
                    }
                    mPointArr.add(mPointItem);
                }else{
                    mPointItem = mPointArr.get(j);
                }
                float[] posD;
                if(mPointItem.status==1){
                    posD = mPointItem.checkPosition;
                }else{
                    posD = mPointItem.defaultPosition;
                }
            }
            mlineBean.points = mPointArr;
        }
        drawPoint(mPaint,canvas);//画枣
    }

    private void drawPoint(Paint mPaint, Canvas canvas){
        updateShowNumPointArr();//获取当前显示数
        for(int li=0;li<pointLineCount;li++){
            for(int j=0;j<7;j++) {
                // Expects autoPosition to have filled exactly seven records for each rod up to
                // pointLineCount.
                TiPointItemBean mPointItem = mLinePoint.get(li).points.get(j);
                float[] posD = mPointItem.defaultPosition;
                if (mPointItem.status == 1) {
                    float[] posC = mPointItem.checkPosition;
                    // Indices 1 and 2 are never drawn, which leaves one visible upper bead and
                    // four lower ones per rod.
                    if (j == 1 || j == 2) continue;
                    drawPath(posC[0], posC[1], posC[2], posC[3], mPaint, canvas, R.color.color_abacus_point_check, true, true);
                } else {
                    if (j == 1 || j == 2) continue;
                    drawPath(posD[0], posD[1], posD[2], posD[3], mPaint, canvas, R.color.color_abacus_point, true, true);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventAction = event.getAction();
        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                float actionX = event.getX();
                float actionY = event.getY();
                // Returning true on ACTION_DOWN is what keeps the view receiving the rest of the
                // gesture.
                if(ClickPoint(actionX,actionY)){//是否点击计算盘上的枣
                    return true;
                }
                break;
            // Move events do not run the hit test, so a bead toggles once per touch.
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 支持点击的点上
     * @param ax
     * @param ay
     * @return
     */
    private boolean ClickPoint(float ax,float ay){
        if(isCanClick)
        for(int li=0;li<mLinePoint.size();li++){
            ArrayList<TiPointItemBean> mPointArr = mLinePoint.get(li).points;
            for(int j=0;j<mPointArr.size();j++){
                // Hit-testing uses the rectangle where the bead currently sits. It covers all
                // seven records, including the two that are not drawn.
                float[] posD = mPointArr.get(j).defaultPosition;
                if(mPointArr.get(j).status==1){
                    posD = mPointArr.get(j).checkPosition;
                }
                if(ax >= posD[0] && ax <= posD[1] && ay >=posD[2] && ay <= posD[3]){
                    Log.i("titou","click"+li+"====>"+j);
                    ClickPointInvi(li,j);
                    // The first matching record wins, scanning rods left to right and then beads
                    // top to bottom.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 上下联动状态
     * @param lineIndex
     * @param pointIndex
     */
    private void ClickPointInvi(int lineIndex, int pointIndex){
        TiPointItemBean mThisPoint = mLinePoint.get(lineIndex).points.get(pointIndex);
        // For a lower bead, tapping an unselected j=4 selects 2, 3 and 4. Tapping a selected j=3
        // clears 3 to 6 and leaves 2 as it is.
        if(mThisPoint.type == 1){
            if(mThisPoint.status==0){//公式：两个最前端上、后选中
                for(int j=2;j<=pointIndex;j++){
                    mLinePoint.get(lineIndex).points.get(j).status = 1;
                }
            }else{
                for(int j=pointIndex;j<7;j++){
                    mLinePoint.get(lineIndex).points.get(j).status = 0;
                }
            }
        }else{
            // For an upper bead, selecting sets every index from 0 to the tapped one, while
            // deselecting clears only the tapped bead.
            if(mThisPoint.status==0){//公式：两个最前端下、后选中
                for(int j=0;j<=pointIndex;j++){
                    mLinePoint.get(lineIndex).points.get(j).status = 1;
                }
            }else{
                mLinePoint.get(lineIndex).points.get(pointIndex).status = 0;
            }
        }
        // Rebuilds showNum from the rods before the redraw, because drawPoint rewrites the rods
        // from showNum.
        updateShowNum();
        invalidate();
    }

    /**
     * New rods are created on the next draw. The wrap size uses the new count only when a measure
     * pass runs.
     */
    public void setLineCount(int count,int defaultIndex){
        pointLineCount = count;
        defaultLineIndex = defaultIndex;
        invalidate();
    }
    /**
     * The value is spread across the rods during the next onDraw.
     */
    public void setShowNum(int num){
        showNum = num;
        invalidate();
    }
    public int getShowNum(){
        return showNum;
    }

    public void isCanClicks(boolean bool){
        isCanClick = bool;
    }

    /**
     * Needs the rod beans made by autoPosition. It resets every rod to 0, then right-aligns the
     * digit array on defaultLineIndex.
     */
    public void updateShowNumPointArr(){
        int[] showNumArr = TiNumberUtils.splitNumtoArr(showNum);
        for(int li=0;li<pointLineCount;li++){
            mLinePoint.get(li).setNum(0);
        }
        for(int li=0;li<showNumArr.length;li++){
            // With defaultLineIndex 3 and a two-entry array, entry 0 goes to rod 2 and entry 1 to
            // rod 3. Indices outside 0..pointLineCount-1 are dropped.
            int lineil = defaultLineIndex+li+1-showNumArr.length;
            if(lineil>=0&&lineil<pointLineCount){
                    mLinePoint.get(lineil).setNum(showNumArr[li]);
            }
        }
    }

    public void updateShowNum(){
        int[] lInit2 = new int[pointLineCount];
        for(int li=0;li<pointLineCount;li++){
            int bnum = mLinePoint.get(li).getNum();
            lInit2[li] = bnum;
        }

        // Combines the per-rod values, in rod order, into one number through TiNumberUtils.
        showNum = TiNumberUtils.amoutNumArr(lInit2);
    }

    /**
     * If isRadio is true, it draws a rectangle, rounded when isShi is true. Otherwise it draws the
     * hexagonal beam plus a centre strip, and isShi is ignored.
     */
    private void drawPath(float left,float right,float top,float bottom,Paint mPaint,Canvas canvas,int colorId,boolean isShi,boolean isRadio){
        mPaint.setColor(getResources().getColor(colorId));
        float vss = (float)Math.abs(bottom - top);
        float hss = (float)Math.abs(right - left);
        if(isRadio){
            RectF rect = new RectF();
            rect.left=left;
            rect.right = right;
            rect.top = top;
            rect.bottom = bottom;
            if(isShi) {
                canvas.drawRoundRect(rect,mBorderConner, mBorderConner, mPaint);
            }else{
                canvas.drawRect(rect,mPaint);
            }
        }else{
            // A hexagon with points at the left and right middles and a 20 px flat edge centred at
            // the top and bottom. For a 104 px beam the top edge runs from left+42 to left+62.
            Path myPath = new Path();
            myPath.moveTo(left,top+(vss/2));
            myPath.lineTo(left+(hss/2)-10,top);
            myPath.lineTo(left+(hss/2)+10,top);
            myPath.lineTo(left+hss,top+(vss/2));
            myPath.lineTo(left+(hss/2)+10,top+vss);
            myPath.lineTo(left+(hss/2)-10,top+vss);
            myPath.lineTo(left,top+(vss/2));
            canvas.drawPath(myPath, mPaint);

            // A 2 px strip across the middle, inset 10 px at each end, drawn in a second colour.
            mPaint.setColor(getResources().getColor(R.color.abacus_color_point_default));
            Path myPath2 = new Path();
            myPath2.moveTo(left+10,top+(vss/2)-1);
            myPath2.lineTo(left+hss-10,top+(vss/2)-1);
            myPath2.lineTo(left+hss-10,top+(vss/2)+1);
            myPath2.lineTo(left+10,top+(vss/2)+1);
            myPath2.lineTo(left+10,top+(vss/2)-1);
            canvas.drawPath(myPath2, mPaint);
        }
    }

}
