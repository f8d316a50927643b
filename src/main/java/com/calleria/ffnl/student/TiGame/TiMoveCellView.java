/*
 * Runs a falling-number game on a SurfaceView: numbered square cells drop down mRowNum columns,
 * stack when they land, and the player taps two cells whose numbers make 24 under the current mode
 * to remove them. A background thread loops through run(), which calls draw() while isDrawing is
 * set. Each frame, draw() spawns a cell every randomTime ms and then moves, locks and paints every
 * cell. Touches reach checkClick(), which pairs a tap with the stored first pick. Cells live in
 * mTiMoveCellMap by column, and numMap counts each number on screen; draw, checkClick and
 * startMove are synchronized on the view, so a frame and a tap never interleave. The thread starts
 * only once both startMove has run and surfaceCreated has set isDrawing, whichever comes second.
 */
package com.calleria.ffnl.student.TiGame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.calleria.ffnl.student.R;
import com.calleria.ffnl.student.TiUtils.MyUtils.SoundPoolUtil;
import com.calleria.ffnl.student.TiUtils.TiRole.TiRoleTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * 自定义SurfaceView + Surfaceholder + thread实现游戏页面
 */
public class TiMoveCellView extends SurfaceView implements SurfaceHolder.Callback, Runnable {

    /**
     * Obtained in init; every frame's canvas is locked and posted through it.
     */
    private SurfaceHolder surfaceHolder;//SurfaceView 必须提供
    /**
     * Only valid between lockCanvas and unlockCanvasAndPost inside draw().
     */
    private Canvas canvas;//画布
    /**
     * Set true in surfaceCreated and false in surfaceDestroyed; the run loop exits once it is
     * false.
     */
    private volatile boolean isDrawing;//是否绘画的标志位 控制线程
    /**
     * Holds the thread executing run(); startDrawThread replaces it only when it is null or
     * finished, and surfaceDestroyed joins it.
     */
    private Thread drawThread;

    /**
     * 重要参数--列数
     */
    private int mRowNum = 8;
    /**
     * 重要参数--行数
     */
    private int mClounNum = 8;
    /**
     * 能允许的最小cell 宽度
     */
    private int mCellMiniWidth = 50;
    /**
     * 矩阵点之间的间隔
     */
    private int mSpace = 2;
    /**
     * View的宽高
     */
    private int mViewWidth;
    private int mViewHeight;


    /**
     * 规则
     */
    public static final int calculateMode_Add = 0;
    /**
     * Modes read by is24Point and RandomNum: Add needs a sum of 24, AddCut a sum or absolute
     * difference, AddM a sum or product, MD a product or a quotient in either order.
     */
    public static final int calculateMode_AddCut = 1;
    public static final int calculateMode_AddM = 2;
    public static final int calculateMode_MD = 3;
    /**
     * Set by startMove, so spawning and pair checking always use the same rule.
     */
    private int mCalculateMode = calculateMode_Add;

    /**
     * 每一个走动item的高度== View的宽度
     */
    private int itemH = 0;
    /**
     * Y坐标轴的最底部位置 友view的高度决定
     */
    private int bottomY = mSpace;
    /**
     * Y坐标轴的最顶部位置 友view的高度决定
     */
    private int topY = 0;
    /**
     * 是否响应点击事件
     */
    private boolean isClick = false;
    /**
     * 只能完成一行
     */
    private int finishRowCount = 1;
    /**
     * 完成的数量
     */
    private int finishCount = 0;

    /**
     * Colour resource ids; each new cell takes one at random, and drawPath resolves it when
     * filling.
     */
    private int[] cellbgColor = new int[]{//随机的背景颜色
            R.color.color_cell_01,
            R.color.color_cell_02,
            R.color.color_cell_03,
            R.color.color_cell_04,
            R.color.color_cell_05,
            R.color.color_cell_06
    };

    /**
     * First pick of a pair: its number, its column key and its index in that column's list; -1 in
     * all three means no pick is pending.
     */
    int preClickNum = -1;
    int prekey = -1;
    int prePostion = -1;

