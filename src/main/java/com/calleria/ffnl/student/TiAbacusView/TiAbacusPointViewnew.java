/*
 * Draws an abacus as an Android View and lets it be used by touch and by an animated lesson. Each
 * rod has seven bead slots: slot 0 sits above the beam and slots 3 to 6 below it. Slots 1 and 2
 * stay in the model but are never drawn or clicked. Each rod also has a number box above it.
 * onMeasure fits the bead size to the space the parent allows. onDraw builds the per-rod model in
 * mLinePoint the first time and paints the frame, rods, beam, beads, digits and, while a lesson
 * runs, hand images. Touches toggle beads through ClickPoint and ClickPointInvi, while teaching
 * works out hand moves with teachhand and animatePoint slides beads frame by frame. mLinePoint
 * only exists after a draw, so touches, lessons and number updates need at least one draw first.
 */
package com.calleria.ffnl.student.TiAbacusView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.calleria.ffnl.student.Config.MyApp;
import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiAbacusView.TiBean.HandBean;
import com.calleria.ffnl.student.TiAbacusView.TiBean.TiLinePointBean;
import com.calleria.ffnl.student.TiAbacusView.TiBean.TiPointItemBean;
import com.calleria.ffnl.student.TiUtils.MyUtils.TiNumberUtils;
import com.calleria.ffnl.student.TiUtils.TiRole.TiRoleTools;

import java.util.ArrayList;

public class TiAbacusPointViewnew extends View {

    private Context mContext;
    //控件宽高
    private int mWidth = 100;
    private int mHeight = 200;
    //边框圆角大小
    private int mBorderConner = 40;
    private int HSpeace=5;   //梁跟每格珠子的间隙
    private int VSpeace=4; //线路跟线路的间隙
    /**
     * Number of rods. Every rod loop and both measure formulas read it, and init and setLineCount
     * change it without asking for a new layout pass.
     */
    private int pointLineCount=4;
    /**
     * updateShowNumPointArr lines the last digit up on this rod. autoPosition puts a red dot on
     * the beam of this rod and of every rod a multiple of three away from it.
     */
    private int defaultLineIndex=3; //默认哪一条线为个位
    /**
     * These start as defaults for the first measure pass. onMeasure then overwrites them, so later
     * measure passes and all drawing use the fitted bead size.
     */
    private int pointDefaultWidth=100;
    private int pointDefaultHeight=50;
    /**
     * DangWidth is the height of the horizontal beam. LiangWidth is the width of each vertical
     * rod, and it is also part of the offset that pushes the lower slots below the beam.
     */
    private int DangWidth=30;
    private int LiangWidth=20;
    private int showNum=0;  //显示的计算
    private boolean isCanClick=true; //点珠是否可单击
    private int  numShowPading =10; //显示数字的距离上距离
    private int numShowHight =50; //显示数字区域的高度
    private int frameWidth=20; //边框的宽度

    private boolean isShowNumShow=true; //显示数字
    /**
     * One entry per rod, in rod order, each holding seven bead entries. autoPosition builds it
     * lazily and only init clears it, so each bead keeps the coordinates worked out on the draw
     * that created it.
     */
    ArrayList<TiLinePointBean> mLinePoint=null; //存放每条线的珠子

    private StatusCallBack mStatusCallBack;


    public void setStatusCallBack(StatusCallBack statusCallBack) {
        mStatusCallBack = statusCallBack;
    }

    /**
     * onDrawFinish runs at the end of every onDraw, and that includes each frame of a bead
     * animation.
     */
    public interface StatusCallBack{
        void onDrawFinish();
    }

    /**
     * This is the only constructor, the one used for layout inflation. Nothing is built here; the
     * bead model waits for the first draw.
     */
    public TiAbacusPointViewnew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * flag 0 measures the width and any other value the height. The content size comes from the
     * current bead size. With the default fields and the number box shown, the width is
     * 100*4+5*4+2*20 = 460 and the height is 50*7+5*9+30+2*20+50+10 = 525. EXACTLY returns the
     * parent's size unchanged.
     */
    private int getMySize(int defaultSize, int measureSpec, int flag) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int mysize = defaultSize;
        //整个控件宽度
        int mWidths = pointDefaultWidth*pointLineCount+(pointLineCount+1)* VSpeace;
        //7颗珠子预留高度
        int  HiV = pointDefaultHeight*(7)+HSpeace*(9)+DangWidth;
        if(isShowNumShow){
            //需要显示距离，预留值numShowHight+ numShowPading
            mWidths+=2*frameWidth;
            HiV+=2*frameWidth+ numShowHight +numShowPading;
        }
        // AT_MOST and UNSPECIFIED both start from the content size. AT_MOST clips it to the
        // given limit.
        switch (mode){
            case MeasureSpec.AT_MOST:      //wrap_content
                if (flag == 0) {
                    mysize = Math.min(mWidths, size);
                } else {
                    mysize  = Math.min(HiV, size);
                }
                break;
            case MeasureSpec.EXACTLY:  //MATCH_PARENT  精确值
                mysize = size;
                break;
            case MeasureSpec.UNSPECIFIED:  //未指定
                if (flag == 0) {
                    mysize = mWidths;
                } else {
                    mysize  = HiV;
                }
                break;
        }
        return mysize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set here is overwritten by setMeasuredDimension at the end of this method.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //-- measure this view
        int width = getMySize(200, widthMeasureSpec, 0);
        int height =getMySize(300,heightMeasureSpec,1);
        this.mWidth = width;
        this.mHeight = height;
        int showWidth=mWidth;
        int showHeight=mHeight;

        if(isShowNumShow) {
            //因为重新计算了珠子的宽高，所以要先预留显示数字的宽度
            showHeight -= 2*frameWidth+ numShowHight + numShowPading;
            showWidth -= 2*frameWidth;

        }

        // The fixed vertical space is the beam plus seven gaps, and what is left is split into
        // seven bead rows. Example with 4 rods and an exact 460 by 525 spec: showWidth 420,
        // showHeight 425, newHeight (425-65)/7 = 51, newWidth (420-3*4)/4 = 102.
        int HadSpaceHeight=DangWidth+HSpeace*7;
        int remainHeight=showHeight-HadSpaceHeight;
        int newHeight=remainHeight/7;
        int newWidth = (showWidth-(pointLineCount-1)* VSpeace)/pointLineCount;
        // A bead stays at least twice as wide as it is tall. When the column width is the tighter
        // limit, the height becomes half of it; otherwise the row height is used. In the example
        // 102 <= 102, so beads are 102 by 51. With 1040 by 700 of inner space, 257 > 180, so beads
        // become 257 by 90.
        if(newWidth <= 2*newHeight){
            pointDefaultHeight=newWidth/2;
            pointDefaultWidth=newWidth;
        }else{
            pointDefaultHeight=newHeight;
            pointDefaultWidth=newWidth;
        }

