/*
 * Holds the state of one moving numbered cell: its size, position, status and colour, plus a
 * rectangular outline built from its current position.
 */
package com.calleria.ffnl.student.TiGame;

import android.graphics.Path;

public class TiMoveCell {
    public float width;
    public float height;
    public float[] postion ;
    public int ShowNum;
    public int step ;
    public int status;//0-移动，1-锁定，2-消失，3-下沉
    public float X_position;
    public float Y_position;
    public int bgColorId;
    public int speed;
    public int checStaus;
    public static final int CELL_STATUS_MOVE = 0;
    public static final int CELL_STATUS_LOCK = 1;
    public static final int CELL_STATUS_DISS = 2;
    public static final int CELL_STATUS_DISS_DOWN = 3;
    public Path mPath;
    /**
     * mPath must be assigned before this is called, because it is reset and reused. The outline
     * runs from the top-left corner to the top-right, bottom-right and bottom-left corners, and is
     * not closed explicitly.
     */
    public Path getmPath(){
        mPath.reset();
        mPath.moveTo( X_position,Y_position );
        mPath.lineTo( X_position+width,Y_position );
        mPath.lineTo( X_position+width,Y_position+height );
        mPath.lineTo( X_position,Y_position+height );
        return mPath;
    }
}