    /**
     * Time of the last spawn; 0 forces a spawn on the first frame after startMove.
     */
    long perRandTime = 0;
    /**
     * Milliseconds between spawns.
     */
    long randomTime = 2000;
    /**
     * Pixels a falling cell moves per frame, also used as the landing tolerance in updateCell.
     */
    int mStep = 5;
    /**
     * Position of the last ACTION_DOWN, reset to -1 after a match or a wrong second tap.
     */
    float clickX;
    float clickY;
    private SoundPoolUtil mSounPoolUtil;
    /**
     * Column index to that column's cells in landing order, index 0 lowest; a value can be null
     * after a same-column clear empties it.
     */
    private HashMap<Integer, ArrayList<TiMoveCell>> mTiMoveCellMap = new HashMap<>();
    /**
     * Number to how many cells currently show it; creatNewCell increments, removeNumMap
     * decrements, and the RandomNum* methods pick keys from it to spawn matching partners.
     */
    private HashMap<Integer, Integer> numMap = new HashMap<>();

    /**
     * 线程控制，为false时暂停绘制
     */
    private volatile boolean isContinuDrawing;

    /**
     * 锁定的cell的数量
     */
    private int lockCellCount = 0;
    /**
     * 待随机的列序号
     */
    ArrayList<Integer> rowRanArr = new ArrayList<>();
    /**
     * 乘法的默认随机数字
     */
    int randMArr[] = {1, 24, 2, 12, 3, 8, 4, 6};
    /**
     * 除法的默认随机数字
     */
    int randDArr[] = {24, 1, 48, 2, 72, 3, 96, 4, 120, 5};

    /**
     * Every constructor goes through init, so the surface callback and sound pool are always set
     * up.
     */
    public TiMoveCellView(Context context) {
        super(context);
        init(context);
    }

    public TiMoveCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TiMoveCellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * updateCell and finisGame are called from the drawing thread inside draw(); dissmissCell is
     * called from checkClick, which runs on the UI thread when reached through onTouchEvent.
     */
    public interface TiMoveCallBack {
        void updateCell();

        void finisGame();

        void dissmissCell();
    }

    public TiMoveCallBack moveCallBack;

    /**
     * 开始移动
     */
    public synchronized void startMove(int mode, TiMoveCallBack callBack) {
        // Resets per-game state so a new round starts empty; the mode and callback must be set
        // here before any frame spawns cells.
        mCalculateMode = mode;
        moveCallBack = callBack;
        clickX = -1;
        clickY = -1;
        perRandTime = 0;
        randomTime = 2000;
        mStep = 5;
        lockCellCount = 0;

        numMap.clear();
        mTiMoveCellMap.clear();
        rowRanArr.clear();
        // Enabling both flags lets run() draw and touches reach checkClick.
        isContinuDrawing = true;
        isClick = true;
        finishCount = 0;
        // Starts a drawing thread only if the surface exists and none is running; otherwise
        // surfaceCreated starts it.
        startDrawThread();
    }

    private void startDrawThread() {
        // isDrawing true means the surface exists; the alive check keeps a second loop from
        // drawing onto the same surface.
        if (isDrawing && (drawThread == null || !drawThread.isAlive())) {
            drawThread = new Thread(this);
            drawThread.start();
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        // The thread keeps looping without drawing and all cells are kept, so restart resumes the
        // same board; because perRandTime is not reset, a pause longer than randomTime spawns a
        // cell on the first frame after restart.
        isClick = false;
        isContinuDrawing = false;
    }

    /**
     * 重启
     */
    public void restart() {
        isClick = true;
        isContinuDrawing = true;
    }

    private void init(Context context) {

        // Registering the callback lets surfaceCreated and surfaceDestroyed start and stop the
        // drawing thread.
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        setFocusable(true);
        mSounPoolUtil = SoundPoolUtil.getInstance(context);
        setKeepScreenOn(true);
    }

    public void playSound_right_click() {
        mSounPoolUtil.play(6);
    }

    public void playSound_error_click() {
        mSounPoolUtil.play(7);
    }

    public void playSound_click() {
        mSounPoolUtil.play(1);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Only an EXACTLY spec gives a real size; otherwise the size is just the padding, and with
        // no padding initMeasuer returns early and itemH stays 0.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            mViewWidth = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            mViewWidth = getPaddingStart() + getPaddingEnd();
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            mViewHeight = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            mViewHeight = getPaddingTop() + getPaddingBottom();
        }
        initMeasuer();
        setMeasuredDimension(mViewWidth, mViewHeight);
    }

