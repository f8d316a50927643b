package com.calleria.ffnl.student.TiUtils.BaiduTts;

/**
 * msg.what codes that initialTts(Handler) sends to the screen's handler.
 */
public interface MainHandlerConstant {
    int INIT_START = -1;
    int INIT_SUCCESS = 3;
    int INIT_FAIL = -3;
}
