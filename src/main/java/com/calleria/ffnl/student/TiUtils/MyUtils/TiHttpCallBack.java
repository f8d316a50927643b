/*
 * Receives start, success-with-result and failure-with-exception notices keyed by requestCode.
 */
package com.calleria.ffnl.student.TiUtils.MyUtils;

public interface TiHttpCallBack {
    void onStart(int requestCode);
    void onSuccess(int requestCode,Object bean);
    void onFailed(int requestCode,Exception e);
}