    private void initMeasuer() {
        if (mViewWidth == 0) {
            return;
        }
        if (mViewHeight == 0) {
            return;
        }
        // Square cell side: with width 1080, mSpace 2 and mRowNum 8, (1080 - 16) / 8 = 133.
        itemH = (mViewWidth - mSpace * mRowNum) / mRowNum;

        // How many cells fit in one column, overwriting the default; height 1600 gives 1600 / 135
        // = 11.
        mClounNum = mViewHeight / (itemH + mSpace);

        topY = mClounNum * itemH + itemH * mSpace;

        // The landing line for the lowest cell of each column.
        bottomY = mViewHeight;


    }

    /**
     * 创建的时候调用
     *
     * @param holder
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        isDrawing = true;
        startDrawThread();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag first ends the loop, and join blocks until the current frame is
        // posted, so the surface is not drawn on after this callback returns.
        isDrawing = false;
        if (drawThread != null) {
            try {
                drawThread.join();
            } catch (InterruptedException e) {
                // Restores the interrupt status that join cleared.
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The callback stays while attached, so a rebuilt surface calls surfaceCreated again.
        surfaceHolder.removeCallback(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Multi-touch events are ignored; returning true keeps the UP event coming after DOWN.
        if (event.getPointerCount() == 1) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (isClick) {
                        // Hit testing in checkClick uses this DOWN position, not where the finger
                        // lifts.
                        clickX = event.getX();
                        clickY = event.getY();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (isClick) {
                        checkClick();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
            }
        }
        return true;
    }

    /**
     * 点击事件结束
     *
     */
    public synchronized void checkClick() {
        // Local flag shadowing the field: true once this tap completes a valid pair.
        boolean isClick = false;
        int pNum = -1;
        int pPostion = -1;
        for (Integer key : mTiMoveCellMap.keySet()) {
            ArrayList<TiMoveCell> Values = mTiMoveCellMap.get(key);
            if (Values != null) {
                if (Values.size() > 0) {
                    for (int i = 0; i < Values.size(); i++) {
                        TiMoveCell cell = Values.get(i);
                        // A tapped cell is highlighted through checStaus, which drawPath paints
                        // black.
                        if (clickX >= cell.X_position && clickX < (cell.X_position + cell.width)
                                && clickY >= cell.Y_position && clickY <= (cell.Y_position + cell.height)) {
                            cell.checStaus = 1;
                            // Completes a pair when the rule holds, a first pick exists and this
                            // is not the same cell; e.g. in Add mode a first pick of 10 in column
                            // 3 and a tap on 14 at index 2 of column 5 sets pNum 5 and pPostion 2.
                            if (is24Point(cell.ShowNum, preClickNum)
                                    && preClickNum != -1 && !(key == prekey && i == prePostion)) {
                                pNum = key;
                                isClick = true;//可以点击
                                pPostion = i;
                                // Both numbers leave numMap now, so the spawners stop offering
                                // partners for them.
                                removeNumMap(preClickNum);
                                removeNumMap(cell.ShowNum);
                                playSound_right_click();
                                continue;
                            }
                            // A pending pick is detected through prePostion alone.
                            if (prePostion == -1) {
                                //第一次点击
                                preClickNum = cell.ShowNum;
                                prekey = key;
                                prePostion = i;
                                playSound_click();
                            } else {
                                /*处理错误点击*/
                                preClickNum = -1;
                                prekey = -1;
                                prePostion = -1;
                                clickX = -1;
                                clickY = -1;
                                cell.checStaus = 0;
                                playSound_error_click();
                            }
                        } else {
                            cell.checStaus = 0;
                            // After a match, cells visited later in this scan are unlocked so they
                            // fall again.
                            if (isClick) {
                                cell.status = 0;
                            }
                        }
                    }
                }
            }
        }

        if (isClick && prekey != -1 && pNum != -1) {
            //符合原则
            ArrayList<TiMoveCell> Values = null;
            // Different columns: the removed cell and every cell above it are unlocked so they
            // fall into the gap; the two removals touch separate lists, so neither index shifts
            // the other.
            if (pNum != prekey) {
                //不同行 消掉两个
                Values = mTiMoveCellMap.get(pNum);
                for (int i = pPostion; i < Values.size(); i++) {
                    Values.get(i).status = 0;
                }
                Values.remove(pPostion);

                Values = mTiMoveCellMap.get(prekey);
                for (int i = prePostion; i < Values.size(); i++) {
                    Values.get(i).status = 0;
                }
                Values.remove(prePostion);
            } else {
                //同一行 消掉两个
                Values = mTiMoveCellMap.get(prekey);
                // Same column: the list is rebuilt without both picks and every remaining cell is
                // unlocked, so the whole column falls and lands again.
                ArrayList<TiMoveCell> tmpArray = new ArrayList<>();
                for (int i = 0; i < Values.size(); i++) {
                    if (i != pPostion && i != prePostion) {
                        TiMoveCell cell = Values.get(i);
                        cell.status = 0;
                        tmpArray.add(cell);
                    }
                }
                if (tmpArray.size() > 0) {
                    mTiMoveCellMap.put(prekey, tmpArray);
                } else {
                    // A null entry is handled by RandomcreateCell, which starts a new list for
                    // that column.
                    mTiMoveCellMap.put(prekey, null);
                }

            }
            // Clearing the pick and position means the next tap starts a new pair.
            preClickNum = -1;
            prekey = -1;
            prePostion = -1;
            clickX = -1;
            clickY = -1;
            if (moveCallBack != null) {
                moveCallBack.dissmissCell();
            }
        }


    }