        // The height is rebuilt from the chosen bead height, so it can be smaller than the spec
        // even under EXACTLY, while the width keeps the spec value. The 460 by 525 example reports
        // 51*7+35+30+100 = 522.
        height = pointDefaultHeight*(7)+HSpeace*7+DangWidth;
        if(isShowNumShow){
            //需要显示距离，预留值numShowHight+ numShowPading
            height+=numShowHight+ numShowPading+2*frameWidth;
        }
        Log.i("titou_abacus", "this w=" + width+"--h="+height);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A new Paint is made on each draw. autoFrame draws everything else through its calls:
        // frame, rods, beads, digits and hands.
        super.onDraw(canvas);
        // 初始化画笔
        Paint paint=initPaint();
        autoFrame(paint,canvas);
        if(mStatusCallBack!=null){
            mStatusCallBack.onDrawFinish();
        }
    }

    /**
     * Anti-aliased, starting with the frame colour. Later steps change its colour, style and text
     * size as they go, so each drawing step sets what it needs.
     */
    private Paint initPaint(){
        Paint paint=new Paint();
        paint.setColor(getResources().getColor(R.color.color_abacus_frame));
        paint.setAntiAlias(true);
        return paint;
    }

    //绘画外框
    private void autoFrame(Paint paint,Canvas canvas){
        // The frame holds the rods, their gaps and the two frame bands, and it is centred in
        // mWidth. For example, 102 px beads in a 600 px wide view give needWidth 468 and left
        // (600-468)/2 = 66.
        int needWidth = (pointDefaultWidth*pointLineCount+2*frameWidth+(pointLineCount+1)* VSpeace);
        //绘制边框
        float left=(mWidth-(float)needWidth)/2;
        float right=left+(float)needWidth;
        // The frame starts 10 px below the top of the number boxes. Its bottom adds the padding,
        // both frame bands, the beam and seven beads with their gaps.
        float top=10+numShowHight;
        float bottom=numShowHight+numShowPading+2*frameWidth+DangWidth+(pointDefaultHeight*(7))+ HSpeace *7;
        drawPath(left, right,top,bottom, paint, canvas,R.color.color_abacus_frame, true, true);

        //绘制内部填充
        left+=frameWidth;
        right-=frameWidth;
        top+=frameWidth;
        bottom-=frameWidth;
        drawPath(left, right,top,bottom, paint, canvas,R.color.color_abacus_content, true, true);
        // The inner fill is the frame inset by frameWidth on each side. Its left edge is the x
        // origin for the rods, its top (numShowHight+10+frameWidth) is where the rods and slot 0
        // start, and its bottom is where the rods end.
        autoPosition(paint,canvas,left,frameWidth,numShowHight+10+frameWidth,bottom);
    }

    /**
     * Builds any missing rods and beads and draws each rod and beam segment on every call. Beads
     * that already exist are reused as they are, so only the draw that creates them fixes their
     * coordinates. It finishes by handing over to drawPoint.
     */
    private void autoPosition(Paint paint,Canvas canvas,float left,float top,float showNumTop,float showNumBottom){
        if(mLinePoint==null){
            mLinePoint = new ArrayList<TiLinePointBean>();
        }

        for(int lineIndex=0;lineIndex<pointLineCount;lineIndex++){
            TiLinePointBean lineBean;
            // A rod entry is created only when the list is too short for this index. Raising
            // pointLineCount appends rods; lowering it leaves the extra entries in the list.
            if(mLinePoint.size()<(lineIndex+1)){
                lineBean =new TiLinePointBean();
                //--线的总索引
                lineBean.setIndex(lineIndex);
                mLinePoint.add(lineBean);

            }else{
                lineBean=mLinePoint.get(lineIndex);
            }

            //绘画梁，取得梁的x坐标中心点，然后绘画珠子生成
            int center=(VSpeace*(lineIndex+1)+pointDefaultWidth/2+pointDefaultWidth*(lineIndex));
            // The rod centre is measured from the inner left edge, with each column one bead wide
            // and VSpeace before it. With 102 px beads, rod 0 sits at 4+51 = 55 and rod 1 at
            // 8+51+102 = 161, which is 106 apart.
            float LiangLeft=center-LiangWidth/2+left;
            float LiangRight=LiangLeft+LiangWidth;
            float LiangTop=showNumTop;
            float LiangBottom=showNumBottom;
            // The rod uses the hexagon branch of drawPath. At 20 px wide its slanted cut-ins have
            // zero width, so it comes out as a plain rectangle.
            drawPath(LiangLeft, LiangRight,LiangTop,LiangBottom, paint, canvas,R.color.color_abacus_dang, true, false);

            //生成这颗梁的珠子
            ArrayList<TiPointItemBean> points;
            if(lineBean.getPoints()==null){
                points = new ArrayList<TiPointItemBean>();
            }else{
                points=lineBean.getPoints();
            }
            int pointTotal=7;
            // Beads are centred on the rod using integer halves: rod left + 10 - 51 for a 102 px
            // bead.
            float pointLeft=LiangLeft+LiangWidth/2-pointDefaultWidth/2;
            float pointRight=pointLeft+pointDefaultWidth;
            float newLeft=pointLeft;
            float newRight=pointRight;

            for(int pointIndex=0;pointIndex<pointTotal;pointIndex++){
                pointLeft=newLeft;
                pointRight=newRight;
                // Each slot sits one bead height plus HSpeace below the one before. Slots 2 to 6
                // are pushed down a further LiangWidth+2*HSpeace = 30 px. With the default fields,
                // the beam then ends exactly where slot 2 begins, at 2*height+40 below the rod
                // top.
                float pointTop=showNumTop+(pointIndex)*pointDefaultHeight+HSpeace*(pointIndex);
                float pointBottom=pointTop+pointDefaultHeight;
                if(pointIndex>=2){
                    pointTop=pointTop+LiangWidth+HSpeace+HSpeace;
                    pointBottom=pointTop+pointDefaultHeight;
                }

                //在上下珠子之间绘画横梁
                if(pointIndex==1){
                    // The beam is drawn once per rod, right after slot 1 is placed. It spans the
                    // bead width plus half a gap on each side, so neighbouring segments meet
                    // (102+4 = 106, the same as the rod spacing). The same span sets this rod's
                    // number box.
                    LiangLeft=pointLeft-VSpeace/2;
                    LiangRight=pointRight+VSpeace/2;
                    LiangTop=pointBottom+HSpeace;
                    LiangBottom=LiangTop+DangWidth;

                    drawPath(LiangLeft, LiangRight,LiangTop,LiangBottom, paint, canvas,R.color.color_abacus_ling, false, true);
                    // Marks the units rod and every rod whose distance from it is a multiple of
                    // three, on either side, because Java's remainder of a negative multiple of
                    // three is also zero. With defaultLineIndex 3 these are rods 0, 3 and 6.
                    if(((defaultLineIndex-lineIndex)%3==0)||lineIndex==defaultLineIndex){
                        drawCircle(paint, canvas,LiangLeft, LiangRight,LiangTop,LiangBottom);
                    }
                    //显示数字的区域
                    drawPath(LiangLeft, LiangRight,0,numShowHight, paint, canvas,R.color.color_abacus_num_show, false, true);
                    // Stored as left, right, top, bottom. drawPoint reads element 0 to centre the
                    // digit.
                    lineBean.setNumshowposition(new float[]{LiangLeft, LiangRight,0,numShowHight});
                }
                //生成每一颗珠子

                TiPointItemBean mBean;
                // A bead is created only if it is missing. defaultPosition and position start as
                // two separate arrays with equal values, so moving position keeps the rest spot.
                if(points.size()<(pointIndex+1)){
                    mBean=new TiPointItemBean();
                    float [] defaultPosition=new float[]{pointLeft,pointRight,pointTop,pointBottom};
                    float [] position=new float[]{pointLeft,pointRight,pointTop,pointBottom};
                    // checkPosition is the engaged spot. Slot 0 moves down toward the beam by one
                    // bead plus a gap, and every other slot moves up by the same amount, which is
                    // 56 px for 51 px beads.
                    float [] checkPosition=
                            pointIndex==0?
                                    new float[]{pointLeft,pointRight,pointTop+HSpeace+pointDefaultHeight,pointBottom+HSpeace+pointDefaultHeight}:
                                    new float[]{pointLeft,pointRight,pointTop-(HSpeace+pointDefaultHeight),pointBottom-(HSpeace+pointDefaultHeight)};
                    mBean.setPosition(position);
                    mBean.setDefaultPosition(defaultPosition);
                    mBean.setCheckPosition(checkPosition);
                    // Type 0 marks the two slots above the beam and type 1 the five below it.
                    // ClickPointInvi uses the type to choose between toggling one bead and moving
                    // a stack.
                    int type=0;
                    if(pointIndex<=1){
                        type=0;
                    }else if(pointIndex>=2){

                        type=1;
                    }
                    mBean.setType(type);

                    // The hexagon Path is built once here. ClickPointInviAnmate rebuilds it in
                    // place as the bead moves, and it is painted only when drawPointType is not 1.
                    Path path=backPath(null,position);
                    mBean.setmPath(path);
                    points.add(mBean);

                }else{
                    mBean =points.get(pointIndex);
                }
                float [] position=mBean.getDefaultPosition();
                if(mBean.getStatus()==1){
                    position=mBean.getCheckPosition();
                }
            }
            lineBean.setPoints(points);

        }
        drawPoint(paint,canvas);
    }

    //珠子绘制
    private void drawPoint(Paint paint,Canvas canvas){
        // Paints the visible beads at their current positions, then each rod's digit in its number
        // box, and the hands last so they lie over everything else.
        for(int lineIndex=0;lineIndex<pointLineCount;lineIndex++){
            TiPointItemBean bean;
            int pointTotal=7;
            for(int pointIndex=0;pointIndex<pointTotal;pointIndex++){
                bean=mLinePoint.get(lineIndex).getPoints().get(pointIndex);
                float[] position=bean.getPosition();

                // Status 1 picks the checked colour. With drawPointType 1 the colour is not used
                // and a bead image is drawn instead.
                if(bean.getStatus()==1){
                    if(pointIndex!=1 && pointIndex!=2){
                        drawPath(lineIndex, pointIndex,paint,canvas,R.color.color_abacus_point_check);
                    }
                }else{
                    if(pointIndex!=1 && pointIndex!=2) {
                        drawPath(lineIndex, pointIndex,paint,canvas,R.color.color_abacus_point);
                    }
                }
            }

            //画数字
            paint.setAntiAlias(true);
            paint.setColor(getResources().getColor(R.color.color_text_white));
            if(lineIndex==defaultLineIndex){
                paint.setColor(getResources().getColor(R.color.color_text_white));
            }

            paint.setTextSize(50);
            // The digit is centred on the number box column: the box left edge (2 px left of the
            // bead) plus half a bead width, minus half the measured text width.
            float startX=mLinePoint.get(lineIndex).getNumshowposition()[0]+pointDefaultWidth/2;
            float startY=numShowHight;
            Paint.FontMetrics font = paint.getFontMetrics();
            String numStr = mLinePoint.get(lineIndex).getNum() + "";
            startX=startX-paint.measureText(numStr)/2;

            // ascent is negative, so |descent+ascent| is the glyph height above the baseline minus
            // the descent. With ascent -46 and descent 12 that is 34, which puts the baseline at
            // 50-(50-34)/2 = 42 inside the 50 px box.
            float paddingAbs=Math.abs(font.descent+font.ascent);
            startY=numShowHight-(numShowHight-paddingAbs)/2;
            canvas.drawText(numStr,startX,startY,paint);
        }
        drawImageHand(paint,canvas);

    }

    /**
     * Hand images for each hand: thumb, pressing, up-pushing and forefinger. Each is decoded and
     * scaled on first use, then reused on later frames.
     */
    private Bitmap RightDownBitmap=null;
    private Bitmap RightHandBitmap=null;
    private Bitmap RightHandUpBitmap=null;
    private Bitmap RightSinleupBitmap=null;

    private Bitmap LeftDownBitmap=null;
    private Bitmap LeftHandBitmap=null;
    private Bitmap LeftHandUpBitmap=null;
    private Bitmap LeftSinleupBitmap=null;


    /**
     * The rod each hand works on, or -1 until teachhand sets it. These are not reset after an
     * animation, so a hand stops drawing because its move fields go back to -100.
     */
    int RightPointIndex=-1;
    int LeftPointIndex=-1;

    /**
     * Upper and lower move for each hand. -100 means no move; otherwise teachhand stores the bead
     * slot with a sign, and drawing uses the absolute value.
     */
    int RightUpPosition=-100;
    int LeftUpPosition=-100;
    int RightDownPosition=-100;
    int LeftDownPosition=-100;

    /**
     * Status of each move: 1 pushes beads to their check spot, 0 returns them to rest, and -1
     * means no move.
     */
    int RightDownStatus=-1;
    int LeftDownStatus=-1;
    int RightUpStatus=-1;
    int LeftUpStatus=-1;


    //画手，-100过度值，手不能动，大于0小于上方的，手指向下按，小于0手向上弹起，
    public void drawImageHand(Paint paint,Canvas canvas){
        if (animationisEnd) {
            //没有动画在执行时不画手
            recycledBitmap();
            return;
        }
        // Right hand cases. With both a lower and an upper move, it draws a thumb under the lower
        // bead and a rotated forefinger to the upper one. With only a lower move, it draws the up
        // image when beads return to rest (status 0) and the pressing image when they are pushed
        // (status 1). With only an upper move, it draws the up image beside slot 0.
        if( RightPointIndex!=-1){
            TiLinePointBean lineBean=mLinePoint.get(RightPointIndex);
            float handX=0,handY=0;
            if(RightDownPosition!=-100){
                // The anchor is the bead's horizontal centre (right edge minus half a bead width),
                // one bead height below its bottom. The thumb and pressing images hang with their
                // bottom edge at this point.
                float handUpLeft=lineBean.getPoints().get(Math.abs(RightDownPosition)).getPosition()[1]-(pointDefaultWidth/2);
                float handUpTop=lineBean.getPoints().get(Math.abs(RightDownPosition)).getPosition()[3]+pointDefaultHeight;

                if(RightUpPosition!=-100){
                    //上下珠子同时拨动，画拇指
                    drawImageRightHand_thumb(handUpLeft,handUpTop,paint,canvas,R.mipmap.right_hand);
                    // RightDownBitmap is read only after the call above has created it. The palm
                    // point sits three quarters across the image and half its height up from the
                    // anchor, and the forefinger is aimed from there.
                    int handHeight=RightDownBitmap.getHeight();
                    handX=handUpLeft+RightDownBitmap.getWidth()*3/4;
                    handY=handUpTop-handHeight/2;
                }else {
                    if (RightDownStatus == 0) {
                        float handUpLefts = lineBean.getPoints().get(Math.abs(RightDownPosition)).getPosition()[3];
                        drawImageRightHand_up(handUpLeft, handUpLefts - pointDefaultHeight / 2 - pointDefaultHeight, paint, canvas, R.mipmap.right_up);
                    } else {
                        drawImageRightHand_down(handUpLeft, handUpTop, paint, canvas, R.mipmap.right_down);
                        int handHeight = RightHandBitmap.getHeight();
                        handX = handUpLeft + RightHandBitmap.getWidth() * 3 / 4;
                        handY = handUpTop - handHeight / 2;
                    }
                }
            }
            if(RightUpPosition!=-100){
                // The upper move is stored as ±1 for slot 0, so its absolute value minus one is
                // index 0.
                int lRpsition=Math.abs(RightUpPosition)-1;
                float LR=lineBean.getPoints().get(lRpsition).getPosition()[1]-pointDefaultWidth/2;
                float LR1=lineBean.getPoints().get(lRpsition).getPosition()[3]-pointDefaultHeight/2;

                if(RightDownPosition!=-100){
                    float x=lineBean.getPoints().get(lRpsition).getPosition()[1]-pointDefaultWidth/2;
                    float y=lineBean.getPoints().get(lRpsition).getPosition()[2]-pointDefaultHeight/2;
                    // The angle from the upper bead's centre (half a bead above its top) to the
                    // palm point. atan of the slope gives a value between -90 and 90 degrees.
                    float degress =(float)Math.toDegrees( Math.atan((handY-y)/(handX-x)));
                    drawImageRightHand_forefinger(x+pointDefaultWidth/2,y,paint,canvas,R.mipmap.right_forefinger,degress);
                }else {
                    drawImageRightHand_up(LR, LR1, paint, canvas, R.mipmap.right_up);
                }
            }
        }
        if(LeftPointIndex!=-1){
            drawImage(paint,canvas);
        }

    }

    //这个方法不是只为了画手，每次重绘都会执行这个方法，所以bitmap判空是为了只申请一次bitmap，然后充分复用
    public void drawImage(Paint paint,Canvas canvas){
        // Left hand counterpart with the same cases. Images are drawn with their right edge at the
        // anchor, and the palm point lies three quarters of an image width to the left.
        if(LeftPointIndex!=-1){
            TiLinePointBean lineBean=mLinePoint.get(LeftPointIndex);
            float handX=0,handY=0;
            if(LeftDownPosition!=-100){
                float handUpLeft=lineBean.getPoints().get(Math.abs(LeftDownPosition)).getPosition()[1]-(pointDefaultWidth/2);
                float handUpTop=lineBean.getPoints().get(Math.abs(LeftDownPosition)).getPosition()[3]+pointDefaultHeight;
                if(LeftUpPosition!=-100){
                    drawImageLeftHand_thumb(handUpLeft,handUpTop,paint,canvas,R.mipmap.left_hand);
                    int handHeight=LeftDownBitmap.getHeight();
                    handX=handUpLeft-LeftDownBitmap.getWidth()*3/4;
                    handY=handUpTop-handHeight/2;
                }else {
                    if (LeftDownStatus == 0) {
                        float handUpLeftss = lineBean.getPoints().get(Math.abs(LeftDownPosition)).getPosition()[3];
                        drawImageLeftHand_up(handUpLeft, handUpLeftss - pointDefaultHeight / 2 - pointDefaultHeight, paint, canvas, R.mipmap.left_up);
                    } else {
                        drawImageLeftHand_down(handUpLeft, handUpTop, paint, canvas, R.mipmap.left_down);
                        int handHeight = LeftHandBitmap.getHeight();
                        handX = handUpLeft - LeftHandBitmap.getWidth() * 3 / 4;
                        handY = handUpTop - handHeight / 2;

                    }
                }
            }
            if(LeftUpPosition!=-100){
                int lRpsition=Math.abs(LeftUpPosition)-1;
                float x=lineBean.getPoints().get(lRpsition).getPosition()[1];
                float y=lineBean.getPoints().get(lRpsition).getPosition()[2];

                // While slot 0 is still at rest (status 0), the up image moves half a bead height
                // left of the bead's right edge and down to the bead's bottom, instead of sitting
                // at its top.
                if(lineBean.getPoints().get(lRpsition).getStatus()==0){
                    x=lineBean.getPoints().get(lRpsition).getPosition()[1]-(pointDefaultHeight/2);
                    y=lineBean.getPoints().get(lRpsition).getPosition()[3];
                }

                if(LeftDownPosition!=-100){
                    float lx=lineBean.getPoints().get(lRpsition).getPosition()[0];
                    float ly=lineBean.getPoints().get(lRpsition).getPosition()[2];
                    // The forefinger is aimed from the palm point at the upper bead's top-left
                    // corner, and drawImageLeftHand_forefinger turns the canvas around the palm
                    // point.
                    double degress =Math.toDegrees(Math.atan((handY-ly)/(handX-lx)));
                    drawImageLeftHand_forefinger(handX, handY, lx, ly, paint,canvas, R.mipmap.left_forefinger, degress);
                }else {
                    drawImageLeftHand_up(x, y, paint, canvas, R.mipmap.left_up);
                }
            }
        }

    }

    /**
     * Starts one lesson step. rightLine and leftLine are rod indexes, or -1 to leave that hand
     * out; rightUse and leftUse are the target values for those rods. times becomes the length of
     * each of the two animation passes, and it is stored even when the call is then rejected. With
     * both lines -1, nothing animates and no callback runs. An out-of-range rod reports
     * onAnimationStart with a null animator, and no end callback follows.
     */
    public void teaching(int color,int rightLine,int rightUse,int leftLine,int leftUse,boolean isShowHand,long times){
        ANIM_RUNNING_TIME=times;
        if(!animationisEnd){
            MyApp.getInstance().ShowToast("动画还未结束");
            return;
        }
        if(rightLine<-1 || rightLine>=pointLineCount){
            if(myAnimationListner!=null) {
                myAnimationListner.onAnimationStart(null, color);
            }
            return;
        }

        if(leftLine<-1 || leftLine>=pointLineCount){
            if(myAnimationListner!=null) {
                myAnimationListner.onAnimationStart(null, color);
            }
            return;
        }

        HandBean rightHandBean=null;
        HandBean leftHandBean=null;

        if(rightLine!=-1){
            rightHandBean=teachhand(0,rightLine,rightUse);
        }
        if(leftLine!=-1){
            leftHandBean=teachhand(1,leftLine,leftUse);
        }
        animatePoint(color,rightHandBean,leftHandBean);
    }

    //准备手的动画数据  0右手  1左手，线，这条线的目标数值
    public HandBean teachhand(int hand,int line,int total){
        // Records the rod for the hand and compares the target value with the rod's current
        // number. Both are split into an upper part, compared with 5, and a lower count. The
        // result is the bead moves the hand must make, kept both in the hand fields and in the
        // returned HandBean.
        if(hand==0){
            RightPointIndex=line;
        }else{
            LeftPointIndex=line;
        }

        TiLinePointBean lineBean=mLinePoint.get(line);

        int[] totalSplit= TiRoleTools.SplitSingleNum(total);
        int[] lineBeansplit=TiRoleTools.SplitSingleNum(mLinePoint.get(line).getNum());
        int UpPosition=-100;
        int UpStatus=-1;
        int DownStatus=-1;
        int DownPosition=-100;
        // Any change in the upper part moves slot 0: toward the beam (+1, status 1) when the
        // target's upper part is 5, back to rest (-1, status 0) otherwise.
        if(totalSplit[0]!=lineBeansplit[0]){
            UpPosition=-1;
            UpStatus=0;
            if(totalSplit[0]==5){
                UpPosition=1;
                UpStatus=1;
            }
        }
        // A higher lower count engages slots up to count+2; for example, going from 1 to 3 gives
        // slot 5 with status 1. A lower count returns slots from count+3 downward; for example, a
        // target of 1 gives -4, meaning slots 4 to 6, with status 0.
        if(totalSplit[1]>lineBeansplit[1]) {
            DownPosition = totalSplit[1] + 2;
            DownStatus=1;   //按住下方的珠子
        }else if (totalSplit[1]<lineBeansplit[1]) {
            DownPosition = -(totalSplit[1] + 3);
            DownStatus=0;   //顶住下方的珠子
        }
        Log.i("titou_left", "this. postion = " + UpPosition+"-"+DownPosition);
        if(DownPosition!=-100) {
            if(hand==0) {
                RightDownPosition=DownPosition;
                RightDownStatus=DownStatus;
            }else{
                LeftDownPosition=DownPosition;
                LeftDownStatus=DownStatus;
            }
        }else{
            if(hand==0) {
                RightDownPosition=-100;
                RightDownStatus=-1;
            }else{
                LeftDownPosition=-100;
                LeftDownStatus=-1;
            }
        }

        if(UpPosition!=-100) {
            if(hand==0) {
                RightUpPosition=UpPosition;
                RightUpStatus=UpStatus;
            }else{
                LeftUpPosition=UpPosition;
                LeftUpStatus=UpStatus;

            }
        }else{
            if(hand==0) {
                RightUpPosition=-100;
                RightUpStatus=-1;
            }else{
                LeftUpPosition=-100;
                LeftUpStatus=-1;
            }
        }

        // The first HandBean argument is 2 for the right hand and 1 for the left. When a move is
        // absent, its slot becomes 100 or 99, and animateUpdate never reads it because the
        // matching status is -1.
        if(hand==0){
            HandBean handBean = new HandBean(2, line, Math.abs(RightDownPosition), Math.abs(RightUpPosition) - 1,DownStatus,UpStatus);
            return  handBean;
        }else{
            HandBean handBean = new HandBean(1, line, Math.abs(LeftDownPosition), Math.abs(LeftUpPosition) - 1,DownStatus,UpStatus);
            return  handBean;
        }

    }


    //curX和curY是手的绘制坐标
    public void drawImageRightHand_thumb(float curX,float curY,Paint paint,Canvas canvas,int handLeft) {
        //--第一次进入这个画手掌的时候，
        if(RightDownBitmap==null) {
            // Decoded once. The scale makes the image five bead heights tall; for example, a 400
            // px image with 51 px beads is scaled by 255/400 = 0.6375. The cached copy keeps that
            // size even if the beads are resized later.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), handLeft);
            int bitmapHeight = bitmap.getHeight();
            float scaleW = pointDefaultHeight * 5 / (float) bitmapHeight;
            RightDownBitmap = scaleBitmap(bitmap, scaleW);
        }
        int bitmapHeight=RightDownBitmap.getHeight();
        // Drawn with its left edge at curX and its bottom edge at curY.
        canvas.drawBitmap(RightDownBitmap, curX , curY-bitmapHeight, paint);
    }

    /**
     * Mirror of the right thumb: the same five-bead-height scale, but drawn with its right edge at
     * curX and its bottom at curY.
     */
    public void drawImageLeftHand_thumb(float curX,float curY,Paint paint,Canvas canvas,int handLeft) {

        if(LeftDownBitmap==null) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), handLeft);
            int bitmapHeight = bitmap.getHeight();
            float scaleW = pointDefaultHeight * 5 / (float) bitmapHeight;
            LeftDownBitmap = scaleBitmap(bitmap, scaleW);
        }
        int bitmapHeight=LeftDownBitmap.getHeight();
        int bitmapWidth=LeftDownBitmap.getWidth();
        canvas.drawBitmap(LeftDownBitmap, curX - bitmapWidth, curY-bitmapHeight, paint);
    }


    //curX和curY是手的绘制坐标
    public void drawImageRightHand_down(float curX,float curY,Paint paint,Canvas canvas,int handLeft) {
        // Same scale and placement as the right thumb, using the pressing image.
        if(RightHandBitmap==null) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), handLeft);
            int bitmapHeight = bitmap.getHeight();
            float scaleW = pointDefaultHeight * 5 / (float) bitmapHeight;
            RightHandBitmap = scaleBitmap(bitmap, scaleW);
        }
        int bitmapHeight=RightHandBitmap.getHeight();
        canvas.drawBitmap(RightHandBitmap, curX , curY-bitmapHeight, paint);
    }
    /**
     * Same scale and placement as the left thumb. This copy is made with scaleBitmapNoRecycled.
     */
    public void drawImageLeftHand_down(float curX,float curY,Paint paint,Canvas canvas,int handLeft) {
        if(LeftHandBitmap==null) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), handLeft);
            int bitmapHeight = bitmap.getHeight();
            float scaleW = pointDefaultHeight * 5 / (float) bitmapHeight;
            LeftHandBitmap = scaleBitmapNoRecycled(bitmap, scaleW);
        }
        int bitmapHeight=LeftHandBitmap.getHeight();
        int bitmapWidth=LeftHandBitmap.getWidth();
        canvas.drawBitmap(LeftHandBitmap, curX - bitmapWidth, curY-bitmapHeight, paint);
    }


    //curX和curY是手的绘制坐标
    public void drawImageRightHand_up(float curX,float curY,Paint paint,Canvas canvas,int handLeft) {
        // The up images are placed by their top edge at curY, unlike the thumb and pressing
        // images, which hang above it.
        if(RightHandUpBitmap==null) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), handLeft);
            int bitmapHeight = bitmap.getHeight();
            float scaleW = pointDefaultHeight * 5 / (float) bitmapHeight;
            RightHandUpBitmap = scaleBitmap(bitmap, scaleW);
        }
        canvas.drawBitmap(RightHandUpBitmap, curX , curY, paint);
    }

    /**
     * Right edge at curX, top edge at curY.
     */
    public void drawImageLeftHand_up(float curX,float curY,Paint paint,Canvas canvas,int handLeft) {
        if(LeftHandUpBitmap==null) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), handLeft);
            int bitmapHeight = bitmap.getHeight();
            float scaleW = pointDefaultHeight * 5 / (float) bitmapHeight;
            LeftHandUpBitmap = scaleBitmap(bitmap, scaleW);
        }
        int bitmapWidth=LeftHandUpBitmap.getWidth();
        canvas.drawBitmap(LeftHandUpBitmap, curX - bitmapWidth, curY, paint);
    }

    /**
     * Scaled so the image is 3.2 bead widths wide. The canvas is moved to the start point and
     * turned by degrees, so the image's top-left corner sits at the start point and it runs along
     * the turned x axis. save and restore keep the turn from affecting later drawing.
     */
    public void drawImageRightHand_forefinger(float startX,float startY,Paint paint,Canvas canvas,int handLeft,float degrees) {

        if(RightSinleupBitmap==null) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), handLeft);
            int bitmapWidth = bitmap.getWidth();
            Log.i("titou", "jfi_" + bitmapWidth);
            float scaleW = pointDefaultWidth * 3.2f / (float) bitmapWidth;
            RightSinleupBitmap = scaleBitmap(bitmap, scaleW);
        }
        canvas.save();
        //平移到指定位置
        canvas.translate(startX, startY);
        //旋转角度
        canvas.rotate(degrees);
        canvas.drawBitmap(RightSinleupBitmap, 0, 0, paint);
        // canvas恢复旋转之前的状态
        canvas.restore();

    }

    /**
     * Same 3.2-bead-width scale. The image is drawn in a frame turned about the palm point,
     * shifted along the turned axis so its tip lands half a bead height past the distance to the
     * target.
     */
    public void drawImageLeftHand_forefinger(float startX,float startY,float pointX,float pointY,Paint paint,Canvas canvas,int handLeft,double degrees) {
        if(LeftSinleupBitmap==null) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), handLeft);
            int bitmapWidth = bitmap.getWidth();
            Log.i("titou", "jfi_" + bitmapWidth);
            float scaleW = pointDefaultWidth * 3.2f / (float) bitmapWidth;
            LeftSinleupBitmap = scaleBitmap(bitmap, scaleW);
        }

        //由水平距离和角度算出斜边长度
        float hypotenuse=pointX-startX;
        // The distance along the turned axis is the horizontal gap divided by the cosine of the
        // angle; for example, 120 px at 30 degrees gives about 138.6 px.
        double cos=Math.cos(Math.abs(degrees) * Math.PI/180);
        double hypotenuseAbs=Math.abs(hypotenuse/cos);
        Log.i("titou_left", "=degress==" + degrees);
        int bitmapWidth=LeftSinleupBitmap.getWidth();

        // These two values feed only the log lines below and do not affect the drawing.
        double width= Math.sin(degrees)*bitmapWidth;
        double height = bitmapWidth*Math.cos(degrees);

        Log.i("titou_left", "===================================start==========");
        Log.i("titou_left", "this degress=" +degrees);
        Log.i("titou_left", "this pointx-pointy="+pointX+"--->"+pointY);
        Log.i("titou_left", "this centerx-centery="+startX+"--->"+startY);
        Log.i("titou_left", "this dx-dy="+width+"--->"+height);
        Log.i("titou_left", "this x-y="+(pointX-(float) width)+"--->"+((float) height+pointY));
        Log.i("titou_left", "===================================end==========");

        canvas.save();

        //平移到指定位置
        canvas.translate(startX, startY);
        //旋转角度
        canvas.rotate((float) degrees);
        // An x of length - image width + half a bead height puts the image's far end at that point
        // on the axis, and y centres the image on the axis.
        canvas.drawBitmap(LeftSinleupBitmap, (int) (hypotenuseAbs)-bitmapWidth+pointDefaultHeight/2, -LeftSinleupBitmap.getHeight()/2, paint);
        // canvas恢复旋转之前的状态
        canvas.restore();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is handled. A hit consumes the event, and everything else goes to
        // View's default handling.
        float x = event.getX();
        float y = event.getY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if(ClickPoint(x,y)){
                    return true;
                }
                break;
            // MOVE does not run ClickPoint, so a bead toggles once per touch.
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Tests each stored rod and slot against the spot the bead holds now: its check spot when
     * status is 1, its rest spot otherwise, with edges counting as inside. The first hit ends the
     * search and returns true, even for the hidden slots 1 and 2, which change nothing. Returns
     * false when clicking is off or nothing is hit.
     */
    public boolean ClickPoint(float clickX,float clickY){
        if(isCanClick) {
            float[] pPosition;
            // mLinePoint is built on the first draw, so this needs a draw to have happened.
            for (int l = 0; l < mLinePoint.size(); l++) {
                ArrayList<TiPointItemBean> beans = mLinePoint.get(l).getPoints();
                for (int i = 0; i < beans.size(); i++) {
                    pPosition = beans.get(i).getDefaultPosition();
                    if(beans.get(i).getStatus()==1){
                        pPosition=beans.get(i).getCheckPosition();
                    }
                    //判定是否点中这颗珠子
                    if (clickX >= pPosition[0] && clickX <= pPosition[1]
                            && clickY >= pPosition[2] && clickY <= pPosition[3]) {
                        Log.i("titou", "click" + l + "====>" + i);

                        if(i!=1 && i!=2) {
                            ClickPointInvi(l, i);
                        }
                        return true;
                    }

                }
            }
        }
        return false;
    }

    /**
     * For a lower bead at rest, that bead and every slot from 2 up to it move to their check
     * spots; clicking slot 5, for example, engages slots 2 to 5. For an engaged lower bead, that
     * bead and every slot below it down to 6 return to rest. Slot 0 simply toggles. After the
     * change, showNum is recomputed and the view redraws.
     */
    public void ClickPointInvi(int l,int i){
        if(i==1||i==2){
            return;
        }
        TiPointItemBean bean=mLinePoint.get(l).getPoints().get(i);
        if(bean.getType()==1){
            if(bean.getStatus()==0){
                for(int pL=2;pL<=i;pL++){
                    mLinePoint.get(l).getPoints().get(pL).setStatus(1);
                    mLinePoint.get(l).getPoints().get(pL).setPosition(mLinePoint.get(l).getPoints().get(pL).getCheckPosition());
                }
            }else{
                for(int pL=i;pL<7;pL++){
                    mLinePoint.get(l).getPoints().get(pL).setStatus(0);
                    mLinePoint.get(l).getPoints().get(pL).setPosition(mLinePoint.get(l).getPoints().get(pL).getDefaultPosition());
                }
            }
        }else{
            if(bean.getStatus()==0){
                mLinePoint.get(l).getPoints().get(i).setStatus(1);
                mLinePoint.get(l).getPoints().get(i).setPosition(mLinePoint.get(l).getPoints().get(i).getCheckPosition());
            }else{
                mLinePoint.get(l).getPoints().get(i).setStatus(0);
                mLinePoint.get(l).getPoints().get(i).setPosition(mLinePoint.get(l).getPoints().get(i).getDefaultPosition());
            }
        }
        updateShowNum();
        invalidate();
    }


    //点珠动画
    private float mPathRatio = 0;
    ValueAnimator mPathAnim;
    /**
     * teaching overwrites this on every call, and the animator plays it twice.
     */
    private long ANIM_RUNNING_TIME=500;  //动画时间

    private Handler AnimationHandler=new Handler();

    /**
     * When run, it copies upPosition into RightUpPosition.
     */
    private class AnimationRunable implements Runnable{
        public int upPosition;
        private int upTagStatus;
        private int rightPointIndex;

        public AnimationRunable(int rightPointIndex,int upPosition,int upTagStatus) {
            this.upPosition = upPosition;
            this.upTagStatus = upTagStatus;
            this.rightPointIndex=rightPointIndex;
        }

        @Override
        public void run() {
            if(upPosition!=-100){
                RightUpPosition =upPosition;
            }else{
                RightUpPosition =-100;
            }

        }
    }

    /**
     * drawImageHand draws hands only while this is false.
     */
    boolean animationisEnd=true;//默认动画结束，开始动画前先判断是不是动画结束，没结束，则不允许
    //按手的数据更新珠子的动画位置
    public void animateUpdate(HandBean handBean){
        // Applies one frame of a hand's moves, lower move first, each only when its status is not
        // -1.
        if(handBean==null){
            return;
        }
        if(handBean.getDownStatus()!=-1) {
            ClickPointInviAnmate(handBean.getLineIndex(), handBean.getDowPosition(), handBean.getDownStatus());

        }
        if(handBean.getUpStatus()!=-1) {
            ClickPointInviAnmate(handBean.getLineIndex(), handBean.getUpPosition(), handBean.getUpStatus());
        }

    }


    /**
     * Cancels mPathAnim only while no animation is flagged as running.
     */
    private void animationCancel(){
        if(mPathAnim!=null && animationisEnd){
            //只有动画结束，才去掉动画
            mPathAnim.cancel();
        }
    }


    /**
     * Runs both hands' moves on one animator that goes from 0 to 1 with deceleration.
     * setRepeatCount(1) plays it twice, so the whole step lasts two durations. Each frame moves
     * beads, recomputes showNum and redraws. Nothing happens while another animation runs or when
     * both beans are null.
     */
    private void animatePoint(int color,final HandBean rightHandBean,final HandBean leftHandBean){

        if(!animationisEnd){
            //动画正在进行，不能再加动画
            return;
        }
        if(rightHandBean==null && leftHandBean==null){
            return;
        }
        // 0 -> 1
        mPathAnim = ValueAnimator.ofFloat(0f, 1f);
        mPathAnim.setDuration(ANIM_RUNNING_TIME);
        mPathAnim.setRepeatCount(1);
        mPathAnim.setInterpolator(new DecelerateInterpolator());

        mPathAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPathRatio = (Float) animation.getAnimatedValue();

                animateUpdate(rightHandBean);
                animateUpdate(leftHandBean);

                invalidate();

            }
        });

        mPathAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                Log.i("mPathAnim","onAnimationStart");
                //修改正在动画的状态
                animationisEnd=false;

                if(myAnimationListner!=null) {
                    myAnimationListner.onAnimationStart(animator, color);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Log.i("mPathAnim","onAnimationEnd");

                // Every move field goes back to -100 and every status to -1. This stops the hands
                // from drawing, even though RightPointIndex and LeftPointIndex keep their rods.
                RightDownPosition=-100;
                RightUpPosition=-100;
                animationisEnd=true;
                RightDownStatus=-1;
                RightUpStatus=-1;
                LeftDownPosition=-100;
                LeftUpPosition=-100;
                LeftDownStatus=-1;
                LeftUpStatus=-1;
                recycledBitmap();
                if(myAnimationListner!=null) {
                    myAnimationListner.onAnimationEnd(animator, color);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                //动画取消，修改状态
                animationisEnd=true;
                // Android calls onAnimationEnd after onAnimationCancel, so the reset in
                // onAnimationEnd also runs after a cancel.
                Log.i("mPathAnim","onAnimationCancel");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Log.i("mPathAnim","onAnimationRepeat");
            }
        });
        mPathAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
            }
        });
        mPathAnim.start();
    }

    //移动珠子，index就是7颗珠子中的哪颗珠子, changeStatus 0回到默认位置 1拨到选中位置
    private void ClickPointInviAnmate(int lineIndex,int index,int changeStatus){
        // On each frame, the bead moves mPathRatio of its remaining distance to the target,
        // written into the array that getPosition returns. For example, an offset of 56 at ratio
        // 0.5 moves 28, and the next frame at 0.75 moves 21 of the remaining 28. Only when the
        // ratio is exactly 1 does the bead reach the target and take the new status.
        TiLinePointBean lineBean=mLinePoint.get(lineIndex);
        ArrayList<TiPointItemBean> pointsBeanLine=lineBean.getPoints();
        TiPointItemBean bean=pointsBeanLine.get(index);
        //把整条线的状态更新
        if(changeStatus==0){
            // Slot 0 moves on its own. When lower beads return to rest, index and each slot below
            // it down to 6 that is not yet at status 0 move together.
            if(index==0) {
                float mOffset = bean.getDefaultPosition()[2] - bean.getPosition()[2];
                bean.getPosition()[2] = bean.getPosition()[2] + mOffset *mPathRatio;
                bean.getPosition()[3] = bean.getPosition()[3] + mOffset * mPathRatio;
                backPath(bean.getmPath(),bean.getPosition());
                if (mPathRatio == 1) {
                    bean.setStatus(changeStatus);
                }
            }else{
                for(int pL=index;pL<7;pL++) {
                    TiPointItemBean beanLine=pointsBeanLine.get(pL);
                    if (beanLine.getStatus()== changeStatus){
                        //状态未改变
                        continue;
                    }
                    float mOffset=beanLine.getDefaultPosition()[2]-beanLine.getPosition()[2];
                    beanLine.getPosition()[2]=beanLine.getPosition()[2]+(mOffset)*mPathRatio;
                    beanLine.getPosition()[3]=beanLine.getPosition()[3]+(mOffset)*mPathRatio;
                    backPath(beanLine.getmPath(),beanLine.getPosition());
                    if (mPathRatio == 1) {
                        beanLine.setStatus(changeStatus);
                    }
                }
            }
        }else{
            if(index==0) {
                float mOffset = bean.getCheckPosition()[2] - bean.getPosition()[2];
                bean.getPosition()[2] = bean.getPosition()[2] + mOffset *mPathRatio;
                bean.getPosition()[3] = bean.getPosition()[3] + mOffset * mPathRatio;
                backPath(bean.getmPath(),bean.getPosition());
                if (mPathRatio == 1) {
                    bean.setStatus(changeStatus);
                }
            }else{
                // Engaging lower beads moves slots 3 up to index; starting at 3 leaves the hidden
                // slot 2 where it is.
                for(int pL=3;pL<=index;pL++){
                    TiPointItemBean beanLine=pointsBeanLine.get(pL);
                    if (bean.getStatus()== changeStatus){
                        //状态未改变
                        continue;
                    }
                    float mOffset = beanLine.getCheckPosition()[2] - beanLine.getPosition()[2];
                    beanLine.getPosition()[2] = beanLine.getPosition()[2] + mOffset *mPathRatio;
                    beanLine.getPosition()[3] = beanLine.getPosition()[3] + mOffset * mPathRatio;
                    backPath(beanLine.getmPath(), beanLine.getPosition());
                    if (mPathRatio == 1) {
                        beanLine.setStatus(changeStatus);
                    }
                }
            }
        }
        // showNum is recomputed from the rods' numbers on every frame.
        updateShowNum();
    }




    /**
     * Drops the bead model so the next draw rebuilds every rod and bead at the current bead size.
     * It redraws but does not ask for a new layout, so the measured size stays until the next
     * layout pass.
     */
    public void init(int lineCount,int defaultPosition){
        pointLineCount=lineCount;
        defaultLineIndex=defaultPosition;
        mLinePoint=null;
        invalidate();
    }
    //定义默认线数，默认个位数
    public void setLineCount(int lineCount,int defaultPosition){
        // Unlike init, this keeps the existing model: extra rods are added on the next draw, and
        // existing beads keep their coordinates.
        pointLineCount=lineCount;
        defaultLineIndex=defaultPosition;
        invalidate();
    }
    /**
     * Only stores the value and redraws. The rods' numbers change only when updateShowNumPointArr
     * is called.
     */
    public void setShowNum(int num){
        showNum=num;
        invalidate();
    }
    public int getShowNum(){
        return showNum;
    }
    //返回该列的值
    public int getNum(int index){
        // Returns 0 before the first draw and after init, when there are no rods.
        return mLinePoint!=null?mLinePoint.get(index).getNum():0;
    }
    /**
     * When false, ClickPoint ignores touches and they go to View's default handling.
     */
    public void isCanClicks(boolean value){
        isCanClick=value;
    }

    /**
     * Clears every rod's number, then places the split array so its last element lands on
     * defaultLineIndex; with two elements and defaultLineIndex 3, they go to rods 2 and 3.
     * Elements that would fall outside the rods are dropped. Beads are not moved and no redraw is
     * requested.
     */
    public void updateShowNumPointArr(){

        //初始化
        int models=showNum;
        int [] mainPointsNumberArr=TiNumberUtils.splitNumtoArr(models);  //数组第一位index为0

        for(int ci=0;ci<pointLineCount;ci++) {
            mLinePoint.get(ci).setNum(0);
        }
        for(int mi=0;mi<mainPointsNumberArr.length;mi++) {
            //移动线
            int i = defaultLineIndex+mi+1-mainPointsNumberArr.length; //以个位对齐线
            if(i>=0&& i<pointLineCount) {
                mLinePoint.get(i).setNum(mainPointsNumberArr[mi]);
            }
        }
    }

    //更新显示的数
    public void updateShowNum(){
        //初始化
        int [] arr=new int[pointLineCount];
        // Collects each rod's number in rod order and lets TiNumberUtils.amoutNumArr combine them
        // into showNum.
        for( int ci=0;ci<pointLineCount;ci++){
            arr[ci] = mLinePoint.get(ci).getNum();
        }
        showNum= TiNumberUtils.amoutNumArr(arr);
    }
    //画圆点
    private void drawCircle(Paint paint,Canvas canvas,float startX, float endX, float startY, float endY){

        // 计算半径
        float radiusY=endY-startY;
        // The radius is half the shorter side of the box, and the circle sits at its centre; a 106
        // by 30 beam segment gives radius 15. The paint is left red and in FILL style for whatever
        // draws next.
        float radiusX=endX-startX;
        float radius = Math.min(radiusY,radiusX)/2;
        // 计算圆心坐标
        float centerX = startX+ (radiusX)/2;
        float centerY = startY+ (radiusY)/2;
        // 设置颜色
        paint.setColor(Color.RED);
        // 设置样式
        paint.setStyle(Paint.Style.FILL);

        // 设置画笔的线条粗细
        paint.setStrokeWidth(8f);
        // 画实心圆
        canvas.drawCircle(centerX, centerY, radius, paint);
    }


    // 画四边形或六边形
    private void drawPath(float startX, float endX,float startY,float endY, Paint paint, Canvas canvas,int colorID, boolean isFille, boolean isRount) {
        // 设置颜色
        paint.setColor(getResources().getColor(colorID));
        // With isRount true, the box is a rectangle, with mBorderConner corners when isFille is
        // true and square corners otherwise. With isRount false, it becomes a hexagon with points
        // at mid-left and mid-right and a 20 px flat edge centred on the top and bottom; isFille
        // is not read in that case.
        float radiusY = Math.abs(endY - startY);
        float radiusX = Math.abs(endX - startX);
        if(isRount){
            RectF rectF=new RectF();
            rectF.left=startX;
            rectF.right=endX;
            rectF.top=startY;
            rectF.bottom=endY;
            if(isFille) {
                canvas.drawRoundRect(rectF, mBorderConner, mBorderConner, paint);
            }else{
                canvas.drawRect(rectF, paint);
            }
        }else{
            Path path=new Path();

            path.moveTo(startX,startY+radiusY/2);
            path.lineTo(startX+radiusX/2-10,startY);
            path.lineTo(startX+radiusX/2+10,startY);
            path.lineTo(startX+radiusX,startY+radiusY/2);

            path.lineTo(startX+radiusX/2+10,startY+radiusY);
            path.lineTo(startX+radiusX/2-10,startY+radiusY);
            path.lineTo(startX,startY+radiusY/2);

            canvas.drawPath(path,paint);
        }
    }

    /**
     * Only one listener is held, and a later call replaces it.
     */
    public void setAnimatListener(MyAnimationListner animatListner){
        myAnimationListner=animatListner;
    }
    MyAnimationListner myAnimationListner;
    /**
     * color is the value passed to teaching, handed back unchanged. onAnimationStart can arrive
     * with a null animator when teaching rejects a rod index.
     */
    public interface MyAnimationListner{
        void onAnimationStart(Animator animation,int color);
        void onAnimationEnd(Animator animation,int color);
    }

    public void setDrawPointType(int drawPointType,int color) {
    }


    /**
     * Scales the bead image once so it is one bead height plus HSpeace tall, for example 51+5 = 56
     * px. It is centred horizontally on the bead with its top at startY. Later calls reuse the
     * cached bitmap whatever resource or size they pass.
     */
    public void drawImagePoint(float startX,float startY,Paint paint,Canvas canvas,int handLeft,float pointWidth,float pointHeight) {
        if(pointBitmap==null) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), handLeft);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(getResources(), handLeft, options);
            int bitmapHeight = bitmap.getHeight();
            float scaleW = (pointHeight + HSpeace) / (float) bitmapHeight;

            pointBitmap = scaleBitmap(bitmap, scaleW);
        }
        int bitmapWidth=pointBitmap.getWidth();
        canvas.drawBitmap(pointBitmap,(float)startX+pointWidth/2-bitmapWidth/2,startY, paint);
    }

    /**
     * Same as drawImagePoint, with a separate cache for the red image.
     */
    public void drawImagePointred(float startX,float startY,Paint paint,Canvas canvas,int handLeft,float pointWidth,float pointHeight) {
        if(pointBitmapred==null) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), handLeft);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(getResources(), handLeft, options);
            int bitmapHeight = bitmap.getHeight();
            float scaleW = (pointHeight + HSpeace) / (float) bitmapHeight;

            pointBitmapred = scaleBitmap(bitmap, scaleW);
        }
        int bitmapWidth=pointBitmapred.getWidth();
        canvas.drawBitmap(pointBitmapred,(float)startX+pointWidth/2-bitmapWidth/2,startY, paint);
    }


    public void recycledBitmap(){
    }

    /**
     * Resets pathVa and builds the hexagon into it, or builds into a new Path when pathVa is null,
     * and returns the path. For a 102 by 51 box at (L,T), the points are (L,T+25.5), (L+41,T),
     * (L+61,T), (L+102,T+25.5), (L+61,T+51), (L+41,T+51).
     */
    public Path backPath(Path pathVa,float[] position) {
        float startX = position[0];
        float endX = position[1];
        float startY = position[2];
        float endY = position[3];
        float radiusY = Math.abs(endY - startY);
        float radiusX = Math.abs(endX - startX);

        Path path=pathVa;
        if(pathVa==null){
            path=new Path();
        }else{
            pathVa.reset();
        }

        path.moveTo(startX,startY+radiusY/2);
        path.lineTo(startX+radiusX/2-10,startY);
        path.lineTo(startX+radiusX/2+10,startY);
        path.lineTo(startX+radiusX,startY+radiusY/2);

        path.lineTo(startX+radiusX/2+10,startY+radiusY);
        path.lineTo(startX+radiusX/2-10,startY+radiusY);
        path.lineTo(startX,startY+radiusY/2);
        return  path;
    }

    /**
     * Returns a copy scaled by the same factor on both axes, so the aspect ratio is kept; null
     * input gives null.
     */
    private Bitmap scaleBitmap(Bitmap bitmap,float scale) {
        if(bitmap==null) {
            return null;
        }
        int height=bitmap.getHeight();
        int width=bitmap.getWidth();
        Matrix matrix=new Matrix();
        matrix.postScale(scale,scale);
        Bitmap newBitmap=Bitmap.createBitmap(bitmap,0,0,width,height,matrix,false);
        try {
            bitmap.isRecycled();
        } catch (Exception e) {
        }
        return newBitmap;
    }

    private Bitmap scaleBitmapNoRecycled(Bitmap bitmap,float scale) {
        if(bitmap==null) {
            return null;
        }
        int height=bitmap.getHeight();
        int width=bitmap.getWidth();
        Matrix matrix=new Matrix();
        matrix.postScale(scale,scale);
        return Bitmap.createBitmap(bitmap,0,0,width,height,matrix,false);
    }

    /**
     * The green image is the normal bead, and the red one is used by drawPath for the marked slot.
     */
    public int pointImageResid= R.mipmap.icon_point_green;
    public int pointImageResidred= R.mipmap.icon_point_red;
    public int drawPointType=1;//1画珠子图片，其他画路径
    float wimgTmepW=0;
    private Bitmap pointBitmap;
    private Bitmap pointBitmapred;
    /**
     * Draws one bead. With drawPointType 1 it places an image from the bead's current position:
     * red for slot 3 on rods 2, 5, 8 and 11 whatever defaultLineIndex is, green otherwise. Any
     * other type fills the bead's stored Path in the given colour.
     */
    private void drawPath(int l, int i,Paint paint,Canvas canvas,int color) {

        if (drawPointType == 1) {
            float[] pPosition = mLinePoint.get(l).getPoints().get(i).getPosition();
            if(((l==2)||(l==5)||(l==8)||(l==11))&&i==3){
                drawImagePointred(pPosition[0],pPosition[2],paint,canvas,pointImageResidred,pPosition[1]-pPosition[0],pPosition[3]-pPosition[2]);
            }else {
                drawImagePoint(pPosition[0], pPosition[2], paint, canvas, pointImageResid, pPosition[1] - pPosition[0], pPosition[3] - pPosition[2]);
            }
        } else {
            // 设置颜色
            paint.setColor(getResources().getColor(color));
            Path path= mLinePoint.get(l).getPoints().get(i).getmPath();
            canvas.drawPath(path, paint);
        }
    }

}
