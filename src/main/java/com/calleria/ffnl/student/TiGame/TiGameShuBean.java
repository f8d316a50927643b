/*
 * Carries one game parameter entry between screens, either as a Serializable or as a Parcelable.
 * An entry holds a title, a number range and time texts. The parcel write and read sequences must
 * match field by field.
 */
package com.calleria.ffnl.student.TiGame;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 做题参数传递
 * */
public class TiGameShuBean implements Serializable,Parcelable {
    public String QualifiedTime;
    public String MyTime;
    /**
     * userTime and categoryType are not written to the parcel, so a copy rebuilt from a Parcel has
     * 0 and -1 for them.
     */
    public long userTime ;
    public String title;
    public int type;
    public int categoryType= -1 ;//-1 时显示合格时间与用时

    public int beginnum;
    public int endnum;
    public int clounm;

    /**
     * MyTime, type and clounm are left at their defaults here, and categoryType stays -1 unless
     * set later.
     */
    public TiGameShuBean(String qualifiedTime , String title ,int beginN ,int endN){
        this.QualifiedTime = qualifiedTime;
        this.title = title;
        this.beginnum = beginN;
        this.endnum = endN;
    }

    /**
     * Reads three strings and then four ints, in the order writeToParcel writes them.
     */
    protected TiGameShuBean(Parcel in) {
        QualifiedTime = in.readString();
        MyTime = in.readString();
        title = in.readString();
        type = in.readInt();
        beginnum = in.readInt();
        endnum = in.readInt();
        clounm = in.readInt();
    }

    public static final Creator<TiGameShuBean> CREATOR = new Creator<TiGameShuBean>() {
        @Override
        public TiGameShuBean createFromParcel(Parcel in) {
            return new TiGameShuBean(in);
        }

        @Override
        public TiGameShuBean[] newArray(int size) {
            return new TiGameShuBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must be read at the same position in the Parcel constructor.
        dest.writeString(QualifiedTime);
        dest.writeString(MyTime);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeInt(beginnum);
        dest.writeInt(endnum);
        dest.writeInt(clounm);
    }
}