    /**
     * 判断是否符合条件而形成24
     *
     * @param num  当前点击的数字
     * @param pNum 上一个点击的数字
     * @return
     */
    private boolean is24Point(int num, int pNum) {
        // Worked cases: AddCut with 30 and 6 gives |30 - 6| = 24; MD with 72 and 3 gives 72 / 3 =
        // 24.0, so t24Add is true. Float division by zero yields infinity or NaN instead of
        // throwing.
        int result = Math.abs(num - pNum);
        int mult = num * pNum;
        float addTmp = (float) num / (float) pNum;
        float cutTmp = (float) pNum / (float) num;
        boolean add24 = (num + pNum) == 24;
        boolean cut24 = result == 24;
        boolean m24 = mult == 24;
        boolean t24Add = addTmp == 24;
        boolean t24Cut = cutTmp == 24;
        int calculateMode = mCalculateMode;
        switch (calculateMode) {
            case calculateMode_Add:
                if (add24) {
                    return true;
                }
                break;
            case calculateMode_AddCut:
                if (add24 || cut24) {
                    return true;
                }
                break;
            case calculateMode_AddM:
                if (add24 || m24) {
                    return true;
                }
                break;
            case calculateMode_MD:
                if (m24 || t24Add || t24Cut) {
                    return true;
                }
                break;
            default:
                break;
        }

        return false;
    }

    private void removeNumMap(int cellNum) {
        // Missing keys are ignored; a count that reaches 0 drops the key entirely.
        if (numMap.containsKey(cellNum)) {
            Integer num = numMap.get(cellNum);
            if ((num - 1) <= 0) {
                numMap.remove(cellNum);
            } else {
                numMap.put(cellNum, num - 1);
            }
        }
    }

    @Override
    public void run() {
        // Runs until surfaceDestroyed clears isDrawing; while paused it keeps looping without
        // drawing.
        while (isDrawing) {
            if (isContinuDrawing) {
                draw();
            }
        }
    }

    /**
     * Synchronized with checkClick and startMove, so a tap cannot change the lists in the middle
     * of a frame.
     */
    private synchronized void draw() {
        try {
            canvas = surfaceHolder.lockCanvas();
            if (canvas != null) {
                // perRandTime 0 means a fresh game, so the first cell appears immediately; after
                // that one cell per randomTime.
                if (perRandTime == 0) {
                    RandomcreateCell();
                    perRandTime = System.currentTimeMillis();
                } else if (System.currentTimeMillis() - perRandTime > randomTime) {
                    RandomcreateCell();
                    perRandTime = System.currentTimeMillis();
                }
                updateCell(canvas);
            }
        } catch (Exception e) {
            // 本帧出错时直接提交画布
        } finally {
            // Posting in finally releases the canvas even when the frame threw.
            if (canvas != null) {
                surfaceHolder.unlockCanvasAndPost(canvas);
            }
        }
    }

    /**
     * 随机创建一个Cell
     */
    private void RandomcreateCell() {

        // Left edge: column 3 with itemH 133 and mSpace 2 gives 399 + 4 = 403.
        int rowIndex = randomRaIndexArr();
        float x = rowIndex * itemH + (rowIndex - 1) * mSpace;
        // Starts one cell height above the top edge, so it slides into view.
        float y = -itemH;
        int showNum = RandomNum();
        int bgResColor = cellbgColor[TiRoleTools.RandomNum(cellbgColor.length - 1, 0)];
        if (!mTiMoveCellMap.containsKey(rowIndex)) {
            ArrayList<TiMoveCell> list = new ArrayList<>();
            creatNewCell(x, y, list, showNum, bgResColor);
            mTiMoveCellMap.put(rowIndex, list);
        } else {
            ArrayList<TiMoveCell> list = mTiMoveCellMap.get(rowIndex);
            if (list != null) {
                // A full column gets no cell this tick; the number drawn is dropped without
                // touching numMap.
                if (list.size() < mClounNum) {
                    if (list.size() > 0) {
                        TiMoveCell cell = list.get(list.size() - 1);
                        if (cell.status == 0) {
                            // While the top cell is still falling, a new one is added only after
                            // it has moved at least one cell plus a gap down, so spawned cells do
                            // not overlap.
                            if (cell.Y_position >= itemH + mSpace) {
                                creatNewCell(x, y, list, showNum, bgResColor);
                            }
                        } else {
                            creatNewCell(x, y, list, showNum, bgResColor);
                        }
                    } else {
                        creatNewCell(x, y, list, showNum, bgResColor);
                    }
                }
            } else {
                ArrayList<TiMoveCell> list1 = new ArrayList<>();
                creatNewCell(x, y, list1, showNum, bgResColor);
                mTiMoveCellMap.put(rowIndex, list1);
            }
        }
    }

    /**
     * 随机返回一个列序号 0 ~ mRowNum-1，一轮之内不重复
     */
    public int randomRaIndexArr() {

        // Refills a round with all mRowNum distinct columns, collected through the set; every call
        // removes one, so the calls of a round never repeat a column.
        if (rowRanArr.size() <= 0) {
            HashSet set = new HashSet<>();
            while (rowRanArr.size() < mRowNum) {
                int tmpRow = TiRoleTools.RandomNum(mRowNum - 1, 0);
                if (!set.contains(tmpRow)) {
                    set.add(tmpRow);
                    rowRanArr.add(tmpRow);
                }
            }
            int index = TiRoleTools.RandomNum(rowRanArr.size() - 1, 0);
            int row = rowRanArr.get(index);
            rowRanArr.remove(index);
            return row;
        } else {
            int index = TiRoleTools.RandomNum(rowRanArr.size() - 1, 0);
            int row = rowRanArr.get(index);
            rowRanArr.remove(index);
            return row;
        }

    }

    /**
     * 随机返回合适的的示出数字
     *
     * @return
     */
    private int RandomNum() {
        //判断是该随机出需要的数字 还是随机数字
        int needNum = TiRoleTools.RandomNum(2, 1);
        // needNum 2 asks for a partner of a number already on screen, 1 for a plain random number;
        // more than 32 landings forces partners, fewer than mRowNum forces random numbers.
        // lockCellCount counts every landing since startMove, including cells that land again
        // after a clear.
        if (lockCellCount > 32) {//如果锁定的数量比较多
            needNum = 2;
        } else {
            if (lockCellCount < mRowNum) {
                needNum = 1;
            }
        }
        //随机出计算方式
        int calculateType = TiRoleTools.RandomNum(2, 1);
        // Add mode always uses the sum generator; the other modes choose between their two
        // generators with calculateType; an unknown mode yields 0.
        int calculateMode = mCalculateMode;
        int result = 0;
        switch (calculateMode) {
            case calculateMode_Add:
                result = RandomNumAdd(needNum);
                break;
            case calculateMode_AddCut:
                if (calculateType == 1) {
                    result = RandomNumAdd(needNum);
                } else {
                    result = RandomNumCut(needNum);
                }
                break;
            case calculateMode_AddM:
                if (calculateType == 1) {
                    result = RandomNumAdd(needNum);
                } else {
                    result = RandomNumM(needNum);
                }
                break;
            case calculateMode_MD:
                if (calculateType == 1) {
                    result = RandomNumM(needNum);
                } else {
                    result = RandomNumD(needNum);
                }
                break;
            default:
                break;
        }

        return result;
    }

    /**
     * 随机符合条件的加法数字
     */
    private int RandomNumAdd(int needNum) {
        if (needNum == 1) {
            return TiRoleTools.RandomNum(23, 1);
        }
        if (numMap.size() == 0) {
            return TiRoleTools.RandomNum(23, 1);
        }
        // Picks the index-th key in iteration order and returns its complement, e.g. 10 on screen
        // gives 14.
        int index = TiRoleTools.RandomNum(numMap.size() - 1, 0);
        int tmpIndex = 0;
        for (Integer key : numMap.keySet()) {
            if (tmpIndex == index) {
                return (24 - key);
            }
            tmpIndex++;
        }
        return TiRoleTools.RandomNum(23, 1);
    }

    /**
     * 随机符合条件的减法数字
     */
    private int RandomNumCut(int needNum) {
        if (needNum == 1) {
            return TiRoleTools.RandomNum(99, 25);
        }
        if (numMap.size() == 0) {
            return TiRoleTools.RandomNum(99, 25);
        }
        // Returns a partner whose absolute difference with the key is 24, e.g. 30 gives 6.
        int index = TiRoleTools.RandomNum(numMap.size() - 1, 0);
        int tmpIndex = 0;
        for (Integer key : numMap.keySet()) {
            if (tmpIndex == index) {
                return (key - 24);
            }
            tmpIndex++;
        }
        return TiRoleTools.RandomNum(99, 25);
    }

    /**
     * 随机符合条件的乘法数字
     */
    private int RandomNumM(int needNum) {
        if (needNum == 1) {
            int index = TiRoleTools.RandomNum(randMArr.length - 1, 0);
            return randMArr[index];
        }
        if (numMap.size() == 0) {
            int index = TiRoleTools.RandomNum(randMArr.length - 1, 0);
            return randMArr[index];
        }
        int index = TiRoleTools.RandomNum(numMap.size() - 1, 0);
        int tmpIndex = 0;
        for (Integer key : numMap.keySet()) {
            if (tmpIndex == index) {
                // Only divisors of 24 get a partner, e.g. 8 gives 3; any other key falls back to
                // randMArr, whose entries are the factor pairs of 24.
                if (key != 0 && 24 % key == 0) {
                    return (24 / key);
                }
            }
            tmpIndex++;
        }
        int index2 = TiRoleTools.RandomNum(randMArr.length - 1, 0);
        return randMArr[index2];
    }

    /**
     * 随机符合条件的除数字
     */
    private int RandomNumD(int needNum) {
        if (needNum == 1) {
            int index = TiRoleTools.RandomNum(randDArr.length - 1, 0);
            return randDArr[index];
        }
        if (numMap.size() == 0) {
            int index = TiRoleTools.RandomNum(randDArr.length - 1, 0);
            return randDArr[index];
        }
        int index = TiRoleTools.RandomNum(numMap.size() - 1, 0);
        int tmpIndex = 0;
        for (Integer key : numMap.keySet()) {
            if (tmpIndex == index) {
                // Small keys get a dividend, e.g. 3 gives 72; multiples of 24 get a divisor, e.g.
                // 96 gives 4; other keys fall back to randDArr, whose pairs each divide to 24.
                if (key < 6) {
                    return key*24;
                }
                if (key % 24 == 0) {
                    return key / 24;
                }
            }
            tmpIndex++;
        }
        int index2 = TiRoleTools.RandomNum(randDArr.length - 1, 0);
        return randDArr[index2];
    }

    /**
     * 创建一个新的cell
     */
    private void creatNewCell(float x, float y, ArrayList<TiMoveCell> list, int showNum, int bgResColor) {

        // Counts the number before the cell exists, so numMap tracks every cell that was created.
        if (numMap.containsKey(showNum)) {
            Integer num = numMap.get(showNum);
            numMap.put(showNum, num + 1);
        } else {
            numMap.put(showNum, 1);
        }

        TiMoveCell cell = new TiMoveCell();
        cell.height = itemH;
        cell.width = itemH;
        cell.X_position = x;
        cell.Y_position = y;
        cell.step = mStep;
        cell.ShowNum = showNum;
        cell.bgColorId = bgResColor;
        // status 0 means falling; updateCell sets 1 once the cell lands.
        cell.status = 0;
        float[] posi = new float[]{cell.X_position, cell.X_position + cell.width, cell.Y_position, cell.Y_position + cell.height};
        cell.mPath = backPath(null, posi);
        list.add(cell);
    }

    /**
     * 更新细胞位置
     */
    private void updateCell(Canvas canvas) {
        //是否完成 假如没有完成 更新cell 并且重新绘制
        if (finishCount >= finishRowCount) {
            if (moveCallBack != null) {
                moveCallBack.finisGame();
            }
            pause();
            return;
        }
        if (moveCallBack != null) {
            moveCallBack.updateCell();
        }
        drawBg(canvas);
        for (Integer key : mTiMoveCellMap.keySet()) {
            ArrayList<TiMoveCell> Values = mTiMoveCellMap.get(key);
            if (Values != null) {
                if (Values.size() > 0) {
                    for (int i = 0; i < Values.size(); i++) {
                        TiMoveCell cell = Values.get(i);
                        if (i == 0) {
                            // The lowest cell snaps so its bottom edge sits exactly on bottomY and
                            // locks.
                            if ((cell.Y_position + cell.height) >= bottomY && cell.status == 0) {
                                cell.Y_position = bottomY - cell.height;
                                cell.mPath = backPath(cell.mPath, new float[]{cell.X_position, cell.X_position + cell.width, cell.Y_position, cell.Y_position + cell.height});
                                cell.status = 1;
                                lockCellCount++;
                            } else if (cell.status == 0) {
                                float tmpY = cell.Y_position + cell.step;
                                float tmpX = cell.X_position;
                                float posi[] = new float[]{tmpX, tmpX + itemH, tmpY, tmpY + itemH};
                                cell.mPath = backPath(cell.mPath, posi);
                                cell.Y_position = tmpY;
                                cell.X_position = tmpX;
                                drawPath(canvas, cell.getmPath(), R.color.color_main_blue, cell);
                            } else {
                                drawPath(canvas, cell.getmPath(), R.color.color_bg_red, cell);
                            }
                        } else {
                            float tmpY = cell.Y_position + itemH;
                            TiMoveCell tcell = Values.get(i - 1);
                            float preCellY = tcell.Y_position;
                            if (cell.status == 0) {
                                // Lands once its bottom edge is within one step of the gap above a
                                // locked cell below; e.g. a cell below at y 1467 with itemH 133,
                                // mSpace 2 and mStep 5 catches it from y 1327 and snaps it to
                                // 1332.
                                if (tmpY >= (preCellY - mSpace - mStep) && tcell.status == 1) {
                                    cell.Y_position = preCellY - mSpace - cell.height;
                                    cell.status = 1;
                                    drawPath(canvas, cell.getmPath(), R.color.color_bg_red, cell);
                                    lockCellCount++;
                                    // Only a landing in the top slot of a column counts toward
                                    // finishing.
                                    if (i == mClounNum - 1) {
                                        //统计数量
                                        finishCount++;
                                    }
                                } else {
                                    tmpY = cell.Y_position + cell.step;
                                    float tmpX = cell.X_position;
                                    float posi[] = new float[]{tmpX, tmpX + itemH, tmpY, tmpY + itemH};
                                    cell.mPath = backPath(cell.mPath, posi);
                                    cell.Y_position = tmpY;
                                    cell.X_position = tmpX;
                                    drawPath(canvas, cell.getmPath(), R.color.color_main_blue, cell);
                                }
                            } else {
                                drawPath(canvas, cell.getmPath(), R.color.color_bg_red, cell);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 绘制背景
     */
    private void drawBg(Canvas canvas) {
        canvas.drawColor(getResources().getColor(R.color.color_content_bg));
    }

    /**
     * 绘制路径
     */
    private void drawPath(Canvas canvas, Path path, int colorId, TiMoveCell cell) {
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(cell.bgColorId));
        // A selected cell is filled black instead of its own colour.
        if (cell.checStaus == 1) {
            paint.setColor(getResources().getColor(R.color.color_text_black));
        }
        paint.setAntiAlias(true);
        canvas.drawPath(path, paint);

        //画一个字
        paint.setColor(getResources().getColor(R.color.color_text_white));
        if (cell.checStaus == 1) {
            paint.setColor(getResources().getColor(R.color.color_text_white));
        }
        paint.setTextSize(50);
        //做文字居中显示处理
        float itemHeight = cell.height;
        float centerX = cell.X_position + cell.width / 2.0F;
        float tmpItemHalfH = cell.height;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        String ss = cell.ShowNum + "";
        float fontTotalHeight = Math.abs(fontMetrics.descent + fontMetrics.ascent);
        // Baseline that centres the digits vertically: cell height 133 and text height 37 give a
        // baseline 85 px below the cell top.
        float tmpY = itemHeight - (itemHeight - fontTotalHeight) / 2 + cell.Y_position;
        float fontWidth = paint.measureText(ss);
        float tmpX = centerX - fontWidth / 2;
        canvas.drawText(ss, tmpX, tmpY, paint);

    }

    /**
     * Reuses the given Path after reset, or makes one when null; the fill closes the open side
     * back to the start point, giving a filled square.
     */
    public Path backPath(Path path, float[] posi) {
        float l = posi[0];
        float r = posi[1];
        float t = posi[2];
        float b = posi[3];
        float aH = Math.abs((b - t));
        float aW = Math.abs(r - l);
        if (path == null) {
            path = new Path();
        }
        path.reset();
//      起始点
        path.moveTo(l, t);
//      上边的线
        path.lineTo(r, t);
//      右边的线
        path.lineTo(r, b);
//      下边的线
        path.lineTo(l, b);
        return path;

    }
}
